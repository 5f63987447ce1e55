/*
 * Binds the activity_main_diff layout: two FrameLayout containers, a RadioGroup, four RadioButtons
 * and the LinearLayoutCompat root, which is also exposed as main. The inflate overloads create the
 * tree and delegate to bind, which looks up each child by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.evrarex.androidcustomcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sweet.orange.korean.dramas.R;

public final class ActivityMainDiffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RadioButton rbCategroy;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton rvTools;

  private ActivityMainDiffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout expressContainer, @NonNull FrameLayout flContainer,
      @NonNull LinearLayoutCompat main, @NonNull RadioButton rbCategroy, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMine, @NonNull RadioGroup rg, @NonNull RadioButton rvTools) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.flContainer = flContainer;
    this.main = main;
    this.rbCategroy = rbCategroy;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rg = rg;
    this.rvTools = rvTools;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; when attachToParent is true the
    // view is added in the next step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main_diff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDiffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup, so when a check breaks out of the block it holds the id
      // of the missing view.
      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root itself; this cast throws
      // ClassCastException for a non-LinearLayoutCompat root before the later children are
      // checked.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.rbCategroy;
      RadioButton rbCategroy = ViewBindings.findChildViewById(rootView, id);
      if (rbCategroy == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rbMine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rg;
      // findChildViewById searches every descendant of the root, so the RadioButtons are found
      // whether or not they sit inside rg.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RadioButton rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      return new ActivityMainDiffBinding((LinearLayoutCompat) rootView, expressContainer,
          flContainer, main, rbCategroy, rbHome, rbMine, rg, rvTools);
    }
    // The id left by the failed step becomes a resource name for the message; a missing rg yields
    // a message ending in id/rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
