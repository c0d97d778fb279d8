/*
 * Wraps one WindMill rewarded ad placement: loadRv builds a WMRewardAd on the main thread, and its
 * listener relays load, show, click, close, play-failure and reward events to the
 * RvManagerListener, tagging each with mFlag. A loaded ad is kept in mRvAds under the placement
 * id, where hasRv checks whether it is ready and showRV plays it. When playback starts, the
 * listener maps the network id to a name, picks a placement id and reports eCPM-derived values
 * through AdsManager. After a close or a play error the stored ad is dropped and, when
 * auto-loading is on, a new load starts with the last remembered activity.
 */
package com.qq.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.ads.AdsManager;
import com.qq.tools.CommonUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONObject;

public class RvInstance {

    /**
     * Must be set through setRvManagerListener before loadRv, because the request notice and every
     * callback call it without a null check.
     */
    private RvManagerListener mListener;
    private String mRewardAdId;
    /**
     * Last activity given to hasRv or loadRv; the no-argument loadRv reuses it for automatic
     * reloads.
     */
    private WeakReference<Activity> mRefAct;
    private boolean mIsAutoLoaded;
    /**
     * Tag written to the log and passed to each listener callback; setFlag replaces it.
     */
    private String mFlag = "123";
    private float mVolumeValue;
    private String mOpenId;
    /**
     * Keyed only by mRewardAdId, so it holds at most one ad, and only once that ad has reported a
     * successful load.
     */
    private ConcurrentMap<String, WMRewardAd> mRvAds;

    public RvInstance(String id, boolean isAutoLoaded, String openId, float volumeValue) {
        mRewardAdId = id;
        mIsAutoLoaded = isAutoLoaded;
        mVolumeValue = volumeValue;
        mRvAds = new ConcurrentHashMap<>();
        mOpenId = openId;
    }

    private void log(Object text) {
        Loggers.LogE(mFlag, text.toString());
    }

    private void onRewardStatusClear() {
        mRvAds.clear();
    }

    /**
     * Returns true only when a loaded ad is stored and reports ready; it also remembers the
     * activity, so a later automatic reload uses this one.
     */
    boolean hasRv(Activity activity) {
        if (mRvAds == null) return false;

        mRefAct = new WeakReference<>(activity);

        WMRewardAd wmRewardAd = mRvAds.get(mRewardAdId);
        if (wmRewardAd != null && wmRewardAd.isReady()) return wmRewardAd.isReady();

        return false;
    }

