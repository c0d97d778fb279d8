/* Stand-in for the WindMill ads SDK (an ad error: code and message): not the vendor's code. */
package com.windmill.sdk;

public class WindMillError {
    public static final int PLACEMENT_EMPTY = 600001;
    public static final int NOT_READY = 600002;

    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WindMillError{code=" + errorCode + ", message=" + message + "}";
    }
}
