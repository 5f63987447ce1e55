/*
 * Fills the inherited list with one entry that pairs a label with RecorderActivity.
 */
package com.evrarex.androidcustomcamera.whole;

import android.view.View;

import com.evrarex.androidcustomcamera.base.activity.RVBaseActivity;
import com.evrarex.androidcustomcamera.base.beans.BaseRecyclerBean;
import com.evrarex.androidcustomcamera.whole.record.RecorderActivity;

public class WholeActivity extends RVBaseActivity {

    @Override
    protected void initGetData() {
        mBaseRecyclerBeen.add(new BaseRecyclerBean("视频录制这边走", RecorderActivity.class));
    }

    @Override
    public void itemClickBack(View view, int pos, boolean isLongClick, int comeFrom) {

    }
}
