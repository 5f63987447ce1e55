package com.evrarex.androidcustomcamera.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBinding;

import com.evrarex.androidcustomcamera.databinding.ActivityBaseDiffBinding;
import com.evrarex.androidcustomcamera.databinding.CommentTitleBarBinding;

import sweet.orange.korean.dramas.R;

/**
 * Screen base: a vertical activity_base_diff holding the comment_title_bar above the screen's own
 * view binding. initParamConfig runs before the views are built, so the flags set there decide
 * what is shown.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB mBinding;
    protected Context mContext;
    protected Activity activity;
    protected boolean statusBarDarkFont;
    private CommentTitleBarBinding titleBarBinding;
    private boolean showTitleBar;
    private boolean tintStatusBar;
    private int titleBarBackgroundColor;
    private int statusViewColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        // Must run before inflation: the flags it sets are read only once, just below.
        initParamConfig();
        ActivityBaseDiffBinding baseBinding = ActivityBaseDiffBinding.inflate(getLayoutInflater());
        // Attached first, so the title bar sits above the screen's own view added later.
        titleBarBinding = CommentTitleBarBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
        titleBarBinding.getRoot().setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        // Takes a colour resource id, not a colour value.
        titleBarBinding.getRoot().setBackgroundResource(titleBarBackgroundColor);
        titleBarBinding.llcBack.setOnClickListener(v -> finish());
        // Built after the title bar exists. The title setters need titleBarBinding, so they fail
        // if called from initParamConfig.
        mBinding = setViewBinding();
        baseBinding.getRoot().addView(mBinding.getRoot(), new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(baseBinding.getRoot());
        if (tintStatusBar) {
            // statusViewColor is a resource id, resolved here with getColor.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusViewColor));
        }
        // Applied even when tintStatusBar is false. true gives dark icons, meant for a light bar.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(statusBarDarkFont);
        // Order matters: view model first, then views, then data, so onInitView can use what
        // initViewModel created.
        initViewModel();
        onInitView(savedInstanceState);
        onInitData();
    }

    /**
     * Defaults: title bar and tinted status bar shown, white with dark text. Screens override this,
     * call super and change what they need.
     */
    protected void initParamConfig() {
        showTitleBar = true;
        tintStatusBar = true;
        statusBarDarkFont = true;
        titleBarBackgroundColor = R.color.white;
        statusViewColor = R.color.white;
    }

    /** false: the screen has no title bar. */
    protected void setHideTitleBar(boolean show) {
        // Read once in onCreate, so it only has an effect when called from initParamConfig.
        showTitleBar = show;
    }

    /** false: the status bar keeps the theme's colour instead of the status view colour. */
    protected void setTopBarView(boolean show) {
        // Like the title flag, this only counts when set from initParamConfig.
        tintStatusBar = show;
    }

    /** These screens have no loading view: nothing to switch. */
    protected void setloadingState(boolean show) {
    }

    /** These screens subscribe to no events: nothing to register. */
    protected void setNeedEvent(boolean need) {
    }

    protected void setTitleBarBackgroundColor(int colorRes) {
        // Only effective from initParamConfig; the background is applied once in onCreate.
        titleBarBackgroundColor = colorRes;
    }

    protected void setStatusViewColor(int colorRes) {
        statusViewColor = colorRes;
    }

    protected void setCenterMainTitle(String title) {
        // Only after onCreate has built the title bar; before that titleBarBinding is null.
        titleBarBinding.actvCenterTitle.setText(title);
    }

    protected void setCenterMainTitle(String title, int colorRes) {
        setCenterMainTitle(title);
        titleBarBinding.actvCenterTitle.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    /** The back area (this image) closes the screen. */
    protected void setLeftImage(int res) {
        titleBarBinding.acivBack.setImageResource(res);
    }

    protected void initViewModel() {
    }

    protected abstract VB setViewBinding();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onInitData();
}
