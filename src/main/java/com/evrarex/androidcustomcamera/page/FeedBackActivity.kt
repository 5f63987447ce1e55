/*
 * Feedback screen. Tapping submit checks that the suggestion field has text, shows a toast and
 * closes the screen; the back icon closes it directly.
 */
package com.evrarex.androidcustomcamera.page

import android.os.Bundle
import android.text.Editable
import android.widget.Toast
import com.evrarex.androidcustomcamera.databinding.ActivityFeedBackBinding
import com.evrarex.androidcustomcamera.frame.BaseActivity

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {

    override fun initParamConfig() {
        super.initParamConfig()
        setHideTitleBar(false)
        setTopBarView(false)
        setloadingState(false)
        setNeedEvent(false)
    }

    override fun setViewBinding(): ActivityFeedBackBinding = ActivityFeedBackBinding.inflate(layoutInflater)

    override fun onInitView(savedInstanceState: Bundle?) {
        mBinding.tvCommitInfo.setOnClickListener {
            val text: Editable? = mBinding.etSuggestionContent.text
            // Only empty text is rejected, so a field of spaces passes the check. A null Editable
            // turns into the text "null" and is not treated as empty.
            if (text.toString().isEmpty()) {
                Toast.makeText(mContext, "请输入意见内容!!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // On success the toast is shown first, then finish() closes the screen.
            Toast.makeText(mContext, "意见提交成功", Toast.LENGTH_SHORT).show()
            finish()
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onInitData() {

    }
}
