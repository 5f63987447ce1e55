/*
 * Wraps the comment_title_bar layout, whose root is a RelativeLayout, in an object with typed
 * references to its views. inflate builds the tree and bind resolves seven children by id, in
 * alphabetical id order, stopping at the first one that is absent. The root is kept twice: once as
 * rootView for getRoot and once as the public rootTitle. The constructor is private, so every
 * field is set through bind.
 */
package com.evrarex.androidcustomcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sweet.orange.korean.dramas.R;

public final class CommentTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivBack;

  @NonNull
  public final AppCompatImageView acivRightIv;

  @NonNull
  public final AppCompatTextView actvBack;

  @NonNull
  public final AppCompatTextView actvCenterTitle;

  @NonNull
  public final AppCompatTextView actvRightText;

  @NonNull
  public final LinearLayoutCompat llcBack;

  @NonNull
  public final LinearLayoutCompat llcRight;

  /**
   * Same object as rootView, exposed publicly, since getRoot is the only other way to reach the
   * root.
   */
  @NonNull
  public final RelativeLayout rootTitle;

  private CommentTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivBack, @NonNull AppCompatImageView acivRightIv,
      @NonNull AppCompatTextView actvBack, @NonNull AppCompatTextView actvCenterTitle,
      @NonNull AppCompatTextView actvRightText, @NonNull LinearLayoutCompat llcBack,
      @NonNull LinearLayoutCompat llcRight, @NonNull RelativeLayout rootTitle) {
    this.rootView = rootView;
    this.acivBack = acivBack;
    this.acivRightIv = acivRightIv;
    this.actvBack = actvBack;
    this.actvCenterTitle = actvCenterTitle;
    this.actvRightText = actvRightText;
    this.llcBack = llcBack;
    this.llcRight = llcRight;
    this.rootTitle = rootTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attaching happens only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.comment_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step records its id before the lookup, so after a break id still names the view that
      // failed. For example, if llc_back is absent, the first five lookups succeed and the message
      // names llc_back.
      id = R.id.aciv_back;
      AppCompatImageView acivBack = ViewBindings.findChildViewById(rootView, id);
      if (acivBack == null) {
        break missingId;
      }

      id = R.id.aciv_right_iv;
      AppCompatImageView acivRightIv = ViewBindings.findChildViewById(rootView, id);
      if (acivRightIv == null) {
        break missingId;
      }

      id = R.id.actv_back;
      AppCompatTextView actvBack = ViewBindings.findChildViewById(rootView, id);
      if (actvBack == null) {
        break missingId;
      }

      id = R.id.actv_center_title;
      AppCompatTextView actvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (actvCenterTitle == null) {
        break missingId;
      }

      id = R.id.actv_right_text;
      AppCompatTextView actvRightText = ViewBindings.findChildViewById(rootView, id);
      if (actvRightText == null) {
        break missingId;
      }

      id = R.id.llc_back;
      LinearLayoutCompat llcBack = ViewBindings.findChildViewById(rootView, id);
      if (llcBack == null) {
        break missingId;
      }

      id = R.id.llc_right;
      LinearLayoutCompat llcRight = ViewBindings.findChildViewById(rootView, id);
      if (llcRight == null) {
        break missingId;
      }

      // The lookup searches only the root's descendants, so the root is taken by a cast instead.
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootTitle = (RelativeLayout) rootView;

      return new CommentTitleBarBinding((RelativeLayout) rootView, acivBack, acivRightIv, actvBack,
          actvCenterTitle, actvRightText, llcBack, llcRight, rootTitle);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the
    // NullPointerException message names the resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
