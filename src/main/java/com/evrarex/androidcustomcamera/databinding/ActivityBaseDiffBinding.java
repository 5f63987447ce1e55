/*
 * Wraps the activity_base_diff layout, whose root is a LinearLayoutCompat, and exposes only that
 * root, built either by inflating the layout or by binding an existing view.
 */
package com.evrarex.androidcustomcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import sweet.orange.korean.dramas.R;

public final class ActivityBaseDiffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityBaseDiffBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters only; the explicit
    // addView attaches afterwards, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_base_diff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDiffBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so null is rejected explicitly here; a root of
    // another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBaseDiffBinding((LinearLayoutCompat) rootView);
  }
}
