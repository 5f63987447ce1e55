/*
 * Logs at error level; a null message is written as the text null.
 */
package com.evrarex.androidcustomcamera.utils

import android.util.Log

object Logx {
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