    void loadRv(Activity activity) {
        mRefAct = new WeakReference<>(activity);

        // Without a placement id nothing is requested and the listener gets no request notice.
        if (TextUtils.isEmpty(mRewardAdId)) {
            log("激励广告id不能为空....");
            return;
        }

        log("激励广告id = " + mRewardAdId);

        mListener.onRewardVideoRequest();
        // The ad object and its listener are created in a task posted to the main looper, so the
        // ad is always built on the main thread whatever thread called loadRv.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WMRewardAd rewardAd = new WMRewardAd(mRefAct.get(),
                        new WMRewardAdRequest(mRewardAdId, mOpenId, null));
                rewardAd.setRewardedAdListener(new WMRewardAdListener() {
                    @Override
                    public void onVideoAdPlayStart(AdInfo adInfo) {
                        mListener.onRewardVideoShow(mFlag, adInfo);
                        if (adInfo != null) {
                            try{
                                String networkName = "";
                                double ecpm = 0;
                                // Defaults to the placement id reported by the SDK; only network
                                // 22 replaces it with one read from its options JSON.
                                String netWorkPlacementId = adInfo.getNetworkPlacementId();
                                //注意：获取价值后调用AdsManager.instance().ThinkingTaskEvent方法上报

                                /*
                                根据渠道id转化为上报使用的渠道名称
                                    9  -> sigmob
                                    13 -> pangle
                                    16 -> gdt
                                    19 -> ks
                                    21 -> baidu
                                    22 -> pangle
                                */
                                switch (adInfo.getNetworkId()){
                                    case 16:
                                        networkName = "gdt";
                                        break;
                                    case 22:
                                        networkName = "pangle";
                                        // 穿山甲获取广告id的方式
                                        String netWorkOptions = adInfo.getNetWorkOptions();
                                        if (!TextUtils.isEmpty(netWorkOptions)) {
                                            JSONObject pangleJson = new JSONObject(netWorkOptions);
                                            // getString throws if the key is absent, which the
                                            // catch below turns into a log line, and the report is
                                            // skipped.
                                            netWorkPlacementId = pangleJson.getString("adnNetworkRitId");
                                        }
                                        break;
                                    case 21:
                                        networkName = "baidu";
                                        break;
                                    case 9:
                                        networkName = "sigmob";
                                        break;
                                    case 13:
                                        networkName = "pangle";
                                        break;
                                    case 19:
                                        networkName = "ks";
                                        break;
                                    default:
                                        networkName = "other";
                                        break;

                                }

                                // A non-numeric eCPM string throws NumberFormatException, also
                                // caught below. Example: eCPM "250" gives rawEcpm 250.0,
                                // CommonUtils.div receives 2.5, and the value it returns is sent
                                // as ecpm, with ecpm / 1000 as the revenue argument.
                                double rawEcpm = BigDecimal.valueOf(Double.parseDouble(adInfo.geteCPM())).doubleValue();
                                ecpm = CommonUtils.div(rawEcpm / 100);
                                AdsManager.instance().ThinkingTaskEvent(networkName, netWorkPlacementId, mRewardAdId,"reward",netWorkPlacementId, ecpm / 1000,"",ecpm,"0.00");

                                log( "reward广告价值" + " newNetworkName =" + networkName + "原生ecpm = " + rawEcpm + "ecpm = networkId = "  + adInfo.getNetworkId() + " ||" + ecpm + " revenue = " + ecpm / 1000 + "adInfo getNetworkName() 取值 = " + adInfo.getNetworkName() + "| isbid = " + adInfo.isHeaderBidding());
                            }catch (Exception e){
                                log("reward广告价值上报异常...msg = " + e.getMessage());
                            }


                        }
                    }

                    @Override
                    public void onVideoAdPlayEnd(AdInfo adInfo) {
                    }

                    @Override
                    public void onVideoAdLoadSuccess(String placementId) {
                        // Storing here, not at creation, keeps hasRv and showRV from seeing an ad
                        // that has not finished loading; a later success overwrites the earlier
                        // entry.
                        mRvAds.put(mRewardAdId, rewardAd);
                        mListener.onRewardVideoLoaded(mFlag);
                    }

                    @Override
                    public void onVideoAdLoadError(WindMillError error, String placementId) {
                        mListener.onRewardVideoLoadedFailed(mFlag, error.getErrorCode(), error.getMessage());
                    }

                    @Override
                    public void onVideoAdClicked(AdInfo adInfo) {
                        mListener.onRewardVideoClick(mFlag);
                    }

                    @Override
                    public void onVideoAdClosed(AdInfo adInfo) {
                        mListener.onRewardVideoClose(mFlag);
                        // The shown ad is dropped before any reload, so hasRv reports false until
                        // the next load succeeds.
                        onRewardStatusClear();
                        if (mIsAutoLoaded) {
                            loadRv();
                        }
                    }

                    @Override
                    public void onVideoAdPlayError(WindMillError error, String placementId) {
                        mListener.onRewardVideoPlayFailed(mFlag, error.toString());
                        // Same clearing and optional reload as after a close, so the ad that
                        // failed to play is not offered again.
                        onRewardStatusClear();
                        if (mIsAutoLoaded) {
                            loadRv();
                        }
                    }

                    @Override
                    public void onVideoRewarded(AdInfo info, WMRewardInfo reward) {
                        // The reward is forwarded only when the SDK supplies ad info, together
                        // with the open id sent in the request.
                        if (info != null) {
                            mListener.onRewardVideoAdVerify(mFlag, info, reward, mOpenId);
                        }
                    }
                });

                rewardAd.loadAd();
            }
        });

    }

    void showRV(Activity activity) {
        if (mRvAds == null) return;

        // Lookup and show run on the UI thread; with no stored ad the call does nothing and no
        // listener is told.
        activity.runOnUiThread(() -> {
            WMRewardAd ad = mRvAds.get(mRewardAdId);
            if(ad != null){
                ad.show(activity,null);
            }
        });
    }

    void loadRv() {
        log("激励广告加载...");
        // Posts to a Handler bound to the calling thread's looper, then reloads with the activity
        // last remembered in mRefAct.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
               loadRv(mRefAct.get());
            }
        });
    }

    void setFlag(String flag) {
        mFlag = flag;
    }

    void setRvManagerListener(RvManagerListener listener) {
        mListener = listener;
    }
}
