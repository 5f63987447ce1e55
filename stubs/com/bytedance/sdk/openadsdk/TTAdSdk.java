// Stand-in for the Pangle ad SDK's TTAdSdk (not served here): init and start succeed, there is no ad to fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initSuccess;
    private static boolean sdkReady;

    /** Every load ends in its fail callback, on the main thread. */
    private static final TTAdNative NO_FILL = new TTAdNative() {
        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMs) {
            // No request is made and timeoutMs is ignored, where the SDK fetches an ad over the
            // network.
            MAIN.post(() -> listener.onSplashLoadFail(new CSJAdError(CSJAdError.NO_FILL, "no ad to fill: " + adSlot.getCodeId())));
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            MAIN.post(() -> listener.onError(CSJAdError.NO_FILL, "no ad to fill: " + adSlot.getCodeId()));
        }
    };

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Context and config are ignored and init always succeeds, while the SDK's init can fail.
     */
    public static void init(Context context, TTAdConfig config) {
        initSuccess = true;
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        init(context, config);
        sdkReady = true;
        MAIN.post(callback::success);
    }

    public static void start(Callback callback) {
        sdkReady = true;
        MAIN.post(callback::success);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }

    public static TTAdManager getAdManager() {
        return context -> NO_FILL;
    }
}
