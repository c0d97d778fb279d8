/* Stand-in for the GDT (Tencent ads) SDK (debug logging): not the vendor's code. */
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
    private static final String TAG = "gdt_ad_mob";

    private GDTLogger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
