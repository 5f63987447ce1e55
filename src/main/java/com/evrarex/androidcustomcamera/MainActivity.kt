/*
 * Hosts four bottom-tab fragments in one container and switches between them when a radio button
 * in the bottom group is checked. onInitView reads the four button ids and registers the fragments
 * with TabUtils in a fixed order. It then hands TabUtils the container id and saved state and
 * checks the first button. A checked-change listener maps the checked id to that tab's index and
 * asks TabUtils to show it. onDestroy clears TabUtils.
 */
package com.evrarex.androidcustomcamera

import android.os.Bundle
import android.widget.RadioGroup
import com.evrarex.androidcustomcamera.databinding.ActivityMainDiffBinding
import com.evrarex.androidcustomcamera.frame.BaseActivity
import com.evrarex.androidcustomcamera.page.HomeFragment
import com.evrarex.androidcustomcamera.page.LocalFragment
import com.evrarex.androidcustomcamera.page.MineFragment
import com.evrarex.androidcustomcamera.page.ToolFragment
import com.evrarex.androidcustomcamera.utils.TabUtils

class MainActivity : BaseActivity<ActivityMainDiffBinding?>() {
    private var tabUtils: TabUtils? = null
    /**
     * The view ids are cached once in onInitView so the listener can compare a checked id against
     * them.
     */
    private var viewCategoryId = 0
    private var viewHomeId = 0
    private var viewMineId = 0
    private var viewToolsId = 0
    /**
     * Keeps the last matched tab index; a checked id matching no button leaves it unchanged, -1
     * before any match.
     */
    private var position = -1
    override fun initParamConfig() {
        super.initParamConfig()
        setHideTitleBar(false)
        setTopBarView(false)
        setloadingState(false)
        setNeedEvent(false)
        statusBarDarkFont = false
    }

    override fun setViewBinding(): ActivityMainDiffBinding {
        return ActivityMainDiffBinding.inflate(layoutInflater)
    }

    override fun onInitData() {}
    override fun onInitView(savedInstanceState: Bundle?) {
        viewCategoryId = mBinding!!.rbCategroy.id
        viewHomeId = mBinding!!.rbHome.id
        viewToolsId = mBinding!!.rvTools.id
        viewMineId = mBinding!!.rbMine.id
        // The order of these four addTab calls fixes the indices 0 to 3 that the listener below
        // passes to changeFragment.
        tabUtils = TabUtils().also { it.addTab(LocalFragment::class.java, "CategoryFragment_Tag_Key") }
        tabUtils?.addTab(
            HomeFragment::class.java,
            "HomeFragment_Tag_Key"
        )
        tabUtils?.addTab(
            ToolFragment::class.java,
            "ToolsFragment_Tag_Key"
        )
        tabUtils?.addTab(
            MineFragment::class.java,
            "MeFragment_Tag_Key"
        )
        // Called only after all four tabs are registered, with the container id and the saved
        // state.
        tabUtils?.initBottomBar(
            this,
            mBinding!!.flContainer.id,
            savedInstanceState
        )
        // Checked before the listener is attached, so this initial selection does not reach
        // changeFragment.
        mBinding!!.rbCategroy.isChecked = true
        mBinding!!.rg.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            if (group.isPressed) return@setOnCheckedChangeListener
            // Example: checking rbMine gives position 3, the fourth tab added, MineFragment.
            if (checkedId == viewCategoryId) {
                position = 0
            } else if (checkedId == viewHomeId) {
                position = 1
            } else if (checkedId == viewToolsId) {
                position = 2
            } else if (checkedId == viewMineId) {
                position = 3
            }
            tabUtils?.changeFragment(
                mContext,
                position,
                supportFragmentManager,
                false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown.
        tabUtils?.clear()
    }
}
