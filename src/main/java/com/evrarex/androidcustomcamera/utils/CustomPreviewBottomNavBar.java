/*
 * Subclass of the picture selector's PreviewBottomNavBar that adds no behaviour. Its three
 * constructors mirror the parent's, so it can be created from code or inflated from XML with
 * attributes and a style.
 */
package com.evrarex.androidcustomcamera.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewBottomNavBar;

public class CustomPreviewBottomNavBar extends PreviewBottomNavBar {

    public CustomPreviewBottomNavBar(Context context) {
        super(context);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
