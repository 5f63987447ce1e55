package com.orange.korean.dramas.files;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.f.b.b;
import k.f.i.p;

import okhttp3.OkHttpClient;

public class HttpInitializer {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void initHttp(Application context) {
        File cookieDir = new File(context.getExternalCacheDir(), "RxHttpCookie");
        File cacheDir = new File(context.getExternalCacheDir(), "RxHttpCache");
        // Cookies are kept in the cookie directory. Connect, read and write each time out after 10
        // seconds.
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .cookieJar(new k.f.e.a(cookieDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        p.m(okHttpClient);
        p.p(true, true);

        // The response cache lives under the external cache dir with a size of 100 * 1000 =
        // 100000. The cache mode named here reads the cache only after a network request fails.
        k.e_2.h(cacheDir, 100 * 1000, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The parameter "time" is set through k.e_2.j.
        k.e_2.j("time");
    }
}
