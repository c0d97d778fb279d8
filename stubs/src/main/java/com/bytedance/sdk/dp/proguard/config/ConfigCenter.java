/* Stand-in for the ByteDance drama (DP) SDK internals (holds config listeners and hands them each new config): not the vendor's code. */
package com.bytedance.sdk.dp.proguard.config;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    private ConfigCenter() {
    }

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    /** Adds the listener once; a listener already registered is not added again. */
    public void registerListener(ConfigListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Hands the config to every registered listener, in registration order. */
    public void update(JSONObject config) {
        for (ConfigListener listener : listeners) {
            listener.parse(config);
        }
    }
}
