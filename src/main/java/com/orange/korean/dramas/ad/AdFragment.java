package com.orange.korean.dramas.ad;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.orange.korean.dramas.base.BaseFragment;

import java.util.List;

/**
 * Pages whose taps go through a page ad: the page records what was tapped and calls showAd(), and
 * opens it in onPageVisible(), which showAd() always reaches.
 */
public abstract class AdFragment extends BaseFragment {

    public void showFeedAd(ViewGroup container) {
        AdUtils.showExpressAd(activity, container);
    }

    /**
     * Skips the ad when ads are closed or the last one closed less than adDelay ago (the first one
     * after launch is never skipped for the delay); otherwise shows an express ad in a dialog.
     */
    public void showAd() {
        if (AdConfig.closeAd || (!AdActivity.showAdOnLaunch
                && System.currentTimeMillis() - AdActivity.adEndTime < AdActivity.adDelay)) {
            onPageVisible();
            return;
        }
        AdUtils.loadExpressAd(activity, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                onPageVisible();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    onPageVisible();
                    return;
                }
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
                        ad.destroy();
                        onPageVisible();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Dialog dialog = new Dialog(activity);
                        dialog.setContentView(view);
                        dialog.setOnDismissListener(d -> {
                            ad.destroy();
                            AdActivity.adEndTime = System.currentTimeMillis();
                            AdActivity.showAdOnLaunch = false;
                            onPageVisible();
                        });
                        AdActivity.adStartTime = System.currentTimeMillis();
                        dialog.show();
                    }
                });
                ad.render();
            }
        });
    }

    protected void onPageVisible() {
    }
}
