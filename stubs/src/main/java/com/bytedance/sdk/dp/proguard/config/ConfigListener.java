/* Stand-in for the ByteDance drama (DP) SDK internals (receives the remote config): not the vendor's code. */
package com.bytedance.sdk.dp.proguard.config;

import org.json.JSONObject;

public interface ConfigListener {
    void parse(JSONObject config);
}
