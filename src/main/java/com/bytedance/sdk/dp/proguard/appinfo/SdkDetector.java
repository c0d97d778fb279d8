/*
 * Reports whether certain classes can be loaded, as a way to tell which optional libraries are
 * bundled with the app.
 */
package com.bytedance.sdk.dp.proguard.appinfo;

import android.text.TextUtils;

public class SdkDetector {

    public static boolean isVfSdkAvailable() {
        return isClassPresent("com.ttshell.sdk.api.TTObNative") || isClassPresent("com.bykv.vk.openvk.TTVfNative");
    }

    /**
     * Checks the same two classes as isVfSdkAvailable plus one more, so it is true whenever that
     * method is.
     */
    public static boolean isAdSdkAvailable() {
        return isClassPresent("com.bytedance.sdk.openadsdk.TTAdNative") ||
                isClassPresent("com.ttshell.sdk.api.TTObNative") ||
                isClassPresent("com.bykv.vk.openvk.TTVfNative");
    }

    private static boolean isClassPresent(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            // Loads and initializes the class with the caller's loader. Only
            // ClassNotFoundException maps to false, and other errors propagate.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
