/* Stand-in for the WindMill ads SDK (list of ad-network init settings): not the vendor's code. */
package com.windmill.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WMNetworkConfig {
    private final List<WMAdnInitConfig> initConfigs;

    private WMNetworkConfig(List<WMAdnInitConfig> initConfigs) {
        this.initConfigs = Collections.unmodifiableList(new ArrayList<>(initConfigs));
    }

    public List<WMAdnInitConfig> getInitConfigs() {
        return initConfigs;
    }

    public static class Builder {
        private final List<WMAdnInitConfig> configs = new ArrayList<>();

        public Builder addInitConfig(WMAdnInitConfig config) {
            if (config != null) {
                configs.add(config);
            }
            return this;
        }

        public WMNetworkConfig build() {
            return new WMNetworkConfig(configs);
        }
    }
}
