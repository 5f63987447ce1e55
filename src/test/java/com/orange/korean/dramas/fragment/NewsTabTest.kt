/*
 * Drives the 影视资讯 tab and the further-articles screen, both fed from the zixun table of data.db.
 * The first test follows an article to ArticleDetailActivity and checks the HTML handed to its
 * WebView. The second test trims the table on disk before MainActivity starts, then checks how the
 * tab and MoreArticleActivity share the rows left.
 */
package com.orange.korean.dramas.fragment

import android.database.sqlite.SQLiteDatabase
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orange.korean.dramas.AppTest
import com.orange.korean.dramas.activity.ArticleDetailActivity
import com.orange.korean.dramas.activity.MoreArticleActivity
import com.orange.korean.dramas.adapter.NewsAdapter
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jsoup.Jsoup
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sweet.orange.korean.dramas.R

class NewsTabTest : AppTest() {
    /** 影视资讯: headline and list fill from zixun; an article tap opens its page, HTML without links and with full-width images. */
    @Test
    fun articleTapOpensCleanedPage() {
        val page = mainOnTab(1, NewsFrament::class.java).requireView()
        val list = page.requireViewById<RecyclerView>(R.id.list1)
        val adapter = list.adapter as NewsAdapter
        waitUntil("articles") { adapter.itemCount == 99 }
        val headline = page.requireViewById<TextView>(R.id.title).text.toString()
        // The headline must be set and match no list title, so the headline article is kept out of
        // the list.
        assertTrue(headline.isNotEmpty() && adapter.data.none { it.title == headline })
        val article = adapter.getItem(0)
        // The first article must hold a link and an image, or the cleaning checked below would
        // have nothing to remove or rewrite.
        assertTrue(article.content.contains("href") && article.content.contains("<img"))
        tapRow(list, 0)

        val detail = awaitStarted(ArticleDetailActivity::class.java)
        assertEquals(article.title, detail.requireViewById<QMUITopBarLayout>(R.id.topbar).topBar.title.toString())
        val web = shadowOf(detail.requireViewById<WebView>(R.id.webView))
        // The HTML comes from the last loadDataWithBaseURL call, so the test waits until the
        // activity has made that call.
        waitUntil("article html") { web.lastLoadDataWithBaseURL != null }
        val html = web.lastLoadDataWithBaseURL.data
        assertFalse(html, html.contains("href"))
        val images = Jsoup.parse(html).select("img")
        assertTrue(images.isNotEmpty() && images.all { it.attr("width") == "100%" && !it.hasAttr("style") })
        // The source's h3 headings must survive the cleaning as text.
        assertTrue(html.contains(Jsoup.parse(article.content).select("h3").text()))
    }

    /** With fewer than 100 articles the tab lists all but the headline, and the screen of articles past 100 lists none. */
    @Test
    fun fewArticlesFillTabAndMoreScreen() {
        // The copy overwrites the database file the app opens. It runs before MainActivity is
        // built, so the tab reads the trimmed table.
        val db = File("src/main/assets/data.db").copyTo(app.getDatabasePath("data.db"), true)
        SQLiteDatabase.openDatabase(db.path, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL("delete from zixun where rowid > 40") }
        val adapter = mainOnTab(1, NewsFrament::class.java).requireView().requireViewById<RecyclerView>(R.id.list1).adapter!!
        waitUntil("articles") { adapter.itemCount == 9 }

        // Only create runs here, so the observer is registered before start and resume. An empty
        // adapter looks the same before and after loading, so only onChanged shows that the list
        // was delivered.
        val more = Robolectric.buildActivity(MoreArticleActivity::class.java).create()
        val moreAdapter = more.get().requireViewById<RecyclerView>(R.id.list1).adapter!!
        var listed = false
        moreAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { listed = true }
        })
        more.start().resume().visible()
        waitUntil("more articles") { listed }
        assertEquals(0, moreAdapter.itemCount)
    }
}
