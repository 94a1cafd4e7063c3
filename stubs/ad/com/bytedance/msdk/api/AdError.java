/*
 * Stand-in for the ad SDK (com.bytedance.msdk), which cannot be had here: only the members that
 * ChuanUtil calls. No ad network: a load reports success on the main looper.
 */
package com.bytedance.msdk.api;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
