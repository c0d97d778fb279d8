/* Stand-in for the WindMill ads SDK (the outcome of a rewarded play): not the vendor's code. */
package com.windmill.sdk.reward;

import java.util.Map;

public class WMRewardInfo {
    private final boolean reward;
    private final String transId;
    private final Map<String, Object> customData;

    public WMRewardInfo(boolean reward, String transId, Map<String, Object> customData) {
        this.reward = reward;
        this.transId = transId;
        this.customData = customData;
    }

    public boolean isReward() {
        return reward;
    }

    public String getTrans_id() {
        return transId;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
