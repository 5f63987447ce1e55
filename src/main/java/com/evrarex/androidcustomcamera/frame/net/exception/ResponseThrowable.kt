/*
 * Exception that carries a numeric code and a message, taken either from an ErrorCode or from
 * values passed in directly, plus an optional cause.
 */
package com.evrarex.androidcustomcamera.frame.net.exception

open class ResponseThrowable: Exception {
    var code: Int
        private set
    private var errMsg: String

    constructor( error: ErrorCode, e: Throwable?): super(e) {
        code = error.code
        errMsg = error.err
    }

    constructor( code: Int, msg: String, e: Throwable?): super(e) {
        this.code = code
        errMsg = msg
    }

}
