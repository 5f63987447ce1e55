/*
 * Wraps the fragment_local layout, rooted at a LinearLayoutCompat, in an object with typed
 * references to a FrameLayout, an ImageView, a SlidingTabLayout and a ViewPager. Both inflate
 * overloads pass the inflated root to bind, which resolves fl_tab, iv_add_new, paper_tab and
 * vp_wall_paper in that order and throws at the first id it cannot find. The class only locates
 * these views; it sets no adapter and does not connect paperTab to vpWallPaper.
 */
package com.evrarex.androidcustomcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import sweet.orange.korean.dramas.R;

/**
 * Instances exist only after bind has found all four children, so every public field is non-null.
 */
public final class FragmentLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final SlidingTabLayout paperTab;

  @NonNull
  public final ViewPager vpWallPaper;

  private FragmentLocalBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout flTab,
      @NonNull ImageView ivAddNew, @NonNull SlidingTabLayout paperTab,
      @NonNull ViewPager vpWallPaper) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.ivAddNew = ivAddNew;
    this.paperTab = paperTab;
    this.vpWallPaper = vpWallPaper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but is not attached to here; requesting attachment with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.iv_add_new;
      ImageView ivAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNew == null) {
        break missingId;
      }

      id = R.id.paper_tab;
      // The lookup is generic, so the result is cast to SlidingTabLayout on assignment; a view of
      // another type under this id throws ClassCastException instead of breaking out.
      SlidingTabLayout paperTab = ViewBindings.findChildViewById(rootView, id);
      if (paperTab == null) {
        break missingId;
      }

      id = R.id.vp_wall_paper;
      ViewPager vpWallPaper = ViewBindings.findChildViewById(rootView, id);
      if (vpWallPaper == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentLocalBinding((LinearLayoutCompat) rootView, flTab, ivAddNew, paperTab,
          vpWallPaper);
    }
    // The message uses the resource name, for example the name of vp_wall_paper when only the
    // pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
