// Stand-in for Umeng's UMConfigure (the served com.umeng.umsdk:common fails JVM bytecode verification under
// Robolectric): records the app key and channel it is told; sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static String appKey;
    public static String channel;
    public static boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // deviceType and pushSecret are ignored here.
        preInit(context, appKey, channel);
        initialized = true;
    }
}
