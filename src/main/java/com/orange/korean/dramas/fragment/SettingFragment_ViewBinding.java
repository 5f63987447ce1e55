/*
 * Connects a SettingFragment to its inflated view: it stores the top bar in the fragment's field
 * and gives each of the four entries a click listener that calls the fragment's onClick().
 * unbind() reverses this, clearing the field and the listeners so the views no longer point at the
 * fragment.
 */
package com.orange.korean.dramas.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    private View viewAbout, viewFeedback, viewPrivacy, viewAgreement;

    /**
     * Built by ButterKnife.bind() once the layout is inflated.
     */
    public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
        target = settingFragment;
        // Throws if the id is missing or the view is not a QMUITopBarLayout; the quoted text names
        // the field in that error.
        settingFragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        viewAbout = Utils.findRequiredView(view, R.id.about, "method 'onClick'");
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap opens one screen.
        viewAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.onClick(view);
            }
        });
        viewFeedback = Utils.findRequiredView(view, R.id.feedback, "method 'onClick'");
        viewFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.onClick(view);
            }
        });
        viewPrivacy = Utils.findRequiredView(view, R.id.privacy, "method 'onClick'");
        viewPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.onClick(view);
            }
        });
        viewAgreement = Utils.findRequiredView(view, R.id.agreement, "method 'onClick'");
        viewAgreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
    }
}
