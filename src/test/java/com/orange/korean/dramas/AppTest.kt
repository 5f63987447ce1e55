package com.orange.korean.dramas

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import butterknife.internal.DebouncingOnClickListener
import configserver.ConfigServer
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs under Robolectric with the config stand-in server up (one per JVM, serving the shipped records plus the
 * test cases of config-cases.json) and the ad stand-in filling nothing.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        init {
            // Robolectric may load this class in more than one class loader. The JVM-wide property
            // keeps it to one server.
            if (System.getProperty("api.baseUrl") == null) {
                // Port 0 takes any free port, and baseUrl() reports the one bound.
                val server = ConfigServer(0, "stubs/configserver/config.json", "src/test/resources/config-cases.json")
                System.setProperty("api.baseUrl", server.baseUrl())
            }
        }
    }

    val app: App get() = ApplicationProvider.getApplicationContext()

    /** ButterKnife's debounce re-enables clicks through the main looper, whose queue a finished test drops. */
    @Before
    fun enableClicks() {
        // enabled is static. A test ending while it is false would make every later click be
        // ignored.
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    /** Lets the main looper run (its clock moving on) until the condition holds. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        // The limit is 15 s of wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each round moves the looper clock 50 ms so delayed posts fire. The sleep gives
            // background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The next activity the program started, started for real, or null. */
    fun startNext(): Activity? {
        // Reading the intent consumes it, so each call sees the next start.
        val intent: Intent = shadowOf(app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits until the program starts an activity of this class and starts it. */
    fun <T : Activity> awaitStarted(cls: Class<T>): T {
        var started: Activity? = null
        // The first activity started is taken whatever its class.
        waitUntil("start of ${cls.simpleName}") {
            started = startNext()
            started != null
        }
        // The cast throws if that first activity is of another class.
        return cls.cast(started)
    }
}
