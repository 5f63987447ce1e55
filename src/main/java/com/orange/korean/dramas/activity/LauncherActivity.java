/*
 * Decides at startup whether to show a splash ad, then opens MainActivity. initViews resets the
 * AdActivity timing fields and sends one of two config requests (loadAppConfig when the config key
 * is "1" or there is no code id, otherwise fetchAdConfig). Each request writes its results into
 * static AdConfig and AdActivity fields and then calls continueLaunch, which waits 500 ms before
 * initAdAndProceed. That step either goes straight to MainActivity when ads are closed or
 * initializes the ad SDK and loads a splash ad; closing the ad, a load failure or a render failure
 * each end in jumpToMain.
 */
package com.orange.korean.dramas.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.orange.korean.dramas.MainActivity;
import com.orange.korean.dramas.ad.AdActivity;
import com.orange.korean.dramas.ad.AdConfig;
import com.orange.korean.dramas.ad.AdSdkManager;
import com.orange.korean.dramas.ad.AdUtils;
import com.orange.korean.dramas.base.BaseActivity;
import com.orange.korean.dramas.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import sweet.orange.korean.dramas.R;

public class LauncherActivity extends BaseActivity {

    /**
     * Both request paths share this counter, so the total is at most three attempts, not three per
     * path: errors at 1 and 2 bump it to 2 and then 3 and resend, and the error seen at 3
     * continues the launch without config.
     */
    private int retryCount = 1;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * activity; it carries the delayed initAdAndProceed call from continueLaunch.
     */
    private final Handler handler = new Handler();

