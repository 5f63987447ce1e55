package com.evrarex.androidcustomcamera.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A media file the user added. type (column M_id) is the source type: 1 video, 2 audio, 3 image.
 */
@Entity
data class LocalSourceEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val path: String?,
    @ColumnInfo(name = "M_id") val type: Int,
    val name: String?,
    val mimeType: String?,
    val status: Int = 0,
    val thumbnail: String? = null
)
