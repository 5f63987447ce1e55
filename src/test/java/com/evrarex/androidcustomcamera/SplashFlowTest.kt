/*
 * Drives the launch path with consent already stored. It writes the preferences that mark privacy
 * as answered and first launch as done, and initialises the SDK. It then builds SplashActivity,
 * waits for MainActivity to start, and clicks each bottom button to check which tagged fragment is
 * visible. Constants.vacation is global state changed during the splash flow, so finally puts it
 * back to "0" for later tests.
 */
package com.evrarex.androidcustomcamera

import android.content.Context
import androidx.fragment.app.Fragment
import com.evrarex.androidcustomcamera.page.HomeFragment
import com.evrarex.androidcustomcamera.page.LocalFragment
import com.evrarex.androidcustomcamera.page.MineFragment
import com.evrarex.androidcustomcamera.page.ToolFragment
import com.evrarex.androidcustomcamera.utils.SPHelper
import com.orange.korean.dramas.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SplashFlowTest : AppTest() {
    /** Stored consent: splash asks the stand-in server for advert control, reaches MainActivity; its radio tabs switch fragments. */
    @Test
    fun splashReachesMainAndTabsSwitch() {
        // commit() writes synchronously, so the flag is stored before SplashActivity is built two
        // lines below.
        app.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit()
        SPHelper.setInt("app_first_launcher", 1)
        app.agreePrivacyInitSdk()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val main = awaitStarted(MainActivity::class.java)
            assertTrue(splash.isFinishing)
            // Checks the value set during the splash flow; the finally block restores "0" whether
            // or not this passes.
            assertEquals("1", Constants.vacation)

            val fm = main.supportFragmentManager
            // A fragment counts as shown only when it is found by tag and is visible; hidden or
            // never-added tabs give null, so the following `is` checks fail for them.
            fun shown(tag: String): Fragment? = fm.findFragmentByTag(tag)?.takeIf { it.isVisible }
            assertTrue(shown("CategoryFragment_Tag_Key") is LocalFragment)
            val b = main.mBinding!!
            b.rbHome.performClick()
            assertTrue(shown("HomeFragment_Tag_Key") is HomeFragment)
            // Switching hides the previous fragment instead of removing it, so it can still be
            // found by its tag.
            assertTrue(fm.findFragmentByTag("CategoryFragment_Tag_Key")!!.isHidden)
            b.rvTools.performClick()
            assertTrue(shown("ToolsFragment_Tag_Key") is ToolFragment)
            b.rbMine.performClick()
            assertTrue(shown("MeFragment_Tag_Key") is MineFragment)
            b.rbCategroy.performClick()
            // After the round trip, exactly one fragment, the category one, is visible, which
            // proves every other tab was hidden again.
            assertEquals(listOf("CategoryFragment_Tag_Key"), fm.fragments.filter { it.isVisible }.map { it.tag })
        } finally {
            Constants.vacation = "0"
        }
    }
}
