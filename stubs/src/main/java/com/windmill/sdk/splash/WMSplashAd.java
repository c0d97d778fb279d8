/* Stand-in for the WindMill ads SDK (a splash that loads when shown, presents and closes at once): not the vendor's code. */
package com.windmill.sdk.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /** Reports loaded, presented, closed (or a load error when the placement id is empty). */
    public void showAd(ViewGroup container) {
        String id = request == null ? null : request.getPlacementId();
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            listener.onSplashAdFailToLoad(new WindMillError(WindMillError.PLACEMENT_EMPTY, "placement id is empty"), id);
            return;
        }
        AdInfo info = new AdInfo(id, request.getScene());
        listener.onSplashAdSuccessLoad(id);
        listener.onSplashAdSuccessPresent(info);
        listener.onSplashClosed(info, null);
    }
}
