/*
 * Checks how HomeFileModel.setFlagAndIcon turns a file name into a type flag and an icon resource,
 * and which channel id this build reports. Each name runs on a fresh model whose icon is preset,
 * so a case that leaves the icon alone returns that preset.
 */
package com.orange.korean.dramas.entity

import com.orange.korean.dramas.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import sweet.orange.korean.dramas.R

class HomeFileModelTest : AppTest() {
    /** Flag and icon by extension, case-insensitive; no/leading-dot extension → 10, empty → 1; pictures keep the icon. */
    @Test
    fun flagAndIconByExtension() {
        // Only the last extension counts, as "h.tar.MP4" shows. A name that is only a leading dot,
        // like ".mp3", falls to flag 10, while empty and null give flag 1 with the unknown icon.
        val expected = listOf(
            "a.zip" to (1 to R.mipmap.ic_iswj), "b.RAR" to (1 to R.mipmap.ic_iswj), "c.7z" to (1 to R.mipmap.ic_iswj),
            "d.Pdf" to (2 to R.mipmap.ic_file_pdf), "e.docx" to (3 to R.mipmap.ic_file_word),
            "f.PPT" to (4 to R.mipmap.ic_file_ppt), "g.xlsx" to (5 to R.mipmap.ic_file_excel),
            "h.tar.MP4" to (6 to R.mipmap.ic_file_video), "i.Flac" to (7 to R.mipmap.ic_file_music),
            "j.txt" to (8 to R.mipmap.ic_file_text), "k.JPEG" to (9 to 77), "l.xyz" to (10 to R.mipmap.ic_file_unknown),
            "README" to (10 to R.mipmap.ic_file_unknown), ".mp3" to (10 to R.mipmap.ic_file_unknown),
            "" to (1 to R.mipmap.ic_file_unknown), null to (1 to R.mipmap.ic_file_unknown),
        )
        for ((name, flagIcon) in expected) {
            val model = HomeFileModel()
            model.fileName = name
            // 77 is a marker: the JPEG case expects it back unchanged.
            model.icon = 77
            model.setFlagAndIcon()
            // The message "$name" names the failing entry and prints null for the null case.
            assertEquals("$name", flagIcon, model.flag to model.icon)
        }
    }

    /** This build's channel (huawei) maps to channel id 8. */
    @Test
    fun channelIdOfThisBuild() {
        assertEquals(8, ChannelIdConfig.getValue())
    }
}
