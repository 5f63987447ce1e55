// Stand-in for the Pangle ad SDK's CSJAdError (not served here): code and message of a failed load.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    static final int NO_FILL = 20001;

    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
