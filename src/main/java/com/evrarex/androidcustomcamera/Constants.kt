package com.evrarex.androidcustomcamera

import com.orange.korean.dramas.App
import sweet.orange.korean.dramas.R

object Constants {
    val APP_ID = "1"
    /** Unset: no splash ad slot. */
    val SPLASH_ADV_CODE_ID = ""
    /** Unset: no native ad slot. */
    val INFO_ADV_CODEID = ""
    var adDisable = false
    var vacation = "0"

    /**
     * Exact, case-sensitive match against this build's channel string resource.
     */
    fun isChannel(name: String): Boolean = name == App.getContext().getString(R.string.channel)
}
