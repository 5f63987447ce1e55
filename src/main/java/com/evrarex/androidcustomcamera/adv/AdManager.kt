/*
 * Wraps TTAdSdk setup and ad display behind one AdManager, created lazily and shared through the
 * companion object. Callers run init once, which builds a TTAdConfig and sets sInit. start is
 * refused until then, and its result is recorded in sStart and, on failure, in
 * Constants.adDisable. The show methods check the configured code ids and adDisable, then create a
 * fresh NativeExpressAd or SplashAd for each call.
 */
package com.evrarex.androidcustomcamera.adv

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.Toast
import com.evrarex.androidcustomcamera.Constants
import com.evrarex.androidcustomcamera.utils.Logx
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlin.LazyThreadSafetyMode

/**
 * 广告统一管理类
 */

class AdManager {

    companion object {
        var sStart = false
        /**
         * Set only after TTAdSdk.init returns; start checks it, and a second init call only shows
         * a toast.
         */
        private var sInit = false

        /**
         * Created on first access under a lock, so concurrent first callers get the same object.
         */
        val instance: AdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager() }
    }


    /**
     * Fetched from TTAdSdk on every read; NativeExpressAd and SplashAd use it to create their
     * TTAdNative.
     */
    val adManager: TTAdManager get() {
            return TTAdSdk.getAdManager()//获得ttAdManager对象（AdSDK的管理器）
        }

    fun init(context: Context) {
        doInit(context)
    }

    private fun doInit(context: Context) {
        if (sInit) {
            Toast.makeText(context, "您已经初始化过了", Toast.LENGTH_LONG).show()
            return
        }
        TTAdSdk.init(context, buildConfig(context))
        sInit = true
    }

    /**
     * 启动sdk
     * 所有广告的加载之前必须调用该方法
     */
    fun start(context: Context, callback: AdSdkCallBack) {
        if (!sInit) {
            Toast.makeText(context, "还没初始化SDK，请先进行初始化", Toast.LENGTH_LONG).show()
            return
        }
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                sStart = true
                Logx.e("AdManager", "success: " + TTAdSdk.isSdkReady())
                callback.success()
            }

            override fun fail(code: Int, msg: String) {
                sStart = false
                // In these files this flag is only ever set to true, and only here; once it is
                // set, both show methods below return without loading.
                Constants.adDisable = true
                Logx.e("AdManager", "fail:  code = $code msg = $msg")
                callback.fail(code,msg)
            }
        })
    }

    /**
     * Uses Constants.APP_ID; the direct-download network types are passed as the raw values 4 and
     * 3.
     */
    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
                .appId(Constants.APP_ID)
                //使用TextureView控件播放视频
                .useTextureView(true)
                //是否允许sdk展示通知栏提示
                .allowShowNotify(true)
                //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .debug(true)
                //允许直接下载的网络状态集合
                .directDownloadNetworkType(4, 3)
                //是否支持多进程
                .supportMultiProcess(false)
                .build()
    }

    /**
     *
     * 请在AdManager的AdSdkCallBack的success方法中调用该方法 否则会拿不到广告数据
     */
    fun showNativeExpressAd(context: Context, mContainer: FrameLayout) {
        Logx.e("showNativeExpressAd","codeId:" + Constants.INFO_ADV_CODEID)
        // A blank code id or a disabled SDK ends the call silently, with no signal to the caller.
        if (Constants.INFO_ADV_CODEID == "") {
            return
        }
        if (Constants.adDisable) {
            return
        }
        // Ads load only when Constants.vacation is not "0". They are also skipped on the huawei
        // channel when it is "4", so vacation "4" on another channel still loads.
        if (Constants.vacation != "0") {
            if (Constants.isChannel("huawei") && Constants.vacation == "4") {
                return
            }
            Logx.e("showNativeExpressAd","show")

            val nativeExpressAd = NativeExpressAd()
            nativeExpressAd.initNativeExpressAd(context)
            // The render result passed to this lambda is ignored.
            nativeExpressAd.loadExpressAd(context, mContainer, Constants.INFO_ADV_CODEID) {

            }
        }
    }

    /**
     *
     * 请在AdManager的AdSdkCallBack的success方法中调用该方法 否则会拿不到广告数据
     */

    fun showSplashAd(context: Activity, codeId: String, mSplashContainer: FrameLayout, callback: SplashAd.SplashCallBack) {
        Logx.e("showSplashAd", "信息流广告失败:" + Constants.adDisable)
        // Unlike the feed ad, every early exit here reports onSplashLoadFail, so the caller can
        // move on.
        if (Constants.SPLASH_ADV_CODE_ID == "") {
            callback.onSplashLoadFail()
            return
        }
        if (Constants.adDisable) {
            Logx.e("showSplashAd", "信息流广告失败2:" + Constants.adDisable)
            callback.onSplashLoadFail()
            return
        }
        val splashAd = SplashAd()
        splashAd.initSplashAd(context)
        splashAd.loadSplashAd(context, codeId, mSplashContainer,callback)
    }

    /**
     * Receives the result of start; fail gets the SDK's error code and message.
     */
    interface AdSdkCallBack {
        fun success()
        fun fail(code: Int,msg: String)
    }
}
