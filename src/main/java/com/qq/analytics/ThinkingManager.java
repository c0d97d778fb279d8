/*
 * Wraps one analytics SDK instance: it gathers device, app and attribution details into fields,
 * then sends tracked events and user properties through that SDK. initThinkingData must run first.
 * It posts the SDK's creation to the main looper, and until that runs, public methods that need
 * the SDK log an error and drop their work. Each event method starts from the shared map built by
 * getArgs(), adds its own keys, and usually bumps the session step counter. Lifecycle callbacks on
 * one activity drive the background and foreground events. User-property writes merge the caller's
 * keys with attribution values kept in AnalyticsUtils storage.
 */
package com.qq.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.qq.tools.CommPrefersUtils;
import com.qq.tools.CommonUtils;
import com.qq.tools.DensityUtil;
import com.qq.tools.FileUtils;
import com.qq.tools.Loggers;
import com.qq.tools.ToolsUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as a lazily created single instance. Its state is plain fields shared by the main-thread
 * init runnable, the background ad-id thread, the network callback and whatever threads call the
 * logging methods.
 */
public class ThinkingManager {

    /**
     * Created on the first call to instance() and reused after that. It is public and non-final,
     * so it can also be read or reassigned directly.
     */
    @SuppressLint("StaticFieldLeak")
    public static ThinkingManager instance = null;
    /**
     * Stays null until the runnable posted by initThinkingData creates it. setProperty uses it
     * without a null check, but it is only reached through setUserProperty after that method's own
     * check.
     */
    private ThinkingAnalyticsSDK mThinkingAnalyticsSDK;
    /**
     * Optional hook. When set, it receives the merged property map each time setProperty runs.
     */
    private ThinkingUserEventListener mThinkingUserEventListener;

    /**
     * Starts empty. initArgs fills it from the cached id, and setUserId overwrites it and writes
     * it back to the cache.
     */
    private String mUserId = "";
    private String mPackageName;
    /**
     * Sent as tbsdk_version in both events and user properties. setSdkVersion can replace it
     * before those are built.
     */
    private String mSdkVersion = "2.0.3";
    private String mAppId;
    private String mAppName;
    @SuppressWarnings("FieldCanBeLocal")
  private String mAppVersion;
    /**
     * Filled by initArgs only when isAliveStatus is already true at that moment; otherwise it
     * stays null.
     */
    private String mDeviceId;
    /**
     * Filled under the same isAliveStatus condition as mDeviceId.
     */
    private String mImei;
    /**
     * Written from the background thread in initThinkingData. Until that finishes, the adid
     * property in getArgs carries null.
     */
    String mGAdId;
    private String mLanguage;
    @SuppressWarnings("FieldCanBeLocal")
    private String mUserAgent;
    private String mUuId;
    private String mCountryCode;
    private String mNetworkType;
    private String mCurrentBattery;
    private String mIsPowerSave;
    private String mAvailTotalSpace;
    private String mTotalMemory;
    private String mAvailMemory;
    private String mDiskSpace;
    private String mCpu64bits;
    private String mCpuCount;
    private String mCpuType;
    @SuppressWarnings("FieldCanBeLocal")
    private String mIsAdLocalTime = "-1";
    private String mCarrier;
    @SuppressWarnings("FieldCanBeLocal")
  private String mScreenHeight, mScreenWidth, mScreenDensity;
    /**
     * Zero means no install time is known yet. initArgs loads the stored value, and a first launch
     * stores the current time.
     */
    private long mInstallTime;
    /**
     * These five attribution fields are loaded from storage by initArgs and updated by
     * updateTrackerNetwork. getArgs sends them as attr_* properties.
     */
    private String mAttrNetwork;
    private String mAttrCampaign;
    private String mAttrAdgroup;
    private String mAttrCreative;
    private String mAttrTracker;

    /**
     * Sent as ab_group in every event. updateUserType replaces it.
     */
    String mAbGroup = "";
    /**
     * Gates collection of the device id and IMEI in initArgs. It must be set before the init
     * runnable runs to take effect.
     */
    public boolean isAliveStatus = false;
    /**
     * Name and arguments of the page currently open. The lifecycle handlers use them to end the
     * page on background and begin it again on foreground.
     */
    String mPageName;
    String mPageArgs;
    /**
     * Zero means the next launch event is the first of its session. logLaunchEventWithType
     * increments it after each launch, and resetSession sets it back to zero.
     */
    private int newSession;
    /**
     * Ordinal of events within the session. Most log methods pre-increment it, so the first event
     * after resetSession carries "1".
     */
    private int sessionStep;
    /**
     * Session id taken from CommonUtils. initArgs reads it once if empty, and resetSession
     * generates a fresh one.
     */
    private String userSession;

    /**
     * Accumulates keys passed to getUserAttribute across calls. It is created on first use.
     */
    private JSONObject mUserAttribute;
    /**
     * Only the values "af" and "reyun" make setProperty add an attribution_type user property.
     * getArgs sends whatever value it holds.
     */
    private String mAttributionType = "af";
    String mAfId = "";
    private String mReYunId = "";
    /**
     * Mapped in the init runnable: 1 → user, 2 → remote, 3 → local, 4 → url. Any other value falls
     * back to "user".
     */
    private int mReasonFlag = 1;
    /**
     * Read once by initThinkingData. closeRegisterLifeCycle has to be called before it for the
     * callbacks to be skipped.
     */
    private boolean isEnableRegister = true;
    boolean isBegin = false;//时候需要结束掉当前页面对应事件
    /**
     * Time the app last went to the background. applicationDidBecomeActive compares it with the
     * current time to decide whether to start a new session.
     */
    private long mStartAppTime;

