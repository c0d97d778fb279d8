/*
 * Manages a single interstitial ad slot: it reads the slot id and volume from the manifest,
 * creates one IsInstance for that slot, and tracks the slot's load and display status. IsInstance
 * reports back through the listener field. Each callback updates the status fields, forwards an
 * event string to the state listener and AdsCallbackCenter, and logs an analytics event.
 * showInterstitial shows the ad when IsInstance reports one ready. Otherwise it turns the current
 * status into a numeric reason code and, for some states, starts a new load. A main-thread timeout
 * posted on display moves the status to AD_TIMEOUT if no close arrives.
 */
package com.qq.ads.interstitialad;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.ads.AdsCallbackCenter;
import com.qq.ads.AdsManager;
import com.qq.ads.constant.AdLastStatus;
import com.qq.ads.constant.AdLoadStatus;
import com.qq.ads.constant.AdsUtils;
import com.qq.ads.constant.HandlerUtil;
import com.qq.analytics.ThinkingManager;
import com.qq.tools.CommonUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.models.AdInfo;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

public class IsManager {
    private HandlerUtil.HandlerHolder mHandler;
    private String mIsAdId1;
    private IsInstance mIsInstance1;
    /**
     * Stays false until init runs, so in manual mode showInterstitial can tell "init never called"
     * (3203) from "init done but no load requested" (3202).
     */
    private boolean mInitSigMobAdStates;

    // 1:初始 2:请求中 3:加载成功 4:无填充 5:展示中 6:已关闭 7:超时
    private int mCurrentInterStatus = AdLoadStatus.AD_DEFAULT;
    /**
     * Written only by the load success and load failure callbacks and never reset to LAST_DEFAULT,
     * so once any load has finished, a request in progress reports 3213 instead of 3210.
     */
    private AdLastStatus mAdLastInterStatus = AdLastStatus.LAST_DEFAULT; // LAST_DEFAULT表示首次请求 LAST_LOADED:上次广告加载成功，可以用 LAST_NO_FILL:上次请求无广告
    private AdsManager.AdsStateChangeListener mAdsStateChangeListener;
    /**
     * Passed on to IsInstance, and also used in showInterstitial to choose between the auto-mode
     * and manual-mode codes (3201/3202-3203, 3230/3231).
     */
    private boolean mAdAutoLoaded;
    /**
     * At most one timeout is pending at a time: it is created on each display and removed on close
     * or play failure.
     */
    private TimeoutRunnable mTimeoutRunnable;
    private String mScenes;

    /**
     * Holder-class singleton: the JVM creates INSTANCE lazily and only once, the first time
     * getInstance touches OmHolder.
     */
    private static final class OmHolder {
        private static final IsManager INSTANCE = new IsManager();
    }

    public static IsManager getInstance() {
        return OmHolder.INSTANCE;
    }


    private void log(Object obj) {
        Loggers.LogE(obj.toString());
    }

