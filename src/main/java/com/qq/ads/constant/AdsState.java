/*
 * Public string constants used as setting keys, user-identity keys, ad lifecycle event names,
 * impression counters and init results. Nothing runs or holds state here; each value is a
 * compile-time constant that Java inlines into any class that uses it, so a changed value only
 * takes effect there after that class is recompiled.
 */
package com.qq.ads.constant;

public class AdsState {
    /**
     * 广告状态
     */
    public static final String LOAD_STATE = "state";
    /**
     * Lower-case snake keys such as this one sit beside camelCase keys like isRecycle and
     * loadTime, so each value must be used exactly as written here.
     */
    public static final String INSTALL_STORE = "install_store";
    public static final String IS_RECYCLE = "isRecycle";
    public static final String LOAD_COUNT = "times";
    public static final String LOAD_TIME = "loadTime";
    public static final String KK_CHANNEL_NAME = "kk_channel_name";
    public static final String KK_PACKAGE_NAME = "kk_packagename";
    public static final String GDPR_STATUS = "kk_gdpr_status";
    public static final String INVALID_USER_IMPRESSION = "INVALID_USER_IMPRESSION";
    public static final String THINKING_USER_IMEI = "IMEI";
    public static final String THINKING_USER_OAID = "OAID";
    /**
     * Name and value differ: the stored text is KKID, so searching data for IDFA will not find it.
     */
    public static final String THINKING_USER_IDFA = "KKID";
    public static final String SPLASH_REQUEST = "SPLASH_REQUEST";
    /**
     * Value is SPLASH_IMPRESSION rather than SPLASH_SHOW, so the recorded text differs from the
     * constant name.
     */
    public static final String SPLASH_SHOW = "SPLASH_IMPRESSION";
    public static final String SPLASH_LOADED = "SPLASH_LOADED";
    public static final String SPLASH_FAILED = "SPLASH_FAILED";
    public static final String SPLASH_CLICK = "SPLASH_CLICK";
    public static final String BANNER_LOADED = "BANNER_LOADED";
    public static final String BANNER_FAILED = "BANNER_FAILED";
    public static final String BANNER_CLICK = "BANNER_CLICK";
    public static final String BANNER_IMPRESSION = "BANNER_IMPRESSION";
    /**
     * Interstitials have separate OPEN and SHOW names, and the INTERSPAGE group below repeats the
     * same set under its own prefix.
     */
    public static final String INTERSTITIAL_OPEN = "INTERSTITIAL_OPEN";
    public static final String INTERSTITIAL_CLOSE = "INTERSTITIAL_CLOSE";
    public static final String INTERSTITIAL_FAILED = "INTERSTITIAL_FAILED";
    public static final String INTERSTITIAL_SHOW = "INTERSTITIAL_SHOW";
    public static final String INTERSTITIAL_CLICK = "INTERSTITIAL_CLICK";
    public static final String INTERSTITIAL_LOADED = "INTERSTITIAL_LOADED";
    public static final String INTERSPAGE_OPEN = "INTERSPAGE_OPEN";
    public static final String INTERSPAGE_CLOSE = "INTERSPAGE_CLOSE";
    public static final String INTERSPAGE_FAILED = "INTERSPAGE_FAILED";
    public static final String INTERSPAGE_LOADED = "INTERSPAGE_LOADED";
    public static final String INTERSPAGE_SHOW = "INTERSPAGE_SHOW";
    public static final String INTERSPAGE_CLICK = "INTERSPAGE_CLICK";
    public static final String NATIVE_REQUEST = "NATIVE_REQUEST";
    public static final String NATIVE_OPEN = "NATIVE_OPEN";
    public static final String NATIVE_LOADED = "NATIVE_LOADED";
    public static final String NATIVE_FAILED = "NATIVE_FAILED";
    public static final String NATIVE_CLICK = "NATIVE_CLICK";
    public static final String NATIVE_CLOSE = "NATIVE_CLOSE";
    public static final String REWARD_OPEN = "REWARD_OPEN";
    public static final String REWARD_SHOW = "REWARD_SHOW";
    public static final String REWARD_COMPLETE = "REWARD_COMPLETE";
    /**
     * The AGAIN variants are distinct strings from REWARD_COMPLETE, REWARD_INTERRUPT and
     * REWARD_PLAY_ERROR, so each is a separate event name.
     */
    public static final String REWARD_AGAIN_COMPLETE = "REWARD_AGAIN_COMPLETE";
    public static final String REWARD_CLOSE = "REWARD_CLOSE";
    public static final String REWARD_CLICK = "REWARD_CLICK";
    /**
     * Value drops the word LOAD: the text is REWARD_FAILED.
     */
    public static final String REWARD_LOAD_FAILED = "REWARD_FAILED";
    public static final String REWARD_LOADED = "REWARD_LOADED";
    public static final String REWARD_REQUEST = "REWARD_REQUEST";
    public static final String REWARD_INTERRUPT = "REWARD_INTERRUPT";
    public static final String REWARD_INTERRUPT_AGAIN = "REWARD_INTERRUPT_AGAIN";
    public static final String REWARD_PLAY_ERROR = "REWARD_PLAY_ERROR";
    public static final String REWARD_PLAY_ERROR_AGAIN = "REWARD_PLAY_ERROR_AGAIN";
    public static final String NATIVE_PLAY_ERROR = "NATIVE_PLAY_ERROR";
    public static final String INTERSPAGE_PLAY_ERROR = "INTERSPAGE_PLAY_ERROR";
    public static final String INTERSTITIAL_PLAY_ERROR = "INTERSTITIAL_PLAY_ERROR";
    /**
     * The kkad_ names are lower-case, unlike the upper-case lifecycle names above, and only these
     * six values share that prefix.
     */
    public static final String KKAD_NATIVE_SHOW = "kkad_native_show";
    public static final String KKAD_REWARD_SHOW = "kkad_reward_show";
    public static final String KKAD_SPLASH_SHOW = "kkad_splash_show";
    public static final String KKAD_BANNER_SHOW = "kkad_banner_show";
    public static final String KKAD_INTERS_SHOW = "kkad_inters_show";
    public static final String KKAD_INTERSPAGE_SHOW = "kkad_interspage_show";
    /**
     * Despite the KKAD prefix in its name, the value is just ad_type.
     */
    public static final String KKAD_AD_TYPE = "ad_type";
    public static final String DEBUG_USER = "debug_user";
    /**
     * The event_ values carry no ad format in their text; only the constant names tie event_3,
     * event_1, event_5 and event_7 to splash, banner, interstitial and reward.
     */
    public static final String TK_SHOW_SPLASH = "event_3";
    public static final String LTV_IMPRESSION_DATA = "LTV_IMPRESSION_DATA";
    /**
     * Four per-format keys; natives and interspage ads have no counterpart among these.
     */
    public static final String SPLASH_IM_TIMES = "splash_im_times";
    public static final String BANNER_IM_TIMES = "banner_im_times";
    public static final String INTER_IM_TIMES = "inter_im_times";
    public static final String REWARD_IM_TIMES = "reward_im_times";
    public static final String IMPRESSION_DATA = "ImpressionData";
    public static final String IS_LOCAL_CONFIG = "isLocalConfig";
    public static final String DURATION = "duration";
    public static final String NATIVE_TYPE = "type";
    public static final String ERROR_CODE = "errorCode";
    public static final String TK_SHOW_BANNER = "event_1";
    public static final String TK_SHOW_INTERSTITIAL = "event_5";
    public static final String TK_SHOW_REWARD = "event_7";
    /**
     * FLAD events follow the same REQUEST, OPEN, LOADED, FAILED, CLOSE naming as the other
     * formats, with FLAD_INIT_FAILED kept apart below the init results.
     */
    public static final String FLAD_REQUEST = "FLAD_REQUEST";
    public static final String FLAD_OPEN="FLAD_OPEN";
    public static final String FLAD_LOADED="FLAD_LOADED";
    public static final String FLAD_FAILED="FLAD_FAILED";
    public static final String FLAD_CLOSE="FLAD_CLOSE";

    // 广告初始化结果
    public static final String INIT_ADS = "INIT_ADS";
    public static final String INIT_SUCCEED = "INIT_SUCCEED";
    public static final String INIT_FAIL = "INIT_FAIL";

    public static final String FLAD_INIT_FAILED ="FLAD_INIT_FAILED";

}
