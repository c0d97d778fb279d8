/* Stand-in for the WindMill ads SDK (a banner view that always fills and is shown at once): not the vendor's code. */
package com.windmill.sdk.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    /** Reports loaded, then shown (or a load error when the placement id is empty). */
    public void loadAd(WMBannerAdRequest request) {
        String id = request == null ? null : request.getPlacementId();
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            listener.onAdLoadError(new WindMillError(WindMillError.PLACEMENT_EMPTY, "placement id is empty"), id);
            return;
        }
        listener.onAdLoadSuccess(id);
        if (listener != null) {
            listener.onAdShown(new AdInfo(id, request.getScene()));
        }
    }

    /** Drops the listener and takes the view off screen. */
    public void destroy() {
        listener = null;
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
