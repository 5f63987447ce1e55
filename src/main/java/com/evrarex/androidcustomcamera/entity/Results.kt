package com.evrarex.androidcustomcamera.entity

/**
 * Server reply: code 200 carries data; closeAd "1" turns all ads off; vacation is kept in
 * Constants.vacation.
 */
data class Results<T>(val code: Int, val msg: String, var data: T?, val closeAd: String, val vacation: String)
