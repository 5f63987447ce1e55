/*
 * Plays one video whose source string and title come in as intent extras from start(). initViews()
 * hands off to initPlayer(), which sets the top-bar title, adds a right-side button that closes
 * the screen, sets up a NiceVideoPlayer with a TxVideoPlayerController and starts playback right
 * away. A back press leaves full-screen mode first, and onDestroy releases the player through
 * NiceVideoPlayerManager.
 */
package com.orange.korean.dramas.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.orange.korean.dramas.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import sweet.orange.korean.dramas.R;

/**
 * 单纯播放一个视频
 */
public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    /**
     * rawId is passed unchanged to videoPlayer.setUp as the video source, and title is used both
     * in the top bar and in the controller.
     */
    public static void start(Context context, String title, String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        initPlayer();
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String rawId = intent.getStringExtra("rawId");

        topBar.setTitle(title);

        // The close button uses the back icon but sits on the right side, with the id
        // topbar_right_btn.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClicked);

        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(rawId,null);
        TxVideoPlayerController videoPlayerController = new TxVideoPlayerController(this);
        videoPlayerController.setTitle(title);
        videoPlayer.setController(videoPlayerController);
        videoPlayer.start();
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The manager's player is released before super.onDestroy(), so playback stops while the
        // activity is still being torn down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void handleBackPressed() {
        // In full screen, the first back press only exits full screen, and only a second press
        // reaches the base handling; the null check covers a press that comes before videoPlayer
        // is bound.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.handleBackPressed();
        }
    }
}
