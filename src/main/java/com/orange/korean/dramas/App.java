/*
 * Sets up the app process: it keeps a static reference to itself, then starts storage permissions,
 * the LitePal database, swipe-back support, HTTP, the movie database and an analytics pre-init.
 * The full analytics and ad SDK start happens only in agreePrivacyInitSdk, which runs from
 * onCreate when consent was already stored, and is public so that a consent flow can call it
 * directly. getInstance and getContext return null until onCreate has run.
 */
package com.orange.korean.dramas;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.evrarex.androidcustomcamera.adv.AdManager;
import com.evrarex.androidcustomcamera.api.ComicsApiService;
import com.evrarex.androidcustomcamera.frame.net.RetrofitManager;
import com.hjq.permissions.XXPermissions;
import com.orange.korean.dramas.ad.AdConfig;
import com.orange.korean.dramas.files.HttpInitializer;
import com.orange.korean.dramas.files.MovieDatabaseHelper;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import sweet.orange.korean.dramas.R;

public class App extends Application {

    /**
     * Assigned in onCreate, so any static access made before the process reaches onCreate sees
     * null.
     */
    private static App instance;

    private ComicsApiService apiService;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Builds the Retrofit service on the first call and returns that same instance on every later
     * call.
     */
    public ComicsApiService getApiService() {
        if (apiService == null) {
            apiService = new RetrofitManager().create(ComicsApiService.class);
        }
        return apiService;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex loads the secondary dex files here, before onCreate, so classes kept in them
        // can load while the components below start.
        MultiDex.install(this);
    }

    /**
     * 初始化组件
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializers run, so anything they reach through App.getInstance or
        // App.getContext already sees this instance.
        instance = this;
        XXPermissions.setScopedStorage(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpInitializer.initHttp(this);
        new MovieDatabaseHelper().openDatabase(instance);
        // Pre-init only. agreePrivacyInitSdk later passes the same key and channel to the full
        // init.
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));
        // Consent given on an earlier launch: PrivacyDialog cleared "first" on yes.
        if (!getSharedPreferences("LuckyPrivacy", MODE_PRIVATE).getBoolean("first", true)) {
            agreePrivacyInitSdk();
        }
    }

    /**
     * Starts what needs the user's consent: analytics and the other version's ad SDK.
     */
    public void agreePrivacyInitSdk() {
        UMConfigure.init(this, AdConfig.appKey, getString(R.string.channel), 1, "");
        AdManager.Companion.getInstance().init(this);
    }

}
