/*
 * Records video with the legacy Camera and MediaRecorder into an mp4 file. The preview opens once
 * both the surface exists and camera plus microphone permissions are granted, whichever comes
 * last. One button starts recording when no recorder exists and stops it otherwise. Destroying the
 * surface stops any recording and frees the camera, and the next surfaceCreated opens it again.
 * Recorder, camera and file are shared fields, so start, stop and release depend on each other's
 * state.
 */
package com.evrarex.androidcustomcamera.whole.record;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

import sweet.orange.korean.dramas.R;

public class RecorderActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    /**
     * Both are needed together; the result handler ignores the request code and openCamera
     * rechecks every entry.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private SurfaceHolder holder;
    private Camera camera;
    private MediaRecorder recorder;
    private File file;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recorder_activity);
        ((SurfaceView) findViewById(R.id.recorder_surface)).getHolder().addCallback(this);
        button = findViewById(R.id.recorder_button);
        button.setOnClickListener(v -> {
            if (recorder == null) startRecording();
            else stopRecording();
        });
        if (!granted()) ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
    }

    private boolean granted() {
        for (String p : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the user chose, openCamera rechecks both permissions itself, so a denial leaves
        // the preview closed.
        openCamera();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder h) {
        // Kept for openCamera and for the recorder's preview surface; cleared again in
        // surfaceDestroyed.
        holder = h;
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder h, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder h) {
        // Recording stops before the camera is released, since the recorder is using it.
        if (recorder != null) stopRecording();
        holder = null;
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private void openCamera() {
        // Called from both the permission result and surfaceCreated; this guard makes it a no-op
        // until the later of the two and stops a second open.
        if (camera != null || holder == null || !granted()) return;
        try {
            camera = Camera.open();
            // Matches setOrientationHint(90) on the recorder, so the preview and the saved file
            // are turned the same way.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            toast("相机打开失败: " + e.getMessage());
        }
    }

    private void startRecording() {
        if (camera == null) {
            toast("相机不可用");
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // Falls back to internal files when external storage is unavailable; the current time in
        // ms gives each recording a new name.
        file = new File(dir != null ? dir : getFilesDir(), System.currentTimeMillis() + ".mp4");
        try {
            // The camera must be unlocked before MediaRecorder can take it; releaseRecorder locks
            // it again. The calls below follow MediaRecorder's required order: sources, profile,
            // output and preview, then prepare and start.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // setProfile sets output format, encoders, frame size and bit rates in one call, so it
            // must come after both sources.
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            recorder.setOrientationHint(90);
            recorder.setOutputFile(file.getPath());
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
            button.setText("停止录制");
        } catch (Exception e) {
            toast("录制失败: " + e.getMessage());
            // On any failure the half-built recorder is released and recorder becomes null, so the
            // next tap tries to start again.
            releaseRecorder();
        }
    }

    private void stopRecording() {
        try {
            // stop throws a RuntimeException when no valid data was recorded, such as when stopped
            // right after start; the file is then deleted.
            recorder.stop();
            toast("已保存: " + file.getPath());
        } catch (RuntimeException e) {
            file.delete();
            toast("录制失败: " + e.getMessage());
        }
        // Runs on both paths, so the next tap starts a new recording.
        releaseRecorder();
        button.setText("开始录制");
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        try {
            // lock can throw when this process does not hold the camera lock; that is ignored so
            // the release still finishes.
            camera.lock();
        } catch (RuntimeException ignored) {
        }
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
