/*
 * Checks how the splash screen turns server advert-control results into Constants.adDisable and
 * Constants.vacation, by building the real splash activity and emitting crafted results into its
 * view model's flow.
 */
package com.evrarex.androidcustomcamera

import android.content.Context
import android.os.Looper
import com.evrarex.androidcustomcamera.entity.AdvertEntity
import com.evrarex.androidcustomcamera.entity.Results
import com.evrarex.androidcustomcamera.utils.SPHelper
import com.google.gson.Gson
import com.orange.korean.dramas.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashAdRulesTest : AppTest() {
    /**
     * Both constants are static, so they are reset after each test and later tests do not see
     * these values.
     */
    @After
    fun resetConstants() {
        Constants.adDisable = false
        Constants.vacation = "0"
    }

    /** huawei build: adStatus "0" + splash id "1.1" or closeAd "1" disable ads; other ids/fields do not; vacation is copied; no splash id opens main. */
    @Test
    fun adDisableRulesForHuawei() {
        app.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit()
        SPHelper.setInt("app_first_launcher", 1)
        app.agreePrivacyInitSdk()
        val flow = Robolectric.buildActivity(SplashActivity::class.java).setup().get().mViewModel!!.advertControlFlow
        // Waits until the flow holds the screen's own first result, so the crafted results below
        // are emitted after it.
        waitUntil("server's advert control") { flow.replayCache.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        fun adDisableAfter(advert: String, closeAd: String, vacation: String): Boolean {
            // Cleared before every emission, so a true left by an earlier case cannot pass a case
            // that expects false.
            Constants.adDisable = false
            val entity = Gson().fromJson(advert, AdvertEntity::class.java)
            runBlocking { flow.emit(Results(200, "ok", entity, closeAd, vacation)) }
            // Idling the main looper lets the collector act on the emission before the constants
            // are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(vacation, Constants.vacation)
            return Constants.adDisable
        }
        assertEquals(true, adDisableAfter("""{"adStatus":"0","splashAdvCodeId":"1.1"}""", "0", "2"))
        assertEquals(false, adDisableAfter("""{"adStatus":"0","splashAdvCodeId":"9","interactionAdvCodeId":"1.1","bannerAdvCodeId":"1.1","rewardAdvCodeId":"1.1"}""", "0", "3"))
        assertEquals(false, adDisableAfter("""{"adStatus":"1","splashAdvCodeId":"1.1"}""", "0", "4"))
        // Drains the activities started so far, so the last check sees only what the final
        // emission starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        assertEquals(true, adDisableAfter("""{"adStatus":"1","splashAdvCodeId":""}""", "1", "5"))
        // no splash id: straight on to the main screen
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
