/*
 * Plays a local video file with the standard media controls; the path is the VideoFilePath string
 * inside the intent's bundle extra.
 */
package com.evrarex.androidcustomcamera.whole.createVideoByVoice.localEdit;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import sweet.orange.korean.dramas.R;

public class LocalVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_edit_video_activity);
        VideoView videoView = findViewById(R.id.local_edit_video_view);
        videoView.setMediaController(new MediaController(this));
        // The caller must put a bundle extra under the key bundle, otherwise getBundleExtra
        // returns null and this line throws.
        videoView.setVideoPath(getIntent().getBundleExtra("bundle").getString("VideoFilePath"));
        videoView.start();
    }
}