    /**
     * Assigned by LauncherActivity_ViewBinding; the splash ad view is drawn into this container.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Reached from several places: ads closed, ad SDK init failure, splash suppressed, and splash
     * close, load failure or render failure. The null check covers a container already cleared by
     * unbind.
     */
    private void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Queries the server config for AdConfig.getConfigKey(); RxLife.toMain delivers the result on
     * the main thread, bound to this activity's lifecycle.
     */
    private void fetchAdConfig() {
        RxHttpNoBodyParam requestBuilder = RxHttp.get("api/queryConfigByKey");
        requestBuilder.add("key", AdConfig.getConfigKey());
        requestBuilder.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel configModel) {
                if (configModel.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> configData = configModel.getObj();
                    if (configData != null) {
                        // Ads close only when both hold: status is "0" and the value stored under
                        // this build's channel name is "1.1" in any letter case. This path only
                        // ever sets closeAd to true.
                        if ("0".equals(configData.get("status")) && "1.1".equalsIgnoreCase(configData.get(getString(R.string.channel)))) {
                            AdConfig.closeAd = true;
                        }

                        // A closeAd of 1 from the server also turns ads off; any other value keeps
                        // the decision made above.
                        if (configModel.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        }

                        // The vacation value is the default, and only the exact strings "1" to "5"
                        // under adMode replace it. For example, vacation 2 with adMode "7" or a
                        // missing adMode leaves mode 2.
                        AdConfig.adMode = configModel.getVacation();
                        String adModeStr = configData.get("adMode");
                        if ("1".equals(adModeStr)) AdConfig.adMode = 1;
                        else if ("2".equals(adModeStr)) AdConfig.adMode = 2;
                        else if ("3".equals(adModeStr)) AdConfig.adMode = 3;
                        else if ("4".equals(adModeStr)) AdConfig.adMode = 4;
                        else if ("5".equals(adModeStr)) AdConfig.adMode = 5;

                        String adDelayStr = configData.get("adDelay");
                        if (!TextUtils.isEmpty(adDelayStr)) {
                            try {
                                // Converts minutes to milliseconds, so "3" becomes 180000.
                                AdActivity.adDelay = Integer.parseInt(adDelayStr) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                // A value that is not a number leaves adDelay as it was.
                                e.printStackTrace();
                            }
                        }

                        boolean hasZol = !TextUtils.isEmpty(configData.get("zol"));
                        // The splash is suppressed only when zol is present or the mode is 3, and
                        // checkConfig also returns true. For example, mode 3 with checkConfig
                        // false still shows the splash.
                        if ((hasZol || AdConfig.adMode == 3) && AdConfig.checkConfig()) {
                            AdConfig.showSplash = false;
                        } else {
                            AdConfig.showSplash = true;
                        }
                    } else {
                        // With no config map, closeAd is assigned outright, so it can also become
                        // false here.
                        AdConfig.closeAd = configModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.closeAd = configModel.getCloseAd() == 1;
                }
                // Runs on every success path, whatever the response code.
                continueLaunch();
            }

            @Override
            public void onError(Throwable throwable) {
                // Any network or parse error ends here; see retryCount for how many attempts are
                // made.
                if (retryCount > 2) {
                    continueLaunch();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Called only from initAdAndProceed after the closeAd check, so analytics start only when ads
     * may run.
     */
    private void initAnalytics() {
        UMConfigure.init(this, AdConfig.appKey, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Always runs from the handler post on the main thread. It ends either in showSplashAd or in
     * jumpToMain.
     */
    private void initAdAndProceed() {
        if (AdConfig.closeAd) {
            jumpToMain();
            return;
        }

        initAnalytics();
        Log.i("广告TAG", "开始初始化");

        // When the SDK is not yet initialized, init runs with a callback. Both callbacks wrap
        // jumpToMain in runOnUiThread, so the screen change happens on the main thread whatever
        // thread the callback uses.
        if (!TTAdSdk.isInitSuccess()) {
            AdSdkManager.init(new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String message) {
                    Log.i("广告TAG", "初始化失败");
                    // Static, so ads stay off in this process after an init failure.
                    AdConfig.closeAd = true;
                    runOnUiThread(() -> jumpToMain());
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdConfig.showSplash) {
                        showSplashAd();
                    } else {
                        runOnUiThread(() -> jumpToMain());
                    }
                }
            });
        } else {
            // The SDK is already up and this method is on the main thread, so the decision is made
            // directly.
            Log.i("广告TAG", "初始化成功1");
            if (AdConfig.showSplash) {
                showSplashAd();
            } else {
                jumpToMain();
            }
        }
    }

    /**
     * Builds an ad slot from the configured code id, with an express size and an image size taken
     * from AdUtils screen measures. The final 3500 is the load timeout in milliseconds.
     */
    private void showSplashAd() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        int screenWidth = AdUtils.getScreenWidth(this);
        int screenHeight = AdUtils.getScreenHeight(this);
        float expressViewWidth = AdUtils.getExpressWidth(this);
        float expressViewHeight = AdUtils.getExpressHeight(this, screenHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();

        TTAdNative adNative = AdSdkManager.getAdManager().createAdNative(this);
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) return;

                // The container is made visible before the ad view is placed in it.
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);

                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    // Any close reason leads to the main screen.
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int reason) {
                        jumpToMain();
                    }
                });
            }

            // Left empty; the ad is shown only once rendering succeeds.
            @Override
            public void onSplashLoadSuccess() {
            }

            // Load and render failures both skip straight to the main screen.
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                jumpToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                jumpToMain();
            }
        }, 3500);
    }

    /**
     * Uses a fixed key and also stores the app name and per-store values. Unlike fetchAdConfig, it
     * does not apply the status/channel rule; otherwise it handles the response the same way.
     */
    private void loadAppConfig() {
        RxHttpNoBodyParam requestBuilder = RxHttp.get("api/queryConfigByKey");
        requestBuilder.add("key", "sweet.orange.korean.dramas");
        requestBuilder.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel configModel) {
                if (configModel.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> configData = configModel.getObj();
                    if (configData != null) {
                        // Values come straight from the map and are null for absent keys.
                        AdConfig.setAppName(configData.get("appName"));
                        AdConfig.setHuawei(configData.get("huawei"));
                        AdConfig.setVivo(configData.get("vivo"));
                        AdConfig.setXiaomi(configData.get("xiaomi"));
                        AdConfig.setOppo(configData.get("oppo"));
                        AdConfig.setThree(configData.get("three"));

                        if (configModel.getCloseAd() == 1) {
                            AdConfig.closeAd = true;
                        }

                        AdConfig.adMode = configModel.getVacation();
                        String adModeStr = configData.get("adMode");
                        if ("1".equals(adModeStr)) AdConfig.adMode = 1;
                        else if ("2".equals(adModeStr)) AdConfig.adMode = 2;
                        else if ("3".equals(adModeStr)) AdConfig.adMode = 3;
                        else if ("4".equals(adModeStr)) AdConfig.adMode = 4;
                        else if ("5".equals(adModeStr)) AdConfig.adMode = 5;

                        String adDelayStr = configData.get("adDelay");
                        if (!TextUtils.isEmpty(adDelayStr)) {
                            try {
                                AdActivity.adDelay = Integer.parseInt(adDelayStr) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        boolean hasZol = !TextUtils.isEmpty(configData.get("zol"));
                        if ((hasZol || AdConfig.adMode == 3) && AdConfig.checkConfig()) {
                            AdConfig.showSplash = false;
                        } else {
                            AdConfig.showSplash = true;
                        }
                    } else {
                        AdConfig.closeAd = configModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.closeAd = configModel.getCloseAd() == 1;
                }
                continueLaunch();
            }

            @Override
            public void onError(Throwable throwable) {
                // Shares retryCount with fetchAdConfig, so attempts from either path count toward
                // the same limit.
                if (retryCount > 2) {
                    continueLaunch();
                } else {
                    retryCount++;
                    loadAppConfig();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * With no ad code id there is nothing to load, so ads are forced off before the 500 ms delayed
     * step.
     */
    private void continueLaunch() {
        if (TextUtils.isEmpty(AdConfig.getCodeId())) {
            AdConfig.closeAd = true;
        }
        handler.postDelayed(() -> initAdAndProceed(), 500L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // When an existing task is brought forward to this activity, it finishes without running
        // the launch flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets the ad timing state that AdActivity reads, so each cold launch starts fresh.
        AdActivity.adStartTime = 0L;
        AdActivity.adEndTime = 0L;
        AdActivity.showAdOnLaunch = true;

        // Picks the request: loadAppConfig when the config key is "1" or no code id is set,
        // otherwise fetchAdConfig.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getCodeId())) {
            loadAppConfig();
        } else {
            fetchAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations remove the exit transition after finish.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // A launch left within the 500 ms wait does not go on to the main screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both must be set before super.onCreate inflates content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
