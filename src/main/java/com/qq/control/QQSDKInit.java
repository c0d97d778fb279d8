/*
 * Initializes the SDK's analytics and attribution services from a configuration that
 * ConfigurationList loads, and passes ads, WeChat id and log-level calls on to other SDK parts.
 * QQSDKInit is a lazily created singleton. init and initAnalytics share the static isInit flag, so
 * only the first of them to load the configuration goes on to set up analytics. initAttribution
 * reads the already loaded configuration and sets up AppsFlyer from the first attribution entry,
 * then checks the second entry for the reyun type. Purchase results go to AdsCallbackCenter as a
 * JSON string.
 */
package com.qq.control;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.qq.ads.AdsCallbackCenter;
import com.qq.control.bean.AttributionList;
import com.qq.tools.Loggers;
import com.qq.tools.ToolsUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class QQSDKInit {
    private static final String TAG = "InitControl";
    private PurchaseVerificationListener purchaseVerificationListener;
    /**
     * Created on the first call to instance() and returned by every later call.
     */
    private static QQSDKInit QQSDKInitInstance = null;
    /**
     * Static and shared by init and initAnalytics, so once either passes the config read, later
     * calls to both return early.
     */
    private static boolean isInit = false;

    public interface PurchaseVerificationListener {
        void onPurchaseVerificationResult(String productId, int result, String message);
    }

    public static QQSDKInit instance() {
        if (QQSDKInitInstance == null) {
            QQSDKInitInstance = new QQSDKInit();
        }
        return QQSDKInitInstance;
    }

    /**
     * Builds a four-key map and sends its Gson JSON under the IapCallback method name; state is
     * the decimal text of result, so result 1 becomes "1".
     */
    public static void sendPayResultMessage(String productId, int result, String message) {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("platform", "android");
        objectMap.put("product_id", productId);
        objectMap.put("state", String.valueOf(result));
        objectMap.put("message", message);
        String jsonStr = new Gson().toJson(objectMap);
        AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.IapCallback.toString(), jsonStr);
    }

    public void init(Activity activity) {
        // Reads the config assets on every call, and an already initialized instance returns here
        // too, logging the same message as a failed read.
        if (!ConfigurationList.readConfigJsonAssets() || isInit) {
            Loggers.LogE(TAG, "配置文件为空，请检查重新配置再初始化。");
            return;
        }
        // Set before the analytics checks, so a disabled or incomplete analytics config still
        // counts as initialized and can't be retried.
        isInit = true;
        // Analytics starts only when the section exists, is enabled and has non-empty appId,
        // appName and url; the arguments are passed as appName, appId, url.
        if (ConfigurationList.getJsonRootBean().getThinking() == null || !ConfigurationList.getJsonRootBean().getThinking().getIsEnable()) {
            Loggers.LogE(TAG, "数仓配置不接入，不进行初始化。");
        } else if (TextUtils.isEmpty(ConfigurationList.getJsonRootBean().getThinking().getAppId()) || TextUtils.isEmpty(ConfigurationList.getJsonRootBean().getThinking().getAppName()) || TextUtils.isEmpty(ConfigurationList.getJsonRootBean().getThinking().getUrl())) {
            Loggers.LogE(TAG, "数仓配置参数不正确，请检查重新配置再初始化。");
        } else {
            QQSDKAnalytics.instance().initThinkingData(ToolsUtil.getApplication(), ConfigurationList.getJsonRootBean().getThinking().getAppName(), ConfigurationList.getJsonRootBean().getThinking().getAppId(), ConfigurationList.getJsonRootBean().getThinking().getUrl());
        }
    }

    public void initAds(Activity activity) {
        QQSDKAds.instance().init(activity);
    }

    public void initAds(Activity activity, boolean adAutoLoaded) {
        QQSDKAds.instance().init(activity, adAutoLoaded);
    }

    /**
     * Same steps as init without an Activity, and bound by the same isInit flag.
     */
    public void initAnalytics() {
        if (!ConfigurationList.readConfigJsonAssets() || isInit) {
            Loggers.LogE(TAG, "配置文件为空，请检查重新配置再初始化。");
            return;
        }
        isInit = true;
        if (ConfigurationList.getJsonRootBean().getThinking() == null || !ConfigurationList.getJsonRootBean().getThinking().getIsEnable()) {
            Loggers.LogE(TAG, "数仓配置不接入，不进行初始化。");
        } else if (TextUtils.isEmpty(ConfigurationList.getJsonRootBean().getThinking().getAppId()) || TextUtils.isEmpty(ConfigurationList.getJsonRootBean().getThinking().getAppName()) || TextUtils.isEmpty(ConfigurationList.getJsonRootBean().getThinking().getUrl())) {
            Loggers.LogE(TAG, "数仓配置参数不正确，请检查重新配置再初始化。");
        } else {
            QQSDKAnalytics.instance().initThinkingData(ToolsUtil.getApplication(), ConfigurationList.getJsonRootBean().getThinking().getAppName(), ConfigurationList.getJsonRootBean().getThinking().getAppId(), ConfigurationList.getJsonRootBean().getThinking().getUrl());
        }
    }

    /**
     * Doesn't load the config itself; it uses whatever ConfigurationList.getJsonRootBean() already
     * holds.
     */
    public void initAttribution() {
        if (ConfigurationList.getJsonRootBean().getAttribution() == null || !ConfigurationList.getJsonRootBean().getAttribution().getIsEnable()) {
            Loggers.LogE(TAG, "归因配置不接入，不进行初始化。");
            return;
        }
        // Expects at least one list entry, and the first must have type "af" ignoring case;
        // Locale.ROOT keeps the lowercasing independent of the device language.
        if (!ConfigurationList.getJsonRootBean().getAttribution().getList().get(0).getType().toLowerCase(Locale.ROOT).equals("af")) {
            Loggers.LogE(TAG, "AF配置为空，不进行初始化。");
        } else if (TextUtils.isEmpty(ConfigurationList.getJsonRootBean().getAttribution().getList().get(0).getAppKey())) {
            Loggers.LogE(TAG, "AF配置参数不正确，请检查重新配置再初始化。");
        } else {
            QQSDKAttribution.instance().initAppsFlyer(ToolsUtil.getApplication(), ConfigurationList.getJsonRootBean().getAttribution().getList().get(0).getAppKey());
        }
        // The size check short-circuits, so get(1) is only read when a second entry exists; that
        // entry must have type "reyun".
        if (ConfigurationList.getJsonRootBean().getAttribution().getList().size() < 2 || !ConfigurationList.getJsonRootBean().getAttribution().getList().get(1).getType().toLowerCase(Locale.ROOT).equals("reyun")) {
            Loggers.LogE(TAG, "热云配置为空，不进行初始化。");
        } else if (TextUtils.isEmpty(ConfigurationList.getJsonRootBean().getAttribution().getList().get(1).getAppKey())) {
            Loggers.LogE(TAG, "热云配置参数不正确，请检查重新配置再初始化。");
        } else if (ConfigurationList.getJsonRootBean().getAttribution().getList().get(1).getChannelId() != null) {
            String channelId = ConfigurationList.getJsonRootBean().getAttribution().getList().get(1).getChannelId();
        }
    }

    public void setWXOpenId(String wxOpenId) {
        QQSDKAds.instance().setWXOpenId(wxOpenId);
    }

    /**
     * The level is sent as its decimal text, for example 3 as "3".
     */
    public void setUnityLogLevel(int level) {
        AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.SetLogLevel.toString(), String.valueOf(level));
    }

    public void purchaseVerification(String productId, String purchaseToken, int purchaseType) {
    }

    /**
     * Replaces any previously set listener.
     */
    public void setPurchaseVerificationListener(PurchaseVerificationListener listener) {
        this.purchaseVerificationListener = listener;
    }
}
