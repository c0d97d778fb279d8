/*
 * Receives configuration JSON from the config center once register has added this listener. Each
 * parse records the payload's update time and then publishes the live plugin block list to
 * PluginBlockList.
 */
package com.bytedance.sdk.dp.proguard.plugin;

import com.bytedance.sdk.dp.proguard.config.ConfigCenter;
import com.bytedance.sdk.dp.proguard.config.ConfigListener;
import com.bytedance.sdk.dp.proguard.config.ConfigUpdateRecord;
import com.bytedance.sdk.dp.utils.JSON;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LivePluginConfig implements ConfigListener {

    /**
     * Volatile so that the double-checked lock in getInstance never publishes a partly built
     * instance.
     */
    private static volatile LivePluginConfig sInstance;

    private LivePluginConfig() {
    }

    public static LivePluginConfig getInstance() {
        if (sInstance == null) {
            synchronized (LivePluginConfig.class) {
                if (sInstance == null) {
                    sInstance = new LivePluginConfig();
                }
            }
        }
        return sInstance;
    }

    public void register() {
        ConfigCenter.getInstance().registerListener(this);
    }

    @Override
    public void parse(JSONObject object) {
        // The update time is saved before the feature list is read, so it is recorded even when no
        // block list is present.
        new ConfigUpdateRecord().saveUpdateTime(JSON.getLong(object, "update_time"));
        JSONObject features = JSON.getJsonObject(object, "features");
        JSONArray livePluginBlockList = JSON.getJsonArray(features, "live_plugin_block_list");
        ArrayList<String> blockList = new ArrayList<>();
        if (livePluginBlockList != null) {
            for (int i = 0; i < livePluginBlockList.length(); i++) {
                // optString turns non-string entries into text, so numbers in the array end up as
                // their string forms.
                String pluginVersion = livePluginBlockList.optString(i);
                blockList.add(pluginVersion);
            }
            // The list is replaced only when the array exists, so a missing array keeps the
            // previous list while an empty array clears it.
            PluginBlockList.getInstance().setBlockList(blockList);
        }
    }
}
