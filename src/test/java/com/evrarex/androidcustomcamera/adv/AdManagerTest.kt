/*
 * Checks AdManager's init gate by setting its private static sInit flag through reflection,
 * calling start before and after init, and reading callbacks and toasts. Both sInit and sStart are
 * shared static state, so they are saved first and restored in finally.
 */
package com.evrarex.androidcustomcamera.adv

import android.os.Looper
import com.orange.korean.dramas.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AdManagerTest : AppTest() {
    /**
     * The field is read and written with a null receiver, so it must be static; isAccessible lets
     * the private field be changed.
     */
    private val sInit = AdManager::class.java.getDeclaredField("sInit").apply { isAccessible = true }

    /** start before init only toasts and never calls back; after init it calls success; a second init is refused. */
    @Test
    fun startNeedsInit() {
        val (wasInit, wasStart) = sInit.getBoolean(null) to AdManager.sStart
        sInit.setBoolean(null, false)
        try {
            var heard: String? = null
            val callback = object : AdManager.AdSdkCallBack {
                override fun success() { heard = "success" }
                override fun fail(code: Int, msg: String) { heard = "fail" }
            }
            AdManager.instance.start(app, callback)
            // The toast is posted through the main looper, so idling it first makes the toast
            // visible to ShadowToast.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("还没初始化SDK，请先进行初始化", ShadowToast.getTextOfLatestToast())
            assertNull(heard)

            AdManager.instance.init(app)
            AdManager.instance.start(app, callback)
            // success may arrive later than the start call, so the test waits instead of checking
            // right away.
            waitUntil("success") { heard == "success" }
            AdManager.instance.init(app)
            assertEquals("您已经初始化过了", ShadowToast.getTextOfLatestToast())
        } finally {
            sInit.setBoolean(null, wasInit)
            AdManager.sStart = wasStart
        }
    }
}
