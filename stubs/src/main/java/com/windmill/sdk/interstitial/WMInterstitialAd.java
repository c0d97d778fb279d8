/* Stand-in for the WindMill ads SDK (an interstitial that always fills and plays through at once): not the vendor's code. */
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Reports load success (or a load error when the placement id is empty). */
    public void loadAd() {
        String id = request == null ? null : request.getPlacementId();
        ready = !TextUtils.isEmpty(id);
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onInterstitialAdLoadSuccess(id);
        } else {
            listener.onInterstitialAdLoadError(new WindMillError(WindMillError.PLACEMENT_EMPTY, "placement id is empty"), id);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the loaded ad: play start, play end, closed; a play error if nothing is loaded. */
    public void show(Activity activity, Map<String, String> options) {
        String id = request == null ? null : request.getPlacementId();
        if (!ready) {
            if (listener != null) {
                listener.onInterstitialAdPlayError(new WindMillError(WindMillError.NOT_READY, "ad is not ready"), id);
            }
            return;
        }
        ready = false;
        String scene = options != null && options.get("scene") != null ? options.get("scene") : request.getScene();
        AdInfo info = new AdInfo(id, scene);
        if (listener != null) {
            listener.onInterstitialAdPlayStart(info);
            listener.onInterstitialAdPlayEnd(info);
            listener.onInterstitialAdClosed(info);
        }
    }
}
