/* Stand-in for the ByteDance drama (DP) SDK internals (null-safe JSON reads): not the vendor's code. */
package com.bytedance.sdk.dp.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JSON {
    private JSON() {
    }

    /** The value as a long, or 0 when the object is null or the value is missing or not a number. */
    public static long getLong(JSONObject object, String key) {
        return object == null || key == null ? 0L : object.optLong(key, 0L);
    }

    /** The value as an object, or null. */
    public static JSONObject getJsonObject(JSONObject object, String key) {
        return object == null || key == null ? null : object.optJSONObject(key);
    }

    /** The value as an array, or null. */
    public static JSONArray getJsonArray(JSONObject object, String key) {
        return object == null || key == null ? null : object.optJSONArray(key);
    }
}
