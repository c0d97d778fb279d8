/* Stand-in for the ByteDance drama SDK (init from the app's settings asset, then a local catalogue service): not the vendor's code. */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class DPSdk {
    private static volatile IDPWidgetFactory factory;

    private DPSdk() {
    }

    // 同步完成：结果在调用线程上交给 initListener
    public static void init(Context context, String settingsFileName, DPSdkConfig config) {
        String error = null;
        try {
            JSONObject settings = new JSONObject(DramaService.readUtf8(context.getAssets().open(settingsFileName)));
            if (settings.optString("app_id", "").isEmpty()) {
                error = settingsFileName + " has no app_id";
            } else {
                // The catalogue here is read from a bundled dp_catalogue.json, whereas the drama
                // SDK gets its dramas from its servers.
                factory = new DramaService(DramaService.loadCatalogue());
            }
        } catch (Exception e) {
            error = "cannot read " + settingsFileName + ": " + e;
        }
        if (config != null && config.debug) {
            Log.d("DPSdk", error == null ? "init ok" : "init failed: " + error);
        }
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(error == null, error == null ? "" : error);
        }
    }

    public static IDPWidgetFactory factory() {
        return factory;
    }
}
