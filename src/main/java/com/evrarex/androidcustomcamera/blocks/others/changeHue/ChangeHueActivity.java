/*
 * Tints an image by rotating its hue as the seek bar moves. Each progress change builds a 4x5
 * colour matrix from that progress, read directly as degrees, and sets it as the image's colour
 * filter.
 */
package com.evrarex.androidcustomcamera.blocks.others.changeHue;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import sweet.orange.korean.dramas.R;

public class ChangeHueActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_hue_activity);
        ImageView image = findViewById(R.id.change_hue_image);
        ((SeekBar) findViewById(R.id.change_hue_seek)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change replaces the filter rather than stacking on it, so the tint depends
                // only on the current progress; at 0 the matrix is the identity and the image is
                // unchanged.
                image.setColorFilter(new ColorMatrixColorFilter(hueMatrix(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    // Rotation of the colour around the grey axis (the standard hue-rotate matrix).
    private static ColorMatrix hueMatrix(float degrees) {
        // Example at 180 degrees: c is -1 and s is 0, so the red row becomes -0.574, 1.43, 0.144;
        // the alpha row keeps alpha as is and every offset is zero.
        float c = (float) Math.cos(Math.toRadians(degrees));
        float s = (float) Math.sin(Math.toRadians(degrees));
        return new ColorMatrix(new float[]{
                0.213f + c * 0.787f - s * 0.213f, 0.715f - c * 0.715f - s * 0.715f, 0.072f - c * 0.072f + s * 0.928f, 0, 0,
                0.213f - c * 0.213f + s * 0.143f, 0.715f + c * 0.285f + s * 0.140f, 0.072f - c * 0.072f - s * 0.283f, 0, 0,
                0.213f - c * 0.213f - s * 0.787f, 0.715f - c * 0.715f + s * 0.715f, 0.072f + c * 0.928f + s * 0.072f, 0, 0,
                0, 0, 0, 1, 0});
    }
}
