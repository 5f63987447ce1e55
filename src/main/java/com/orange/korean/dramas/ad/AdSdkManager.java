/*
 * Starts the ad SDK with the configured code id as its app id and the app's display name, and
 * hands out the SDK's ad manager, from which the express ad loaders are created.
 */
package com.orange.korean.dramas.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.orange.korean.dramas.App;

import sweet.orange.korean.dramas.R;

public class AdSdkManager {

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.getCodeId())
                .appName(App.getInstance().getString(R.string.app_name))
                .build();
        TTAdSdk.init(App.getInstance(), config, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
