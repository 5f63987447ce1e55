/*
 * Reads and writes ints in the app_settings preferences, looked up again on each call; apply saves
 * in the background.
 */
package com.evrarex.androidcustomcamera.utils

import android.content.Context
import com.orange.korean.dramas.App

object SPHelper {
    private val sp get() = App.getContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    fun setInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }
}
