/*
 * Collects string keys used elsewhere as event names, property names and parameter names. The
 * top-level fields name general event fields. The nested interfaces group source identifiers, two
 * sets of ad show-count keys and a long list of argument names. Fields in an interface are
 * implicitly public static final, so every value is a compile-time constant. In most cases the
 * Java name differs from the string it holds, and code that writes or reads data depends on the
 * string.
 */
package com.qq.tools;

public interface CommonConstants {
    /**
     * The string ends in "_PROPERTY", unlike the constant's own casing, so look values up by the
     * constant and not by retyping the name.
     */
    String FIRST_OPEN_APP_TIME_Property="FIRST_OPEN_APP_TIME_PROPERTY";
    String ADS_APP_KEY="ADS_APP_KEY";
    String eventType ="event_type";

    String eventName="event_name";
    String params="params";

    String duration="duration";
    String status="status";
    String action ="action";
    String args ="args";
    String page="page";
    String reason="reason";

    /**
     * Here the value equals the constant name. In most of the other fields it does not.
     */
    String THINK_EVENT_INSTALL_APP="THINK_EVENT_INSTALL_APP";//key
    String e_type = "e_type";
    String isNewSession = "is_newsession";
    /**
     * Short lowercase identifiers. A comparison against them must use these exact strings, for
     * example "af" and not "AF".
     */
    interface Enumeration {
         String ReYun="reyun";
         String AF="af";
         String Adjust="adjust";
    }
    /**
     * All values start with "ad_". The counterparts in SdkAds start with "kkad_", and the
     * interstitial-page keys are also spelled differently: "interspage" here and "interpage"
     * there.
     */
    interface Ads {
         String SPLASH_SHOW_COUNT = "ad_splash_show";
         String REWARD_SHOW_COUNT = "ad_reward_show";
         String INTER_SHOW_COUNT = "ad_inters_show";
         String INTERSPAGE_SHOW_COUNT = "ad_interspage_show";
         String NATIVE_SHOW_COUNT = "ad_native_show";
         String BANNER_SHOW_COUNT = "ad_banner_show";
    }
    interface SdkAds {
        String KK_SPLASH_SHOW = "kkad_splash_show";
         String KK_REWARD_SHOW = "kkad_reward_show";
        String KK_INTERS_SHOW = "kkad_inters_show";
         String KK_INTERPAGE_SHOW = "kkad_interpage_show";
         String KK_NATIVE_SHOW = "kkad_native_show";
        String KK_BANNER_SHOW = "kkad_banner_show";
    }
    /**
     * The parameter strings are snake_case and often differ from the Java names. For example,
     * appId holds "appid", packageName holds "package", and AdjustAdId holds "attribution_id".
     */
    interface Args {
         String time="time";
         String gpsAdId="gps_adid";
         String languageCode="language_code";
         String languageName="language_name";
         String packageName="package";
         String caid="caid";
         String deviceId="device_id";
         String osVersion="os_version";
         String manufacturer="manufacturer";
         String eventCode="event_code";
         String eventTimestamp="event_timestamp";
         String sessionId="session_id";
         String deviceModel="device_model";
         String appId="appid";
         String appVersion="app_version";
         String abGroup="ab_group";
         String sdkSource="sdk_source";
         String attrNetwork="attr_network";
         String attrAdgroup="attr_adgroup";
         String attrCreative="attr_creative";
         String attrCampaign="attr_campaign";
         String networkType="network_type";
         String memory="memory";
         String model="model";
         /**
          * new_installTime holds "install_time", while installTime holds "tb_install_time". The
          * two are easy to swap by mistake.
          */
         String new_installTime="install_time";
        String installTime="tb_install_time";
         String country_code="country_code";
         String isAdLocalTime="is_adlocaltime";
         String sessionStep="session_step";
         String oaid="oaid";
         String diskSpace="disk_space";
         String tdiskSpace="tdisk_space";
         String AdjustAdId="attribution_id";
         String tMemory="t_memory";
         String zoneOffset="zone_offset";
         String battery="battery";
         String isPowersave="is_powersave";
         String cpuCount="cpu_count";
         String cpuType="cpu_type";
         String cpu64bits="cpu_64bits";
         String screenScale="screen_scale";
         String userId="user_id";
         String appName="app_name";
         String installCount="install_count";
         String screenHeight="screen_height";
         String screenWidth="screen_width";
         String carrier="carrier";
         String ip="ip";
         String imei="imei";
         /**
          * The value is "tbsdk_version", not "sdk_version".
          */
         String sdk_version ="tbsdk_version";
         String attributionType="attribution_type";
         String distinctId="distinct_id";
         String reYunId="ry_id";
         String serverTimestamp="server_timestamp";
         String adId="adid";
        String AFId="af_id";
        String os="os";
    }
}
