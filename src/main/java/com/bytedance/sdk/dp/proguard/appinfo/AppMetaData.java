/*
 * Reads one entry from the app's manifest meta-data. It fetches the ApplicationInfo for the
 * running package once and keeps it in a static field for later calls.
 */
package com.bytedance.sdk.dp.proguard.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppMetaData {

    /**
     * Cached with meta-data included, and shared by every call.
     */
    private static ApplicationInfo appInfo;

    @Nullable
    public static String getMetaData(@NonNull Context context, String metaDataKey) {
        // While a lookup keeps failing this stays null, so the lookup is tried again on each call
        // until one succeeds.
        if (appInfo == null) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            try {
                appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appInfo != null && appInfo.metaData != null) {
            Object value = appInfo.metaData.get(metaDataKey);
            // Non-string values such as integers or booleans come back as their toString text, and
            // a missing key gives null.
            return value != null ? value.toString() : null;
        }
        return null;
    }


}
