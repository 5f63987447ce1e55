/*
 * Tests WenjActivity as a file browser over a temporary folder under external storage. Each test
 * creates files under root, grants write permission, opens the screen with the extras "flag" 2 and
 * "path" root, and reads row names through laid-out view holders. The first test covers ordering,
 * hidden entries, entering a folder, going back up with the scroll position kept, and the view
 * intent for a text file. The second covers the delete flow, including a folder too deep to
 * remove. After each test the folder is removed with rm -rf.
 */
package com.orange.korean.dramas.activity

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orange.korean.dramas.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sweet.orange.korean.dramas.R
import java.io.File

class FileBrowserTest : AppTest() {
    private lateinit var root: File
    /**
     * Set by open(), so row, names and folderBar can only be used after open() has run.
     */
    private lateinit var screen: WenjActivity
    private lateinit var rv: RecyclerView

    @Before
    fun folder() {
        // The parent directory is external storage, so every path starts with that directory; the
        // content URI check depends on this.
        root = TemporaryFolder(Environment.getExternalStorageDirectory()).apply { create() }.root
    }

    @After
    fun clean() {
        // Uses an external rm -rf because the delete test leaves a tree deeper than file calls can
        // reach.
        ProcessBuilder("rm", "-rf", root.path).start().waitFor()
    }

    private fun open() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, WenjActivity::class.java).putExtra("flag", 2).putExtra("path", root.path)
        screen = Robolectric.buildActivity(WenjActivity::class.java, intent).setup().get()
        rv = screen.findViewById(R.id.recycler_home)!!
    }

    /**
     * laidOutRow scrolls and lays out first, so rows beyond the first screen also get a holder.
     */
    private fun row(i: Int) = rv.laidOutRow(i).itemView
    private fun names() = (0 until rv.adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }
    private fun folderBar() = screen.findViewById<TextView>(R.id.tv_home_folder)!!

    /** Lists sorted by name without dot files and Android, enters a folder and back up to the tapped row, opens a .txt. */
    @Test
    fun browsesAndOpensTextFile() {
        // Adds 28 filler files so the folder row falls below the first screen; zero padding keeps
        // name order equal to number order, x00 to x27.
        val others = (0 until 28).map { "x%02d.dat".format(it) }
        (others + listOf("b.txt", ".hidden")).forEach { File(root, it).writeText("hi") }
        File(root, "Android").mkdir()
        File(root, "Zdir").mkdir()
        File(root, "Zdir/inner.txt").writeText("in")
        open()
        // .hidden and Android are left out, b.txt comes first, and Zdir comes after all 28 files.
        assertEquals(listOf("b.txt") + others + "Zdir", names())

        // Row 29 is Zdir, which follows b.txt and the 28 filler files.
        row(29).performClick()
        // Inside a folder the bar shows a back label and the path on a second line; at root it
        // shows only the path.
        assertEquals("返回上一级\n${root.path}/Zdir", folderBar().text.toString())
        assertEquals(listOf("inner.txt"), names())
        folderBar().performClick()
        assertEquals(root.path, folderBar().text.toString())
        // Lays out again after going back, so the visible range reflects the restored scroll
        // position.
        rv.layOut()
        val lm = rv.layoutManager as LinearLayoutManager
        // Returning to the parent keeps Zdir, the tapped row, on screen.
        assertTrue(29 in lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition())

        row(0).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        // Both paths are canonical, so links in the storage path cannot make the prefix fail to
        // match.
        val relative = root.canonicalPath.removePrefix(Environment.getExternalStorageDirectory().canonicalPath)
        // The URI is the provider authority, then "external", then the path relative to external
        // storage.
        assertEquals("content://sweet.orange.korean.dramas.provider/external$relative/b.txt", view.data!!.toString())
    }

    /** Delete refuses an empty selection, waits for 确定, removes what went and reports what could not be deleted. */
    @Test
    fun deletesSelectionAndReportsPartialFailure() {
        File(root, "a.txt").writeText("a")
        val deep = File(root, "deep").apply { mkdir() }
        File(deep, "f").writeText("f")
        // Twenty-five levels of a 200-character segment make a path of more than 5000 characters.
        val seg = "d".repeat(200)
        repeat(25) { // deeper than PATH_MAX, built by renames of short paths: no file call can reach its bottom
            val wrap = File(root, "wrap").apply { mkdir() }
            // Each round moves deep into a new wrap, then renames wrap to deep, so deep gains one
            // level while every rename uses short paths.
            assertTrue(deep.renameTo(File(wrap, seg)) && wrap.renameTo(deep))
        }
        open()
        assertEquals(listOf("a.txt", "deep"), names())

        // With nothing selected, delete only toasts and shows no dialog.
        screen.findViewById<View>(R.id.iv_delete)!!.performClick()
        assertEquals("您还未选择文件或文件夹！", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        row(0).findViewById<CheckBox>(R.id.cb_tick)!!.performClick()
        row(1).findViewById<CheckBox>(R.id.cb_tick)!!.performClick()
        screen.findViewById<View>(R.id.iv_delete)!!.performClick()
        // Nothing is deleted before confirmation.
        assertTrue(File(root, "a.txt").exists())
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        confirm.findClickable("确定")!!.performClick()
        assertFalse(File(root, "a.txt").exists())
        // deep survives because its bottom cannot be reached, so it stays listed and the failure
        // toast is shown.
        assertTrue(deep.exists())
        assertEquals(listOf("deep"), names())
        assertEquals("删除失败（部分或全部）！", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A depth-first search that returns the first clickable TextView with exactly this text; the
     * dialog button is found by its label.
     */
    private fun View.findClickable(text: String): View? = when {
        this is TextView && this.text.toString() == text && isClickable -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findClickable(text) }
        else -> null
    }
}
