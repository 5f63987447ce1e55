package com.orange.korean.dramas.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity the ads belong to and whether ads may be shown.
 */
public class AdManager {

    /**
     * One manager for the whole process, created when the class loads.
     */
    private static final AdManager instance = new AdManager();

    /**
     * Weak, so holding the manager does not keep a finished activity in memory.
     */
    private WeakReference<Activity> activity;

    private boolean enabled = true;

    public static AdManager getInstance() {
        return instance;
    }

    public void bindActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
