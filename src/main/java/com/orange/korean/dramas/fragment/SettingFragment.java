/*
 * Titles the top bar when the view is built and routes taps on four entries to other screens. All
 * four ids reach the one onClick() method, wired by the page's binding class, which branches on
 * the tapped view's id.
 */
package com.orange.korean.dramas.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.orange.korean.dramas.activity.AboutActivity;
import com.orange.korean.dramas.activity.FeedbackActivity;
import com.orange.korean.dramas.activity.PrivacyActivity;
import com.orange.korean.dramas.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

/**
 * 我的 page: opens the about, feedback, privacy policy and user agreement screens.
 */
public class SettingFragment extends BaseFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("我的");
    }

    @OnClick({R.id.about, R.id.feedback, R.id.privacy, R.id.agreement})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.about) {
            startActivity(new Intent(this.context, AboutActivity.class));
        } else if (id == R.id.feedback) {
            startActivity(new Intent(this.context, FeedbackActivity.class));
        } else if (id == R.id.privacy) {
            // Privacy policy and user agreement open the same screen, told apart by the number
            // passed: 0 for the policy, 1 for the agreement.
            PrivacyActivity.start(this.context, 0);
        } else if (id == R.id.agreement) {
            PrivacyActivity.start(this.context, 1);
        }
    }
}
