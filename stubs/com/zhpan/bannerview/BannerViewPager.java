// Stand-in for BannerViewPager (not served here): a view whose auto-scroll loop can be stopped.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerViewPager<T> extends FrameLayout {
    private boolean looping;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopLoop() {
        // Only clears a flag; nothing ever scrolls here.
        looping = false;
    }
}
