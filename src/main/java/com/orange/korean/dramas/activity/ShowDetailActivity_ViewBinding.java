/*
 * Connects the eight view fields of ShowDetailActivity, one top bar, six text views and one image
 * view, to their layout ids under the given root. Each lookup goes through findRequiredViewAsType,
 * which casts the view to the declared class and fails if it is missing.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class ShowDetailActivity_ViewBinding implements Unbinder {
  private ShowDetailActivity target;

  public ShowDetailActivity_ViewBinding(ShowDetailActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_locationName = Utils.findRequiredViewAsType(source, R.id.tv_locationName, "field 'tv_locationName'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_directors = Utils.findRequiredViewAsType(source, R.id.tv_directors, "field 'tv_directors'", TextView.class);
    target.tv_actors = Utils.findRequiredViewAsType(source, R.id.tv_actors, "field 'tv_actors'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Every view field is cleared before target is set to null, because target is the only way to
    // reach those fields.
    target.topBar = null;
    target.tv_title = null;
    target.tv_locationName = null;
    target.tv_rating = null;
    target.tv_directors = null;
    target.tv_actors = null;
    target.tv_content = null;
    target.img = null;
    target = null;
  }
}
