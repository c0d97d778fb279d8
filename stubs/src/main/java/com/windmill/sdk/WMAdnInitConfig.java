/* Stand-in for the WindMill ads SDK (init settings of one ad network): not the vendor's code. */
package com.windmill.sdk;

public class WMAdnInitConfig {
    private final int networkId;
    private final String appId;

    public WMAdnInitConfig(int networkId, String appId) {
        this.networkId = networkId;
        this.appId = appId;
    }

    public int getNetworkId() {
        return networkId;
    }

    public String getAppId() {
        return appId;
    }
}
