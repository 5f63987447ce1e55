/*
 * Points MainActivity's pager, tab segment and banner fields at the views with ids pager, tabs and
 * bannerView inside source. Each lookup throws an error naming the field if the view is missing or
 * of another type. unbind nulls the three fields and the target, so the binding cannot be used
 * again.
 */
package com.orange.korean.dramas;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import sweet.orange.korean.dramas.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    target.viewPager = null;
    target.tabSegment = null;
    target.bannerView = null;
    target = null;
  }
}
