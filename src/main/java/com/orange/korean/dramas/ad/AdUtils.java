package com.orange.korean.dramas.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Ad sizes from the screen, and the express ad requests shared by the banner and feed slots.
 */
public class AdUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Express sizes are in dp.
     */
    public static float getExpressWidth(Context context) {
        // For example, 1080 px across at density 3.0 gives 360 dp.
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    /**
     * screenHeight is in pixels; 1920 px at density 3.0 gives 640 dp.
     */
    public static float getExpressHeight(Context context, int screenHeight) {
        return screenHeight / context.getResources().getDisplayMetrics().density;
    }

    /**
     * What became of an express ad request: a rendered ad view, or none (a load error, no ad, or
     * an ad that failed to render, then given so it can be released).
     */
    public interface ExpressAdCallback {
        void onRendered(TTNativeExpressAd ad, View view);

        void onNoAd(TTNativeExpressAd failedAd);
    }

    /**
     * Requests one express ad as wide as the screen, its height chosen by the ad, and renders it.
     */
    public static void loadExpressAd(Activity activity, final ExpressAdCallback callback) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(getExpressWidth(activity), 0)
                .build();
        AdSdkManager.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error has no ad to release, hence null.
                callback.onNoAd(null);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty answer counts as no ad.
                if (ads == null || ads.isEmpty()) {
                    callback.onNoAd(null);
                    return;
                }
                // The slot asks for one ad, and only the first is used.
                final TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // The ad is handed over so the caller can destroy it.
                        callback.onNoAd(ad);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        callback.onRendered(ad, view);
                    }
                });
                // The listener is set first, so no render result is missed.
                ad.render();
            }
        });
    }

    /**
     * Loads an express ad into the container; when nothing fills, the container stays empty.
     */
    public static void showExpressAd(Activity activity, final ViewGroup container) {
        // With ads closed nothing is requested and the container keeps what it holds.
        if (AdConfig.closeAd) return;
        loadExpressAd(activity, new ExpressAdCallback() {
            @Override
            public void onRendered(TTNativeExpressAd ad, View view) {
                // Replaces any earlier ad in the container.
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onNoAd(TTNativeExpressAd failedAd) {
            }
        });
    }
}
