/*
 * Runs the startup screen: it asks for privacy consent on first launch, then starts analytics and
 * decides between a splash ad and the main screen. initData launches three lifecycle-bound
 * collectors on view-model flows before requesting the advert-control data, so the collectors are
 * started first. The advert-control result sets the shared flags Constants.adDisable and
 * Constants.vacation. It then either shows a splash ad through AdManager or opens MainActivity.
 * Every path that leaves this screen goes through goMain, except a refusal in the privacy dialog,
 * which simply finishes.
 */
package com.evrarex.androidcustomcamera

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.evrarex.androidcustomcamera.adv.AdManager
import com.evrarex.androidcustomcamera.databinding.ActivitySplashBinding
import com.evrarex.androidcustomcamera.entity.AdvertEntity
import com.evrarex.androidcustomcamera.entity.Results
import com.evrarex.androidcustomcamera.frame.BaseDiffActivity
import com.evrarex.androidcustomcamera.frame.SplashVM
import com.evrarex.androidcustomcamera.utils.Logx
import com.evrarex.androidcustomcamera.utils.PrivacyDialog
import com.evrarex.androidcustomcamera.utils.SPHelper
import com.orange.korean.dramas.App
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import sweet.orange.korean.dramas.R

class SplashActivity : BaseDiffActivity<ActivitySplashBinding?, SplashVM>() {
    override fun initParamConfig() {
        super.initParamConfig()
        setHideTitleBar(false)
        setTopBarView(false)
        setloadingState(false)
        setNeedEvent(false)
    }

    override fun setViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Stays 0 until the user agrees at the dialog, which stores 1, so later launches go
        // straight to initData.
        val isRdy = SPHelper.getInt("app_first_launcher", 0)
        Logx.e("onInitView", isRdy.toString())
        if (isRdy == 0) {
            // showPrivacy shows nothing (returns false) once the program's launch got consent.
            if (!PrivacyDialog.showPrivacy(mContext, object : PrivacyDialog.OnClickBottomListener {
                override fun onYesClick() {
                    // Order matters: the flag is stored and the SDKs are initialised before
                    // initData starts analytics and the advert request.
                    SPHelper.setInt("app_first_launcher", 1)
                    App.getInstance().agreePrivacyInitSdk()
                    initData()
                }

                override fun onNoClick() {
                    // Refusing consent closes the screen without calling initData.
                    finish()
                }
            })) initData()
        } else {
            initData()
        }
    }

    private fun initData() {
        // Analytics starts only here, so it never runs before consent on a first launch.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getString(R.string.channel), 1, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        MobclickAgent.onEvent(this, "start_app")
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the activity is below STARTED, and
            // distinctUntilChanged drops a value equal to the previous one.
            mViewModel!!.hotSharedFlow
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .collect(HotSharedFlowCollector(this@SplashActivity))
        }
        lifecycleScope.launch {
            mViewModel!!.advCodeIdError
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .collect(AdvCodeIdErrorCollector(this@SplashActivity))
        }
        lifecycleScope.launch {
            mViewModel!!.advertControlFlow
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .collect(object : FlowCollector<Results<AdvertEntity>> {
                    override suspend fun emit(results: Results<AdvertEntity>) {
                        val advertEntity = results.data
                        // Without advert data no ad flags are changed and the app moves straight
                        // on.
                        if (advertEntity == null) {
                            goMain()
                            return
                        }
                        val adStatus = advertEntity.adStatus
                        Logx.e("flowWithLifecycle", adStatus.toString())
                        // Only when adStatus is "0" is a channel-specific code id compared to
                        // "1.1". For example, on channel "oppo" with bannerAdvCodeId "1.1", ads
                        // become disabled. Other channels leave the flag untouched.
                        if ("0" == adStatus) {
                            val channel = getString(R.string.channel)
                            Logx.e("netWork", channel + "------vname:1.1-----codeid:" + advertEntity.getSplashAdvCodeId())
                            when (channel) {
                                "huawei" -> {
                                    if ("1.1" == advertEntity.getSplashAdvCodeId()) {
                                        Constants.adDisable = true
                                    }
                                }
                                "xiaomi" -> {
                                    if ("1.1" == advertEntity.getInteractionAdvCodeId()) {
                                        Constants.adDisable = true
                                    }
                                }
                                "oppo" -> {
                                    if ("1.1" == advertEntity.getBannerAdvCodeId()) {
                                        Constants.adDisable = true
                                    }
                                }
                                "vivo" -> {
                                    if ("1.1" == advertEntity.getRewardAdvCodeId()) {
                                        Constants.adDisable = true
                                    }
                                }
                            }
                        }
                        //关闭广告的原因:后台closeAd为1；或adStatus为0且渠道对应的code等于vname
                        //如果closeAd为1，将广告全部关闭.
                        if ("1" == results.closeAd) {
                            // adDisable is only ever set to true in this collector, never back to
                            // false.
                            Constants.adDisable = true
                        }
                        Constants.vacation = results.vacation
                        // The splash ad is requested only when a splash code id is present;
                        // without one the app goes straight to the main screen.
                        if (advertEntity.splashAdvCodeId != "") {
                            // The ad shown uses Constants.SPLASH_ADV_CODE_ID, not the entity's
                            // splashAdvCodeId that this check reads.
                            showSplashAd()
                        } else {
                            goMain()
                        }
                    }
                })
        }
        // Requests with argument 2 only when APP_ID is not "1" and a splash code id is configured,
        // otherwise with 1.
        if (Constants.APP_ID != "1" && Constants.SPLASH_ADV_CODE_ID != "") {
            mViewModel!!.getAdvertControl(2)
        } else {
            mViewModel!!.getAdvertControl(1)
        }
    }

    fun showSplashAd() {
        Logx.e("SplashActivity", "showSplashAd:" + AdManager.sStart)
        // The ad is requested only after AdManager.start reports success, and it is drawn into
        // splashContainer. A start failure falls back to the main screen.
        AdManager.instance.start(this, object : AdManager.AdSdkCallBack {
            override fun success() {
                AdManager.instance.showSplashAd(activity, Constants.SPLASH_ADV_CODE_ID, mBinding!!.splashContainer, SplashAdSuccess(this@SplashActivity))
            }

            override fun fail(code: Int, msg: String) {
                goMain()
            }
        })
    }

    fun goMain() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        // Finishing removes the splash screen from the back stack, so Back from MainActivity does
        // not return here.
        finish()
    }

    override fun viewModelClass(): Class<SplashVM> {
        return SplashVM::class.java
    }

    /**
     * Left empty because data loading starts from onInitView through initData, after the consent
     * check.
     */
    override fun onInitData() {}
}
