/*
 * Exercises MainActivity's home and local tabs and its all-files-access path. The home test reads
 * the home list adapter and checks there is one movie per tag, the one with the lowest id in
 * DBManager. It then clicks a row and checks MovieInfoActivity shows that movie. The local test
 * inserts three Room rows, types 1 to 3, and visits each page of the sliding tab. The third test
 * grants runtime storage permissions but sets the all-files app op to errored, goes through the
 * explain dialog into settings, then allows the op and returns a cancelled result, expecting the
 * picker anyway.
 */
package com.evrarex.androidcustomcamera.page

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrarex.androidcustomcamera.MainActivity
import com.evrarex.androidcustomcamera.db.DBManager
import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.evrarex.androidcustomcamera.entity.Movie
import com.evrarex.androidcustomcamera.utils.PermissionExplainDialog
import com.flyco.tablayout.SlidingTabLayout
import com.orange.korean.dramas.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration
import sweet.orange.korean.dramas.R

class HomeAndLocalTest : AppTest() {
    @Suppress("UNCHECKED_CAST")
    private fun <T> adapterOf(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<T, *>)

    /** The home tab lists the first movie of each tag from blueberry.db; a tap opens MovieInfoActivity showing it. */
    @Test
    fun homeListsOnePerTagAndOpensMovieInfo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding!!.rbHome.performClick()
        val rv = main.supportFragmentManager.findFragmentByTag("HomeFragment_Tag_Key")!!.requireView()
            .findViewById<RecyclerView>(R.id.home_rv)
        val adapter = adapterOf<Movie>(rv)
        waitUntil("home list") { adapter.itemCount > 0 }
        val movies = adapter.data
        // The distinct list equals the full list only if no tag repeats; for example, tags [a, b,
        // a] give distinct [a, b] and the check fails.
        assertEquals(movies.map { it.tag }.distinct(), movies.map { it.tag })
        // Each listed movie must be the row with the smallest id among the rows DBManager returns
        // for its tag.
        movies.forEach { m -> assertEquals(DBManager.queryCategory2(m.tag).minOf { it.id }, m.id) }

        // An explicit 1080x1920 measure and layout binds the visible rows, so a holder exists for
        // position 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val info = awaitStarted(MovieInfoActivity::class.java)
        val movie = movies[1]
        // The name is filled in after the activity starts, so the test waits for it; type and
        // director are checked once the name matches.
        waitUntil("movie info") { info.mBinding.tvComicName.text.toString() == movie.name }
        assertEquals(movie.movieType, info.mBinding.tvType.text.toString())
        assertEquals(movie.director, info.mBinding.tvAuthor.text.toString())
    }

    /** The video, audio and image tabs of the first main tab list the Room rows of their type. */
    @Test
    fun localTabsListRoomRowsByType() {
        // Rows have types 1, 2 and 3, matching tab index i through querySource(i + 1).
        val rows = (1..3).map { LocalSourceEntity(path = "/sdcard/tc/$it", type = it, name = "tc$it", mimeType = "m/$it") }
        DBManager.insertSource(rows)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val local = main.supportFragmentManager.findFragmentByTag("CategoryFragment_Tag_Key") as LocalFragment
        val tabs = local.requireView().findViewById<SlidingTabLayout>(R.id.paper_tab)
        // The audio page's list has the id rv_video, the same id as the video page's list.
        val fragments = listOf("VideoFragment" to R.id.rv_video, "AudioFragment" to R.id.rv_video, "ImageFragment" to R.id.rv_image)
        fragments.forEachIndexed { i, (name, rvId) ->
            ((tabs.getChildAt(0) as ViewGroup).getChildAt(i)).performClick()
            // Selecting a tab does not resume the page at once, so the test waits for a resumed
            // fragment of that class.
            waitUntil("page $i") { local.childFragmentManager.fragments.any { it.javaClass.simpleName == name && it.isResumed } }
            val f = local.childFragmentManager.fragments.first { it.javaClass.simpleName == name }
            val adapter = adapterOf<LocalSourceEntity>(f.requireView().findViewById(rvId))
            val stored = DBManager.querySource(i + 1)
            // Compared with ==, so the adapter must hold the stored rows in the same order and no
            // others.
            waitUntil("$name list") { adapter.data == stored }
            assertTrue(stored.any { it.path == "/sdcard/tc/${i + 1}" })
        }
    }

    /** All-files access granted in system settings, which answers RESULT_CANCELED, goes on to the local add and to the chosen tool's picker. */
    @Test
    fun allFilesAccessFromSettingsResumesAddAndTool() {
        // Gives the shadow environment an external storage directory for the storage checks.
        ShadowEnvironment.addExternalDir("sdcard")
        // Runtime permissions are granted up front, so only the all-files app op decides which
        // path the click takes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fun allFiles(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun throughSettings(button: View) {
            // With the op errored, the access check fails and the click shows
            // PermissionExplainDialog.
            allFiles(AppOpsManager.MODE_ERRORED)
            button.performClick()
            (ShadowDialog.getLatestDialog() as PermissionExplainDialog).findViewById<View>(R.id.yes).performClick()
            val settings = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
            // Drains the queue of started activities, so the picker check reads only what starts
            // after the result.
            while (shadowOf(app).nextStartedActivity != null) Unit
            allFiles(AppOpsManager.MODE_ALLOWED)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps within 600 ms
            // The result is cancelled, but the op is now allowed, so going on to the picker
            // depends on re-checking access, not on the result code.
            shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
            assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", shadowOf(app).nextStartedActivity?.component?.className)
        }
        // The first pass starts from the local tab's add button.
        throughSettings(main.supportFragmentManager.findFragmentByTag("CategoryFragment_Tag_Key")!!.requireView().findViewById(R.id.iv_add_new))
        main.mBinding!!.rvTools.performClick()
        // The second pass, after switching to the tools tab, starts from its second tool button.
        throughSettings(main.supportFragmentManager.findFragmentByTag("ToolsFragment_Tag_Key")!!.requireView().findViewById(R.id.iv_two))
    }
}