    /**
     * Each field is filled only while still empty, so repeated calls keep the first values.
     * Everything sits in one try block, so an exception leaves the fields after the failing step
     * unfilled until a later call.
     */
    private void initArgs(Context context) {
        try {
            if (TextUtils.isEmpty(userSession)) {
                userSession = CommonUtils.getSessionId();
            }

            if (TextUtils.isEmpty(mPackageName)) {
                mPackageName = ToolsUtil.getPackageName();
            }

            // If isAliveStatus is still false here, a later initArgs call can pick this up. In
            // this class, though, initArgs is only called from initThinkingData.
            if (TextUtils.isEmpty(mDeviceId) && isAliveStatus) {
                mDeviceId = ToolsUtil.getDeviceId();
            }

            if (TextUtils.isEmpty(mCarrier)) {
                mCarrier = ToolsUtil.getNetworkOperatorName();
            }

            if (TextUtils.isEmpty(mUserId)) {
                mUserId = AnalyticsUtils.getThinkUserId();
            }
            if (TextUtils.isEmpty(mUserAgent)) {
                // A WebView is built only to read its default user-agent string. Android requires
                // WebView use on the main thread, which is why initArgs runs inside the runnable
                // posted to the main looper.
                mUserAgent = new WebView(context).getSettings().getUserAgentString();
            }
            if (TextUtils.isEmpty(mUserAgent)) {
                mUserAgent = new WebView(context).getSettings().getUserAgentString();
            }
            if (TextUtils.isEmpty(mScreenWidth)) {
                mScreenWidth = "" + DensityUtil.getScreenWidth(context);
            }
            if (TextUtils.isEmpty(mScreenHeight)) {
                mScreenHeight = "" + DensityUtil.getScreenHeight(context);
            }
            if (TextUtils.isEmpty(mScreenDensity)) {
                mScreenDensity = "" + DensityUtil.getScreenDensity(context);
            }
            if (TextUtils.isEmpty(mCurrentBattery)) {
                mCurrentBattery = ToolsUtil.getBatteryLevel();
            }
            if (TextUtils.isEmpty(mImei) && isAliveStatus) {
                mImei = ToolsUtil.getIMEI();
            }
            if (TextUtils.isEmpty(mUuId)) {
                mUuId = CommonUtils.generateUid();
            }
            if (TextUtils.isEmpty(mNetworkType)) {
                mNetworkType = ToolsUtil.getAPNType();
            }
            if (TextUtils.isEmpty(mIsPowerSave)) {
                mIsPowerSave = ToolsUtil.isPowerSave() ? "1" : "0";
            }
            if (TextUtils.isEmpty(mAvailTotalSpace)) {
                mAvailTotalSpace = ToolsUtil.getAvailTotalSpace();
            }
            if (TextUtils.isEmpty(mDiskSpace)) {
                mDiskSpace = ToolsUtil.getAvailSpace();
            }
            if (TextUtils.isEmpty(mTotalMemory)) {
                mTotalMemory = ToolsUtil.getTotalMemory();
            }
            if (TextUtils.isEmpty(mAvailMemory)) {
                mAvailMemory = ToolsUtil.getAvailMemory();
            }
            if (TextUtils.isEmpty(mLanguage)) {
                mLanguage = ToolsUtil.getSystemLanguage();
            }
            if (TextUtils.isEmpty(mAppVersion)) {
                mAppVersion = ToolsUtil.getVersionName();
            }
            if (TextUtils.isEmpty(mCpu64bits)) {
                mCpu64bits = ToolsUtil.is64bit() ? "1" : "0";
            }
            if (TextUtils.isEmpty(mCpuCount)) {
                mCpuCount = "" + ToolsUtil.getNumberOfCPUCores();
            }
            if (TextUtils.isEmpty(mCpuType)) {
                mCpuType = ToolsUtil.getCpuType();
            }
            if (TextUtils.isEmpty(mCountryCode)) {
                mCountryCode = ToolsUtil.getSystemCountry();
            }

            // Zero means nothing is stored yet. On a true first install the init runnable sets it
            // after this runs.
            if (mInstallTime == 0) {
                mInstallTime = AnalyticsUtils.getFirstInstallDate("tb_installTime");
            }
            // The attribution values read here are the ones setProperty saves under the same tb_
            // keys, so they come from an earlier run or an earlier call.
            if (TextUtils.isEmpty(mAttrNetwork)) {
                mAttrNetwork = AnalyticsUtils.getUserProperty("tb_network");
            }
            if (TextUtils.isEmpty(mAttrCampaign)) {
                mAttrCampaign = AnalyticsUtils.getUserProperty("tb_campaign");
            }
            if (TextUtils.isEmpty(mAttrAdgroup)) {
                mAttrAdgroup = AnalyticsUtils.getUserProperty("tb_adgroup");
            }
            if (TextUtils.isEmpty(mAttrCreative)) {
                mAttrCreative = AnalyticsUtils.getUserProperty("tb_creative");
            }
            if (TextUtils.isEmpty(mAttrTracker)) {
                mAttrTracker = AnalyticsUtils.getUserProperty("tb_tracker");
            }
        } catch (Exception e) {
            Loggers.LogE("initArgs 异常");
        }
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static ThinkingManager instance() {
        if (null == instance) {
            instance = new ThinkingManager();
        }

        return instance;
    }

    /**
     * No-op when no listener is registered.
     */
    private void logThinkingUserEvent(String type, String event, Map<String, Object> map) {
        if (mThinkingUserEventListener != null) {
            mThinkingUserEventListener.onUserDataEvent(type, event, map);
        }
    }

    /**
     * Only the resumed and stopped callbacks do anything. Without an Application from ToolsUtil,
     * no callbacks are registered and background/foreground events are never produced
     * automatically.
     */
    private void registerLifeCycle() {
        Application app = ToolsUtil.getApplication();
        if (app == null) {
            Loggers.LogE("registerLifeCycle app Context 不能为空");
            return;
        }

        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only activities whose class name contains "UnityPlayerActivity" drive the
                // foreground event. Other activities in the app resuming or stopping don't produce
                // duplicate resume events.
                if (activity.getClass().getName().contains("UnityPlayerActivity")) {
                    Loggers.LogE("registerLifeCycle Resumed 事件...");
                    applicationDidBecomeActive();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The matching background trigger. It sets isBegin, which the next resume of the
                // same activity consumes.
                if (activity.getClass().getName().contains("UnityPlayerActivity")) {
                    Loggers.LogE("registerLifeCycle Stopped 事件...");
                    applicationDidEnterBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Builds two outputs. jsonData goes to the SDK's user_set; properties goes to the listener.
     * Both get the caller's keys plus identity fields. Only jsonData receives the stored values
     * for attribution keys the caller left out.
     */
    private void setProperty(JSONObject jsonObject) {
        final JSONObject jsonData = new JSONObject();
        Map<String, Object> properties = new HashMap<>();
        try {

            // A null input returns before any SDK call or listener notification.
            if (jsonObject == null) {
                return;
            }
            Iterator<String> iterator = jsonObject.keys(); //获取JSON键集合, 比如：第一次循环获取到key值为user_id的值
            while (iterator.hasNext()) {
                String key = iterator.next();
                // getString turns every value into text, so numbers in the input reach the SDK as
                // strings. For example, {"level":3} is sent as "3".
                String value = jsonObject.getString(key);

                jsonData.put(key, value);
                properties.put(key, value);
            }

            // Adds the SDK's distinct id only when it is non-empty.
            if (!TextUtils.isEmpty(mThinkingAnalyticsSDK.getDistinctId())) {
                jsonData.put("distinct_id", mThinkingAnalyticsSDK.getDistinctId());
                properties.put("distinct_id", mThinkingAnalyticsSDK.getDistinctId());
            }
            jsonData.put("appid", mAppId);
            properties.put("appid", mAppId);
            jsonData.put("app_name", mAppName);
            properties.put("app_name", mAppName);
            jsonData.put("package", mPackageName);
            properties.put("package", mPackageName);
            jsonData.put("user_id", mUserId);
            properties.put("user_id", mUserId);
            jsonData.put("app_version", mAppVersion);
            properties.put("app_version", mAppVersion);
            jsonData.put("tbsdk_version", mSdkVersion);
            properties.put("tbsdk_version", mSdkVersion);

            // Each key block below follows one rule. If the caller sent the key, its value is
            // saved under "tb_" + key; if not, the saved value is added back into jsonData. For
            // example, passing only network "x" saves tb_network = "x", while a previously saved
            // campaign "c1" is re-sent as campaign "c1".
            if (jsonObject.has("first_open_timestamp")) {
                AnalyticsUtils.saveUserProperty("tb_first_open_timestamp", jsonObject.optString("first_open_timestamp"));
            } else {
                String first_open_timestamp = AnalyticsUtils.getUserProperty("tb_first_open_timestamp");
                if (!TextUtils.isEmpty(first_open_timestamp)) {
                    // A saved value that isn't a number makes parseLong throw. The outer catch
                    // then skips the user_set, so the whole update is lost.
                    long timestamp = Long.parseLong(first_open_timestamp);
                    jsonData.put("first_open_timestamp", timestamp);
                }
            }

            if (jsonObject.has("last_open_timestamp")) {
                AnalyticsUtils.saveUserProperty("tb_last_open_timestamp", jsonObject.optString("last_open_timestamp"));
            } else {
                String last_open_timestamp = AnalyticsUtils.getUserProperty("tb_last_open_timestamp");
                if (!TextUtils.isEmpty(last_open_timestamp)) {
                    long timestamp = Long.parseLong(last_open_timestamp);
                    jsonData.put("last_open_timestamp", timestamp);
                }
            }

            if (jsonObject.has("network")) {
                AnalyticsUtils.saveUserProperty("tb_network", jsonObject.optString("network"));
            } else {
                String network = AnalyticsUtils.getUserProperty("tb_network");
                if (!TextUtils.isEmpty(network)) {
                    jsonData.put("network", network);
                }
            }

            if (jsonObject.has("tracker")) {
                AnalyticsUtils.saveUserProperty("tb_tracker", jsonObject.optString("tracker"));
            } else {
                String tracker = AnalyticsUtils.getUserProperty("tb_tracker");
                if (!TextUtils.isEmpty(tracker)) {
                    jsonData.put("tracker", tracker);
                }
            }

            if (jsonObject.has("campaign")) {
                AnalyticsUtils.saveUserProperty("tb_campaign", jsonObject.optString("campaign"));
            } else {
                String campaign = AnalyticsUtils.getUserProperty("tb_campaign");
                if (!TextUtils.isEmpty(campaign)) {
                    jsonData.put("campaign", campaign);
                }
            }

            if (jsonObject.has("adgroup")) {
                AnalyticsUtils.saveUserProperty("tb_adgroup", jsonObject.optString("adgroup"));
            } else {
                String adgroup = AnalyticsUtils.getUserProperty("tb_adgroup");
                if (!TextUtils.isEmpty(adgroup)) {
                    jsonData.put("adgroup", adgroup);
                }
            }

            if (jsonObject.has("creative")) {
                AnalyticsUtils.saveUserProperty("tb_creative", jsonObject.optString("creative"));
            } else {
                String creative = AnalyticsUtils.getUserProperty("tb_creative");
                if (!TextUtils.isEmpty(creative)) {
                    jsonData.put("creative", creative);
                }
            }

            if (jsonObject.has("pushtoken")) {
                AnalyticsUtils.saveUserProperty("tb_pushtoken", jsonObject.optString("pushtoken"));
            } else {
                String pushtoken = AnalyticsUtils.getUserProperty("tb_pushtoken");
                if (!TextUtils.isEmpty(pushtoken)) {
                    jsonData.put("pushtoken", pushtoken);
                }
            }

            if (jsonObject.has("attribution_id")) {
                AnalyticsUtils.saveUserProperty("tb_attribution_id", jsonObject.optString("attribution_id"));
            } else {
                String attributionId = AnalyticsUtils.getUserProperty("tb_attribution_id");
                if (!TextUtils.isEmpty(attributionId)) {
                    jsonData.put("attribution_id", attributionId);
                }
            }

            // "reyun" adds attribution_type here. The "af" branch below does the same for "af",
            // and any other value adds nothing.
            if (mAttributionType.equals("reyun")) {
                jsonData.put("attribution_type", "reyun");
            }

            if (jsonObject.has("ry_id")) {
                AnalyticsUtils.saveUserProperty("tb_ry_id", jsonObject.optString("ry_id"));
            } else {
                String ryid = AnalyticsUtils.getUserProperty("tb_ry_id");
                if (!TextUtils.isEmpty(ryid)) {
                    jsonData.put("ry_id", ryid);
                }
            }

            if (mAttributionType.equals("af")) {
                jsonData.put("attribution_type", "af");
            }

            if (jsonObject.has("af_id")) {
                AnalyticsUtils.saveUserProperty("tb_af_id", jsonObject.optString("af_id"));
            } else {
                String afid = AnalyticsUtils.getUserProperty("tb_af_id");
                if (!TextUtils.isEmpty(afid)) {
                    jsonData.put("af_id", afid);
                }
            }

            if (jsonObject.has("notify_status")) {
                AnalyticsUtils.saveUserProperty("tb_notify_status", jsonObject.optString("notify_status"));
            } else {
                String notify_status = AnalyticsUtils.getUserProperty("tb_notify_status");
                if (!TextUtils.isEmpty(notify_status)) {
                    jsonData.put("notify_status", notify_status);
                }
            }

            if (jsonObject.has("network_new")) {
                AnalyticsUtils.saveUserProperty("tb_network_new", jsonObject.optString("network_new"));
            } else {
                String network_new = AnalyticsUtils.getUserProperty("tb_network_new");
                if (!TextUtils.isEmpty(network_new)) {
                    jsonData.put("network_new", network_new);
                }
            }
            if (jsonObject.has("mediation_id")) {
                AnalyticsUtils.saveUserProperty("tb_mediation_id", jsonObject.optString("mediation_id"));
            } else {
                String mediation_id = AnalyticsUtils.getUserProperty("tb_mediation_id");
                if (!TextUtils.isEmpty(mediation_id)) {
                    jsonData.put("mediation_id", mediation_id);
                }
            }

            if (jsonObject.has("channel")) {
                AnalyticsUtils.saveUserProperty("tb_channel", jsonObject.optString("channel"));
            } else {
                String channel = AnalyticsUtils.getUserProperty("tb_channel");
                if (!TextUtils.isEmpty(channel)) {
                    jsonData.put("channel", channel);
                }
            }

            if (jsonObject.has("attribution_channel")) {
                AnalyticsUtils.saveUserProperty("tb_attribution_channel", jsonObject.optString("attribution_channel"));
            } else {
                String re_attribution_channel = AnalyticsUtils.getUserProperty("tb_attribution_channel");
                if (!TextUtils.isEmpty(re_attribution_channel)) {
                    jsonData.put("attribution_channel", re_attribution_channel);
                }
            }
            // Sends everything in one user_set call. The listener is then told with type "2" and
            // an empty event name, and gets only the caller's keys plus the identity fields.
            mThinkingAnalyticsSDK.user_set(jsonData);
            logThinkingUserEvent("2", "", properties);
            Loggers.LogE("setProperty  Attribute = " + jsonData.toString());
        } catch (Exception e) {
            Loggers.LogE("setProperty  mThinkingAnalyticsSDK 异常");
        }
    }

    /**
     * Turns on four automatic SDK events: install, start, end and crash. A null SDK only logs an
     * error.
     */
    private void setThinkingDataAutoTrack(ThinkingAnalyticsSDK sdk) {
        if (sdk != null) {
            List<ThinkingAnalyticsSDK.AutoTrackEventType> autoTrackEvents = new ArrayList<>();
            autoTrackEvents.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);//Track app install action
            autoTrackEvents.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);//Track app start action
            autoTrackEvents.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);//Track app end action
            autoTrackEvents.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);//Track app crash
            sdk.enableAutoTrack(autoTrackEvents);
            // 开启Crash ，会收集到的异常 APP_Crash
        } else {
            Loggers.LogE("请先初始化数数");
        }
    }


