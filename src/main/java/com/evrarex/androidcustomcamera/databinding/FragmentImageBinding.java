/*
 * Wraps the fragment_image layout, rooted at a LinearLayoutCompat, in an object with typed
 * references to an empty-state ImageView, a RecyclerView and a TextView. inflate builds the tree
 * and bind checks iv_default_empty, rv_image and tv_select_image in that order. bind throws at the
 * first id it cannot find, so only one absent view is reported even when several are absent.
 * Lookups stay under this root, so reusing iv_default_empty in other layouts is harmless.
 */
package com.evrarex.androidcustomcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sweet.orange.korean.dramas.R;

/**
 * The private constructor means every instance passes through bind's checks.
 */
public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDefaultEmpty;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvSelectImage;

  private FragmentImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDefaultEmpty, @NonNull RecyclerView rvImage,
      @NonNull TextView tvSelectImage) {
    this.rootView = rootView;
    this.ivDefaultEmpty = ivDefaultEmpty;
    this.rvImage = rvImage;
    this.tvSelectImage = tvSelectImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // attachToParent set to true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_default_empty;
      ImageView ivDefaultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultEmpty == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // For example, with both rv_image and tv_select_image absent, the loop breaks at rv_image
      // and the message names only that view.
      id = R.id.tv_select_image;
      TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      // A root other than LinearLayoutCompat makes this cast throw ClassCastException.
      return new FragmentImageBinding((LinearLayoutCompat) rootView, ivDefaultEmpty, rvImage,
          tvSelectImage);
    }
    // getResourceName converts the id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
