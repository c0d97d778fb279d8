/*
 * Process-wide holder for a list of blocked plugin strings. It starts empty, and setBlockList
 * replaces it as a whole.
 */
package com.bytedance.sdk.dp.proguard.plugin;

import java.util.Collections;
import java.util.List;

public class PluginBlockList {

    private static volatile PluginBlockList sInstance;
    /**
     * The default from Collections.emptyList is immutable, so callers must not add to the list
     * before one has been set.
     */
    private List<String> blockList = Collections.emptyList();

    public void setBlockList(List<String> blockList) {
        // Keeps the caller's list itself, so later changes to that list show through getBlockList.
        this.blockList = blockList;
    }

    public static PluginBlockList getInstance() {
        if (sInstance == null) {
            synchronized (PluginBlockList.class) {
                if (sInstance == null) {
                    sInstance = new PluginBlockList();
                }
            }
        }
        return sInstance;
    }

    public List<String> getBlockList() {
        return blockList;
    }
}
