/*
 * Callbacks that RvInstance raises to RvManager for each stage of a rewarded ad's life, from
 * request, load and impression to reward verification, click and close.
 */
package com.qq.ads.rewarded;

import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardInfo;

public interface RvManagerListener {

    void onRewardVideoRequest();

    void onRewardVideoLoaded(String tag);

    void onRewardVideoLoadedFailed(String tag, int code, String error);

    void onRewardVideoAdVerify(String tag, AdInfo info, WMRewardInfo wmRewardInfo, String openId);

    void onRewardVideoClose(String tag);

    void onRewardVideoShow(String tag, AdInfo info);

    void onRewardVideoPlayFailed(String tag, String playError);

    void onRewardVideoClick(String tag);
}
