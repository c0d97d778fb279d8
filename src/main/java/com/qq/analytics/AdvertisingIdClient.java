package com.qq.analytics;

import android.content.Context;

//Google Play 服务的广告 ID；取不到（无 Play 服务等）时返回 ""，调用方改用本地保存的 ID
public class AdvertisingIdClient {

    public static String getGoogleAdId(Context context) {
        try {
            return com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            return "";
        }
    }
}
