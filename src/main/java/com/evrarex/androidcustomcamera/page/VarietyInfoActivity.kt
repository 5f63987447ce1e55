/*
 * Shows a detail screen for an item passed in by intent, with black title and status bars, a white
 * title taken from the movieName extra, and a return arrow on the left.
 */
package com.evrarex.androidcustomcamera.page

import android.os.Bundle
import com.evrarex.androidcustomcamera.databinding.ActivityVarietyInfoBinding
import com.evrarex.androidcustomcamera.frame.BaseActivity
import sweet.orange.korean.dramas.R

class VarietyInfoActivity : BaseActivity<ActivityVarietyInfoBinding>() {


    override fun initParamConfig() {
        // The super call comes first, so these colour settings are applied after the base setup.
        super.initParamConfig()
        setTitleBarBackgroundColor(R.color.black)
        setStatusViewColor(R.color.black)
        statusBarDarkFont = false
    }

    override fun setViewBinding(): ActivityVarietyInfoBinding {
        return ActivityVarietyInfoBinding.inflate(layoutInflater)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val id = intent.getIntExtra("movieId", 1)
        // If movieName is missing, the nullable extra's toString gives the text "null" as the
        // title.
        setCenterMainTitle(intent.getStringExtra("movieName").toString(), R.color.white)
        setLeftImage(R.drawable.ic_image_return)


    }

    override fun onInitData() {
    }


}
