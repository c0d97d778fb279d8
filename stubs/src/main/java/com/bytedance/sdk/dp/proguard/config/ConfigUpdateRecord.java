/* Stand-in for the ByteDance drama (DP) SDK internals (remembers when the config was last updated, in memory): not the vendor's code. */
package com.bytedance.sdk.dp.proguard.config;

public class ConfigUpdateRecord {
    private static volatile long updateTime;

    public void saveUpdateTime(long time) {
        updateTime = time;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
