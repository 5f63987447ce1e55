/*
 * Wraps the fragment_tool layout, rooted at a ConstraintLayout, in an object with typed references
 * to a FrameLayout, five ImageViews and a ScrollView. inflate builds the tree and bind resolves
 * the seven children in alphabetical id order, stopping at the first one absent. The fields follow
 * id names, so ivFive, ivFour, ivThree, ivTop and ivTwo are checked in that order rather than in
 * numeric order. The ad container id is shared with FragmentMineBinding but is resolved separately
 * under each root.
 */
package com.evrarex.androidcustomcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sweet.orange.korean.dramas.R;

/**
 * Only bind constructs instances, so all seven public views are non-null.
 */
public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerAd;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ScrollView svCenter;

  private FragmentToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerAd, @NonNull ImageView ivFive, @NonNull ImageView ivFour,
      @NonNull ImageView ivThree, @NonNull ImageView ivTop, @NonNull ImageView ivTwo,
      @NonNull ScrollView svCenter) {
    this.rootView = rootView;
    this.flContainerAd = flContainerAd;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivThree = ivThree;
    this.ivTop = ivTop;
    this.ivTwo = ivTwo;
    this.svCenter = svCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives parent-based layout params; addView below
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_container_ad;
      FrameLayout flContainerAd = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAd == null) {
        break missingId;
      }

      // Because the order is alphabetical, with iv_four and iv_two both absent the loop breaks at
      // iv_four, and the message names only that view.
      id = R.id.iv_five;
      ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The ScrollView is the last child checked, so its absence is reported only when every
      // earlier lookup has succeeded.
      id = R.id.sv_center;
      ScrollView svCenter = ViewBindings.findChildViewById(rootView, id);
      if (svCenter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentToolBinding((ConstraintLayout) rootView, flContainerAd, ivFive, ivFour,
          ivThree, ivTop, ivTwo, svCenter);
    }
    // The stored id is turned back into a resource name, so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
