package com.orange.korean.dramas.activity;

import android.content.Intent;

import com.orange.korean.dramas.base.BaseActivity;
import com.orange.korean.dramas.view.SplashAdHelper;

import sweet.orange.korean.dramas.R;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        boolean result = SplashAdHelper.showIfNeeded(this, new SplashAdHelper.SplashAdListener() {
            @Override
            public void onContinue() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onExit() {
                finish();
            }
        });
        if (!result) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

}
