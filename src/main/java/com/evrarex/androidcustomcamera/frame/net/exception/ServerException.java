/*
 * Unchecked exception that holds a numeric code and message in public fields; the superclass
 * message stays null.
 */
package com.evrarex.androidcustomcamera.frame.net.exception;

public class ServerException extends RuntimeException {
    public int code;
    public String msg;

    public ServerException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
