// Stand-in for Umeng's MobclickAgent (see UMConfigure): records the page mode and the events it is told.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    public enum PageMode { AUTO }

    public static PageMode pageMode;
    public static final List<String> events = new ArrayList<>();

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        // Kept in memory only; Umeng uploads it.
        events.add(eventId);
    }
}
