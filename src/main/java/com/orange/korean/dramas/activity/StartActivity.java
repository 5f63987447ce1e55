/*
 * Entry screen that asks PrivacyDialog.showPrivacy whether to show the consent dialog. When it
 * returns false, LauncherActivity opens at once; otherwise the app waits for the dialog, where
 * agreeing opens LauncherActivity and declining only closes this screen. In each of these paths
 * the activity finishes itself.
 */
package com.orange.korean.dramas.activity;

import android.content.Intent;

import com.evrarex.androidcustomcamera.utils.PrivacyDialog;
import com.orange.korean.dramas.base.BaseActivity;

import sweet.orange.korean.dramas.R;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        boolean result = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onYesClick() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNoClick() {
                finish();
            }
        });
        if (!result) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

}
