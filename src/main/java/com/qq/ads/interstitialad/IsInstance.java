/*
 * Loads and shows one interstitial placement through the WindMill SDK and passes each ad event to
 * an IsManagerListener, tagged with mFlag. loadIs builds a WMInterstitialAd on the main thread,
 * and the ad is stored in mIsAds only after the SDK reports a successful load; hasIs checks that
 * stored ad and showIs displays it. A close, a play error or a load error empties the map. When
 * auto-loading is on, a close or a play error starts a new load through loadInter, which reuses
 * the activity last saved in mRefAct. The listener must be set before loadIs runs, because that
 * method calls it straight away.
 */
package com.qq.ads.interstitialad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.ads.AdsManager;
import com.qq.tools.CommonUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONObject;

/**
 * Interstitial advertising
 */
public class IsInstance {
    private IsManagerListener mListener;
    private String mInterstitialId;
    /**
     * Loaded ads keyed by placement id; every put uses mInterstitialId, so the map holds at most
     * one ad.
     */
    private ConcurrentMap<String, WMInterstitialAd> mIsAds;
    // Weak reference
    private WeakReference<Activity> mRefAct;
    // flag
    private String mFlag = "234";
    // Whether to start the automatic loading
    private boolean mIsAutoLoaded;
    // The volume coefficient
    private float mVolumeValue;


    /**
     * Only stores the settings; no ad is requested until loadIs or loadInter is called.
     */
    public IsInstance(String interId, boolean isAutoLoaded, float volumeValue) {
        this.mInterstitialId = interId;
        mIsAds = new ConcurrentHashMap<>();
        this.mIsAutoLoaded = isAutoLoaded;
        this.mVolumeValue = volumeValue;
    }

    /**
     * Print the log
     * @param o The log content
     */
    private void log(Object o) {
        Loggers.LogE(mFlag, o.toString());
    }

    /**
     * Release the ad
     */
    private void onInterStatusClear() {
        // Dropping the stored ad makes hasIs return false and showIs do nothing until the next
        // successful load.
        mIsAds.clear();
    }


    /**
     * Check loading status
     * @return Whether to load. If yes, return TRUE.Otherwise, return FALSE
     */
    boolean hasIs(Activity activity) {
        if (mIsAds == null) {
            return false;
        }
        // Remembers the activity so that a later loadInter, such as an automatic reload, has one
        // to build the ad with.
        mRefAct = new WeakReference<>(activity);
        WMInterstitialAd ad = mIsAds.get(mInterstitialId);
        // True only when an ad has finished loading and the SDK still reports it ready.
        if (ad != null && ad.isReady()) {
            return ad.isReady();
        }
        return false;
    }

