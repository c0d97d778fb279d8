/* Stand-in for the Pangle ad SDK (init only: no ads are served, init reports at once): not the vendor's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    // 同步回调，在调用线程上
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        boolean ok = context != null && config != null && config.appId != null && !config.appId.isEmpty();
        if (callback == null) {
            return;
        }
        if (ok) {
            callback.success();
        } else {
            callback.fail(4000, "TTAdSdk.init needs a context and an appId");
        }
    }
}
