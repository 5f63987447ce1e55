/*
 * Wraps the fragment_audio layout, rooted at a LinearLayoutCompat, in an object with typed
 * references to an ImageView, a RecyclerView and a TextView. Both inflate overloads end in bind,
 * which looks up iv_default_empty, rv_video and tv_select_audio in that order and throws at the
 * first one it cannot find. Ids are resolved only under this root, so other layouts that reuse
 * iv_default_empty or rv_video do not interfere.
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
 * The constructor is private, so instances come only from bind and hold non-null views.
 */
public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDefaultEmpty;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvSelectAudio;

  private FragmentAudioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDefaultEmpty, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvSelectAudio) {
    this.rootView = rootView;
    this.ivDefaultEmpty = ivDefaultEmpty;
    this.rvVideo = rvVideo;
    this.tvSelectAudio = tvSelectAudio;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the view is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_default_empty;
      ImageView ivDefaultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultEmpty == null) {
        break missingId;
      }

      // If this lookup fails after ivDefaultEmpty was found, id already holds R.id.rv_video, so
      // the message names rv_video.
      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_select_audio;
      TextView tvSelectAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAudio == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; any other root type throws ClassCastException
      // even after all three children were found.
      return new FragmentAudioBinding((LinearLayoutCompat) rootView, ivDefaultEmpty, rvVideo,
          tvSelectAudio);
    }
    // The id is mapped back to its resource name, so the exception reads as a layout error rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
