/*
 * Sets up RxHttp with a custom OkHttp client: cookies kept in a directory, 10-second connect, read
 * and write timeouts, debug logging and a disk cache. initHttp needs an Application, and the
 * client, cache and cache-key settings all take effect through RxHttp and RxHttpPlugins.
 */
package com.orange.korean.dramas.files;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpInitializer {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void initHttp(Application context) {
        // Both directories sit under the app's external cache directory, so cookies and cached
        // responses live in separate subfolders.
        File cookieDir = new File(context.getExternalCacheDir(), "RxHttpCookie");
        File cacheDir = new File(context.getExternalCacheDir(), "RxHttpCache");
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .cookieJar(new CookieStore(cookieDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // From here on, RxHttp sends its requests through this client and its cookie store.
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);

        // The cache limit is 100 * 1000, which is 100,000. In this mode a request goes to the
        // network first and reads the cache only when the network request fails.
        RxHttpPlugins.setCache(cacheDir, 100 * 1000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The time parameter is left out of cache keys, so two requests that differ only in time
        // share one cached entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
