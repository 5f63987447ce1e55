package com.evrarex.androidcustomcamera.entity

/**
 * A variety show in the category list; type is its second line.
 */
data class VarietyEntity(val id: Int, val title: String, val img: String, val type: String)