    /**
     * Builds a one-element JSON array for analytics and leaves out empty arguments, so ("", "1")
     * yields [{"tech":"1","ad_type":"inter"}] and ("", "") yields [{"ad_type":"inter"}].
     */
    private String thinkingTaskParams(String stateCode, String tech) {
        JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(stateCode)) {
                jsonObject.put("errorcode", stateCode);
            }
            if (!TextUtils.isEmpty(tech)) {
                jsonObject.put("tech", tech);
            }
            jsonObject.put("ad_type", "inter");
        } catch (Exception e) {
            log("ThinkingTaskArgs == 扩展参数异常");
        }
        array.put(jsonObject);
        return array.toString();
    }

    /**
     * Must run before loadInterstitial or showInterstitial are useful; if the manifest id is
     * empty, no instance is created, and later loads do nothing while shows fall through to the
     * AD_DEFAULT codes.
     */
    public void init(final Activity activity, final AdsManager.AdsStateChangeListener adsStateChangeListener, boolean autoLoaded) {
        mAdsStateChangeListener = adsStateChangeListener;
        this.mAdAutoLoaded = autoLoaded;
        mInitSigMobAdStates = true;
        // The handler is bound to the main looper, so TimeoutRunnable runs on the main thread.
        mHandler = new HandlerUtil.HandlerHolder(null, Looper.getMainLooper());
        mIsAdId1 = AdsUtils.readValueFromManifestString(activity, "tt_interstitial_id1");

        float mVolume = AdsUtils.readValueFromManifestFloat(activity, "tt_volume_value");

        if (!TextUtils.isEmpty(mIsAdId1)) {
            mIsInstance1 = new IsInstance(mIsAdId1, autoLoaded, mVolume);
            mIsInstance1.setIsManagerListener(listener);
        }


    }


    /**
     * Does nothing if init created no instance.
     */
    public void loadInterstitial(Activity activity) {
        if (mIsInstance1 != null)
            mIsInstance1.loadIs(activity);
    }

    /**
     * Tolerates a missing handler and always clears the field, so the next display posts a fresh
     * timeout.
     */
    protected void removeTimeout() {
        if (mHandler != null && mTimeoutRunnable != null)
            mHandler.removeCallbacks(mTimeoutRunnable);
        mTimeoutRunnable = null;
    }

    /**
     * IsInstance calls back here. Only these callbacks change mCurrentInterStatus, apart from
     * TimeoutRunnable, which also sets it.
     */
    IsManagerListener listener = new IsManagerListener() {


        @Override
        public void onInterstitialRequest() {
            log("插屏请求");
            mCurrentInterStatus = AdLoadStatus.AD_REQUESTING;
            // 插屏广告请求
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "request", true, thinkingTaskParams("", "1"));
        }

        @Override
        public void onInterstitialLoaded(String placementId) {
            log(placementId + "插屏加载成功...");
            mCurrentInterStatus = AdLoadStatus.AD_LOADED;
            mAdLastInterStatus = AdLastStatus.LAST_LOADED;
            // 聚合广告加载完成回调
            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_LOADED", "");
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_LOADED");
            // 插屏请求完成
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", true, thinkingTaskParams("", "1"));
        }

        @Override
        public void onInterstitialLoadedFailed(String placementId, int error, String errorMsg) {
            log(placementId + "插屏加载失败...msg ==" + errorMsg);
            mCurrentInterStatus = AdLoadStatus.AD_NO_FILL;
            mAdLastInterStatus = AdLastStatus.LAST_NO_FILL;
            // Example: error 3 with message "x" gives "code:3msg:x", with no separator between the
            // two parts.
            String errorCodeMsg = "code:" + error + "msg:" + errorMsg;
            // 聚合广告加载失败
            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_FAILED", errorCodeMsg);
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_FAILED");
            // 插屏请求完成
            JSONArray array = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ad_type", "inter");
                jsonObject.put("tech", "1");
                jsonObject.put("code", error);
                jsonObject.put("msg", errorMsg);
                jsonObject.put("duration", 0);
                array.put(jsonObject);
            } catch (Exception e) {

            }
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", false, array.toString());
        }

        @Override
        public void onInterstitialShow(String placementId, AdInfo adInfo) {
            log("插屏有效曝光");
            mCurrentInterStatus = AdLoadStatus.AD_PLAYING;
            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_OPEN", "");
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_OPEN");

            // 防超时处理
            if (mTimeoutRunnable != null) {
                mHandler.removeCallbacks(mTimeoutRunnable);
            }

            mTimeoutRunnable = new TimeoutRunnable();
            // If no close arrives within 30 seconds, TimeoutRunnable sets AD_TIMEOUT; a later
            // showInterstitial then returns 3260 and reloads.
            mHandler.postDelayed(mTimeoutRunnable, 30 * 1000);

            // 上报
            JSONArray array = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                String network = "";
                // Turns the network id into the label used in reports: 22 and 13 both give
                // "pangle", and any id not listed gives "other".
                switch (adInfo.getNetworkId()) {
                    case 16:
                        network = "gdt";
                        break;
                    case 22:
                    case 13:
                        network = "pangle";
                        break;
                    case 21:
                        network = "baidu";
                        break;
                    case 19:
                        network = "ks";
                        break;
                    case 9:
                        network = "sigmob";
                        break;
                    default:
                        network = "other";
                        break;
                }
                jsonObject.put("network", network);
                jsonObject.put("ad_type", "inter");
                jsonObject.put("tech", "1");
                jsonObject.put("isBid", adInfo.isHeaderBidding() ? "1" : "0");
                jsonObject.put("network_id", adInfo.getNetworkId());
                String eCPM = adInfo.geteCPM();

                // parseDouble throws on a null or non-numeric eCPM. The catch then skips only
                // "ecpm", and the impression is still logged with the fields already set.
                double cpm = Double.parseDouble(eCPM);
                BigDecimal bigDecimal = BigDecimal.valueOf(cpm);

                // The value is divided by 100 before CommonUtils.div; for example, an eCPM of
                // "250" becomes 2.5.
                jsonObject.put("ecpm", CommonUtils.div(bigDecimal.doubleValue() / 100));
            } catch (Exception e) {
                log("插屏展示上报参数异常...msg = " + e.getMessage());
            }
            array.put(jsonObject);
            ThinkingManager.instance().logShowEventWithPage("ad", "content", "impression", array.toString());
        }

        @Override
        public void onInterstitialPlayFailed(String placementId, String errorMsg) {
            log(placementId + "插屏show失败,移除超时任务...msg = "+errorMsg);
            // Only the timeout is removed here; mCurrentInterStatus keeps whatever value it
            // already had.
            removeTimeout();
            // 插屏广告展示渲染失败
            JSONArray array = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ad_type", "inter");
                jsonObject.put("tech", "1");
                jsonObject.put("again", "0");
                jsonObject.put("errorcode", errorMsg);
                jsonObject.put("msg", errorMsg);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            array.put(jsonObject);
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "error", false, array.toString());
        }

        @Override
        public void onInterstitialClick(String placementId) {
            log(placementId + "插屏点击..");
            ThinkingManager.instance().logClickEventWithPage("ad", "content", "adclick", thinkingTaskParams("", ""));
            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_CLICK", "");
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_CLICK");

        }

        @Override
        public void onInterstitialClose(String placementId) {
            log(placementId + "插屏关闭..当前状态: AdLoadStatus.AD_CLOSE");
            removeTimeout();
            mCurrentInterStatus = AdLoadStatus.AD_CLOSE;
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "adclose", true, thinkingTaskParams("", ""));

            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("INTERSTITIAL_CLOSE", "");
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_CLOSE");
        }
    };


    /**
     * Returns 1 when an ad was shown. Otherwise it returns a reason code taken from
     * mCurrentInterStatus and logs it as a failed "ready" event. A "trigger" event is logged first
     * in every case.
     */
    public int showInterstitial(Activity activity, String scenes) {
        int ret = -1;

        mScenes = scenes;

        ThinkingManager.instance().logTaskEventWithPage("ad", "content", "trigger", true, thinkingTaskParams("", "1"));
        // IsInstance's own readiness check comes before the status, so a ready ad is shown
        // whatever mCurrentInterStatus says.
        if (mIsInstance1 != null && mIsInstance1.hasIs(activity)) {
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "ready", true, thinkingTaskParams("", ""));
            mIsInstance1.showIs(activity);
            ret = 1;
            return ret;
        }
        // The codes are grouped by state: 32x0 range for default/requesting/playing, 3230-3231 for
        // closed, 3240 for loaded but not ready, 3250 for no fill, 3260 for timeout, and 3290 for
        // anything else.
        switch (mCurrentInterStatus) {
            case AdLoadStatus.AD_DEFAULT:
                if (mAdAutoLoaded) {
                    log("自动模式下，聚合尚未初始化完成");
                    ret = 3201;
                } else {
                    if (mInitSigMobAdStates) {
                        log("非自动模式下，插屏没有调用手动请求");
                        ret = 3202;
                    } else {
                        log("非自动模式下，聚合尚未初始化完成");
                        ret = 3203;
                    }
                }
                break;
            case AdLoadStatus.AD_REQUESTING:
                // LAST_DEFAULT means no load has ever completed, so this is the very first
                // request.
                if (mAdLastInterStatus == AdLastStatus.LAST_DEFAULT) {
                    ret = 3210;
                    log("首次插屏广告请求中");
                } else {
                    ret = 3213;
                }
                break;
            case AdLoadStatus.AD_PLAYING:
                ret = 3220;
                log("插屏广告正在播放中");
                break;
            // After a failed load, calling show starts a new load; the result arrives later
            // through the listener.
            case AdLoadStatus.AD_NO_FILL:

                // 下次加载广告 context
                loadInterstitial(activity);
                ret = 3250;
                log("聚合广告刚加载失败，状态请求广告之前过早调用has接口");
                break;
            case AdLoadStatus.AD_CLOSE:
                // In auto mode a reload is expected after close, so a show at this point is
                // treated as coming too soon after the last ad.
                if (mAdAutoLoaded) {
                    log("请求过于频繁，插屏广告间隔小于延迟时间");
                    ret = 3230;
                } else {
                    log("非自动请求广告模式下，插屏没有请求下一个广告");
                    ret = 3231;
                }
                break;
            case AdLoadStatus.AD_TIMEOUT:
                log("广告超时");
                ret = 3260;
                // 下次加载广告 context
                loadInterstitial(activity);
                break;
            // The status says loaded but hasIs returned false, so the code reports the mismatch
            // and requests a new ad.
            case AdLoadStatus.AD_LOADED:
                log("聚合广告加载成功，实际isReady是false");
                // 下次加载广告 context
                ret = 3240;
                loadInterstitial(activity);
                break;
            default:
                ret = 3290;
                break;
        }

        // Reached only when nothing was shown, so the logged "ready" event always carries a non-1
        // code.
        JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", "inter");
            jsonObject.put("tech", "1");
            jsonObject.put("code", ret);
            array.put(jsonObject);
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "ready", false, array.toString());
        } catch (Exception e) {

        }

        return ret;
    }


    /**
     * Only changes the status field; it sends no callback or analytics event. It is removed on
     * close or play failure, so it can fire only when neither arrives in time.
     */
    private class TimeoutRunnable implements Runnable {
        @Override
        public void run() {
            log("TimeoutRunnable 60秒超时结束..当前状态： AdLoadStatus.AD_TIMEOUT");
            mCurrentInterStatus = AdLoadStatus.AD_TIMEOUT;
        }
    }
}
