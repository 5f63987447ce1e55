package com.orange.korean.dramas.ad;

import android.text.TextUtils;

import com.orange.korean.dramas.App;

import sweet.orange.korean.dramas.R;

/**
 * Ad state for this process, filled by LauncherActivity from the remote config.
 */
public class AdConfig {

    /**
     * Static, so the values last for the process and are shared by every screen.
     */
    public static boolean closeAd;

    public static int adMode;

    public static boolean showSplash;

    public static int adType;

    /**
     * Placeholder Umeng app key.
     */
    public static String appKey = "000000000000000000000000";

    /**
     * Setters store values as given. An empty string counts as unset in checkConfig.
     */
    private static String appName, huawei, vivo, xiaomi, oppo, three;

    public static void setAppName(String appName) {
        AdConfig.appName = appName;
    }

    public static void setHuawei(String huawei) {
        AdConfig.huawei = huawei;
    }

    public static void setVivo(String vivo) {
        AdConfig.vivo = vivo;
    }

    public static void setXiaomi(String xiaomi) {
        AdConfig.xiaomi = xiaomi;
    }

    public static void setOppo(String oppo) {
        AdConfig.oppo = oppo;
    }

    public static void setThree(String three) {
        AdConfig.three = three;
    }

    /**
     * The code id stored for this build's store channel; any channel without its own entry uses
     * the "three" (third-party stores) one. Null until the app config has been loaded.
     */
    public static String getCodeId() {
        // Exact match on the channel string resource; any other value, including an empty one,
        // falls to "three".
        switch (App.getInstance().getString(R.string.channel)) {
            case "huawei":
                return huawei;
            case "vivo":
                return vivo;
            case "xiaomi":
                return xiaomi;
            case "oppo":
                return oppo;
            default:
                return three;
        }
    }

    /**
     * The ad config key is the app name from the app config; "1" means it is not known yet.
     */
    public static String getConfigKey() {
        // Both null and an empty app name give "1".
        return TextUtils.isEmpty(appName) ? "1" : appName;
    }

    public static boolean checkConfig() {
        // False before the config is loaded, and whenever this channel's code id is empty.
        return !TextUtils.isEmpty(getCodeId());
    }
}
