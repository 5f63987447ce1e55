/*
 * Helpers shared by the tab tests. mainOnTab brings MainActivity to the resumed state, switches
 * tabs by touching the tab bar as a user would, and returns the page fragment once it shows.
 * tapRow clicks a list row once it is bound.
 */
package com.orange.korean.dramas.fragment

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.orange.korean.dramas.AppTest
import com.orange.korean.dramas.MainActivity
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabView
import org.robolectric.Robolectric
import sweet.orange.korean.dramas.R

/** MainActivity as the launch chain leaves it, on tab [index] (touched in its tab bar); returns that tab's page. */
fun <T : Fragment> AppTest.mainOnTab(index: Int, page: Class<T>): T {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    fun tabViews(v: View): List<View> =
        if (v is QMUITabView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tabViews(g.getChildAt(it)) } }.orEmpty()
    if (index != 0) {
        val tab = tabViews(main.requireViewById<QMUITabSegment>(R.id.tabs))[index]
        // A down event followed by an up event at the tab's centre forms one tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, tab.width / 2f, tab.height / 2f, 0))
        }
    }
    var found: T? = null
    waitUntil("page ${page.simpleName}") {
        // The pager check makes the wait last until the switch has landed, not just until some
        // instance of the page class is resumed.
        found = if (main.requireViewById<ViewPager>(R.id.pager).currentItem != index) null
        else main.supportFragmentManager.fragments.filterIsInstance(page).firstOrNull { it.isResumed && it.view != null }
        found != null
    }
    return found!!
}

/** Waits until [list] shows row [position] and taps it. */
fun AppTest.tapRow(list: RecyclerView, position: Int) {
    // A row that is not yet bound has no holder, so the click waits for one.
    waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
