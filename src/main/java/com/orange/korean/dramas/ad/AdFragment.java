package com.orange.korean.dramas.ad;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.orange.korean.dramas.base.BaseFragment;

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
        // The delay is measured from the end of the last ad, so a page tap soon after closing one
        // opens the page at once.
        if (AdConfig.closeAd || (!AdActivity.showAdOnLaunch
                && System.currentTimeMillis() - AdActivity.adEndTime < AdActivity.adDelay)) {
            onPageVisible();
            return;
        }
        AdUtils.loadExpressAd(activity, new AdUtils.ExpressAdCallback() {
            @Override
            public void onRendered(TTNativeExpressAd ad, View view) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(view);
                // Every way out of the dialog ends here: the ad is released, the delay restarts
                // from now and the tapped page opens.
                dialog.setOnDismissListener(d -> {
                    ad.destroy();
                    AdActivity.adEndTime = System.currentTimeMillis();
                    AdActivity.showAdOnLaunch = false;
                    onPageVisible();
                });
                AdActivity.adStartTime = System.currentTimeMillis();
                dialog.show();
            }

            @Override
            public void onNoAd(TTNativeExpressAd failedAd) {
                if (failedAd != null) {
                    failedAd.destroy();
                }
                // With no ad the page still opens, so a tap is answered either way.
                onPageVisible();
            }
        });
    }

    /**
     * Does nothing here; pages override it to open what was tapped.
     */
    protected void onPageVisible() {
    }
}
