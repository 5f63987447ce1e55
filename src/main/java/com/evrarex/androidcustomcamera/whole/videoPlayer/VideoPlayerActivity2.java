/*
 * Plays a video file with the standard media controls; launch builds the intent and onCreate
 * starts playback of the path it carries.
 */
package com.evrarex.androidcustomcamera.whole.videoPlayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import sweet.orange.korean.dramas.R;

public class VideoPlayerActivity2 extends AppCompatActivity {

    /**
     * Start this screen through launch so the path extra uses the key onCreate reads.
     */
    public static void launch(Activity activity, String path, int mode) {
        activity.startActivity(new Intent(activity, VideoPlayerActivity2.class)
                .putExtra("path", path).putExtra("mode", mode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player2_activity);
        VideoView videoView = findViewById(R.id.video_player2_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        // Calling start before the file is prepared only requests playback; the view begins once
        // preparation finishes.
        videoView.start();
    }
}
