package com.evrarex.androidcustomcamera.frame.net.exception

/**
 * Error kinds a ResponseThrowable can be built from: code and message.
 */
enum class ErrorCode(val code: Int, val err: String)
