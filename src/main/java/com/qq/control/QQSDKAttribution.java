/*
 * Exposes AppsFlyer attribution calls through a lazily created shared instance that holds no state
 * of its own. Every method delegates straight to Analytics.instance(), so initialization, event
 * and revenue logging, and reading conversion data all act on that one Analytics object.
 * initAppsFlyer sets it up with a context and app key before the logging calls are used.
 */
package com.qq.control;

import android.content.Context;

import com.qq.attribution.Analytics;

import java.util.Map;

public class QQSDKAttribution {

    private static QQSDKAttribution QQSDKAttributionInstance = null;

    //单例初始化
    public static QQSDKAttribution instance() {
        // Created on the first call and reused for every later call.
        if(QQSDKAttributionInstance == null) {
            QQSDKAttributionInstance = new QQSDKAttribution();
        }
        return QQSDKAttributionInstance;
    }

    /**
     * 读取Af 数据
     */
    public String getAfConversionData() {
        return Analytics.instance().getAfConversionData();
    }

    /**
     * appsFlyer 初始化
     * @param context
     * @param appkey
     */
    public void initAppsFlyer(Context context, String appkey) {
        Analytics.instance().initAppsFlyer(context, appkey);
    }

    /**
     * 统计事件
     * @param eventName
     */
    public void logAppFlyerEvent(String eventName) {
        Analytics.instance().logAppFlyerEvent(eventName);
    }

    /**
     * 统计收益
     * @param eventName
     * @param currency
     * @param revenue
     * @param orderId
     */
    public void logAppFlyerRevenue(String eventName, String currency, double revenue, String orderId) {
        Analytics.instance().logAppFlyerRevenue(eventName, orderId, revenue, currency);
    }

    /**
     * 统计事件
     * @param eventName
     * @param values
     */
    public void logAppFlyerEvent(String eventName, Map<String, Object> values) {
        // Overload that attaches a map of event values alongside the event name.
        Analytics.instance().logAppFlyerEvent(eventName, values);
    }
}
