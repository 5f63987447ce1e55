/*
 * Drives TabUtils on a bare FragmentActivity whose content is a FrameLayout with id 42, the
 * container passed to initBottomBar. Two plain Fragment tabs, "a" and "b", are registered, and
 * changeFragment is called with 1, 0 and 2. Each step checks by tag which fragment is shown and
 * resumed and which is hidden and only started. Finally, a new TabUtils restores from a Bundle
 * holding "index" 1 on the same fragment manager.
 */
package com.evrarex.androidcustomcamera.utils

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.orange.korean.dramas.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class TabUtilsTest : AppTest() {
    /**
     * Both tabs use the Fragment class itself, so only their tags tell them apart.
     */
    private fun tabs() = TabUtils().apply { addTab(Fragment::class.java, "a"); addTab(Fragment::class.java, "b") }

    /** Switching adds each tab once, shows it resumed and hides the previous one; a past-the-end index is ignored; a restore refreshes to the saved tab. */
    @Test
    fun switchingShowsOneTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = 42 })
        val fm = activity.supportFragmentManager
        fun frag(tag: String) = fm.findFragmentByTag(tag)!!
        // A shown tab must be both unhidden and RESUMED; a hidden one stays at STARTED.
        fun showing(tag: String) = !frag(tag).isHidden && frag(tag).lifecycle.currentState == Lifecycle.State.RESUMED
        fun hiddenStarted(tag: String) = frag(tag).isHidden && frag(tag).lifecycle.currentState == Lifecycle.State.STARTED

        val tabs = tabs()
        tabs.initBottomBar(activity, 42, null)
        assertTrue(showing("a"))
        assertEquals(listOf("a"), fm.fragments.map { it.tag })
        tabs.changeFragment(activity, 1, fm, false)
        assertTrue(showing("b") && hiddenStarted("a"))
        val a = frag("a")
        tabs.changeFragment(activity, 0, fm, false)
        // assertSame shows that going back to tab 0 reuses the existing fragment instead of
        // creating a new one.
        assertSame(a, frag("a"))
        assertTrue(showing("a") && hiddenStarted("b"))
        // Index 2 is past the two tabs, so the state stays the same and no fragment is added.
        tabs.changeFragment(activity, 2, fm, false)
        assertTrue(showing("a") && hiddenStarted("b"))
        assertEquals(2, fm.fragments.size)

        // Makes b visible as well and adds an unrelated "other", so the restore must hide every
        // fragment except the saved tab, not only a.
        fm.beginTransaction().show(frag("b")).add(Fragment(), "other").commitNow()
        tabs().initBottomBar(activity, 42, Bundle().apply { putInt("index", 1) })
        assertTrue(showing("b") && hiddenStarted("a") && hiddenStarted("other"))
    }
}
