package com.qq.analytics;

/**
 * 通用 key
 */
public interface ThinkingConstants {

    /**
     * Key names inside an event payload, not values.
     */
    String params = "params";
    String args = "args";
    String eventName = "event_name";
    // 事件类型
    String eventType = "event_type";
    String status = "status";

    String duration="duration";
    /**
     * Same string as CrashHandler.KEY_CRASH_REASON, so crash payloads and other events share the
     * "reason" key.
     */
    String reason ="reason";
    String action ="action";
    String page   ="page";
    String e_type = "e_type";
    String isNewSession="is_newsession";

    /**
     * A storage key name, written in upper case unlike the lower-case payload keys.
     */
    String FIRST_OPEN_APP_TIME_Property="FIRST_OPEN_APP_TIME_PROPERTY";

    //是否首次安装
    String THINK_EVENT_INSTALL_APP="THINK_EVENT_INSTALL_APP";
    String THINK_FIRST_INSTALL_DATE="THINK_FIRST_INSTALL_DATE";

    //枚举类  归因 类型
    interface Enumeration{
        /**
         * These are values for an attribution type, not keys; each is a lower-case token.
         */
        String ReYun="reyun";
        String AF="af";
        String Adjust="adjust";
    }

    //参数key
    interface Args{
        //通用参数
        String reYunId="ry_id";
        /**
         * Field names do not always match their wire keys. For example, sdk_version maps to
         * "tbsdk_version", so trace these keys by their string value.
         */
        String appId="appid"; //应用id
        String appName="app_name";
        String packageName="package";
        String appVersion="app_version";
        String sdkSource="sdk_source";
        String userId="user_id";
        String distinctId="distinct_id";
        String ip="ip";
        String country_code="country_code";
        String manufacturer="manufacturer";
        String model="model";
        String deviceId="device_id";
        String deviceModel="device_model";
        String abGroup="ab_group";
        String sdk_version="tbsdk_version";
        String oaid="oaid";
        String adId="adid";
        String gpsAdId="gps_adid";
        String imei="imei";
        String time="time";
        String os="os";
        String osVersion="os_version";
        String networkType="network_type";
        String carrier="carrier";
        String languageName="language_name";
        String languageCode="language_code";
        String zoneOffset="zone_offset";
        String eventTimestamp="event_timestamp";
        String serverTimestamp="server_timestamp";
        String installTime="install_time";
        /**
         * Sent as "tb_install_time", which is separate from installTime's "install_time".
         */
        String new_installTime="tb_install_time";
        String memory="memory";
        String tMemory="t_memory";
        String diskSpace="disk_space";
        String tdiskSpace="tdisk_space";
        String sessionId="session_id";
        String sessionStep="session_step";
        String isAdLocalTime="is_adlocaltime";
        String screenWidth="screen_width";
        String screenHeight="screen_height";
        String screenScale="screen_scale";
        String battery="battery";
        String isPowersave="is_powersave";
        String eventCode="event_code";
        String installCount="install_count";
        String cpuType="cpu_type";
        String cpuCount="cpu_count";
        String cpu64bits="cpu_64bits";
        String attrNetwork="attr_network";
        String attrAdgroup="attr_adgroup";
        String attrCampaign="attr_campaign";
        String attrCreative="attr_creative";
        String attrTracker="attr_tracker";
        String caid="caid";

        String attributionType="attribution_type";

        String AFId="af_id";
        /**
         * The wire key is the generic "attribution_id", whatever the field name suggests.
         */
        String AdjustAdId="attribution_id";
    }

    //广告展示 打点事件
    interface Ads{
        /**
         * Six show events, prefixed "ad_", one for each ad format.
         */
        String SPLASH_SHOW_COUNT = "ad_splash_show";
        String BANNER_SHOW_COUNT = "ad_banner_show";
        String INTERSPAGE_SHOW_COUNT = "ad_interspage_show";
        String NATIVE_SHOW_COUNT = "ad_native_show";
        String INTER_SHOW_COUNT  = "ad_inters_show";
        String REWARD_SHOW_COUNT = "ad_reward_show";
    }

    interface SdkAds{
        /**
         * These parallel the six Ads events but use the "kkad_" prefix. Here the interstitial-page
         * event is spelled "interpage", while Ads spells it "interspage".
         */
        String KK_SPLASH_SHOW="kkad_splash_show";
        String KK_BANNER_SHOW="kkad_banner_show";
        String KK_INTERPAGE_SHOW="kkad_interpage_show";
        String KK_NATIVE_SHOW="kkad_native_show";
        String KK_INTERS_SHOW="kkad_inters_show";
        String KK_REWARD_SHOW="kkad_reward_show";
    }
}
