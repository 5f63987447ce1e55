package com.orange.korean.dramas.entity;

import com.orange.korean.dramas.App;

import i.m;
import i.r.z;

import java.util.HashMap;

import sweet.orange.korean.dramas.R;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    /**
     * Keys must match the R.string.channel value exactly, including the spelling "tecent".
     */
    private static final HashMap<String, Integer> values = z.e(
            m.a("huawei", 8),
            m.a("vivo", 9),
            m.a("xiaomi", 11),
            m.a("oppo", 12),
            m.a("tecent", 13),
            m.a("wandoujia", 14),
            m.a("three", 15),
            m.a("baidu", 16),
            m.a("meizu", 17)
    );

    private ChannelIdConfig() {
    }

    /**
     * This returns null when the channel string has no entry in the map.
     */
    public static final Integer getValue() {
        String channel = App.getInstance().getString(R.string.channel);
        return values.get(channel);
    }
}
