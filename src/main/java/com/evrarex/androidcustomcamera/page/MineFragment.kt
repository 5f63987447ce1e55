/*
 * Builds the profile page: it loads a native express ad into a container, sets fixed footer text,
 * and wires three buttons. One button opens feedback. The other two both open UserPrivateActivity
 * and differ only by the app_agreement extra, 1 for the user agreement button and 2 for the
 * privacy button.
 */
package com.evrarex.androidcustomcamera.page

import android.content.Intent
import android.view.LayoutInflater
import com.evrarex.androidcustomcamera.adv.AdManager
import com.evrarex.androidcustomcamera.databinding.FragmentMineBinding
import com.evrarex.androidcustomcamera.frame.BaseFragment

class MineFragment : BaseFragment<FragmentMineBinding>() {
    override fun setViewBinding(inflater: LayoutInflater): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun onInitData() {
    }

    override fun onInitView() {
        // The hosting activity and the ad container are passed so the ad loads as soon as the view
        // is set up.
        AdManager.instance.showNativeExpressAd(activity, mBinding.flContainerAd)
        mBinding.tvIcp.text = "粤ICP备2023059117号-28A"
        mBinding.ivFeedBack.setOnClickListener {
            startActivity(Intent(mContext, FeedBackActivity::class.java))
        }
        mBinding.ivUserRule.setOnClickListener {
            val intent = Intent(mContext, UserPrivateActivity::class.java)
            intent.putExtra("app_agreement", 1)
            startActivity(intent)
        }
        mBinding.ivPrivacy.setOnClickListener {
            val intent = Intent(mContext, UserPrivateActivity::class.java)
            intent.putExtra("app_agreement", 2)
            startActivity(intent)
        }
    }
}
