/*
 * About screen showing a fixed title and version label, with a top bar button that closes it.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.orange.korean.dramas.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The back icon is placed as a right-side button with id topbar_right_btn, and tapping it
        // finishes the activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClicked);
        // The version label is a fixed literal and is not read from the installed package.
        version.setText("V1.1");
    }
}