    /**
     * Ad loading
     */
    void loadInter() {
        log("插屏广告加载...");
        // Posts to the calling thread's looper and then loads with the activity held in mRefAct,
        // which an earlier hasIs or loadIs call must have set.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                loadIs(mRefAct.get());
            }
        });
    }

    /**
     * Ad loading
     */
    void loadIs(final Activity activity) {
        mRefAct = new WeakReference<>(activity);
        if (TextUtils.isEmpty(mInterstitialId)) {
            log("插屏广告id不能为空....");
            return;
        }
        log("插屏广告id = " + mInterstitialId);
        // The request callback fires before the load is even posted, so mListener must already be
        // set.
        mListener.onInterstitialRequest();

        // Create and load the ad on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The SDK ad is built with whatever activity mRefAct holds when this posted task
                // runs, not when loadIs was called.
                final WMInterstitialAd interstitialAd = new WMInterstitialAd(mRefAct.get(),
                        new WMInterstitialAdRequest(mInterstitialId, null, null));
                interstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
                    @Override
                    public void onInterstitialAdLoadSuccess(String placementId) {
                        // put ad
                        mIsAds.put(mInterstitialId, interstitialAd);
                        // The ad is already stored at this point, so hasIs can return true as soon
                        // as the listener hears of the load.
                        mListener.onInterstitialLoaded(mFlag);
                    }

                    @Override
                    public void onInterstitialAdPlayStart(AdInfo adInfo) {
                        mListener.onInterstitialShow(mFlag, adInfo);

                        // Revenue reporting is wrapped so that a failure in parsing or reporting
                        // is only logged and never escapes the SDK callback.
                        try {
                            String rit = "";
                            // With no adInfo the id stays -1, which falls through to the name
                            // "other", and rit stays empty.
                            int adnId = -1;
                            if (adInfo != null) {
                                rit = adInfo.getNetworkPlacementId();
                                adnId = adInfo.getNetworkId();
                            }
                            String ecpm = "0.00";
                            String netWorkName = "other";
                            // Maps the SDK network id to the name sent with the revenue event; ids
                            // 13 and 22 both give "pangle", and any unmatched id keeps "other".
                            switch (adnId) {
                                case 9:
                                    netWorkName = "sigmob";
                                    break;
                                case 13:
                                    netWorkName = "pangle";
                                    break;
                                case 16:
                                    netWorkName = "gdt";
                                    break;
                                case 19:
                                    netWorkName = "ks";
                                    break;
                                case 21:
                                    netWorkName = "baidu";
                                    break;
                                case 22:
                                    netWorkName = "pangle";
                                    // For id 22 the reported placement id is replaced by
                                    // adnNetworkRitId from the network options JSON when that JSON
                                    // is present; a missing key throws and lands in the catch
                                    // below.
                                    String netWorkOptions = adInfo.getNetWorkOptions();
                                    if (!TextUtils.isEmpty(netWorkOptions)){
                                        JSONObject jsonObject = new JSONObject(netWorkOptions);
                                        rit = jsonObject.getString("adnNetworkRitId");
                                    }
                                    break;
                            }
                            String eCPM = adInfo.geteCPM();
                            // No event is sent when the eCPM string is empty.
                            if (!TextUtils.isEmpty(eCPM)) {
                                BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(eCPM));
                                double rawEcpm = bigDecimal.doubleValue();
                                // The raw eCPM is divided by 100 before CommonUtils.div; for an
                                // eCPM of "250", the value passed in is 2.5.
                                double div = CommonUtils.div(rawEcpm / 100);
                                ecpm = div + "";
                                double revenue = div / 1000;
                                // Revenue is the div result divided by 1000, and rit is passed in
                                // two argument positions.
                                AdsManager.instance().ThinkingTaskEvent(netWorkName, rit, mInterstitialId, "inter", rit, revenue, "", div, "0.00");
                                log("inter广告价值 networkName = " + netWorkName + "原生ecpm = " + rawEcpm + "ecpm = " + ecpm + " revenue = " + revenue + "adInfo getNetworkName() = " + adInfo.getNetworkName());
                            }
                        }catch (Exception e){
                            log("inter广告价值上报异常...msg = " + e.getMessage());
                        }


                    }

                    // Nothing happens when playback ends; the cleanup and any reload wait for the
                    // close callback.
                    @Override
                    public void onInterstitialAdPlayEnd(AdInfo adInfo) {

                    }

                    @Override
                    public void onInterstitialAdClicked(AdInfo adInfo) {
                        mListener.onInterstitialClick(mFlag);

                    }

                    @Override
                    public void onInterstitialAdClosed(AdInfo adInfo) {
                        mListener.onInterstitialClose(mFlag);

                        // The shown ad is dropped before any reload, so hasIs stays false until
                        // the new ad loads.
                        onInterStatusClear();
                        // If set up automatically reloaded, then load it
                        if (mIsAutoLoaded) {
                            loadInter();
                        }
                    }

                    @Override
                    public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
                        mListener.onInterstitialPlayFailed(mFlag, windMillError.toString());
                        onInterStatusClear();
                        // If set up automatically reloaded, then load it
                        if (mIsAutoLoaded) {
                            loadInter();
                        }

                    }

                    @Override
                    public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
                        mListener.onInterstitialLoadedFailed(mFlag, windMillError.getErrorCode(), windMillError.getMessage());
                        // A failed load is not retried here, even when auto-loading is on.
                        onInterStatusClear();

                    }
                });
                interstitialAd.loadAd();
            }
        });

    }

    /**
     * showing
     */
    void showIs(final Activity act) {
        if (mIsAds == null) {
            return;
        }
        // The lookup and the show run on the given activity's UI thread; if no ad is stored,
        // nothing is shown and no callback fires.
        act.runOnUiThread(() -> {
            WMInterstitialAd ad = mIsAds.get(mInterstitialId);
            if (ad != null) {
                ad.show(act, null);
            }
        });

    }

    /**
     * Tag passed to every listener callback and used as the log tag.
     */
    void setFlag(String flag) {
        this.mFlag = flag;
    }

    /**
     * Set up callback
     */
    void setIsManagerListener(IsManagerListener listener) {
        this.mListener = listener;
    }

}
