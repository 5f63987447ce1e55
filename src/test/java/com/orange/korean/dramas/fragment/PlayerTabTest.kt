/*
 * Drives the 播放器 tab. One test checks that list1 and list2 fill with movies whose origin contains
 * 中国 and that tapping one opens its detail. The other test clicks each of the four buttons in turn
 * and waits for the matching screen.
 */
package com.orange.korean.dramas.fragment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.orange.korean.dramas.AppTest
import com.orange.korean.dramas.activity.LocalAudioActivity
import com.orange.korean.dramas.activity.LocalImageActivity
import com.orange.korean.dramas.activity.LocalVideoActivity
import com.orange.korean.dramas.activity.ShowDetailActivity
import com.orange.korean.dramas.activity.WenjActivity
import com.orange.korean.dramas.entity.DataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sweet.orange.korean.dramas.R

class PlayerTabTest : AppTest() {
    /** 播放器: strip (50) and list (100) fill with 中国 movies; a tap on one opens its detail. */
    @Test
    fun movieTapOpensDetail() {
        val page = mainOnTab(2, PlayerFragment::class.java).requireView()
        val strip = page.requireViewById<RecyclerView>(R.id.list1)
        val list = page.requireViewById<RecyclerView>(R.id.list2)
        // The item type is erased at runtime, so this cast is unchecked; a wrong item type would
        // only fail when the items are read.
        @Suppress("UNCHECKED_CAST")
        fun movies(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<DataModel, *>).data
        waitUntil("movies") { movies(strip).size == 50 && movies(list).size == 100 }
        assertTrue((movies(strip) + movies(list)).all { it.locationName.contains("中国") })
        // The movie is read before the tap, so the title compared afterwards is the one that row
        // showed.
        val movie = movies(list)[0]
        tapRow(list, 0)

        val detail = awaitStarted(ShowDetailActivity::class.java)
        assertEquals(movie.title, detail.requireViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** Each of the four buttons (video, image, audio, folder) opens its screen. */
    @Test
    fun buttonsOpenTheirScreens() {
        val page = mainOnTab(2, PlayerFragment::class.java).requireView()
        val screens = listOf<Pair<Int, Class<out Activity>>>(R.id.video to LocalVideoActivity::class.java,
            R.id.image to LocalImageActivity::class.java, R.id.audio to LocalAudioActivity::class.java,
            R.id.folder to WenjActivity::class.java)
        for ((button, screen) in screens) {
            // The same page view serves every click. Each started screen is left open, and
            // awaitStarted gets the class this button should open.
            page.requireViewById<View>(button).performClick()
            awaitStarted(screen)
        }
    }
}
