/*
 * Static helpers that read and write one private SharedPreferences file. They offer two styles of
 * access. One takes an explicit Context and picks the typed getter or setter from the runtime
 * class of the value or default. The other resolves the file through ToolsUtil.getApplication()
 * and wraps single typed calls, including getters and setters for the stored ad ids. Every write
 * uses apply(), so the in-memory value changes at once and the disk write happens in the
 * background.
 */
package com.qq.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class CommPrefersUtils {



    /**
     * All keys in this class share this single file, so clear() also wipes the ad ids.
     */
    private static final String USER_PROPERTY_FILE = "Thinking_user_property";

    public static final String AD_NATIVE_ID = "AD_NATIVE_ID";//key
    public static final String AD_REWARD_ID = "AD_REWARD_ID";//key
    public static final String AD_SPLASH_ID = "AD_SPLASH_ID";//key
    public static final String AD_INTERSTITIAL_ID = "AD_INTERSTITIAL_ID";//key
    public static final String AD_BANNER_ID = "AD_BANNER_ID";//key


    public static void clear(Context context){
        context.getSharedPreferences(USER_PROPERTY_FILE, Context.MODE_PRIVATE).edit().clear().apply();
    }
    public static void setParam(Context context, String key, Object object){
        // The switch uses the simple class name, so a boxed int such as 5 becomes "Integer" and
        // goes to putInt. Any other type, such as Double, stores nothing, though the editor is
        // still applied.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(USER_PROPERTY_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        switch (type){
            case "String":
                editor.putString(key,(String)object);
                break;
            case "Integer":
                editor.putInt(key,(Integer)object);
                break;
            case "Long":
                editor.putLong(key,(Long)object);
                break;
            case "Float":
                editor.putFloat(key,(Float)object);
                break;
            case "Boolean":
                editor.putBoolean(key,(Boolean)object);
                break;
        }
        editor.apply();
    }
    public static Object getParam(Context context, String key, Object defaultObject){
        // The type of defaultObject decides which getter runs. If that type is not one of the five
        // supported, 0f comes back.
        String type = defaultObject.getClass().getSimpleName();
        try {
            SharedPreferences sp =context.getSharedPreferences(USER_PROPERTY_FILE, Context.MODE_PRIVATE);
            switch (type) {
                case "String":
                    return sp.getString(key, (String) defaultObject);
                case "Integer":
                    return sp.getInt(key, (Integer) defaultObject);
                case "Long":
                    return sp.getLong(key, (Long) defaultObject);
                case "Float":
                    return sp.getFloat(key, (Float) defaultObject);
                case "Boolean":
                    return sp.getBoolean(key, (Boolean) defaultObject);
                default:
                    return 0f;
            }
        }catch (Exception e){
            return 0f;
        }
    }

    /**
     * Resolves the file anew on each call and returns null while no application is available.
     */
    public static SharedPreferences getSharedPreferences(){
        if(ToolsUtil.getApplication()==null){
            return null;
        }else{
            return ToolsUtil.getApplication().getApplicationContext().getSharedPreferences(USER_PROPERTY_FILE, Context.MODE_PRIVATE);
        }
    }
    public static String getString(String key, String defaultValue) {
        // The getters and setters that check for null fall back to the default or skip the write
        // when no application is set. Each of them resolves the preferences twice.
        if(getSharedPreferences()!=null){
            return getSharedPreferences().getString(key, defaultValue);
        }else{
            return defaultValue;
        }
    }
    public static String getStringByKey(String key) {
        return getSharedPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        if(getSharedPreferences()!=null){
            getSharedPreferences().edit().putString(key, value).apply();
        }
    }

    public static int getInt(String key, int defaultValue) {
        if(getSharedPreferences()!=null){
            return getSharedPreferences().getInt(key, defaultValue);
        }else{
            return defaultValue;
        }
    }

    public static Long getLong(String key, Long defaultValue) {
        if(getSharedPreferences()!=null){
            return getSharedPreferences().getLong(key, defaultValue);
        }else{
            return defaultValue;
        }
    }

    public static void putLong(String key, Long value) {
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putLong(key, value).apply();
        }
    }

    public static void putInt(String key, int value) {
        if (getSharedPreferences() != null) {
            getSharedPreferences().edit().putInt(key, value).apply();
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if(getSharedPreferences()!=null){
            return getSharedPreferences().getBoolean(key, defaultValue);
        }else{
            return defaultValue;
        }
    }

    public static void putBoolean(String key, boolean value) {
        if(getSharedPreferences()!=null){
            getSharedPreferences().edit().putBoolean(key, value).apply();
        }
    }



    public static void setStringByKey(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }
    /**
     * Returns "" when the id was never stored. The other ad id getters follow the same pattern
     * with their own keys.
     */
    public static String getAdNativeId() {
        return getSharedPreferences().getString(AD_NATIVE_ID, "");
    }

    public static void setAdNativeId(String id) {
        getSharedPreferences().edit().putString(CommPrefersUtils.AD_NATIVE_ID, id).apply();
    }

    public static String getAdRewardId() {
        return getSharedPreferences().getString(AD_REWARD_ID, "");
    }

    public static void setAdRewardId(String id) {
        getSharedPreferences().edit().putString(CommPrefersUtils.AD_REWARD_ID, id).apply();
    }

    public static String getAdSplashId() {
        return getSharedPreferences().getString(AD_SPLASH_ID, "");
    }

    public static void setAdSplashId(String id) {
        getSharedPreferences().edit().putString(CommPrefersUtils.AD_SPLASH_ID, id).apply();
    }
    public static String getAdInterstitialId() {
        return getSharedPreferences().getString(AD_INTERSTITIAL_ID, "");
    }

    public static void setAdInterstitialId(String id) {
        getSharedPreferences().edit().putString(CommPrefersUtils.AD_INTERSTITIAL_ID, id).apply();
    }


    public static String getAdBannerId() {
        return getSharedPreferences().getString(AD_BANNER_ID, "");
    }

    public static void setAdBannerId(String id) {
        getSharedPreferences().edit().putString(CommPrefersUtils.AD_BANNER_ID, id).apply();
    }


}
