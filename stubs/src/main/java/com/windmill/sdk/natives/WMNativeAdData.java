/* Stand-in for the WindMill ads SDK (one filled native ad; render makes a plain view for it): not the vendor's code. */
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    private static final int WIDTH_DP = 320;
    private static final int HEIGHT_DP = 180;

    private final Context context;
    private final AdInfo adInfo;
    private NativeAdInteractionListener interactionListener;
    private NativeADMediaListener mediaListener;
    private View adView;

    public WMNativeAdData(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** Kept for video ads; the stand-in ad is a still one, so it is never called. */
    public void setMediaListener(NativeADMediaListener listener) {
        this.mediaListener = listener;
    }

    /** Builds the ad view and reports render success (view and its size in px), then exposure. */
    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        int width = (int) (WIDTH_DP * density + 0.5f);
        int height = (int) (HEIGHT_DP * density + 0.5f);
        adView = new FrameLayout(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        if (interactionListener != null) {
            interactionListener.onADRenderSuccess(adInfo, adView, width, height);
        }
        if (interactionListener != null) {
            interactionListener.onADExposed(adInfo);
        }
    }

    /** Drops the listeners and takes the view off screen. */
    public void destroy() {
        interactionListener = null;
        mediaListener = null;
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public interface NativeAdInteractionListener {
        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(WindMillError error);
    }
}
