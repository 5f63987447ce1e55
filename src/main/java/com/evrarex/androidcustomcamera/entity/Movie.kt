package com.evrarex.androidcustomcamera.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the bundled movie table (assets/db/blueberry.db); tag is the category the lists group by.
 */
@Entity
data class Movie(
    @PrimaryKey val id: Int,
    val name: String,
    val img: String,
    val content: String,
    val tag: String,
    val otherTitles: String?,
    val movieType: String,
    val director: String?,
    val actors: String?
)
