/*
 * Holds typed references to the activity_movies_info layout: a ScrollView root with one ImageView
 * and six TextViews. Callers either inflate the layout, optionally adding it to a parent, or bind
 * an existing view; both paths end in bind, which resolves the seven children by id and throws
 * rather than build a partial binding.
 */
package com.evrarex.androidcustomcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sweet.orange.korean.dramas.R;

public final class ActivityMoviesInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the root view to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvComicName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvType;

  private ActivityMoviesInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvAction, @NonNull TextView tvAuthor, @NonNull TextView tvComicName,
      @NonNull TextView tvHot, @NonNull TextView tvTheme, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAction = tvAction;
    this.tvAuthor = tvAuthor;
    this.tvComicName = tvComicName;
    this.tvHot = tvHot;
    this.tvTheme = tvTheme;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoviesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only shapes its layout parameters; it is added
    // explicitly afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movies_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviesInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order, iv_image first and tv_type last, and stop at the first null;
      // id always holds the id of the last lookup attempted.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comic_name;
      TextView tvComicName = ViewBindings.findChildViewById(rootView, id);
      if (tvComicName == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so every public field of the
      // binding is set.
      return new ActivityMoviesInfoBinding((ScrollView) rootView, ivImage, tvAction, tvAuthor,
          tvComicName, tvHot, tvTheme, tvType);
    }
    // Converts the failing id to its resource name; if tv_hot is the first missing view, the
    // message ends in id/tv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
