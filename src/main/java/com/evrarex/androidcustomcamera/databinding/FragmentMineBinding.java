/*
 * Wraps the fragment_mine layout, rooted at a ConstraintLayout, in an object with typed references
 * to a FrameLayout, three ImageViews and two TextViews. inflate builds the tree and bind resolves
 * fl_container_ad, iv_feed_back, iv_privacy, iv_user_rule, tv_icp and tv_title in alphabetical id
 * order, throwing at the first one absent. fl_container_ad is also bound by FragmentToolBinding,
 * but each binding searches only its own root, so the two never share a view.
 */
package com.evrarex.androidcustomcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sweet.orange.korean.dramas.R;

/**
 * The private constructor means every instance comes from bind with all six views present.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerAd;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivUserRule;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvTitle;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerAd, @NonNull ImageView ivFeedBack,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivUserRule, @NonNull TextView tvIcp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainerAd = flContainerAd;
    this.ivFeedBack = ivFeedBack;
    this.ivPrivacy = ivPrivacy;
    this.ivUserRule = ivUserRule;
    this.tvIcp = tvIcp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; attaching is a separate step
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in a fixed order, so the reported view is always the first absent one in that
      // order: with both iv_privacy and tv_icp absent, the message names iv_privacy.
      id = R.id.fl_container_ad;
      FrameLayout flContainerAd = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAd == null) {
        break missingId;
      }

      id = R.id.iv_feed_back;
      ImageView ivFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_user_rule;
      ImageView ivUserRule = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRule == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after all six lookups succeeded.
      return new FragmentMineBinding((ConstraintLayout) rootView, flContainerAd, ivFeedBack,
          ivPrivacy, ivUserRule, tvIcp, tvTitle);
    }
    // getResourceName maps the id stored at the failing step back to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
