/*
 * Butter Knife binding for LauncherActivity: the constructor finds the required splash container
 * by id and stores it on the activity, and unbind clears that field and the target reference.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sweet.orange.korean.dramas.R;

public class LauncherActivity_ViewBinding implements Unbinder {
   private LauncherActivity target;

   public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
      this.target = target;
      target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
   }

   @Override
   public void unbind() {
      target.mSplashContainer = null;
      target = null;
   }
}
