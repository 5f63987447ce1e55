/*
 * Connects SimplePlayer's topBar, videoPlayer and bannerView fields to the views with ids topbar,
 * video_player and bannerView under the given root. unbind() clears all three fields and then the
 * target, in that order, because the fields are reached through target.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import sweet.orange.korean.dramas.R;

public class SimplePlayer_ViewBinding implements Unbinder {
  private SimplePlayer target;

  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.videoPlayer = null;
    target.bannerView = null;
    target = null;
  }
}
