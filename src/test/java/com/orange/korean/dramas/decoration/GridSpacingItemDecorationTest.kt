/*
 * Checks the offsets GridSpacingItemDecoration gives each item of a three-column grid. The test
 * lays out a real RecyclerView so that every holder exists. It then calls the decoration directly
 * for all six positions and compares the rectangles in one assertion.
 */
package com.orange.korean.dramas.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orange.korean.dramas.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class GridSpacingItemDecorationTest : AppTest() {
    /** 3 columns, spacing 30, top 17: columns split the spacing evenly, only rows after the first get the top. */
    @Test
    fun offsetsSplitSpacingAndSkipFirstRowTop() {
        val rv = RecyclerView(app)
        rv.layoutManager = GridLayoutManager(app, 3)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 6
            override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(FrameLayout(app)) {}
            override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {}
        }
        rv.addItemDecoration(GridSpacingItemDecoration(3, 17, 30))
        // The fixed 300 by 600 size plus the layout call make the grid bind its holders. Without
        // them findViewHolderForAdapterPosition gives null and the !! below throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 300, 600)
        val offsets = (0 until 6).map { i ->
            Rect().also { rv.getItemDecorationAt(0).getItemOffsets(it, rv.findViewHolderForAdapterPosition(i)!!.itemView, rv, RecyclerView.State()) }
        }
        assertEquals(
            listOf(Rect(0, 0, 20, 0), Rect(10, 0, 10, 0), Rect(20, 0, 0, 0), Rect(0, 17, 20, 0), Rect(10, 17, 10, 0), Rect(20, 17, 0, 0)),
            offsets
        )
    }
}
