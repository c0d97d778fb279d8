/* Stand-in for the ByteDance drama SDK (privacy switches the app may override): not the vendor's code. */
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getImei() {
        return "";
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getAndroidId() {
        return "";
    }

    public String getImsi() {
        return "";
    }

    public boolean isTeenagerMode() {
        return false;
    }
}
