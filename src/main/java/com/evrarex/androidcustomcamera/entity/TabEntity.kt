package com.evrarex.androidcustomcamera.entity

/**
 * One bottom tab of TabUtils: the fragment class it shows and the tag it is found by.
 */
class TabEntity(val fragmentClass: Class<*>, val tag: String)
