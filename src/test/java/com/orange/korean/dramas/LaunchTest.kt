/*
 * Walks through StartActivity's privacy dialog. Declining finishes the screen and starts nothing.
 * Agreeing finishes it and starts LauncherActivity and then MainActivity, whose QMUITabSegment
 * titles are read and compared. A third launch after ShadowDialog.reset() shows no dialog and goes
 * straight to LauncherActivity, because the earlier consent is kept.
 */
package com.orange.korean.dramas

import com.evrarex.androidcustomcamera.utils.PrivacyDialog
import com.orange.korean.dramas.activity.LauncherActivity
import com.orange.korean.dramas.activity.StartActivity
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import sweet.orange.korean.dramas.R

class LaunchTest : AppTest() {
    /**
     * A null latest dialog casts to a null PrivacyDialog?, so the absence of a dialog can be
     * asserted.
     */
    private fun consentDialog() = ShadowDialog.getLatestDialog() as PrivacyDialog?

    @Test
    fun consentLaunchesIntoMainWithFourTabs() {
        val declined = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        consentDialog()!!.findViewById<android.view.View>(R.id.no).performClick()
        assertTrue(declined.isFinishing)
        // startNext returns null when no activity was queued, so declining started nothing.
        assertNull(startNext())

        val agreed = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val dialog = consentDialog()!!
        dialog.findViewById<android.view.View>(R.id.yes).performClick()
        assertTrue(agreed.isFinishing)
        awaitStarted(LauncherActivity::class.java)
        val main = awaitStarted(MainActivity::class.java)
        val tabs = main.findViewById<QMUITabSegment>(R.id.tabs)
        val titles = (0 until tabs.tabCount).map { tabs.getTab(it).text.toString() }
        println("Reached ${main.javaClass.name}; tabs: $titles")
        assertEquals(listOf("首页", "影视资讯", "播放器", "我的"), titles)

        // Clears the latest-dialog record, so the next check cannot see the dialog from the
        // earlier launch.
        ShadowDialog.reset()
        Robolectric.buildActivity(StartActivity::class.java).setup()
        assertNull(consentDialog())
        awaitStarted(LauncherActivity::class.java)
    }
}
