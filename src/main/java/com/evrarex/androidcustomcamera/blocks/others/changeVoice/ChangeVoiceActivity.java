/*
 * Plays a one-second sine tone whose pitch is picked with a seek bar. Each press of play releases
 * the previous track and writes a fresh buffer of 16-bit mono samples; the last track is released
 * when the screen is destroyed.
 */
package com.evrarex.androidcustomcamera.blocks.others.changeVoice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import sweet.orange.korean.dramas.R;

public class ChangeVoiceActivity extends AppCompatActivity {
    /**
     * Samples per second; the buffer holds RATE samples, which is exactly one second of sound.
     */
    private static final int RATE = 44100;
    private AudioTrack track;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_voice_activity);
        SeekBar seek = findViewById(R.id.change_voice_seek);
        // The slider picks a semitone from one octave below to one octave above A4 (440 Hz).
        findViewById(R.id.change_voice_play).setOnClickListener(v ->
                play(440 * Math.pow(2, (seek.getProgress() - 12) / 12.0)));
    }

    private void play(double frequency) {
        release();
        // Half amplitude puts the peak at 16383, well inside the 16-bit range.
        short[] samples = new short[RATE];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) (Math.sin(2 * Math.PI * frequency * i / RATE) * Short.MAX_VALUE * 0.5);
        }
        track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, samples.length * 2, AudioTrack.MODE_STREAM);
        track.play();
        // In stream mode play can come before the data; this write blocks until all samples are
        // queued.
        track.write(samples, 0, samples.length);
    }

    private void release() {
        if (track != null) {
            track.release();
            track = null;
        }
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }
}
