/*
 * Gates Android logging behind a static debug flag that starts false, so each LogD and LogE call
 * is dropped until enableDebug(true) is called. Messages go under the tag "ads", or under "ads:"
 * plus the caller's tag for the overloads with two String arguments.
 */
package com.qq.tools;

import android.util.Log;

public class Loggers {
    private static final String TAG = "ads";
    private static boolean debug;

    public static void LogD(String msg) {
        if (!debug) {
            return;
        }
        Log.d(TAG, msg);
    }

    public static void LogE(String msg) {
        if (!debug) {
            return;
        }
        Log.e(TAG, msg);
    }

    public static void LogD(String tag, String msg) {
        if (!debug) {
            return;
        }
        // A tag of "Net" logs under "ads:Net"; the overload is chosen by the second argument's
        // static type, String here versus Throwable below.
        Log.d("ads:" + tag, msg);
    }

    public static void LogE(String tag, String msg) {
        if (!debug) {
            return;
        }
        Log.e("ads:" + tag, msg);
    }

    public static void LogD(String msg, Throwable tr) {
        if (!debug) {
            return;
        }
        Log.d(TAG, msg, tr);
    }

    public static void LogE(String msg, Throwable tr) {
        if (!debug) {
            return;
        }
        Log.e(TAG, msg, tr);
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }
}
