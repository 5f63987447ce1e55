/*
 * Builds a real RecyclerView with a 3-column GridLayoutManager and GridSpaceItemDecoration2(12,
 * includeEdge). It lays out 7 items of height 100 in a 300x2000 area and reads each item's
 * decoration offsets as left, top, right, bottom. The test then compares chosen items for both
 * edge modes.
 */
package com.evrarex.androidcustomcamera.utils

import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orange.korean.dramas.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class GridSpaceItemDecoration2Test : AppTest() {
    /** Offsets (left, top, right, bottom) of each of 7 items in a 3-column grid with spacing 12. */
    private fun offsets(includeEdge: Boolean): List<List<Int>> {
        val rv = RecyclerView(app)
        rv.layoutManager = GridLayoutManager(app, 3)
        rv.addItemDecoration(GridSpaceItemDecoration2(12, includeEdge))
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 7
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(app).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
        }
        // Layout must run so that holders exist for all 7 positions; 2000 px leaves room for all
        // three rows.
        rv.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 300, 2000)
        return (0 until 7).map { i ->
            val r = Rect().also { rv.layoutManager!!.calculateItemDecorationsForChild(rv.findViewHolderForAdapterPosition(i)!!.itemView, it) }
            listOf(r.left, r.top, r.right, r.bottom)
        }
    }

    /** With edges every gap and border is 12, first row gets a top; without edges only inner gaps; the last item gets none. */
    @Test
    fun offsetsByEdgeAndRow() {
        val edge = offsets(true)
        // In the asserted numbers with edges, column c gets left 12 - 4c and right 4(c + 1):
        // column 0 gets (12, 4), column 1 gets (8, 8), column 2 gets (4, 12).
        assertEquals(listOf(12, 12, 4, 12), edge[0])
        assertEquals(listOf(8, 12, 8, 12), edge[1])
        // Item 5 is in the second row, so its top is 0; only first-row items get the top edge of
        // 12.
        assertEquals(listOf(4, 0, 12, 12), edge[5])
        assertEquals(listOf(0, 0, 0, 0), edge[6])
        val inner = offsets(false)
        // Without edges, column c gets left 4c and right 8 - 4c: (0, 8), (4, 4), (8, 0). The top
        // of 12 appears only from the second row, and every bottom is 0.
        assertEquals(listOf(0, 0, 8, 0), inner[0])
        assertEquals(listOf(4, 12, 4, 0), inner[4])
        assertEquals(listOf(8, 12, 0, 0), inner[5])
        assertEquals(listOf(0, 0, 0, 0), inner[6])
    }
}
