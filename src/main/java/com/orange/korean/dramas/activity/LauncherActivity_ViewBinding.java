package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import sweet.orange.korean.dramas.R;

public class LauncherActivity_ViewBinding implements Unbinder {
   /**
    * Binds the splash container by id; it fails if the layout lacks splash_container.
    */
   public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
      target.mSplashContainer = c.c(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
   }
}
