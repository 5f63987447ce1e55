/*
 * Registers FakeMediaStore for the "media" authority and fills its rows per kind before each
 * screen opens, then checks the local video, image and audio screens and WenjActivity. Shared
 * extensions do three things: lay out a RecyclerView at 1080x800, scroll to a row and return its
 * holder, and collect the visible texts of a view tree. The open helper grants write permission,
 * builds the activity and waits until the adapter holds the expected number of rows. The last test
 * skips that grant to see each screen's empty view.
 */
package com.orange.korean.dramas.activity

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore.Audio.Media.DURATION
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orange.korean.dramas.AppTest
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import sweet.orange.korean.dramas.R

/** MediaStore stand-in for the "media" authority: rows per kind ("images", "video", "audio"). */
class FakeMediaStore : ContentProvider() {
    val rows = HashMap<String, List<Map<String, Any>>>()
    override fun onCreate() = true
    /**
     * Builds a cursor with exactly the requested columns, each filled from the row map, where a
     * missing key gives null. Selection, arguments and sort order are ignored, so rows come back
     * in the order they were put.
     */
    override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(projection).apply { rows[uri.pathSegments[1]]?.forEach { r -> addRow(projection!!.map { r[it] }) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/**
 * A view that is not VISIBLE hides its whole subtree; texts come out in depth-first order, and
 * since buttons are TextViews their labels count too.
 */
fun View.shownTexts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

fun RecyclerView.layOut() {
    // The fixed 800 px height means only rows that fit are bound, which is why laidOutRow scrolls
    // first.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 800)
}

/** Scrolls to row [pos], lays the list out and returns the row's holder. */
fun RecyclerView.laidOutRow(pos: Int): RecyclerView.ViewHolder {
    // Scrolling before layout makes the layout bind a holder for pos even when it lies off screen.
    scrollToPosition(pos)
    layOut()
    return findViewHolderForAdapterPosition(pos)!!
}

class LocalMediaTest : AppTest() {
    /**
     * Registers a provider for "media" and returns its map, so the rows are put after registration
     * and read at query time.
     */
    private fun media(kind: String, vararg items: Map<String, Any>) =
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media").rows.put(kind, items.toList())

    private fun <A : Activity> open(cls: Class<A>, list: Int, rows: Int): Pair<A, RecyclerView> {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(cls).setup().get()
        val rv = activity.findViewById<RecyclerView>(list)!!
        // The list fills after setup, so the test waits until the adapter holds exactly this many
        // items.
        waitUntil("$rows rows") { (rv.adapter as BaseQuickAdapter<*, *>).data.size == rows }
        return activity to rv
    }

    /** The video list shows MediaStore videos; a tap plays that path in SimplePlayer. */
    @Test
    fun videoTapPlaysItsPath() {
        media("video", mapOf(DATA to "/sdcard/Movies/a.mp4", DISPLAY_NAME to "a.mp4"), mapOf(DATA to "/sdcard/Movies/b.mp4", DISPLAY_NAME to "b.mp4"))
        val (_, rv) = open(LocalVideoActivity::class.java, R.id.list, 2)
        rv.laidOutRow(1).itemView.performClick()
        val player = awaitStarted(SimplePlayer::class.java)
        // The path reaches the player in the "rawId" extra; row 1 is b.mp4 because rows keep the
        // order they were put in.
        assertEquals("/sdcard/Movies/b.mp4", player.intent.getStringExtra("rawId"))
    }

    /** The image grid shows MediaStore images; a tap opens the full-screen preview. */
    @Test
    fun imageTapOpensPreview() {
        media("images", mapOf(DATA to "/sdcard/DCIM/a.jpg", DISPLAY_NAME to "a.jpg"))
        val (_, rv) = open(LocalImageActivity::class.java, R.id.list, 1)
        // No dialog exists before the tap, so the dialog read afterwards is the preview.
        assertNull(ShadowDialog.getLatestDialog())
        rv.laidOutRow(0).itemView.performClick()
        val preview = ShadowDialog.getLatestDialog()
        // The preview is a dialog but not a QMUIDialog, which tells it apart from the audio
        // notice.
        assertTrue(preview.isShowing && preview !is QMUIDialog)
    }

    /** A tapped audio plays (row highlighted), a second tap stops it; only items over 3:00 get the notice. */
    @Test
    fun audioPlaysStopsAndRefusesLongItems() {
        val short = "/sdcard/Music/short.mp3"
        // Gives ShadowMediaPlayer media info for the short file so it can be played; 180000 ms is
        // exactly 3:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(short), ShadowMediaPlayer.MediaInfo(180_000, 0))
        // The durations sit on the boundary: 180000 ms gets no notice, and 180001 ms, one
        // millisecond more, gets it.
        media("audio", mapOf(DATA to short, DISPLAY_NAME to "short.mp3", DURATION to 180_000L),
            mapOf(DATA to "/sdcard/Music/long.mp3", DISPLAY_NAME to "long.mp3", DURATION to 180_001L))
        val (_, rv) = open(LocalAudioActivity::class.java, R.id.list, 2)
        fun color() = (rv.laidOutRow(0).itemView.background as ColorDrawable).color
        rv.laidOutRow(0).itemView.performClick()
        assertNull(ShadowToast.getTextOfLatestToast())
        // A playing row gets the colour 0xFFFFE0B2; the second tap stops playback and turns the
        // row white again.
        assertEquals(0xFFFFE0B2.toInt(), color())
        rv.laidOutRow(0).itemView.performClick()
        assertEquals(0xFFFFFFFF.toInt(), color())

        (rv.laidOutRow(0) as BaseViewHolder).getView<View>(R.id.option).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        (rv.laidOutRow(1) as BaseViewHolder).getView<View>(R.id.option).performClick()
        val notice = ShadowDialog.getLatestDialog() as QMUIDialog
        assertTrue(notice.window!!.decorView.shownTexts().contains("非常抱歉，暂时只支持3分钟以内的音频转文字！"))
    }

    /** Without storage permission each local screen shows the 去授权 empty view instead of a list; the file screen's confirm asks for a choice. */
    @Test
    fun withoutPermissionEachScreenOffersGrant() {
        // Each pair is an activity class and its empty view id, which differs from screen to
        // screen.
        for ((cls, empty) in listOf(LocalVideoActivity::class.java to R.id.emptyView, LocalImageActivity::class.java to R.id.emptyView,
                LocalAudioActivity::class.java to R.id.empty, WenjActivity::class.java to R.id.empty_view)) {
            val view = Robolectric.buildActivity(cls).setup().get().findViewById<QMUIEmptyView>(empty)!!
            assertTrue(cls.simpleName, view.isShowing && view.shownTexts().contains("去授权"))
            // Not loading means the view shows the grant prompt rather than a progress state.
            assertFalse(view.isLoading)
        }
        // A fresh WenjActivity with nothing chosen shows a toast when confirm is tapped.
        Robolectric.buildActivity(WenjActivity::class.java).setup().get().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast())
    }
}
