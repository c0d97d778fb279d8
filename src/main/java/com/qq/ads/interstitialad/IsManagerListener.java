/*
 * Callback contract for interstitial ad lifecycle events, each reported with the placement id,
 * except the request notice.
 */
package com.qq.ads.interstitialad;

import com.windmill.sdk.models.AdInfo;

public interface IsManagerListener {
    /**
     * 插屏加载成功
     */
    void onInterstitialLoaded(String placementId);
    /**
     * Takes no placement id, unlike every other callback here.
     */
    void onInterstitialRequest();
    /**
     * 插屏广告请求失败
     */
    void onInterstitialLoadedFailed(String placementId, int error, String msg);
    /**
     * 插屏曝光
     */
    void onInterstitialShow(String placementId, AdInfo adInfo);
    /**
     * 插屏关闭
     */
    void onInterstitialClose(String placementId);
    /**
     * 播放失败
     */
    void onInterstitialPlayFailed(String placementId,String errorMsg);
    /**
     * 播放点击
     */
    void onInterstitialClick(String placementId);
}
