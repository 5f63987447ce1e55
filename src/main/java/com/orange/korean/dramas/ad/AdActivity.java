package com.orange.korean.dramas.ad;

import android.view.ViewGroup;

import com.orange.korean.dramas.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens with banner slots. The static timing fields are shared with AdFragment.showAd().
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Minimum time in ms between two page ads.
     */
    public static int adDelay;

    public static long adStartTime, adEndTime;

    /**
     * True from launch until the first page ad is closed; the first one ignores adDelay.
     */
    public static boolean showAdOnLaunch;

    private final List<ViewGroup> bannerContainers = new ArrayList<>();

    public void showBanner(ViewGroup container) {
        // Keeps each container once in the refresh list; the ad is still requested on every call.
        if (!bannerContainers.contains(container)) {
            bannerContainers.add(container);
        }
        AdUtils.showExpressAd(this, container);
    }

    public void loadBanner(ViewGroup container1, ViewGroup container2) {
        // container1 is requested before container2.
        showBanner(container1);
        showBanner(container2);
    }

    /**
     * Reloads every banner shown on this screen.
     */
    public void refreshAd() {
        // Covers every container shown on this screen; none is ever removed from the list.
        for (ViewGroup container : bannerContainers) {
            AdUtils.showExpressAd(this, container);
        }
    }
}
