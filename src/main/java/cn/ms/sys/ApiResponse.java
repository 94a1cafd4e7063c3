/*
 * Carries an error status and message back to a caller. Both factories log the message and
 * exception under the tag ApiResponse before building the object.
 */
package cn.ms.sys;

import android.util.Log;

/**
 * 接口返回
 */
public class ApiResponse {
    private int status;
    private String message;

    public static ApiResponse returnErrorMsg(String message, int status, Exception e) {
        Log.e("ApiResponse", message, e);
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.setStatus(status);
        apiResponse.setMessage(message);
        return apiResponse;
    }

    /**
     * Uses 500, the HTTP server-error code, as the status.
     */
    public static ApiResponse returnErrorMsg(String message, Exception e) {
        return returnErrorMsg(message, 500, e);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
