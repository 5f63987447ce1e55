package com.orange.korean.dramas.activity

import com.orange.korean.dramas.AppTest
import com.orange.korean.dramas.MainActivity
import com.orange.korean.dramas.ad.AdActivity
import com.orange.korean.dramas.ad.AdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class LauncherConfigTest : AppTest() {
    /**
     * JUnit makes a new instance per test method, so each test restores the values it started
     * with.
     */
    private val saved = Triple(AdConfig.adMode, AdConfig.showSplash, AdActivity.adDelay)

    @After
    fun resetStatics() {
        // closeAd is reset to false, not to a saved value.
        AdConfig.closeAd = false
        AdConfig.adMode = saved.first
        AdConfig.showSplash = saved.second
        AdActivity.adDelay = saved.third
        // Nulls clear the key and code id so later tests launch without them.
        AdConfig.setAppName(null)
        AdConfig.setHuawei(null)
    }

    /** Launches with ad config key [key] (code id present → fetchAdConfig) and waits for the jump to MainActivity. */
    private fun launch(key: String) {
        AdConfig.setAppName(key)
        // Only the presence of a code id matters. It makes the launcher fetch the ad config.
        AdConfig.setHuawei("td-code")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitUntil("launcher of $key to finish") { launcher.isFinishing }
        // Every case must end in MainActivity, errors included.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun closeAdAfter(key: String): Boolean {
        // Cleared first so the result reflects this launch alone.
        AdConfig.closeAd = false
        launch(key)
        return AdConfig.closeAd
    }

    /** closeAd: status "0" with this channel's (huawei) entry "1.1", or closeAd=1; nothing else. */
    @Test
    fun closeAdFromStatusAndChannelOrFlag() {
        // Each key names a case served from config-cases.json.
        assertEquals(true, closeAdAfter("td.close.status"))
        assertEquals(false, closeAdAfter("td.close.other"))
        assertEquals(false, closeAdAfter("td.close.on"))
        assertEquals(true, closeAdAfter("td.close.flag"))
    }

    /** adMode "1".."5" overrides vacation, others keep it; adDelay is minutes, a bad number keeps the old one; splash off on zol or mode 3. */
    @Test
    fun adModeDelayAndSplash() {
        AdActivity.adDelay = 4242
        AdConfig.showSplash = true
        launch("td.mode3")
        // A delay of 5 minutes becomes 300,000 ms, and mode 3 turns the splash off.
        assertEquals(listOf(3, 300000, false), listOf(AdConfig.adMode, AdActivity.adDelay, AdConfig.showSplash))

        AdActivity.adDelay = 4242
        AdConfig.showSplash = true
        launch("td.mode.bad")
        // A delay that is not a number leaves 4242 in place.
        assertEquals(listOf(2, 4242, false), listOf(AdConfig.adMode, AdActivity.adDelay, AdConfig.showSplash))

        // Starts false, so true afterwards shows the launch set it.
        AdConfig.showSplash = false
        launch("td.mode5")
        assertEquals(listOf(5, 4242, true), listOf(AdConfig.adMode, AdActivity.adDelay, AdConfig.showSplash))
    }

    /** An unknown key (404) is tried three times, then the launch goes on untouched; a non-200 reply takes its closeAd. */
    @Test
    fun errorsRetryThriceThenContinue() {
        // 9 is outside "1".."5", so any change would have to come from a reply.
        AdConfig.adMode = 9
        launch("td.missing")
        // Three 404 log lines mean one try plus two retries.
        val tries = ShadowLog.getLogsForTag("RxHttp").count { "key=td.missing -> 404" in it.msg }
        assertEquals(listOf(3, 9, false), listOf(tries, AdConfig.adMode, AdConfig.closeAd))

        launch("td.code500")
        assertEquals(listOf(9, true), listOf(AdConfig.adMode, AdConfig.closeAd))
    }
}
