package com.evrarex.androidcustomcamera

import com.evrarex.androidcustomcamera.adv.SplashAd

/**
 * Splash ad outcome: when it fails to load or render, or when it ends, the splash screen moves on
 * to the main screen.
 */
class SplashAdSuccess(private val activity: SplashActivity) : SplashAd.SplashCallBack {
    override fun onSplashLoadFail() {
        activity.goMain()
    }

    override fun onSplashRenderFail() {
        activity.goMain()
    }

    /**
     * A shown ad keeps the splash up. Only skip or a load or render failure moves on, and a click
     * does nothing.
     */
    override fun onSplashSuccess() {
    }

    override fun onAdClick() {
    }

    override fun onClickSkip() {
        activity.goMain()
    }
}
