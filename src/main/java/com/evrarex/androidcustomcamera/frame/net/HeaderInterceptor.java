package com.evrarex.androidcustomcamera.frame.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The config requests need no extra header, so requests pass through unchanged.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Proceeds with the very same request, and the response is returned as received.
        return chain.proceed(chain.request());
    }
}
