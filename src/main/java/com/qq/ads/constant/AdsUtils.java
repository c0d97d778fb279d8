/*
 * Reads the app's manifest meta-data by type, each method fetching ApplicationInfo with
 * GET_META_DATA and returning a fallback instead of throwing. A missing key gives the Bundle
 * default; a failed lookup, such as the NullPointerException when no meta-data exists, gives the
 * starting value.
 */
package com.qq.ads.constant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AdsUtils {
    /**
     * 读取 Manifest.xml 的值
     */
    @SuppressLint("WrongConstant")
    public static float readValueFromManifestFloat(Context context,
                                                   String key){
        PackageManager pm = context.getPackageManager();
        // Stays 0 on failure, but an absent key yields 0.5 from getFloat, so a caller sees 0 for
        // no meta-data at all and 0.5 for only this key missing.
        float value = 0;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            value = ai.metaData.getFloat(key, (float) 0.5);
        } catch (Exception e) {
            return value;
        }
        return value;
    }

    /**
     * 读取 Manifest.xml 的值
     */
    @SuppressLint("WrongConstant")
    public static boolean readValueFromManifestBoolean(Context context,
                                                   String key){
        PackageManager pm = context.getPackageManager();
        boolean value = true;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // True both for a missing key and for any exception, so false comes back only when the
            // key itself is set to false.
            value = ai.metaData.getBoolean(key, true);
        } catch (Exception e) {
            return value;
        }
        return value;
    }

    /**
     * 读取 Manifest.xml 的值
     */
    @SuppressLint("WrongConstant")
    public static String readValueFromManifestInt(Context context,
                                                            String key){
        PackageManager pm = context.getPackageManager();
        int value = 0;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Returned as decimal text, for example 30 becomes "30"; absence or failure both give
            // "0".
            value = ai.metaData.getInt(key, 0);
        } catch (Exception e) {
            return value +"";
        }
        return value +"";
    }


    /**
     * 读取 Manifest.xml 的值
     */
    @SuppressLint("WrongConstant")
    public static String readValueFromManifestString(Context context,
                                                     String key){
        PackageManager pm = context.getPackageManager();
        String value = "";
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Removes every occurrence of dk, for example abdkcdk becomes abc; a missing key or
            // failure gives an empty string.
            value = ai.metaData.getString(key, "").replace("dk", "");
        } catch (Exception e) {
            return value;
        }
        return value;
    }

}
