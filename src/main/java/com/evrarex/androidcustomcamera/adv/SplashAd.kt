/*
 * Loads a full-screen splash ad into a FrameLayout and turns the SDK's load, render, show, click
 * and close events into calls on a SplashCallBack. initSplashAd must run first to create
 * mTTAdNative. loadSplashAd then requests an ad sized to the screen with a timeout and shows it on
 * load. It attaches a SplashAdListener only once rendering succeeds.
 */
package com.evrarex.androidcustomcamera.adv

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.evrarex.androidcustomcamera.utils.DensityUtil
import com.evrarex.androidcustomcamera.utils.Logx
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * 开屏广告
 * 可以通过 Constants.adDisable  判断是否需要调用该方法  因为出广告失败的时候会记录
 */

class SplashAd {
    /**
     * Null until initSplashAd runs; loadSplashAd then sends no request, and the callback is never
     * called.
     */
    private var mTTAdNative: TTAdNative? = null
    /**
     * Holds the loaded ad so the render-success callback can attach the listener to it.
     */
    private var mSplashAd: CSJSplashAd? = null
    /**
     * Passed as the timeout argument of loadSplashAd.
     */
    private val AD_TIME_OUT = 3000

    fun initSplashAd(context: Context){
        mTTAdNative = AdManager.instance.adManager.createAdNative(context)
    }

    fun loadSplashAd(context: Activity, codeId: String, mSplashContainer: FrameLayout,callback: SplashCallBack) {

        //创建广告请求参数AdSlot,具体参数含义参考文档
        //穿山甲平台获取的  开屏广告代码id
        val widthDp = DensityUtil.getScreenWidthDp(context)
        val heightDp = DensityUtil.getScreenHeightDp(context)
        // The pixel sizes go to setImageAcceptedSize, while the dp sizes go to
        // setExpressViewAcceptedSize.
        val widthPx = DensityUtil.getScreenWidthInPx(context)
        val heightPx = DensityUtil.getScreenHeight(context)
        Logx.e("loadSplashAd","splashWidthDp:$widthDp----splashHeightDp:$heightDp----splashWidthPx:$widthPx---splashHeightPx:$heightPx")
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(widthDp.toFloat(),heightDp.toFloat())
                .setImageAcceptedSize(widthPx,heightPx)
                .build()
        // Built up front but attached only in onSplashRenderSuccess, so show, click and close
        // reach the callback only after a successful render.
        val splashAdListener = SplashAdListener(context, callback,false)

        mTTAdNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                // A null ad ends here without calling the callback.
                if (ad == null) {
                    return
                }
                mSplashAd = ad
                mSplashAd?.showSplashView(mSplashContainer)

            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                Logx.e("onSplashLoadFail","${error?.code}----${error?.msg}")
                callback.onSplashLoadFail()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                mSplashAd?.setSplashAdListener(splashAdListener)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                // Render failure is reported through its own method, separate from load failure.
                callback.onSplashRenderFail()
            }
        }, AD_TIME_OUT)


    }


    /**
     * Forwards each show, click and close event to one SplashCallBack method.
     */
    class SplashAdListener(private val activity: Activity, private val callback: SplashCallBack, private val isSplashClickEye: Boolean) : CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(ad: CSJSplashAd?) {
            Logx.e("onSplashAdShow","开屏广告展示")
            callback.onSplashSuccess()
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {
            Logx.e("onSplashAdClick","开屏广告点击")
            callback.onAdClick()
        }

        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            // 关闭类型：1 点击，2 倒计时结束，3 点击跳转
            when (closeType) {
                1 -> Logx.e("onSplashAdClose","开屏广告点击")
                2 -> Logx.e("onSplashAdClose","开屏广告点击倒计时结束")
                3 -> Logx.e("onSplashAdClose","点击跳转")
            }
            // Every close type, including values outside 1 to 3, ends in onClickSkip, so the
            // caller leaves the splash the same way however it closed.
            callback.onClickSkip()
        }
    }


    /**
     * Each SDK outcome maps to one method here; load failure can also come from AdManager's early
     * checks.
     */
    interface SplashCallBack{
        /**
         * 广告加载失败
         */
        fun onSplashLoadFail()

        /**
         * 渲染失败
         */
        fun onSplashRenderFail()

        /**
         * 广告数据回来之后调用，这样可以知道广告数据回来了，倒计时开始
         */
        fun onSplashSuccess()

        /**
         * 广告被启动了就将时间tick改为0
         */
        fun onAdClick()

        /**
         * 广告现实结束了，跳过去,也是启动Activity
         */
        fun onClickSkip()
    }
}
