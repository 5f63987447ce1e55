/*
 * Requests one template feed ad sized to the screen width, renders it and places the rendered view
 * in a FrameLayout, reporting the outcome through the showSuccess lambda. initNativeExpressAd must
 * run first to create mTTAdNative. loadExpressAd then clears the container and sends the AdSlot.
 * In the load callback it keeps the first ad in mTTAd, binds dislike and download listeners, sets
 * an interaction listener and calls render. showSuccess gets false on a load error, an empty
 * result or a render failure, and true on render success.
 */
package com.evrarex.androidcustomcamera.adv

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.evrarex.androidcustomcamera.utils.DensityUtil
import com.evrarex.androidcustomcamera.utils.Logx
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 信息流广告
 */
class NativeExpressAd {

    /**
     * Null until initNativeExpressAd runs; loadExpressAd then sends no request and never calls
     * showSuccess.
     */
    private var mTTAdNative: TTAdNative? = null
    internal var mTTAd: TTNativeExpressAd? = null
    /**
     * Set just before render so the render callbacks can log elapsed time.
     */
    internal var startTime: Long = 0

    fun initNativeExpressAd(context: Context) {
        mTTAdNative = AdManager.instance.adManager.createAdNative(context)
    }


    fun loadExpressAd(context: Context, mExpressContainer: FrameLayout, codeId: String, showSuccess: (Boolean) -> Unit) {
        // Clearing first removes a previous ad while the new one loads, and the container stays
        // empty if loading fails.
        mExpressContainer.removeAllViews()

        // 模板信息流广告图片宽度
        val expressViewWidth = DensityUtil.getScreenWidthDp(context)
        // 如果为0，以自适应高度为准
        val expressViewHeight = 240f

        /**
         * 创建广告请求参数AdSlot,具体参数含义参考文档
         */
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)// 请求广告数量为1到3条
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp

                .build()
        mTTAdNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                Logx.e("NativeExpressAd", "load error:$code ---$message")
                mExpressContainer.removeAllViews()
                showSuccess(false)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // An empty or null result is reported as a failure, like a load error.
                if (ads == null || ads.size == 0) {
                    showSuccess(false)
                    return
                }
                // Only the first ad is used; the slot asks for one.
                mTTAd = ads[0]
                mTTAd?.also {
                    bindAdListener(context, it, mExpressContainer)
                    mTTAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {
                            Logx.e("onAdClicked","广告被点击")
                        }

                        override fun onAdShow(view: View, type: Int) {
                            Logx.e("onAdShow","广告展示")
                        }

                        override fun onRenderFail(view: View, msg: String, code: Int) {
                            // Logs milliseconds since startTime; for example, startTime 1000 and a
                            // callback at 1350 logs 350.
                            Log.e("ExpressView", "render fail:${System.currentTimeMillis() - startTime}")
                            showSuccess(false)

                        }

                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            Log.e("ExpressView", "render suc:${System.currentTimeMillis() - startTime}")
                            // showSuccess(true) runs before the rendered view is added to the
                            // container.
                            showSuccess(true)
                            Logx.e("onRenderSuccess","渲染成功")
                            // Any earlier view is removed, so the container holds only this
                            // rendered view.
                            mExpressContainer.removeAllViews()
                            mExpressContainer.addView(view)
                        }
                    })

                    startTime = System.currentTimeMillis()
                    mTTAd?.render()
                }
            }
        })
    }

    /**
     * Dislike handling depends on the Context type, and download logging depends on the ad's
     * interactionType.
     */
    internal fun bindAdListener(context: Context, mTTAd: TTNativeExpressAd, mExpressContainer: FrameLayout) {
        //dislike设置
        if (context is Activity) {
            // With a non-Activity Context, no dislike callback is set.
            bindDislike(context, mTTAd, mExpressContainer, false)
        }
        // 只有下载类广告才设置下载监听
        if (mTTAd.interactionType != 4) {
            // Ads whose interactionType is anything but 4 get no download listener.
            return
        }
        // Each callback only logs; download progress is not shown in the UI.
        mTTAd.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
                Logx.e("onIdle","点击开始下载")
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                Logx.e("onDownloadActive","下载中，点击暂停")
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                Logx.e("onDownloadFailed","下载暂停，点击继续")
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                Logx.e("onDownloadFailed","下载失败，点击重新下载")
            }

            override fun onInstalled(fileName: String, appName: String) {
                Logx.e("onInstalled","安装完成，点击图片打开")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                Logx.e("onDownloadFinished","点击安装")
            }
        })
    }

    /**
     * 设置广告的不喜欢, 注意：强烈建议设置该逻辑，如果不设置dislike处理逻辑，则模板广告中的 dislike区域不响应dislike事件。
     *
     * @param activity     上下文
     * @param ad           模板广告
     * @param mExpressContainer 广告容器
     * @param isShowClose  信息流广告关闭 按钮
     */
    private fun bindDislike(activity: Activity, ad: TTNativeExpressAd, mExpressContainer: FrameLayout, isShowClose: Boolean) {
        // The callback closes over mExpressContainer, so a dislike choice can clear the shown ad.
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            /**
             * 点击提交时的回调
             * @param position  选中的item
             * @param value 选中item的值
             * @param enforce 是否强制（如果是个人定制敢告，会忽略强制按钮）
             **/
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                Logx.e("bindDislike","点击 $value")
                //用户选择不喜欢时，移除广告展示
                mExpressContainer.removeAllViews()
                // The container is cleared whether or not enforce is set; enforce only adds a log
                // line.
                if (enforce) {
                    Logx.e("bindDislike","NativeExpressActivity 模版信息流 sdk强制移除View ")

                }
            }

            // Cancelling the dislike dialog leaves the ad in place.
            override fun onCancel() {
                Logx.e("bindDislike","点击取消 ")
            }

            override fun onShow() {
            }
        })
    }
}
