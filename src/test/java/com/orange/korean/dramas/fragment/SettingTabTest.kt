/*
 * Checks the 我的 tab and the screens behind it. The entries open their activities, the policy pages
 * load from ApiConfig.baseUrl, feedback needs one non-blank field, and the policy pages fall back
 * to bundled assets when every request fails. loadedUrl reads the last URL loaded into a
 * PrivacyActivity through Robolectric's WebView shadow.
 */
package com.orange.korean.dramas.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.orange.korean.dramas.AppTest
import com.orange.korean.dramas.activity.AboutActivity
import com.orange.korean.dramas.activity.FeedbackActivity
import com.orange.korean.dramas.activity.PrivacyActivity
import com.orange.korean.dramas.entity.ApiConfig
import com.orange.korean.dramas.files.HttpInitializer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import sweet.orange.korean.dramas.R
import java.io.IOException

class SettingTabTest : AppTest() {
    private fun loadedUrl(privacy: PrivacyActivity): String {
        val web = shadowOf(privacy.requireViewById<WebView>(R.id.webView))
        // lastLoadedUrl stays null until a loadUrl call reaches the WebView.
        waitUntil("page load") { web.lastLoadedUrl != null }
        return web.lastLoadedUrl
    }

    /** 我的: each entry opens its screen; the privacy policy and the agreement load the pages the server names. */
    @Test
    fun entriesOpenTheirScreens() {
        val page = mainOnTab(3, SettingFragment::class.java).requireView()
        page.requireViewById<View>(R.id.about).performClick()
        awaitStarted(AboutActivity::class.java)
        page.requireViewById<View>(R.id.feedback).performClick()
        awaitStarted(FeedbackActivity::class.java)
        page.requireViewById<View>(R.id.privacy).performClick()
        assertEquals(ApiConfig.baseUrl + "policy/privacy.html", loadedUrl(awaitStarted(PrivacyActivity::class.java)))
        page.requireViewById<View>(R.id.agreement).performClick()
        assertEquals(ApiConfig.baseUrl + "policy/agreement.html", loadedUrl(awaitStarted(PrivacyActivity::class.java)))
    }

    /** FeedbackActivity refuses three blank fields and stays; one filled field is accepted and closes it. */
    @Test
    fun feedbackNeedsOneFilledField() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = feedback.requireViewById<View>(R.id.btnSubmit)
        val fields = listOf(R.id.etContent, R.id.etContent1, R.id.etContent2).map { feedback.requireViewById<EditText>(it) }
        // Two spaces in each field check that whitespace alone counts as blank.
        fields.forEach { it.setText("  ") }
        submit.performClick()
        // Idling the main looper runs work posted by the click, such as the toast, before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)

        // Only the third field is filled, so one field is enough.
        fields[2].setText("画面卡顿")
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    /** When the server cannot be reached, the agreement and the privacy policy load the bundled assets. */
    @Test
    fun privacyFallsBackToAssetsWhenServerFails() {
        // Every request through this client throws before it reaches the network, as it would with
        // an unreachable server.
        RxHttp.init(OkHttpClient.Builder().addInterceptor { throw IOException("server down") }.build())
        try {
            // Type 1 is the agreement and type 0 the privacy policy, each paired with the asset it
            // should fall back to.
            for ((type, asset) in listOf(1 to "user_agreement.html", 0 to "privacy_policy.html")) {
                val intent = Intent(app, PrivacyActivity::class.java).putExtra("type", type)
                val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
                assertEquals("file:///android_asset/$asset", loadedUrl(privacy))
                // Opening the asset shows that the file really ships: open throws if it is
                // missing, which the URL comparison alone would not catch.
                app.assets.open(asset).close()
            }
        } finally {
            // Re-running the app's HTTP setup in finally keeps later tests from inheriting the
            // failing client, even when an assertion fails.
            HttpInitializer.initHttp(app)
        }
    }
}
