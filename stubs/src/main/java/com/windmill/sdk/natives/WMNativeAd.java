/* Stand-in for the WindMill ads SDK (a native ad request that always fills): not the vendor's code. */
package com.windmill.sdk.natives;

import android.app.Activity;
import android.text.TextUtils;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private final Activity activity;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> dataList = new ArrayList<>();

    public WMNativeAd(Activity activity, WMNativeAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    /** Fills the ad list (adCount items, at least one) and reports onFeedAdLoad; onError when the placement id is empty. */
    public void loadAd(NativeAdLoadListener listener) {
        String id = request == null ? null : request.getPlacementId();
        dataList.clear();
        if (TextUtils.isEmpty(id)) {
            if (listener != null) {
                listener.onError(new WindMillError(WindMillError.PLACEMENT_EMPTY, "placement id is empty"), id);
            }
            return;
        }
        int count = Math.max(1, request.getAdCount());
        for (int i = 0; i < count; i++) {
            dataList.add(new WMNativeAdData(activity, new AdInfo(id, request.getScene())));
        }
        if (listener != null) {
            listener.onFeedAdLoad(id);
        }
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return dataList;
    }

    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);

        void onError(WindMillError error, String placementId);
    }
}
