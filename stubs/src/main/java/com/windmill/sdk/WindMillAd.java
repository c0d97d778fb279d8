/* Stand-in for the WindMill ads SDK (keeps the start-up settings in memory): not the vendor's code. */
package com.windmill.sdk;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    private boolean debugEnable;
    private final Map<String, String> customMap = new HashMap<>();
    private WMNetworkConfig networkConfig;
    private String appId;

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public void initCustomMap(Map<String, String> map) {
        customMap.clear();
        if (map != null) {
            customMap.putAll(map);
        }
    }

    public void setInitNetworkConfig(WMNetworkConfig config) {
        networkConfig = config;
    }

    /** Records the app id; returns false when it is empty. */
    public boolean startWithAppId(Activity activity, String appId) {
        // The activity is ignored and only the id is stored here, whereas the WindMill SDK uses
        // this call to start itself.
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        this.appId = appId;
        return true;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebugEnable() {
        return debugEnable;
    }

    public Map<String, String> getCustomMap() {
        return customMap;
    }

    public WMNetworkConfig getNetworkConfig() {
        return networkConfig;
    }
}
