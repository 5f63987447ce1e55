/*
 * Supplies the item list for a recycler-based screen inherited from RVBaseActivity by adding two
 * entries, each pairing a text label with an activity class.
 */
package com.evrarex.androidcustomcamera.blocks.others;

import android.view.View;

import com.evrarex.androidcustomcamera.base.activity.RVBaseActivity;
import com.evrarex.androidcustomcamera.base.beans.BaseRecyclerBean;
import com.evrarex.androidcustomcamera.blocks.others.changeHue.ChangeHueActivity;
import com.evrarex.androidcustomcamera.blocks.others.changeVoice.ChangeVoiceActivity;

public class OthersActivity extends RVBaseActivity {

    @Override
    protected void initGetData() {
        // Entries are appended in call order, so the ChangeHueActivity entry goes into the list
        // before the ChangeVoiceActivity one.
        mBaseRecyclerBeen.add(new BaseRecyclerBean("修改hue", ChangeHueActivity.class));
        mBaseRecyclerBeen.add(new BaseRecyclerBean("变声", ChangeVoiceActivity.class));
    }

    @Override
    public void itemClickBack(View v, int pos, boolean isLongClick, int source) {
    }

}
