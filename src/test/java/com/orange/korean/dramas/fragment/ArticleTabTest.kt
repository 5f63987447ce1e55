/*
 * Drives the home tab end to end. It waits for the banner and the movie grid to fill from data.db,
 * taps the second grid item and checks that ShowDetailActivity shows the same movie. The expected
 * row is read straight from the app's database copy, so the test ties grid positions to table
 * offsets.
 */
package com.orange.korean.dramas.fragment

import android.database.sqlite.SQLiteDatabase
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orange.korean.dramas.AppTest
import com.orange.korean.dramas.activity.ShowDetailActivity
import com.orange.korean.dramas.adapter.ArticleAdapter
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import sweet.orange.korean.dramas.R

class ArticleTabTest : AppTest() {
    /** 首页: banner (40) and grid (60) fill from data.db; a grid tap opens ShowDetailActivity with that movie's row. */
    @Test
    fun gridTapOpensMovieDetail() {
        val page = mainOnTab(0, ArticleFrament::class.java).requireView()
        val grid = page.requireViewById<RecyclerView>(R.id.list1)
        waitUntil("grid") { grid.adapter!!.itemCount == 60 }
        assertEquals(40, page.requireViewById<Banner<*, *>>(R.id.banner).realCount)
        tapRow(grid, 1)

        val detail = awaitStarted(ShowDetailActivity::class.java)
        // rows from 30 on: 40 for the banner, then the grid
        val row = SQLiteDatabase.openDatabase(app.getDatabasePath("data.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("select name, locationName, rating, directors, actors from moviemodel limit 1 offset 71", null).use { c ->
                c.moveToFirst()
                (0 until 5).map { c.getString(it) }
            }
        }
        val shown = listOf(R.id.tv_title, R.id.tv_locationName, R.id.tv_rating, R.id.tv_directors, R.id.tv_actors)
            .map { detail.requireViewById<TextView>(it).text.toString() }
        assertEquals(listOf(row[0], "产地：${row[1]}", "评分：${row[2]}", "导演：${row[3]}", "演员：${row[4]}"), shown)
        // Also ties the adapter item at the tapped position to the same row, so a mismatch shows
        // whether the grid or the detail screen disagrees.
        assertEquals((grid.adapter as ArticleAdapter).getItem(1).title, row[0])
    }
}
