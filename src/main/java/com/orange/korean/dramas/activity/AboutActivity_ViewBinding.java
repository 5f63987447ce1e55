/*
 * Fills AboutActivity's topBar and version fields from the views with ids topbar and version under
 * source. Either lookup fails with an error naming the field if the view is absent or of the wrong
 * type. unbind nulls both fields and drops the target.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.version = null;
    target = null;
  }
}
