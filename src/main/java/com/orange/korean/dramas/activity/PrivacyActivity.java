/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the integer "type"
 * extra that start() puts in the intent: 0 selects the privacy policy, any other value the user
 * agreement. initViews() sets up the WebView and its page-finished hook, sets the top-bar title,
 * then starts one GET to api/getPolicyInfo. A reply with code 200 supplies a page path that is
 * joined to ApiConfig.baseUrl; a different code or a failed request loads a bundled asset page
 * instead. After each page finishes loading, the company name and app name are pushed into it
 * through JavaScript calls.
 */
package com.orange.korean.dramas.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.orange.korean.dramas.base.BaseActivity;
import com.orange.korean.dramas.entity.ApiConfig;
import com.orange.korean.dramas.entity.ChannelIdConfig;
import com.orange.korean.dramas.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import sweet.orange.korean.dramas.R;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    /**
     * Any type other than 0 opens the user agreement, and initViews reads the extra with 0 as its
     * default, so an intent without it shows the privacy policy.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context,PrivacyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type",0);
        WebSettings webSettings = webView.getSettings();
        // JavaScript has to be enabled for the setCompany and textModify calls made in
        // onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // The client is set before any loadUrl call, so every page gets the two script calls,
        // whether it comes from the server or from the assets.
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String company = getString(R.string.companyname);
                // The script is built by wrapping the string resource in single quotes; for
                // example, a companyname value of Acme gives setCompany('Acme').
                webView.evaluateJavascript("setCompany('"+company+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

                webView.evaluateJavascript("textModify('"+getString(R.string.app_name)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

        // The title and the request must match: type 0 pairs the privacy title with
        // loadPrivacyPolicy, and every other type uses the agreement pair.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    /**
     * Asks for the policy record using the fixed identifier "sweet.orange.korean.dramas" and the
     * current channel ID. RxLife.toMain delivers the callbacks on the main thread and ties them to
     * this activity, so loadUrl runs on the UI thread.
     */
    private void loadPrivacyPolicy() {
        // Every callback below dismisses this dialog; on success both onNext and onComplete call
        // dismissLoadingDialog.
        showLoadingDialog("加载中...");
        RxHttpNoBodyParam request = RxHttp.get("api/getPolicyInfo");
        request.add("umengid", "sweet.orange.korean.dramas");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel modelResponse) {
                        System.out.println("onNext: " + modelResponse);
                        dismissLoadingDialog();
                        if (modelResponse.getCode() == 200) {
                             // The server path is appended to ApiConfig.baseUrl exactly as
                             // received, with no separator added between them.
                             String url = ApiConfig.baseUrl + modelResponse.getObj().getPageUrl();
                             webView.loadUrl(url);
                        } else {
                            // The asset page is picked by the channel string resource, and any
                            // channel not listed gets privacy_policy.html.
                            String channel = getString(R.string.channel);
                            String url;
                            switch (channel) {
                                case "vivo":
                                    url = "file:///android_asset/privacy_policy_vivo.html";
                                    break;
                                case "three":
                                    url = "file:///android_asset/privacy_policy_three.html";
                                    break;
                                case "xiaomi":
                                    url = "file:///android_asset/privacy_policy_xiaomi.html";
                                    break;
                                default:
                                    url = "file:///android_asset/privacy_policy.html";
                            }
                            webView.loadUrl(url);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request uses the same channel-based asset choice as a non-200
                        // reply, so the user always gets a page.
                        dismissLoadingDialog();
                        System.out.println("onError: " + t.getMessage());
                        String url;
                        String channel = getString(R.string.channel);
                        switch (channel) {
                            case "vivo":
                                url = "file:///android_asset/privacy_policy_vivo.html";
                                break;
                            case "three":
                                url = "file:///android_asset/privacy_policy_three.html";
                                break;
                            case "xiaomi":
                                url = "file:///android_asset/privacy_policy_xiaomi.html";
                                break;
                            default:
                                url = "file:///android_asset/privacy_policy.html";
                        }
                         webView.loadUrl(url);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }

                });
    }

    /**
     * Sends the same request as loadPrivacyPolicy, but with ".UserRule" appended to the
     * identifier; its fallback is a single asset page for all channels.
     */
    private void loadUserAgreement() {
        showLoadingDialog("加载中...");
        RxHttpNoBodyParam request = RxHttp.get("api/getPolicyInfo");
        request.add("umengid", "sweet.orange.korean.dramas.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel modelResponse) {
                        System.out.println("onNext: " + modelResponse);
                        dismissLoadingDialog();
                        String url;
                        if (modelResponse.getCode() == 200) {
                            url = ApiConfig.baseUrl + modelResponse.getObj().getPageUrl();
                            webView.loadUrl(url);
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoadingDialog();
                        System.out.println("onError: " + t.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }

                });
    }

    private void onBackClicked(View v) {
        finish();
    }
}
