/*
 * Gives typed access to the activity_feed_back layout: two EditTexts, an AppCompatEditText, an
 * ImageView and a TextView under a LinearLayoutCompat root. inflate builds the tree and passes it
 * to bind, which resolves each child by id in a fixed order and builds the binding only when all
 * five are present.
 */
package com.evrarex.androidcustomcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sweet.orange.korean.dramas.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to this type only after
   * every lookup succeeds, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etContent1;

  @NonNull
  public final EditText etContent2;

  @NonNull
  public final AppCompatEditText etSuggestionContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommitInfo;

  private ActivityFeedBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etContent1, @NonNull EditText etContent2,
      @NonNull AppCompatEditText etSuggestionContent, @NonNull ImageView ivBack,
      @NonNull TextView tvCommitInfo) {
    this.rootView = rootView;
    this.etContent1 = etContent1;
    this.etContent2 = etContent2;
    this.etSuggestionContent = etSuggestionContent;
    this.ivBack = ivBack;
    this.tvCommitInfo = tvCommitInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout parameters; the view is added
    // afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves id pointing at the missing view; lookups
      // stop at the first absent one, so etContent1 is reported even when later views are missing
      // too.
      id = R.id.etContent1;
      EditText etContent1 = ViewBindings.findChildViewById(rootView, id);
      if (etContent1 == null) {
        break missingId;
      }

      id = R.id.etContent2;
      EditText etContent2 = ViewBindings.findChildViewById(rootView, id);
      if (etContent2 == null) {
        break missingId;
      }

      id = R.id.et_suggestion_content;
      AppCompatEditText etSuggestionContent = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestionContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_commit_info;
      TextView tvCommitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitInfo == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayoutCompat) rootView, etContent1, etContent2,
          etSuggestionContent, ivBack, tvCommitInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. a
    // missing iv_back gives a name ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
