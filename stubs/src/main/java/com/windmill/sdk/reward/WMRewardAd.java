/* Stand-in for the WindMill ads SDK (a rewarded video that always fills, plays through and rewards): not the vendor's code. */
package com.windmill.sdk.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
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
            listener.onVideoAdLoadSuccess(id);
        } else {
            listener.onVideoAdLoadError(new WindMillError(WindMillError.PLACEMENT_EMPTY, "placement id is empty"), id);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the loaded ad: play start, rewarded, play end, closed; a play error if nothing is loaded. */
    public void show(Activity activity, Map<String, String> options) {
        String id = request == null ? null : request.getPlacementId();
        if (!ready) {
            if (listener != null) {
                listener.onVideoAdPlayError(new WindMillError(WindMillError.NOT_READY, "ad is not ready"), id);
            }
            return;
        }
        ready = false;
        String scene = options != null && options.get("scene") != null ? options.get("scene") : request.getScene();
        AdInfo info = new AdInfo(id, scene);
        Map<String, Object> customData = new HashMap<>();
        if (request.getOptions() != null) {
            customData.putAll(request.getOptions());
        }
        if (request.getUserId() != null) {
            customData.put("userId", request.getUserId());
        }
        WMRewardInfo reward = new WMRewardInfo(true, UUID.randomUUID().toString(), customData);
        if (listener != null) {
            listener.onVideoAdPlayStart(info);
            listener.onVideoRewarded(info, reward);
            listener.onVideoAdPlayEnd(info);
            listener.onVideoAdClosed(info);
        }
    }
}
