/*
 * Supplies the app's display label. On first use it loads package info for the running package and
 * caches the label, version name and version code in static fields.
 */
package com.bytedance.sdk.dp.proguard.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppVersionInfo {

    private static String versionName;
    private static int versionCode;
    private static String appLabel;

    public static String getAppName(Context context) {
        // An empty or unset label triggers another load, so a failed load is tried again on the
        // next call.
        if (TextUtils.isEmpty(appLabel)) {
            loadVersionInfo(context);
        }
        // Falls back to a fixed literal when loading failed or the label came back empty.
        return TextUtils.isEmpty(appLabel)? "dpdemo" : appLabel;
    }

    private static void loadVersionInfo(Context context) {
        // Any Throwable is swallowed. Fields assigned before the failing step keep their new
        // values, and later fields keep their old ones.
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName,0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            appLabel = applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable e) {
        }
    }

}
