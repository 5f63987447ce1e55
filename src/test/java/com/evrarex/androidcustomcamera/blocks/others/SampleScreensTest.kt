/*
 * Opens two sample screens. The first builds OthersActivity, clicks the first list row, and takes
 * the ChangeHueActivity it starts; it then moves the seek bar and checks that a colour filter
 * appears on the image. The second builds LocalVideoActivity from an intent carrying a path and
 * reads that path back from the VideoView shadow.
 */
package com.evrarex.androidcustomcamera.blocks.others

import android.os.Bundle
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.evrarex.androidcustomcamera.blocks.others.changeHue.ChangeHueActivity
import com.evrarex.androidcustomcamera.whole.createVideoByVoice.localEdit.LocalVideoActivity
import com.orange.korean.dramas.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sweet.orange.korean.dramas.R

class SampleScreensTest : AppTest() {
    /** A row of the samples list opens the screen it names; the hue slider recolours the picture. */
    @Test
    fun listRowOpensHueScreen() {
        val others = Robolectric.buildActivity(OthersActivity::class.java).setup().get()
        // Position 0 must lead to ChangeHueActivity; if another screen starts, the cast in
        // awaitStarted throws.
        others.findViewById<RecyclerView>(R.id.rv_base_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val hue = awaitStarted(ChangeHueActivity::class.java)
        val image = hue.findViewById<ImageView>(R.id.change_hue_image)
        // There is no filter before the slider moves, so the later non-null check shows the change
        // itself set one.
        assertNull(image.colorFilter)
        // Setting progress in code fires the SeekBar change listener, and that listener applies
        // the filter.
        hue.findViewById<SeekBar>(R.id.change_hue_seek).progress = 120
        assertNotNull(image.colorFilter)
    }

    /** The local editor plays the video whose path comes in the "bundle" extra. */
    @Test
    fun localEditorPlaysBundledPath() {
        val intent = android.content.Intent(app, LocalVideoActivity::class.java)
            .putExtra("bundle", Bundle().apply { putString("VideoFilePath", "/sdcard/Movies/a.mp4") })
        val editor = Robolectric.buildActivity(LocalVideoActivity::class.java, intent).setup().get()
        assertEquals("/sdcard/Movies/a.mp4", shadowOf(editor.findViewById<VideoView>(R.id.local_edit_video_view)).videoPath)
    }
}
