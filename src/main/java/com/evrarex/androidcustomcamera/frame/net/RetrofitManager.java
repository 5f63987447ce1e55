/*
 * Builds a Retrofit instance on construction. It is backed by an OkHttp client with a header
 * interceptor, a 50 MiB disk cache under the app cache directory, 10-second connect, read and
 * write timeouts and a 30-second ping. Once constructed, create turns a service interface into a
 * request proxy. Calling initRetrofit again replaces the client, the interceptor and the Retrofit
 * instance.
 */
package com.evrarex.androidcustomcamera.frame.net;

import com.orange.korean.dramas.App;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求底层封装
 */
public class RetrofitManager {
    private Retrofit mRetrofit;//网络请求管理类
    /**
     * Appending api/ keeps the trailing slash that Retrofit's baseUrl requires, whatever the
     * property value is.
     */
    private String httpUrl = System.getProperty("api.baseUrl", "http://api.example/m/") + "api/";
    private HeaderInterceptor headerInterceptor; //请求头拦截器

    public RetrofitManager() {
        initRetrofit();
    }
    private static Cache getCache() {
        File baseFile = new File(App.getContext().getCacheDir(), "httpCache");
        // 50 * 1024 * 1024 = 52,428,800 bytes of on-disk response cache.
        int cacheSize = 50 * 1024 * 1024;
        return new Cache(baseFile, cacheSize);
    }

    public void initRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        addInterceptor(builder);
        builder.cache(getCache());
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.pingInterval(30, TimeUnit.SECONDS);//TimeUnit表示时间的单位, 这里是秒
        OkHttpClient client = builder.build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private void addInterceptor(OkHttpClient.Builder builder) {
        headerInterceptor = new HeaderInterceptor();//请求头拦截器
        builder.addInterceptor(headerInterceptor);
    }

    /**
     * 根据接口类创建请求服务
     */
    public <T> T create(final Class<T> tClass){
        return mRetrofit.create(tClass);
    }
}