    /**
     * Asks the project's data service for the device's country and server time. A new
     * single-thread executor runs the request setup. shutdown() right after execute still lets
     * that queued task finish. The HTTP call itself is asynchronous, so the executor thread only
     * builds and enqueues it.
     */
    public static void updateCountryCodeByService() {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    AbstractMap<String, String> fields = new LinkedHashMap<>();
                    fields.put("bundleId", ToolsUtil.getPackageName());
                    // Before the SDK exists this id is "". initThinkingData calls this method only
                    // after creating the SDK.
                    fields.put("distinctId", ThinkingManager.instance().getDistinctId());

                    HttpServiceManager.getSingleInstance().getApi(fields).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Loggers.LogE(" 数仓请求失败..." + call.toString());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // A failed status or an empty body is ignored without a log, leaving
                            // the country code and local-time flag unchanged.
                            if (response.isSuccessful() && response.body() != null) {
                                String resultString = response.body().string();
                                Loggers.LogE(" 数仓请求成功...response === " + resultString);
                                try {

                                    // Expects a "records" object in the response. If it is
                                    // missing, getJSONObject throws and the inner catch logs the
                                    // message.
                                    JSONObject jsonObject = new JSONObject(resultString).getJSONObject("records"); //解析整个Json字符串

                                    // A missing countryCode gives "". That empty value is still
                                    // saved and replaces mCountryCode.
                                    String countryCode = jsonObject.optString("countryCode", "");

                                    CommPrefersUtils.setStringByKey("realCountry", countryCode);

                                    //设置国家码
                                    ThinkingManager.instance().setCountryCode(countryCode);

                                    long timestamp = jsonObject.optLong("timestamp", 0);

                                    // Compares the server timestamp in milliseconds with the
                                    // device clock, within one hour. For example, device
                                    // 1,000,000,000,000 and server 1,000,005,000,000 differ by
                                    // 5,000,000 > 3,600,000, so the flag becomes "1". A missing
                                    // timestamp defaults to 0, which also gives "1".
                                    boolean isLocalTime = Math.abs(System.currentTimeMillis() - timestamp) <= 3600000;
                                    //是否是本地时间 (3600000 = 1小时)
                                    String isAdLocalTime = isLocalTime ? "-1" : "1";
                                    ThinkingManager.instance().setIsAdLocalTime(isAdLocalTime);
                                    Loggers.LogE(" 数仓请求 countryCode = " + countryCode + " timestamp = " + timestamp);

                                } catch (Exception e) {
                                    Loggers.LogE(" 数仓请求异常 msg=== " + e.getMessage());
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    Loggers.LogE("getCountryCodeByService 异常=========== msg = " + e.getMessage());
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Reports one ad revenue record as a task event. page is "ad" and action is
     * "content__imuserdata", so the event name is mAppName + "_task_ad_content__imuserdata".
     */
    public void ThinkingTaskEvent(String ad_network_name, String instance_id, String instance_name,
                                  String ad_type, String place_id, String revenue, String ecpm) {
        try {
            JSONArray listArray = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("ad_network_name", ad_network_name);//广告网络名称
            obj.put("instance_id", instance_id);
            obj.put("instance_name", instance_name);
            obj.put("ad_type", ad_type);//广告位类型 Interstitial Rewarded Banner
            obj.put("placement_id", place_id);//广告位ID
            // revenue and ecpm must parse as numbers. A null or non-numeric string throws, the
            // catch logs it, and nothing is sent.
            obj.put("revenue", BigDecimal.valueOf(Double.parseDouble(revenue)).doubleValue());//广告收益
            obj.put("ecpm", BigDecimal.valueOf(Double.parseDouble(ecpm)).doubleValue());//eCPM为预测ECPM
            obj.put("tech", "1");
            // The record is wrapped in a one-element JSON array and sent as a string in the params
            // property.
            listArray.put(obj);
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "imuserdata", true, listArray.toString());
            Loggers.LogD(" ThinkingTaskEvent  ad  data = " + listArray.toString());

        } catch (Exception e) {
            Loggers.LogE(" ThinkingTaskEvent Exception = " + e.getMessage());
        }

    }


    /**
     * user_add adds the given numeric values to the user's existing totals on the SDK side.
     * package and app_version are added to the object first. A null object skips that step and is
     * passed on as is.
     */
    public void addUserProperty(JSONObject jsonData) {
        if (mThinkingAnalyticsSDK != null) {
            if (jsonData != null) {
                try {
                    jsonData.put("package", mPackageName);
                    jsonData.put("app_version", mAppVersion);
                } catch (JSONException ignored) {

                }
            }
            mThinkingAnalyticsSDK.user_add(jsonData);
        } else {
            Loggers.LogE("收仓请先初始化数数");
        }
    }

    /**
     * 应用回到前台
     */
    public void applicationDidBecomeActive() {

        // Begins the stored page again with its saved arguments, which also restarts that page's
        // duration timer. This happens before any session reset below, so the page-begin event
        // carries the old session id.
        if (!TextUtils.isEmpty(mPageName)) {
            logPageViewBeginEventWithPage(mPageName, mPageArgs);
        }
        Loggers.LogE("applicationDidBecomeActive isBegin = " + isBegin);
        // isBegin is only true after a background event. A resume with no earlier stop, such as
        // the first one after launch, therefore sends no resume event; the launch event comes from
        // initThinkingData instead.
        if (isBegin) {
            isBegin = false;
            // If getTimeExpend reports more than 60 since the background time, a new session
            // starts, and the resume event that follows is marked "new" with session_step 1.
            if (CommonUtils.getTimeExpend(mStartAppTime, System.currentTimeMillis()) > 60) {
                resetSession();
            }
            logLaunchEventWithType("resume", "user", null);
        }
    }

    /**
     * 应用进入后台
     */
    public void applicationDidEnterBackground() {
        // Set before logging so the next foreground call knows a background period happened.
        isBegin = true;
        if (!TextUtils.isEmpty(mPageName)) {
            // Uses the "Back" variant, which keeps mPageName and mPageArgs so
            // applicationDidBecomeActive can begin the same page again.
            logPageViewEndEventWithPageBack(mPageName, null);
        }
        Loggers.LogE("applicationDidEnterBackground isBegin = " + isBegin);
        // Closes the "_end" event whose timer was started by the last launch or resume event.
        logEndEventWithArgs(null);
        mStartAppTime = System.currentTimeMillis();
    }

    /**
     * Builds a new map on each call, so callers can add keys freely. Fields not yet filled are put
     * as null, and logThinkingDataEvent(String, Map) leaves them out of the sent JSON.
     */
    public Map<String, Object> getArgs() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("user_id", mUserId);
        properties.put("appid", mAppId);
        properties.put("app_name", mAppName);
        properties.put("package", mPackageName);

        properties.put("session_id", userSession);
        properties.put("event_timestamp", String.valueOf(System.currentTimeMillis()));

        properties.put("device_id", mDeviceId);
        properties.put("imei", mImei);
        properties.put("oaid", "");
        properties.put("caid", "");

        properties.put("os", "android");
        properties.put("os_version", Build.VERSION.RELEASE + "");
        properties.put("manufacturer", Build.BRAND);
        properties.put("model", Build.MODEL);
        // The device_model key carries mUuId, the id generated in initArgs, not the model string.
        // The model string goes under model above.
        properties.put("device_model", mUuId);

        properties.put("carrier", mCarrier);
        properties.put("network_type", mNetworkType);

        properties.put("screen_height", mScreenHeight);
        properties.put("screen_width", mScreenWidth);
        properties.put("screen_scale", mScreenDensity);

        properties.put("battery", mCurrentBattery);
        properties.put("is_powersave", mIsPowerSave);
        properties.put("tdisk_space", mAvailTotalSpace);
        properties.put("disk_space", mDiskSpace);
        properties.put("t_memory", mTotalMemory);
        properties.put("memory", mAvailMemory);

        properties.put("cpu_64bits", mCpu64bits);
        properties.put("cpu_count", mCpuCount);
        properties.put("cpu_type", mCpuType);

        // language_code and language_name both take the same mLanguage value.
        properties.put("language_code", mLanguage);
        properties.put("language_name", mLanguage);
        properties.put("country_code", mCountryCode);
        properties.put("tbsdk_version", mSdkVersion);
        properties.put("af_id", mAfId);
        properties.put("ab_group", mAbGroup);
        properties.put("is_adlocaltime", mIsAdLocalTime);
        properties.put("attribution_type", mAttributionType);
        properties.put("ry_id", mReYunId);
        properties.put("adid", mGAdId);
        properties.put("attribution_id", "");

        properties.put("install_time", mInstallTime);
        properties.put("attr_network", mAttrNetwork);
        properties.put("attr_campaign", mAttrCampaign);
        properties.put("attr_adgroup", mAttrAdgroup);
        properties.put("attr_creative", mAttrCreative);
        properties.put("attr_tracker", mAttrTracker);

        properties.put("sdk_source", 0);
        return properties;
    }

    /**
     * Returns "" while the SDK has not been created.
     */
    public String getDistinctId() {
        if (mThinkingAnalyticsSDK != null) {
            return mThinkingAnalyticsSDK.getDistinctId();
        }
        return "";
    }

    /**
     * Merges the given keys, as strings, into one cached object and returns that same object, so
     * changes made by the caller show up in later calls. Null input returns the current contents
     * unchanged.
     */
    public JSONObject getUserAttribute(JSONObject jsonData) {
        if (mUserAttribute == null) {
            mUserAttribute = new JSONObject();
        }

        if (jsonData == null) {
            return mUserAttribute;
        }
        try {
            Iterator<String> iterator = jsonData.keys(); //获取JSON键集合, 比如：第一次循环获取到key值为user_id的值
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonData.getString(key);
                mUserAttribute.put(key, value);
            }
        } catch (Exception e) {
            Log.e("ads", "getUserAttribute 异常");
        }

        return mUserAttribute;
    }

