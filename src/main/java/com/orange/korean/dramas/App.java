package com.orange.korean.dramas;

import android.app.Application;
import android.content.Context;

import com.orange.korean.dramas.ad.AdConfig;
import com.orange.korean.dramas.files.HttpInitializer;
import com.orange.korean.dramas.files.MovieDatabaseHelper;
import com.qmuiteam.qmui.arch.e_2;
import com.umeng.commonsdk.UMConfigure;

import g.c.a.j_2;

import org.litepal.LitePal;

import sweet.orange.korean.dramas.R;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        e.o.a.l(this);
    }

    /**
     * 初始化组件
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before any initializer runs, so code reached from these calls can
        // already use getInstance(); it stays null until onCreate.
        instance = this;
        j_2.i(true);
        LitePal.initialize(this);
        e_2.d(this);
        HttpInitializer.initHttp(this);
        // Opened with the Application context, which outlives every activity.
        new MovieDatabaseHelper().openDatabase(instance);
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));
    }

}
