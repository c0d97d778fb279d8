/*
 * Acts as a process-wide singleton that sets up the WindMill ad SDK and passes load, show and hide
 * requests on to the banner, splash, native, interstitial and rewarded managers. Callers first
 * store network app ids, segment config, listener and open id through the setters, then call
 * initAds. initAds posts work to the main thread that reads manifest flags, logs start events,
 * runs device checks and then starts the SDK and each format manager. Results reach the host
 * through the listener and AdsCallbackCenter, and analytics go through ThinkingManager; impression
 * reporting builds JSON for both channels.
 */
package com.qq.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.ads.constant.AdsUtils;
import com.qq.ads.interstitialad.IsManager;
import com.qq.ads.rewarded.RvManager;
import com.qq.analytics.ThinkingManager;
import com.qq.attribution.AttributionUtils;
import com.qq.tools.FileUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.WMAdnInitConfig;
import com.windmill.sdk.WMNetworkConfig;
import com.windmill.sdk.WindMillAd;

import h3.DeviceStatusChecker;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsManager {
    /**
     * Created lazily by instance() on its first call and kept for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static AdsManager instance;
    public String mWXOpenId;
    public boolean mDebug;
    /**
     * Holds the activity most recently passed to initAds or showBanner, weakly, so that activity
     * can still be garbage collected.
     */
    public WeakReference<Activity> mRefAct;
    public AdsStateChangeListener mAdsStateChangeListener;
    /**
     * Defaults to true, so initAds(Activity) without the flag preloads interstitial and rewarded
     * video after init; initAds(Activity, boolean) overwrites it before initialising.
     */
    private boolean mAdAutoLoaded = true;
    private String mSegmentKey;
    private String mSegmentValue;
    private String mTouTAppId;
    private String mGdtAppId;
    private String mKsAppId;
    private String mBaiduAppId;
    /**
     * Set on the first initAds run and never cleared, so INIT_ADS is reported once per process
     * even if initAds is called again.
     */
    private boolean mIsInitAds;
    private double starInitAdsTime;

    /**
     * Reports four device checks (adb enabled, hooked, rooted, emulator) as "1"/"0" strings to the
     * analytics user properties and returns true if any of them is "1". Both branches set the same
     * property and differ only in the returned flag and the log line. Example: a device that is
     * only rooted gives "0","0","1","0" and returns true.
     */
    private boolean initMonkey(Activity activity) {
        // The checker is initialised with the activity before any of the status queries below.
        DeviceStatusChecker.getInstance().init(activity);
        String adbStatus = DeviceStatusChecker.getInstance().isAdbEnabled() ? "1" : "0";
        String hookStatus = DeviceStatusChecker.getInstance().isHooked() ? "1" : "0";
        String rootStatus = DeviceStatusChecker.getInstance().isRooted() ? "1" : "0";
        String emulatorStatus = DeviceStatusChecker.getInstance().isEmulator() ? "1" : "0";
        boolean isCheat;
        if (adbStatus.equals("1") || hookStatus.equals("1") || rootStatus.equals("1") || emulatorStatus.equals("1")) {
            isCheat = true;
            ThinkingManager.instance().setCheatUserProperty(adbStatus, hookStatus, rootStatus, emulatorStatus);
            log("异常用户..." + "adbStatus =" + adbStatus + "hookStatus =" + hookStatus + "rootStatus = " + rootStatus + "emulatorStatus = " + emulatorStatus);
        } else {
            isCheat = false;
            ThinkingManager.instance().setCheatUserProperty(adbStatus, hookStatus, rootStatus, emulatorStatus);
            log("正常用户...");
        }
        return isCheat;
    }

    public static AdsManager instance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    private void log(Object content) {
        Loggers.LogE(content.toString());
    }

    /**
     * Performs the actual SDK start-up and needs a non-empty tt_app_id from the manifest; without
     * one it logs and returns with neither a success nor a failure callback. Any exception from
     * the SDK or the managers becomes onInitFail with its message, so managers initialised before
     * the throw stay initialised.
     */
    private void onInitAdsEvent(Activity activity) {
        String appId = AdsUtils.readValueFromManifestInt(activity, "tt_app_id");
        if (TextUtils.isEmpty(appId)) {
            log("app_id 不能为空....");
            return;
        }
        boolean isCheat = initMonkey(activity);
        try {
            WindMillAd sharedAds = WindMillAd.sharedAds();

            // The network id fields are passed as stored and may still be null if setADNAppId was
            // never called.
            WMNetworkConfig.Builder builder = new WMNetworkConfig.Builder()
                    .addInitConfig(new WMAdnInitConfig(16, mGdtAppId))//广点通
                    .addInitConfig(new WMAdnInitConfig(13, mTouTAppId)) //头条
                    .addInitConfig(new WMAdnInitConfig(19, mKsAppId))//快手
                    .addInitConfig(new WMAdnInitConfig(21, mBaiduAppId));//百度
            // A custom map is sent in only two cases: in debug mode with a non-empty segment key,
            // or in release mode when the device checks flagged the user, where it carries
            // status=1. A debug build never sends the status flag, even on a flagged device.
            Map<String, String> customData = new HashMap<>();
            if (mDebug) {
                //为SDK log输出设置开关
                sharedAds.setDebugEnable(true);
                if (!TextUtils.isEmpty(mSegmentKey)) {
                    customData.put(mSegmentKey, mSegmentValue);
                    sharedAds.initCustomMap(customData);
                }
            } else {
                if (isCheat) {
                    customData.put("status", "1");
                    sharedAds.initCustomMap(customData);
                }
            }
            // The network config is applied before the SDK is started with the media app id, and
            // the format managers are initialised only after that start call.
            sharedAds.setInitNetworkConfig(builder.build());
            //参数为媒体AppId
            sharedAds.startWithAppId(activity, appId);
            //banner
            BannerManager.getInstance().init(activity, mAdsStateChangeListener);

            //开屏
            SplashManager.getInstance().init(activity, mAdsStateChangeListener);

            //原生
            NativeManager.getInstance().init(activity, mAdsStateChangeListener);

            //插屏
            IsManager.getInstance().init(activity, mAdsStateChangeListener, mAdAutoLoaded);

            //激励视频
            RvManager.getInstance().init(activity, mAdsStateChangeListener, mWXOpenId, mAdAutoLoaded);

            // Only interstitial and rewarded video are preloaded here; banner, splash and native
            // wait for explicit load calls. When mAdAutoLoaded is false, those two managers were
            // also given false at init.
            if (mAdAutoLoaded) {
                //预加载 插屏、激励视频  banner、开屏和原生需要自己调用加载
                loadInterstitial(activity);
                loadRewardVideo(activity);
            }
            //打点统计
            //初始化成功
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "adresult", true, "");
            //初始化成功
            ThinkingManager.instance().logThinkingDataEventArgs("INIT_SUCCEED", "");
            //初始化成功
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INIT_SUCCEED");
            // Success goes out on three channels: the analytics task and event, AdsCallbackCenter,
            // and the listener if one is set.
            if (null != mAdsStateChangeListener) {
                mAdsStateChangeListener.onAdsStateChange("INIT_SUCCEED", "");
            }
        } catch (Exception e) {
            // Only the message is passed on, and it can be null for some exceptions; org.json
            // drops a key whose value is null, so the errorcode field is then missing.
            onInitFail(e.getMessage());
        }
    }

    /**
     * Notifies the listener with INIT_FAIL before logging the failed adresult task event; the
     * error text goes into a one-field JSON object, and the checked JSONException from put is
     * ignored.
     */
    private void onInitFail(String errorCode) {
        if (null != mAdsStateChangeListener) {
            mAdsStateChangeListener.onAdsStateChange("INIT_FAIL", errorCode);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errorcode", errorCode);
        } catch (JSONException ignored) {
        }
        ThinkingManager.instance().logTaskEventWithPage("ad", "content", "adresult", false, jsonObject.toString());
    }

    /**
     * Builds a one-element JSON array that describes a single ad impression for the imuserdata
     * analytics task, then passes the same impression to sendUnityAdImpressionData. adformat is
     * not part of the analytics record and only reaches the impression callback as aggregatedId.
     */
    public void ThinkingTaskEvent(String platform, String adsource, String adformat, String ad_type, String placement_id, double revenue, String sceneName, double ECPM, String lifetimevalue) {
        JSONArray jsonArray = new JSONArray();
        JSONObject TaskArgs = new JSONObject();
        try {
            TaskArgs.put("ad_network_name", platform);
            TaskArgs.put("instance_id", adsource);
            TaskArgs.put("instance_name", "");
            TaskArgs.put("ad_type", ad_type);
            TaskArgs.put("placement_id", placement_id);
            TaskArgs.put("revenue", revenue);
            // scenename is added only when non-empty, so events without a scene leave the key out.
            if (!TextUtils.isEmpty(sceneName)) {
                TaskArgs.put("scenename", sceneName);
            }
            TaskArgs.put("ecpm", ECPM);
            TaskArgs.put("tech", "1");
            // lifetimevalue arrives as text and is parsed here; a null or non-numeric value
            // throws, which the catch below only logs, so neither the analytics event nor the
            // impression callback is sent. Example: "0.0125" becomes the number 0.0125.
            TaskArgs.put("lifetimevalue", BigDecimal.valueOf(Double.parseDouble(lifetimevalue)).doubleValue());
            jsonArray.put(TaskArgs);
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "imuserdata", true, jsonArray.toString());
            // ECPM is turned into text with String.valueOf, so 12.5 is sent as "12.5".
            sendUnityAdImpressionData(adformat, ad_type, platform, adsource, String.valueOf(ECPM), sceneName);
            log(" ThinkingTaskEvent  ad  data = " + jsonArray.toString());
        } catch (Exception e) {
            log(" ThinkingTaskEvent Exception = " + e.getMessage());
        }
    }

    public void hideBanner() {
        BannerManager.getInstance().hideBanner();
    }

    public void hideNative() {
        NativeManager.getInstance().hideNative();
    }

    /**
     * Overwrites the auto-load flag for this call and any later initAds call, then delegates.
     */
    public void initAds(Activity activity, boolean adAutoLoaded) {
        this.mAdAutoLoaded = adAutoLoaded;
        initAds(activity);
    }

    public void loadInterstitial(Activity activity) {
        IsManager.getInstance().loadInterstitial(activity);
    }

    public void loadNativeAd(Activity activity, double x, double y) {
        NativeManager.getInstance().loadNative(activity, x, y);
    }

    public void loadRewardVideo(Activity activity) {
        RvManager.getInstance().loadRewardVideo(activity);
    }

    public void loadSplash(Activity activity, boolean needPreLoad) {
        SplashManager.getInstance().loadSplash(activity, needPreLoad);
    }

    protected void onDestroy(Activity activity) {

    }

    /**
     * Sends the same JSON text to the listener as LTV_IMPRESSION_DATA and to AdsCallbackCenter's
     * impression channel. Both calls sit inside the try, so an exception from the listener stops
     * the AdsCallbackCenter message and is only logged.
     */
    public void sendUnityAdImpressionData(String adformat, String adType, String platform, String adUnitID, String ecpm, String scenes) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("adtype", adType);
            jsonObject.put("aggregatedId", adformat);
            jsonObject.put("networkName", platform);
            jsonObject.put("instanceID", adUnitID);
            jsonObject.put("ecpm", ecpm);
            if (!TextUtils.isEmpty(scenes)) {
                jsonObject.put("scenes", scenes);
            }
            if (null != mAdsStateChangeListener) {
                mAdsStateChangeListener.onAdsStateChange("LTV_IMPRESSION_DATA", jsonObject.toString());
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.ImpressionCallback.toString(), jsonObject.toString());
            log(" sendUnityAdImpressionData  ad  data = " + jsonObject.toString());
        } catch (Exception e) {
            log(" sendUnityAdImpressionData Exception = " + e.getMessage());
        }
    }

    /**
     * The open id is kept in memory even when empty, but only a non-empty id is persisted; initAds
     * later replaces mWXOpenId with the persisted value.
     */
    public void setWXOpenId(String openId) {
        this.mWXOpenId = openId;
        log("首次登录存入 openId = " + openId);
        if (!TextUtils.isEmpty(openId)) {
            AttributionUtils.saveWXOpenIdData(openId);
        }
    }

    public void showBanner(Activity activity, boolean isTop) {
        // Keeps a weak reference to the activity showing the banner, as the container overload
        // also does.
        mRefAct = new WeakReference<>(activity);
        BannerManager.getInstance().showBanner(activity, isTop);
    }

    public int showInterstitial(Activity activity, String sceneName) {
        return IsManager.getInstance().showInterstitial(activity, sceneName);
    }

    public int showRewardVideo(Activity activity, String sceneName) {
        return RvManager.getInstance().showRewardVideo(activity, sceneName);
    }

    public void showSplash(Activity activity) {
        SplashManager.getInstance().showSplash();
    }

    /**
     * Runs everything on the main thread through a posted Runnable, so it returns before
     * initialisation happens and every result arrives later. The open id is reloaded from storage
     * and handed to the rewarded manager, replacing whatever setWXOpenId put in memory.
     */
    public void initAds(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                String openId = AttributionUtils.getWXOpenIdData();
                mWXOpenId = openId;
                mRefAct = new WeakReference<>(activity);
                mDebug = FileUtils.readValueFromManifestForBool(activity, "DEBUG_MODEL");
                log("当前模式=" + (mDebug ? "测试模式" : "发布模式") + "OpenId = " + openId + " GdtAppId = " + mGdtAppId + " TouTAppId = " + mTouTAppId + " KsAppId = " + mKsAppId + " BaiduAppId = " + mBaiduAppId);
                starInitAdsTime = System.currentTimeMillis();
                // The flag gates only the INIT_ADS event and callback; the adstart task event and
                // onInitAdsEvent run on every call.
                if (!mIsInitAds) {
                    mIsInitAds = true;
                    ThinkingManager.instance().logThinkingDataEventArgs("INIT_ADS", "");
                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INIT_ADS");
                }
                ThinkingManager.instance().logTaskEventWithPage("ad", "content", "adstart", true, null);
                onInitAdsEvent(activity);
            }
        });
    }

    public void loadNativeAd(Activity activity, ViewGroup viewGroup, double x, double y) {
        NativeManager.getInstance().loadNativeAd(activity, viewGroup, x, y);
    }

    public void loadSplash(Activity activity, ViewGroup container) {
        SplashManager.getInstance().loadSplash(activity, container);
    }

    public void showBanner(Activity activity, ViewGroup container) {
        mRefAct = new WeakReference<>(activity);
        BannerManager.getInstance().showBanner(activity, container);
    }

    /**
     * These ids are read by onInitAdsEvent when the posted init work runs, so they need to be set
     * before that point to reach the SDK config.
     */
    public void setADNAppId(String mTouTAppId, String mGdtAppId, String mKsAppId, String mBaiduAppId) {
        this.mTouTAppId = mTouTAppId;
        this.mGdtAppId = mGdtAppId;
        this.mKsAppId = mKsAppId;
        this.mBaiduAppId = mBaiduAppId;
    }

    /**
     * The listener is handed to each format manager when init runs, and this class uses it for the
     * init, failure and impression callbacks.
     */
    void setAdsStateChangeListener(AdsStateChangeListener listener) {
        this.mAdsStateChangeListener = listener;
    }

    /**
     * Used only in debug mode and only when the key is non-empty, where the pair becomes the SDK
     * custom map.
     */
    public void setSegmentConfig(String key, String value) {
        mSegmentKey = key;
        mSegmentValue = value;
    }

    /**
     * The codes this class sends are INIT_SUCCEED, INIT_FAIL and LTV_IMPRESSION_DATA, with msg
     * being empty, the exception message or the impression JSON respectively.
     */
    public interface AdsStateChangeListener {
        void onAdsStateChange(String code, String msg);
    }
}
