/*
 * Shows the user agreement or the privacy policy from bundled HTML assets in a WebView, chosen by
 * the app_agreement extra. After each page finishes loading, it calls the page's setCompany and
 * textModify scripts with the company and app names taken from string resources.
 */
package com.evrarex.androidcustomcamera.page

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evrarex.androidcustomcamera.databinding.ActivityPrivateWebBinding
import com.evrarex.androidcustomcamera.frame.BaseActivity
import sweet.orange.korean.dramas.R

class UserPrivateActivity : BaseActivity<ActivityPrivateWebBinding>() {
    override fun setViewBinding(): ActivityPrivateWebBinding {
        return ActivityPrivateWebBinding.inflate(layoutInflater)
    }


    override fun onInitView(savedInstanceState: Bundle?) {


    }

    override fun onInitData() {
        // A missing extra defaults to 1, the user agreement. Any value other than 1 or 2 leaves
        // the title unset and the WebView empty.
        val agreement = intent.getIntExtra("app_agreement",1)


        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        mBinding.web.settings.javaScriptEnabled = true
        mBinding.web.settings.defaultTextEncodingName = "UTF-8"


        // The client is set before loadUrl so that the first load already triggers the script
        // calls.
        mBinding.web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The script results are ignored.
                mBinding.web.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')") { s -> }
                mBinding.web.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')") { s -> }
            }
        }


        when (agreement) {
            2 -> {
                setCenterMainTitle("隐私协议")
                mBinding.web.loadUrl("file:///android_asset/privacy_policy.html")
            }

            1 -> {
                setCenterMainTitle("用户协议")
                mBinding.web.loadUrl("file:///android_asset/user_agreement.html")
            }

            else -> {}
        }



    }


}
