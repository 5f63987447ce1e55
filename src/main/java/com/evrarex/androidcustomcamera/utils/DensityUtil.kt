/*
 * Converts between dp and pixels using the display density of the given context's resources.
 */
package com.evrarex.androidcustomcamera.utils

import android.content.Context

object DensityUtil {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 28 px.
     */
    fun dip2px(context: Context, dpValue: Float): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidthDp(context: Context): Float = getScreenWidthInPx(context) / context.resources.displayMetrics.density

    fun getScreenHeightDp(context: Context): Float = getScreenHeight(context) / context.resources.displayMetrics.density

    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
