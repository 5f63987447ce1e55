/*
 * Maps the build's channel name, read from the string resource R.string.channel, to a fixed
 * integer id through a nine-entry table. INSTANCE is the single instance the private constructor
 * allows, but the lookup itself is static.
 */
package com.orange.korean.dramas.entity;

import com.orange.korean.dramas.App;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import sweet.orange.korean.dramas.R;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("meizu", 17)
    );

    private ChannelIdConfig() {
    }

    /**
     * Reads the resource through the App instance each time. A name missing from the table gives
     * null, so a caller that unboxes the result to int without checking would throw.
     */
    public static final Integer getValue() {
        String channel = App.getInstance().getString(R.string.channel);
        return values.get(channel);
    }
}
