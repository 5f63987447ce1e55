/*
 * Wraps the fragment_video layout, rooted at a LinearLayoutCompat, in an object with typed
 * references to an ImageView, a RecyclerView and a TextView. Both inflate overloads end in bind,
 * which resolves iv_default_empty, rv_video and tv_select_video in that order and throws at the
 * first id it cannot find. FragmentAudioBinding binds the same first two ids, but each binding
 * searches only its own root.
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
 * The private constructor means every instance has passed bind's checks.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDefaultEmpty;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvSelectVideo;

  private FragmentVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDefaultEmpty, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvSelectVideo) {
    this.rootView = rootView;
    this.ivDefaultEmpty = ivDefaultEmpty;
    this.rvVideo = rvVideo;
    this.tvSelectVideo = tvSelectVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params only; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_default_empty;
      ImageView ivDefaultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultEmpty == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // Only this third id differs from the audio layout's lookups; if this view is absent, id
      // holds R.id.tv_select_video when the break happens.
      id = R.id.tv_select_video;
      TextView tvSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException otherwise.
      return new FragmentVideoBinding((LinearLayoutCompat) rootView, ivDefaultEmpty, rvVideo,
          tvSelectVideo);
    }
    // getResourceName yields the package:id/name form used in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
