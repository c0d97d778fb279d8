/*
 * Exposes the analytics calls of the SDK behind one singleton, and every method forwards to
 * ThinkingManager.instance(). The class keeps no state of its own beyond its instance, so what a
 * call does, and any order it needs, is decided in ThinkingManager. Most methods pass their
 * arguments through unchanged and in the same order; ThinkingTaskEvent is the one that drops
 * arguments. Overloads differ only in whether the payload is a String or a JSONObject, and each
 * type goes to the ThinkingManager overload of the same name.
 */
package com.qq.control;

import android.content.Context;

import com.qq.analytics.ThinkingManager;

import org.json.JSONObject;

public class QQSDKAnalytics {

    /**
     * Created on the first call to instance() and reused afterwards; creation is not synchronized.
     */
    private static QQSDKAnalytics QQSDKAnalyticsInstance = null;

    //单例初始化
    public static QQSDKAnalytics instance() {
        if(QQSDKAnalyticsInstance == null) {
            QQSDKAnalyticsInstance = new QQSDKAnalytics();
        }
        return QQSDKAnalyticsInstance;
    }

    /**
     * 初始化H5数据
     * @param context
     * @param appName
     * @param appId
     * @param dataUrl
     */
    public void initThinkingData(Context context, String appName, String appId, String dataUrl) {
        // The four arguments go through unchanged; this wrapper checks none of them.
        ThinkingManager.instance().initThinkingData(context, appName, appId, dataUrl);
    }

    /**
     * 获取设备唯一标识ID
     * @return
     */
    public String getDistinctId() {
        // Returns whatever ThinkingManager returns, with no caching here, so each call asks it
        // again.
        return ThinkingManager.instance().getDistinctId();
    }

    /**
     * 获取推广投放ID
     * @return
     */
    public String getReYunId() {
        return ThinkingManager.instance().getReYunId();
    }

    public void setReYunId(String deviceId) {
        ThinkingManager.instance().setReYunId(deviceId);
    }

    /**
     * H5转换接口
     * @param eventName
     * @param eventData
     */
    public void logThinkingDataEvent(String eventName, String eventData) {
        // This overload passes the event data as raw text; the JSONObject overload below sends an
        // already built object.
        ThinkingManager.instance().logThinkingDataEvent(eventName, eventData);
    }

    /**
     * H5转换接口
     * @param eventName
     * @param eventData
     */
    public void logThinkingDataEvent(String eventName, JSONObject eventData) {
        ThinkingManager.instance().logThinkingDataEvent(eventName, eventData);
    }

    /**
     * 统一事件传入参数
     * @param eventName
     * @param eventData
     */
    public void logThinkingDataEventArgs(String eventName, String eventData) {
        // Same arguments as logThinkingDataEvent(String, String), but forwarded to a different
        // ThinkingManager method.
        ThinkingManager.instance().logThinkingDataEventArgs(eventName, eventData);
    }


    /**
     * 统一事件传入参数
     * @param eventName
     */
    public void logThinkingDataEvent(String eventName) {
        // Forwards only the name, with no payload.
        ThinkingManager.instance().logThinkingDataEvent(eventName);
    }

    /**
     * 任务事件，第七和第九个参数不转发
     */
    public void ThinkingTaskEvent(String networkName, String instanceId, String instanceName, String adType, String placementId,
            String revenue, String reserved, String ecpm, String extra) {
        // The reserved and extra arguments are dropped, so ecpm moves from eighth place here to
        // seventh in the forwarded call; callers lose anything they put in those two.
        ThinkingManager.instance().ThinkingTaskEvent(networkName, instanceId, instanceName, adType, placementId, revenue, ecpm);
    }

    /**
     * H5
     * @param TaskName
     * @param taskDetail
     */
    public void logTaskEvent(String TaskName, String taskDetail) {
        ThinkingManager.instance().logTaskEvent(TaskName, taskDetail);
    }

    /**
     * H5
     * @param TaskName
     * @param taskDetail
     */
    public void logTaskEventWithPage(String TaskName, String taskDetail, String page, boolean isStart, String pageDetail) {
        // The page, start flag and page detail are added to what logTaskEvent sends; isStart is
        // forwarded as is.
        ThinkingManager.instance().logTaskEventWithPage(TaskName, taskDetail, page, isStart, pageDetail);
    }

    /**
     * H5显示
     * @param showName
     * @param showDetail
     */
    public void logShowEvent(String showName, String showDetail) {
        ThinkingManager.instance().logShowEvent(showName, showDetail);
    }

