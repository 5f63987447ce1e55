/*
 * Sets up each screen in a fixed order in onCreate() and undoes the binding in onDestroy(). It
 * also holds at most one loading dialog and shows short tip dialogs. Back presses go through
 * handleBackPressed(), which a screen can override to intercept them.
 */
package com.orange.korean.dramas.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the program's screens: content from getLayoutId(), views bound through the screen's
 * _ViewBinding class, then the initView() and initViews() hooks (a screen overrides one of them).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Both hold the screen itself, assigned in onCreate(); they are null before it runs.
     */
    protected BaseActivity activity;

    protected Context context;

    private Unbinder unbinder;

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // After setContentView(), so the views exist to be found, and before the hooks, which use
        // the bound fields.
        unbinder = ButterKnife.bind(this);
        activity = this;
        context = this;
        initView();
        initViews();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initViews() {
    }

    public void showLoadingDialog(String text) {
        // Any dialog already showing is dismissed first, so only one is ever held and none is left
        // without a reference.
        dismissLoadingDialog();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Shows the text briefly; the view only provides the delay.
     */
    public void showTipDialog(View view, String text) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(text)
                .create();
        tipDialog.show();
        // If the view is not attached yet, the posted dismissal waits until it is.
        view.postDelayed(tipDialog::dismiss, 1500);
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    protected void handleBackPressed() {
        // A screen that does not override this keeps the default back behaviour.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        unbinder.unbind();
        super.onDestroy();
    }
}
