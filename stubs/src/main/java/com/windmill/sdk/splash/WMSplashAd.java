/* Stand-in for the WindMill ads SDK (a splash that loads, then presents and closes at once when shown): not the vendor's code. */
package com.windmill.sdk.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private boolean loaded;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /** Reports loaded (or a load error when the placement id is empty). */
    public void loadAdOnly() {
        String id = request == null ? null : request.getPlacementId();
        loaded = !TextUtils.isEmpty(id);
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onSplashAdSuccessLoad(id);
        } else {
            listener.onSplashAdFailToLoad(new WindMillError(WindMillError.PLACEMENT_EMPTY, "placement id is empty"), id);
        }
    }

    /** Presents and closes the loaded ad; a load error if nothing is loaded. */
    public void showAd(ViewGroup container) {
        String id = request == null ? null : request.getPlacementId();
        if (listener == null) {
            return;
        }
        if (!loaded) {
            listener.onSplashAdFailToLoad(new WindMillError(WindMillError.NOT_READY, "ad is not ready"), id);
            return;
        }
        loaded = false;
        AdInfo info = new AdInfo(id, request.getScene());
        listener.onSplashAdSuccessPresent(info);
        listener.onSplashClosed(info, null);
    }
}
