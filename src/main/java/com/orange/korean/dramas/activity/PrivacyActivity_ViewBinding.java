/*
 * Connects PrivacyActivity's webView and topBar fields to the views with ids webView and topbar
 * under the given root, and clears them again in unbind(). findRequiredViewAsType looks up each
 * id, casts the view to the stated class, and fails if the view is missing.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    target.webView = null;
    target.topBar = null;
    target = null;
  }
}
