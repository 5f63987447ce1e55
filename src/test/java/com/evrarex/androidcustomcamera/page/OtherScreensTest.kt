/*
 * Starts from MainActivity's mine tab. It opens the feedback screen and checks, through the latest
 * toast and isFinishing, that the screen stays open on empty text and finishes on filled text. It
 * then clicks each link icon and checks that UserPrivateActivity's WebView loaded the matching
 * asset page.
 */
package com.evrarex.androidcustomcamera.page

import android.view.View
import com.evrarex.androidcustomcamera.MainActivity
import com.orange.korean.dramas.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sweet.orange.korean.dramas.R

class OtherScreensTest : AppTest() {
    /** From the mine tab: feedback refuses empty text and takes filled text; the two links load the agreement and the policy. */
    @Test
    fun feedbackAndPrivatePages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding!!.rbMine.performClick()
        val mine = main.supportFragmentManager.findFragmentByTag("MeFragment_Tag_Key")!!.requireView()

        mine.findViewById<View>(R.id.iv_feed_back).performClick()
        val feedback = awaitStarted(FeedBackActivity::class.java)
        // With the field still empty, the commit shows the first toast and leaves the activity
        // open.
        feedback.mBinding.tvCommitInfo.performClick()
        assertEquals("请输入意见内容!!", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        feedback.mBinding.etSuggestionContent.setText("好")
        feedback.mBinding.tvCommitInfo.performClick()
        assertEquals("意见提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)

        // Each click starts a new UserPrivateActivity, which awaitStarted takes before the next
        // click.
        mapOf(R.id.iv_user_rule to "user_agreement.html", R.id.iv_privacy to "privacy_policy.html").forEach { (id, page) ->
            mine.findViewById<View>(id).performClick()
            val web = awaitStarted(UserPrivateActivity::class.java).mBinding.web
            // lastLoadedUrl is the last URL passed to loadUrl on this WebView; pages are read from
            // the app's assets.
            assertEquals("file:///android_asset/$page", shadowOf(web).lastLoadedUrl)
        }
    }
}