    /**
     * H5显示
     * @param showName
     * @param showDetail
     */
    public void logShowEventWithPage(String showName, String showDetail, String page, String pageDetail) {
        // Same as logShowEvent plus the page and page detail, in the same order.
        ThinkingManager.instance().logShowEventWithPage(showName, showDetail, page, pageDetail);
    }

    /**
     * H5 点击
     * @param clickName
     * @param clickDetail
     */
    public void logClickEvent(String clickName, String clickDetail) {
        ThinkingManager.instance().logClickEvent(clickName, clickDetail);
    }

    /**
     * H5 点击
     * @param clickName
     * @param clickDetail
     */
    public void logClickEventWithPage(String clickName, String clickDetail, String page, String pageDetail) {
        // Same as logClickEvent plus the page and page detail, in the same order.
        ThinkingManager.instance().logClickEventWithPage(clickName, clickDetail, page, pageDetail);
    }

    public void logLaunchEventWithType(String launchName, String launchDetail, String launchType) {
        ThinkingManager.instance().logLaunchEventWithType(launchName, launchDetail, launchType);
    }

    public void logPageViewBeginEvent(String pageName, String pageDetail) {
        ThinkingManager.instance().logPageViewBeginEvent(pageName, pageDetail);
    }

    public void logPageViewBeginEventWithPage(String pageName, String pageDetail) {
        // Takes the same two arguments as logPageViewBeginEvent, but calls ThinkingManager's
        // WithPage method.
        ThinkingManager.instance().logPageViewBeginEventWithPage(pageName, pageDetail);
    }

    public void logPageViewEndEvent(String pageName, String pageDetail) {
        ThinkingManager.instance().logPageViewEndEvent(pageName, pageDetail);
    }

    public void logPageViewEndEventWithPage(String pageName, String pageDetail) {
        // Takes the same two arguments as logPageViewEndEvent, but calls ThinkingManager's
        // WithPage method.
        ThinkingManager.instance().logPageViewEndEventWithPage(pageName, pageDetail);
    }

    /**
     * 设置AF ID
     * @param afId
     */
    public void setAfId(String afId) {
        // getAfId below reads the value back from ThinkingManager, not from this class.
        ThinkingManager.instance().setAfId(afId);
    }

    public String getAfId() {
        return ThinkingManager.instance().getAfId();
    }

    public void setAttributionType(String attributionType) {
        ThinkingManager.instance().setAttributionType(attributionType);
    }

    public void purchaseAppContent(String eventName, double revenue, String revenueType, String orderId) {
        // Revenue is passed as a double together with its type text and the order id, unchanged.
        ThinkingManager.instance().purchaseAppContent(eventName, revenue, revenueType, orderId);
    }

    public void subscribeAppContent(String eventName, String subscribeType, double price, String priceType, String subscribeId) {
        ThinkingManager.instance().subscribeAppContent(eventName, subscribeType, price, priceType, subscribeId);
    }

    /**
     * 设置用户数据
     * @param eventData
     * @param setOnce
     */
    public void setUserProperty(JSONObject eventData, boolean setOnce) {
        // setOnce is forwarded with the object; what it changes is decided in ThinkingManager.
        ThinkingManager.instance().setUserProperty(eventData, setOnce);
    }

    /**
     * 设置服务器数据
     * @param eventData
     */
    public void setUserProperty(String eventData, boolean setOnce) {
        // String form of setUserProperty above; the same flag is passed through.
        ThinkingManager.instance().setUserProperty(eventData, setOnce);
    }

    /**
     * 增加用户数据
     * @param eventData
     */
    public void addUserProperty(JSONObject eventData) {
        ThinkingManager.instance().addUserProperty(eventData);
    }

    /**
     * 增加服务器数据
     * @param eventData
     */
    public void addUserProperty(String eventData) {
        // String form of addUserProperty above.
        ThinkingManager.instance().addUserProperty(eventData);
    }

    /**
     * 注册时长
     * @return
     */
    public long getFirstInstallDate() {
        // The long value is returned exactly as ThinkingManager gives it.
        return ThinkingManager.instance().getFirstInstallDate();
    }

    public void sdkAdShowCount(String adType) {
        ThinkingManager.instance().sdkAdShowCount(adType);
    }

    /**
     * Returned directly from ThinkingManager, with no caching in this class.
     */
    public String getGAdId() {
        return ThinkingManager.instance().getGAdId();
    }
}
