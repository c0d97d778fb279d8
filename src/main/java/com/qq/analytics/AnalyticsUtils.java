/*
 * Persists analytics values through the CommPrefersUtils key-value store: a first-install flag, a
 * user id, install timestamps under caller-chosen keys, a GPS ad id, and arbitrary user
 * properties. Each getter passes CommPrefersUtils a fallback value (true, an empty string or 0).
 */
package com.qq.analytics;

import android.text.TextUtils;

import com.qq.tools.CommPrefersUtils;

public class AnalyticsUtils {

    private static final String THINK_USER_ID="think_user_id";
    private static final String GPS_ADID_NETWORK="KK_GPS_ADID_NETWORK";

    //是否首次安装App
    public static boolean getFirstInstall(){
        // The fallback of true makes a device with nothing stored read as a first install until
        // saveFirstInstall writes false.
        return CommPrefersUtils.getBoolean(ThinkingConstants.THINK_EVENT_INSTALL_APP,true);
    }
    //保存安装状态 false
    public static void saveFirstInstall(){
        CommPrefersUtils.putBoolean(ThinkingConstants.THINK_EVENT_INSTALL_APP,false);
    }

    //获取用户id
    public static String getThinkUserId(){
        return CommPrefersUtils.getString(THINK_USER_ID,"");
    }
    //保存用户id
    public static void setThinkUserId(String id){
        CommPrefersUtils.putString(THINK_USER_ID,id);
    }

    //首次安装时间
    public static long getFirstInstallDate(String key){
        // 0L is the fallback, so a result of 0 may mean nothing was saved under this key.
        return CommPrefersUtils.getLong(key,0L);
    }
    //保存安装时间
    public static void setFirstInstallDate(String key,long date){
        CommPrefersUtils.putLong(key,date);
    }

    public static String getGpsAdId(){
        return CommPrefersUtils.getString(GPS_ADID_NETWORK,"");
    }

    public static void setGpsAdId(String adid){
        // A null or empty id returns early, so an id saved earlier is not overwritten with a
        // blank.
        if (TextUtils.isEmpty(adid)){
            return;
        }
        CommPrefersUtils.putString(GPS_ADID_NETWORK,adid);
    }

    public static String getUserProperty(String property){
        return CommPrefersUtils.getString(property,"");
    }

    public static void saveUserProperty(String key,String property){
        CommPrefersUtils.putString(key,property);
    }
}
