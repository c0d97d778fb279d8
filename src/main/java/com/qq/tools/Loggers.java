package com.qq.tools;

import android.util.Log;

public class Loggers {
    private static final String TAG = "ads";
    private static boolean debug;

    public static void LogD(String str) {
        if (!debug) {
            return;
        }
        Log.d(TAG, str);
    }

    public static void LogE(String str) {
        if (!debug) {
            return;
        }
        Log.e(TAG, str);
    }

    public static void LogD(String tag, String str) {
        if (!debug) {
            return;
        }
        Log.d("ads:" + tag, str);
    }

    public static void LogE(String tag, String str) {
        if (!debug) {
            return;
        }
        Log.e("ads:" + tag, str);
    }

    public static void LogD(String str, Throwable th) {
        if (!debug) {
            return;
        }
        Log.d(TAG, str, th);
    }

    public static void LogE(String str, Throwable th) {
        if (!debug) {
            return;
        }
        Log.e(TAG, str, th);
    }

    public static void enableDebug(boolean z) {
        debug = z;
    }
}