    /**
     * Each increase* method sends a user_add of 1 under its own fixed key through addUserProperty.
     * The JSONException branch can't fire for a literal key and an int value.
     */
    public void increaseBannerShowCount() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_banner_show", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addUserProperty(jsonObject);
    }

    public void increaseInterstitialShowCount() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_inters_show", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addUserProperty(jsonObject);
    }

    public void increaseNativeShowCount() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_native_show", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addUserProperty(jsonObject);
    }

    public void increaseRewardShowCount() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_reward_show", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addUserProperty(jsonObject);
    }

    public void increaseSplashShowCount() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_splash_show", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addUserProperty(jsonObject);
    }

    /**
     * Steps run in this order: register lifecycle callbacks, set up crash handling, post SDK
     * creation to the main looper, then fetch the advertising id on a separate thread. Both the
     * posted runnable and the thread run after this method returns, so the SDK is still null
     * immediately afterwards even when called on the main thread.
     */
    public void initThinkingData(final Context context, final String AppName, final String AppId, final String dataUrl) {

        if (isEnableRegister) {
            registerLifeCycle();//注册生命周期
        }

        CrashHandler.getInstance().init(context);//CrashHandler 注册

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The manifest flag DEBUG_MODEL selects the test collector. In debug mode dataUrl
                // is ignored.
                boolean isDebug = FileUtils.readValueFromManifestForBool(context, "DEBUG_MODEL");
                final String Server = isDebug ? "http://test.collector.example/" : "https://data.collector.example/";

                mAppName = AppName;
                // For example, AppId "123" gives mAppId "tb_123". The null-or-empty check below
                // tests the raw AppId, not this prefixed value.
                mAppId = "tb_" + AppId;
                initArgs(context);
                // The SDK is created only once. A second call still updates mAppName and mAppId
                // and runs initArgs, but then only logs an error.
                if (mThinkingAnalyticsSDK == null && !TextUtils.isEmpty(AppId)) {
                    if (isDebug) {
                        mThinkingAnalyticsSDK = ThinkingAnalyticsSDK.sharedInstance(context, mAppId, Server);
                    } else {
                        // In release mode dataUrl must be non-null, because equals is called on
                        // it. An empty string falls back to the built-in collector.
                        if (dataUrl.equals("")) {
                            mThinkingAnalyticsSDK = ThinkingAnalyticsSDK.sharedInstance(context, mAppId, Server);
                        } else {
                            //使用自定义的URL
                            mThinkingAnalyticsSDK = ThinkingAnalyticsSDK.sharedInstance(context, mAppId, dataUrl);
                        }
                    }
                    // Order matters here. updateUserProperty needs the SDK to exist, and
                    // resetSession has to run before the launch event so that event is marked
                    // "new" with session_step 1.
                    setThinkingDataAutoTrack(mThinkingAnalyticsSDK);
                    updateCountryCodeByService();
                    updateUserProperty();
                    resetSession();

                    // On the first install, the install time is stored and the install event is
                    // sent before the launch event.
                    if (AnalyticsUtils.getFirstInstall()) {
                        mInstallTime = System.currentTimeMillis();
                        AnalyticsUtils.setFirstInstallDate("tb_installTime", mInstallTime);
                        AnalyticsUtils.saveFirstInstall();
                        logInstallEvent();
                    }

                    String reason = "user";
                    if (mReasonFlag == 1) {
                        reason = "user";
                    } else if (mReasonFlag == 2) {
                        reason = "remote";
                    } else if (mReasonFlag == 3) {
                        reason = "local";
                    } else if (mReasonFlag == 4) {
                        reason = "url";
                    }
                    // Besides sending the launch event, this starts the timer for the "_end" event
                    // sent when the app goes to the background.
                    logLaunchEventWithType("launch", reason, null);
                } else {
                    Loggers.LogE("请先初始化数数");
                }
            }
        });


        // 子线程
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs off the main thread. An empty result falls back to the id cached by an
                    // earlier run; a non-empty one replaces that cache.
                    String adId = AdvertisingIdClient.getGoogleAdId(context);
                    if (TextUtils.isEmpty(adId)){
                        adId = AnalyticsUtils.getGpsAdId();
                    }else {
                        AnalyticsUtils.setGpsAdId(adId);
                    }

                    setGAdId(adId);

                    Loggers.LogE("adId ===========" + adId);
                } catch (Exception e) {
                    Loggers.LogE("adId 异常=========== msg = " + e.getMessage());
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Lowercases action and args. For example, action "Start" with args "A=1" gives event
     * "click_start" with params "a=1". A null action throws.
     */
    public void logClickEvent(String action, String args) {
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "click");
        properties.put("action", action.toLowerCase());
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args.toLowerCase());
        }
        logThinkingDataEvent("click_" + action.toLowerCase(), properties);
    }

    /**
     * Nothing is lowercased here. For example, app "demo", page "home", category "btn" and type
     * "play" give event "demo_click_home_btn__play" with action "btn__play".
     */
    public void logClickEventWithPage(String page, String category, String type, String args) {
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "click");
        properties.put("page", page);
        properties.put("action", category + "__" + type);
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args);
        }
        logThinkingDataEvent(mAppName + "_click_" + page + "_" + category + "__" + type, properties);
    }

    /**
     * The "_end" event name matches the timer started in logLaunchEventWithType, so the SDK can
     * attach the time since launch or resume.
     */
    public void logEndEventWithArgs(String args) {
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "end");
        properties.put("e_type", "background");
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args);
        }
        logThinkingDataEvent(mAppName + "_end", properties);
    }

    /**
     * Leaves sessionStep unchanged and sends no session_step property.
     */
    public void logInstallEvent() {

        Map<String, Object> properties = getArgs();
        properties.put("event_type", "install");
        logThinkingDataEvent(mAppName + "_install", properties);
    }


    /**
     * @param type   launch resume
     * @param reason user remote local url
     * @param args   params args
     */
    public void logLaunchEventWithType(String type, String reason, String args) {
        // type is "launch" or "resume". reason comes from the reason-flag mapping or is "user" for
        // resumes.
        Loggers.LogE("logLaunchEventWithType reason = " + reason);

        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "launch");
        properties.put("e_type", type);
        properties.put("reason", reason);
        // Only the first launch event after resetSession is "new", because newSession is
        // incremented at the end. For example, init resets it to 0, so the launch is "new"; a
        // resume within the session later sees 1 and is "old". The flush pushes queued events out
        // right away when a session starts.
        if (newSession == 0) {
            properties.put("is_newsession", "new");
            if (mThinkingAnalyticsSDK != null) {
                mThinkingAnalyticsSDK.flush();//立即发送事件到数据接收端
            }
        } else {
            properties.put("is_newsession", "old");
        }
        properties.put("session_step", String.valueOf(sessionStep));
        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args);
        }
        logThinkingDataEvent(mAppName + "_launch", properties);
        logThinkingDataEventTime(mAppName + "_end");//time end
        newSession++;
    }

    /**
     * Parses args as a JSON array. If any element has an access_type key, that key is rewritten to
     * "other", the array is kept in mPageArgs, and the method returns without sending an event or
     * starting a timer.
     */
    public void logPageViewBeginEvent(String action, String args) {

        // 带 access_type 的参数改为 other 后只保存，不上报
        JSONArray jsonArray = CommonUtils.stringToJsonArray(args);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.has("access_type")) {
                        jsonObject.put("access_type", "other");
                        mPageArgs = jsonArray.toString();
                        return;
                    } else {
                        mPageArgs = args;
                    }
                } catch (Exception e) {
                    mPageArgs = args;
                }
            }
        } else {
            mPageArgs = args;
        }

        // Unlike the WithPage variant, this does not set mPageName, so the lifecycle handlers
        // won't end or restart this page.
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "pvbegin");
        properties.put("action", action.toLowerCase());
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args.toLowerCase());
        }
        logThinkingDataEvent("pvbegin_" + action.toLowerCase(), properties);
        // Starts the timer that a later logPageViewEndEvent with the same action closes.
        logThinkingDataEventTime("pvend_" + action.toLowerCase());
    }

    public void logPageViewBeginEventWithPage(String page, String args) {
        // Set before parsing, so the page is remembered even when access_type makes the method
        // return early. On resume the stored args still contain access_type, so the begin event is
        // again only stored, not sent.
        mPageName = page;
        // 带 access_type 的参数改为 other 后只保存，不上报
        JSONArray jsonArray = CommonUtils.stringToJsonArray(args);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.has("access_type")) {
                        jsonObject.put("access_type", "other");
                        mPageArgs = jsonArray.toString();
                        return;
                    } else {
                        mPageArgs = args;
                    }
                } catch (Exception e) {
                    mPageArgs = args;
                }
            }
        } else {
            mPageArgs = args;
        }

        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "pvbegin");
        properties.put("page", page);
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args);
        }
        logThinkingDataEvent(mAppName + "_pvbegin_" + page, properties);
        // The timer name matches the event name used by both page-end variants, so the SDK can
        // attach the time spent on the page.
        logThinkingDataEventTime(mAppName + "_pvend_" + page);
    }

    public void logPageViewEndEvent(String action, String args) {
        // Clears mPageArgs but leaves mPageName alone.
        mPageArgs = null;
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "pvend");
        properties.put("action", action.toLowerCase());
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args.toLowerCase());
        }
        logThinkingDataEvent("pvend_" + action.toLowerCase(), properties);
    }

    public void logPageViewEndEventWithPage(String page, String args) {
        // Clearing both fields stops the lifecycle handlers from ending and beginning this page
        // again.
        mPageName = null;
        mPageArgs = null;
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "pvend");
        properties.put("page", page);
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args);
        }
        logThinkingDataEvent(mAppName + "_pvend_" + page, properties);
    }

    /**
     * 退出或切换后台Pageview对齐
     */
    public void logPageViewEndEventWithPageBack(String page, String args) {

        // Sends the same event as logPageViewEndEventWithPage but keeps mPageName and mPageArgs,
        // so applicationDidBecomeActive can begin the page again.
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "pvend");
        properties.put("page", page);
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args);
        }
        logThinkingDataEvent(mAppName + "_pvend_" + page, properties);
    }

    public void logShowEvent(String action, String args) {
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "show");
        properties.put("action", action.toLowerCase());
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args.toLowerCase());
        }
        logThinkingDataEvent("show_" + action.toLowerCase(), properties);
    }

    /**
     * The page property is lowercased but the event name uses page as given. For example, "Home"
     * is sent as page "home" inside an event named mAppName + "_show_Home_…".
     */
    public void logShowEventWithPage(String page, String category, String type, String args) {
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "show");
        properties.put("page", page.toLowerCase());
        properties.put("action", category + "__" + type);
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args);
        }
        logThinkingDataEvent(mAppName + "_show_" + page + "_" + category + "__" + type, properties);
    }

    public void logTaskEvent(String action, String args) {
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "task");
        properties.put("action", action.toLowerCase());
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args.toLowerCase());
        }
        logThinkingDataEvent("task_" + action.toLowerCase(), properties);
    }

    /**
     * @param page     页面
     * @param category action 前半部分
     * @param type     action 后半部分
     * @param status   调用成功失败
     * @param args     参数
     */
    public void logTaskEventWithPage(String page, String category, String type, boolean status, String args) {
        // status true is sent as "1" and false as "-1". The event name joins mAppName, page,
        // category and type the same way the click and show variants do.
        sessionStep++;
        Map<String, Object> properties = getArgs();
        properties.put("event_type", "task");
        properties.put("page", page);
        properties.put("action", category + "__" + type);
        properties.put("status", status ? "1" : "-1");
        properties.put("session_step", String.valueOf(sessionStep));

        if (!TextUtils.isEmpty(args)) {
            properties.put("params", args);
        }

        logThinkingDataEvent(mAppName + "_task_" + page + "_" + category + "__" + type, properties);
    }

    /**
     * 打点带事件参数
     *
     * @param event  事件名
     * @param properties 参数
     */
    public void logThinkingDataEvent(String event, Map<String, Object> properties) {
        // Android's JSONObject.put with a null value removes the key, so unfilled fields are left
        // out. If a put throws, such as for a NaN double, copying stops and the partly filled
        // object is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            Loggers.LogE("打点异常 EventName = " + event);
        }
        logThinkingDataEvent(event, jsonObject);
    }

    /**
     * Same as logTaskEvent with the same arguments.
     */
    public void logThinkingDataEventArgs(String action, String args) {
        logTaskEvent(action, args);
    }

    /**
     * 数仓记录事件时长(开始计时)
     *
     * @param event 事件名
     */
    public void logThinkingDataEventTime(String event) {
        // Starts an SDK timer. The next tracked event with this exact name carries the elapsed
        // time. An empty name is ignored.
        if (mThinkingAnalyticsSDK != null) {
            if (!TextUtils.isEmpty(event)) {
                mThinkingAnalyticsSDK.timeEvent(event);
            }
        } else {
            Loggers.LogE("请先初始化数数");
        }
    }

    /**
     * 数仓记录应用内购买
     *
     * @param iap_id      用于标识购买的商品ID
     * @param iap_price   商品价格
     * @param currency    iap的商品币种
     * @param page_source 该商品属于对应的页面分类
     */
    public void purchaseAppContent(String iap_id, double iap_price, String currency, String page_source) {
        // Sends one purchase record as a task event named mAppName + "_task_store_content__iap". A
        // NaN or infinite price makes put throw, so nothing is sent.
        try {
            JSONArray listArray = new JSONArray();
            JSONObject obj = new JSONObject();

            obj.put("store_iap_id", iap_id);
            obj.put("com_iap_price", iap_price);
            obj.put("iap_currency", currency);
            obj.put("iap_page_source", page_source);
            listArray.put(obj);
            logTaskEventWithPage("store", "content", "iap", true, listArray.toString());
        } catch (Exception e) {
            Loggers.LogE("数仓内购上报异常 msg = " + e.getMessage());
        }
    }

    /**
     * Creates a new session id and zeroes both counters, so the next launch event is "new" and the
     * next event carries session_step 1.
     */
    public void resetSession() {
        CommonUtils.setSessionId();
        userSession = CommonUtils.getSessionId();
        sessionStep = 0;
        newSession = 0;
    }

    /**
     * Works like the increase* methods, but with a key chosen by the caller.
     */
    public void sdkAdShowCount(String AddShowCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AddShowCount, 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addUserProperty(jsonObject);
    }

    /**
     * 设置外挂属性
     *
     * @param adbStatus      ADB状态
     * @param hookStatus     Hook状态
     * @param rootStatus     ROOT状态
     * @param emulatorStatus 虚拟机状态
     */
    public void setCheatUserProperty(String adbStatus, String hookStatus, String rootStatus, String emulatorStatus) {
        // These go through setUserProperty without setOnce, so setProperty adds the identity
        // fields. None of these keys match its stored attribution keys, so they pass straight
        // through.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_name", mAppName);
            jsonObject.put("package", mPackageName);
            jsonObject.put("useragent", mUserAgent);

            jsonObject.put("adbStatus", adbStatus);
            jsonObject.put("hookStatus", hookStatus);
            jsonObject.put("rootStatus", rootStatus);
            jsonObject.put("emulatorStatus", emulatorStatus);
        } catch (Exception ignored) {

        }

        setUserProperty(jsonObject, false);
    }

    /**
     * 提高 SDK日志等级，开启日志
     */
    public void setThinkingDataDebugLog() {
        // Turns on the SDK's own logging, but only after the SDK exists. Earlier calls do nothing.
        if (mThinkingAnalyticsSDK != null) {
            ThinkingAnalyticsSDK.enableTrackLog(true);
        }
    }

    /**
     * 设置登录 用户ID
     *
     * @param accountId 用户登陆账号ID
     */
    public void setUserId(String accountId) {
        // Not sent to the SDK directly. It shows up in later getArgs and setProperty calls, and
        // the cache lets initArgs restore it on the next start.
        mUserId = accountId;
        //缓存UserId
        AnalyticsUtils.setThinkUserId(mUserId);
    }

    /**
     * 修改通关等级
     *
     * @param levelCount 新的等级
     */
    public void setUserLevelCount(int levelCount) {
        // Calls user_set directly, skipping setProperty, so no identity or attribution fields are
        // added. If the SDK is still null the value is dropped without a log.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level_count", levelCount);
            if (mThinkingAnalyticsSDK != null) {
                mThinkingAnalyticsSDK.user_set(jsonObject);
            }
        } catch (Exception e) {
            Loggers.LogE("数仓上报异常 msg = " + e.getMessage());
        }
    }

    /**
     * 用户属性
     *
     * @param jsonData json 字符串格式传入
     * @param setOnce  setOnce 标示
     */
    public void setUserProperty(String jsonData, boolean setOnce) {
        // Empty input returns early. Otherwise the string is parsed by CommonUtils and handed to
        // the JSONObject overload.
        Loggers.LogE("jsonObject === " + jsonData);
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        JSONObject jsonObject = CommonUtils.stringToJsonObject(jsonData);
        setUserProperty(jsonObject, setOnce);
    }

    /**
     * 修改用户是否实名了
     *
     * @param isRealName 实名状态
     */
    public void setUserRealName(String isRealName) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sent directly with user_set. Like setUserLevelCount, it gets no identity fields and
            // is dropped while the SDK is null.
            jsonObject.put("is_fcm_realname", isRealName);

            if (mThinkingAnalyticsSDK != null) {
                mThinkingAnalyticsSDK.user_set(jsonObject);
            }
        } catch (Exception e) {
            Loggers.LogE("数仓上报异常 msg = " + e.getMessage());
        }
    }

    /**
     * 修改任务次数
     *
     * @param taskCount 新的任务次数
     */
    public void setUserTaskCount(int taskCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same direct user_set pattern as setUserLevelCount.
            jsonObject.put("task_count", taskCount);
            if (mThinkingAnalyticsSDK != null) {
                mThinkingAnalyticsSDK.user_set(jsonObject);
            }
        } catch (Exception e) {
            Loggers.LogE("数仓上报异常 msg = " + e.getMessage());
        }
    }

    /**
     * 设置作品数量
     *
     * @param worksCount 作品数量
     */
    public void setUserWorkCount(int worksCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same direct user_set pattern as setUserLevelCount.
            jsonObject.put("works_count", worksCount);
            if (mThinkingAnalyticsSDK != null) {
                mThinkingAnalyticsSDK.user_set(jsonObject);
            }
        } catch (Exception e) {
            Loggers.LogE("数仓上报异常 msg = " + e.getMessage());
        }
    }

    /**
     * 数仓记录应用内订阅
     *
     * @param sub_iap_id   用于标识购买的商品ID
     * @param sub_time     用于标识订阅的商品时长，如一个月、半年
     * @param sub_price    商品价格
     * @param sub_currency iap的商品币种
     * @param page_source  该商品属于对应的页面分类
     */
    public void subscribeAppContent(String sub_iap_id,
                                    String sub_time, double sub_price, String sub_currency, String page_source) {
        // Sends one subscription record as a task event named mAppName +
        // "_task_store_content__subscribe".
        try {
            JSONArray listArray = new JSONArray();
            JSONObject obj = new JSONObject();

            obj.put("sub_iap_id", sub_iap_id);
            obj.put("sub_time", sub_time);
            obj.put("sub_price", sub_price);
            obj.put("sub_currency", sub_currency);
            obj.put("sub_page_source", page_source);
            listArray.put(obj);
            logTaskEventWithPage("store", "content", "subscribe", true, listArray.toString());
        } catch (Exception e) {
            Loggers.LogE("数仓订阅上报异常 msg = " + e.getMessage());
        }

    }

    /**
     * 更新用户归因属性
     *
     * @param network  network
     * @param campaign campaign
     * @param adGroup  adGroup
     * @param creative creative
     * @param tracker  tracker
     */
    public void updateTrackerNetwork(String network,
                                     String campaign, String adGroup, String creative, String tracker) {
        // Only non-empty arguments are sent and copied into the attr_* fields. Empty ones keep
        // their earlier values. setProperty then saves each sent key under its tb_ name, which
        // initArgs reads on the next start.
        JSONObject jsonObject = new JSONObject();
        try {


            if (!TextUtils.isEmpty(network)) {
                jsonObject.put("network", network);
                mAttrNetwork = network;
            }

            if (!TextUtils.isEmpty(campaign)) {
                jsonObject.put("campaign", campaign);
                mAttrCampaign = campaign;
            }

            if (!TextUtils.isEmpty(adGroup)) {
                jsonObject.put("adgroup", adGroup);
                mAttrAdgroup = adGroup;
            }

            if (!TextUtils.isEmpty(creative)) {
                jsonObject.put("creative", creative);
                mAttrCreative = creative;
            }

            if (!TextUtils.isEmpty(tracker)) {
                jsonObject.put("tracker", tracker);
                mAttrTracker = tracker;
            }

            setUserProperty(jsonObject, false);
            // Flushes right away so the attribution change goes out without waiting for the SDK's
            // normal send cycle.
            if (mThinkingAnalyticsSDK != null) {
                mThinkingAnalyticsSDK.flush();//立即发送事件到数据接收端
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 每次启动都需要更新  first_open_timestamp 和 last_open_timestamp
    public void updateUserProperty() {
        JSONObject jsonObject = new JSONObject();
        // The first-open time is stored under its own key, separate from the
        // tb_first_open_timestamp that setProperty writes. On the first run both are set to now;
        // later runs re-send the stored first time, with last_open_timestamp as the current time.
        String first_open_timestamp = AnalyticsUtils.getUserProperty("FIRST_OPEN_APP_TIME_PROPERTY");
        try {
            if (TextUtils.isEmpty(first_open_timestamp)) {
                first_open_timestamp = String.valueOf(System.currentTimeMillis());
                jsonObject.put("first_open_timestamp", System.currentTimeMillis());
                AnalyticsUtils.saveUserProperty("FIRST_OPEN_APP_TIME_PROPERTY", first_open_timestamp);
                jsonObject.put("last_open_timestamp", System.currentTimeMillis());
            } else {
                jsonObject.put("first_open_timestamp", Long.parseLong(first_open_timestamp));
                jsonObject.put("last_open_timestamp", System.currentTimeMillis());
            }

            // zone_offset  时区
            jsonObject.put("zone_offset", CommonUtils.getTimeZoneOffset());
            jsonObject.put("appid", mAppId);
            jsonObject.put("app_name", mAppName);
            jsonObject.put("package", mPackageName);
            jsonObject.put("useragent", mUserAgent);
        } catch (Exception e) {
            Loggers.LogE("打点异常 updateUserProperty Exception = " + e.getMessage());
        }
        // Runs even after an exception above, so whatever keys were added before the failure are
        // still sent.
        setUserProperty(jsonObject, false);
    }

    public void updateUserType(String type) {
        Loggers.LogE("ab_group = " + type);
        // Only changes the ab_group value in events built after this call; nothing is sent here.
        mAbGroup = type;
    }

    /**
     * 用户属性
     *
     * @param jsonObject json 对象格式传入
     * @param setOnce    setOnce 标示
     */
    public void setUserProperty(JSONObject jsonObject, boolean setOnce) {
        if (mThinkingAnalyticsSDK != null) {
            // The setOnce path adds only package and app_version and calls user_setOnce. It skips
            // setProperty, so attribution values are neither saved nor merged.
            if (setOnce) {
                if (jsonObject != null) {
                    try {
                        jsonObject.put("package", mPackageName);
                        jsonObject.put("app_version", mAppVersion);
                    } catch (JSONException ignored) {

                    }
                }
                mThinkingAnalyticsSDK.user_setOnce(jsonObject);
            } else {
                setProperty(jsonObject);
            }
        } else {
            Loggers.LogE("请先初始化数数");
        }
    }

    public void addUserProperty(String jsonData) {
        // Parses the string first, then applies the same package and app_version additions as the
        // JSONObject overload before calling user_add.
        JSONObject jsonObject = CommonUtils.stringToJsonObject(jsonData);

        if (mThinkingAnalyticsSDK != null) {
            if (jsonData != null) {
                try {
                    jsonObject.put("package", mPackageName);
                    jsonObject.put("app_version", mAppVersion);
                } catch (JSONException ignored) {

                }
            }
            mThinkingAnalyticsSDK.user_add(jsonObject);
        } else {
            Loggers.LogE("收仓请先初始化数数");
        }
    }

    public void logThinkingDataEvent(String event, String args) {
        Loggers.LogE("jsonObject === " + args);
        // An empty args string sends nothing, whereas the JSONObject overload still tracks a null
        // object, just without properties.
        if (TextUtils.isEmpty(args)) {
            return;
        }
        JSONObject jsonObject = CommonUtils.stringToJsonObject(args);
        logThinkingDataEvent(event, jsonObject);
    }

    public void logThinkingDataEvent(String event, JSONObject properties) {
        if (mThinkingAnalyticsSDK != null) {
            // A null object (for example, from a failed parse in the String overload) is still
            // tracked as an event without properties.
            if (properties != null) {
                mThinkingAnalyticsSDK.track(event, properties);
            } else {
                mThinkingAnalyticsSDK.track(event);
            }
        } else {
            Loggers.LogE("请先初始化数数");
        }
    }

    public void logThinkingDataEvent(String event) {
        if (mThinkingAnalyticsSDK != null) {
            mThinkingAnalyticsSDK.track(event);
        } else {
            Loggers.LogE("请先初始化数数");
        }
    }

    public void closeRegisterLifeCycle() {
        // Must run before initThinkingData. After that, the callbacks are already registered.
        this.isEnableRegister = false;
    }

    /**
     * 返回当前 af_id
     */
    public String getAfId() {
        return mAfId;
    }

    /**
     * 返回首次安装时间，未记录时为 0
     */
    public long getFirstInstallDate() {
        // Negative stored values are reported as 0, the same as "no install time recorded".
        return mInstallTime <= 0 ? 0 : mInstallTime;
    }

    /**
     * 返回当前g_ad_id
     */
    public String getGAdId() {
        return mGAdId;
    }

    public String getReYunId() {
        return mReYunId;
    }


    /**
     * setProperty calls this with type "2", an empty event and the merged property map.
     */
    public interface ThinkingUserEventListener {
        /**
         * listener
         *
         * @param type   事件类型
         * @param event  事件
         * @param params 参数
         */
        void onUserDataEvent(String type, String event, Map<String, Object> params);
    }

    public int getReasonFlag() {
        return mReasonFlag;
    }


    public void setAfId(String afId) {
        // Only affects the af_id property built by getArgs. It is neither saved nor sent as a user
        // property here.
        this.mAfId = afId;
    }

    public void setAliveStatus(boolean aliveStatus) {
        // Has to be set before the init runnable runs initArgs for the device id and IMEI to be
        // collected.
        isAliveStatus = aliveStatus;
    }

    public void setAttributionType(String attributionType) {
        // Changes the attribution_type sent in later events, and decides which attribution_type
        // setProperty adds.
        mAttributionType = attributionType;
    }

    public void setCountryCode(String countryCode) {
        // The service callback in updateCountryCodeByService also calls this and may replace a
        // value set here.
        mCountryCode = countryCode;
    }

    public void setGAdId(String gAdId) {
        mGAdId = gAdId;
    }

    public void setIsAdLocalTime(String isAdLocalTime) {
        mIsAdLocalTime = isAdLocalTime;
    }

    public void setReYunId(String reYunId) {
        this.mReYunId = reYunId;
    }

    public void setReasonFlag(int reasonFlag) {
        // Read only when the init runnable sends the launch event, so it must be set before then
        // to affect that event's reason.
        this.mReasonFlag = reasonFlag;
    }

    public void setSdkVersion(String sdkVersion) {
        this.mSdkVersion = sdkVersion;
    }

    public void setThinkingUserEventListener(ThinkingUserEventListener listener) {
        // Replaces any earlier listener. Pass null to stop notifications.
        this.mThinkingUserEventListener = listener;
    }
}
