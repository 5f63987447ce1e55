/*
 * Feeds the RVBaseActivity list screen a single EncodeDecodeTest entry when it asks for data, and
 * leaves item clicks unhandled.
 */
package com.evrarex.androidcustomcamera.blocks.atestcases

import android.view.View

import com.evrarex.androidcustomcamera.base.activity.RVBaseActivity
import com.evrarex.androidcustomcamera.base.beans.BaseRecyclerBean

class TestCaseActivity:RVBaseActivity() {
    override fun initGetData() {
        mBaseRecyclerBeen.add(BaseRecyclerBean("EncodeDecodeTest",0))
    }

    override fun itemClickBack(view: View?, position: Int, data: Boolean, currentClickViewID: Int) {
    }
}
