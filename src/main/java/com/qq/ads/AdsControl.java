/*
 * Gives callers one lazily created entry point that forwards every ad call (init, load, show,
 * hide, destroy) to AdsManager's instance. It also registers itself as that manager's state
 * listener. Events come back through onAdsStateChange as an event name plus a string value. A
 * switch routes each one by ad type to one of seven optional listener fields. The value is passed
 * on for failure, completion and data events and dropped for the rest. A listener that is null, or
 * an event name with no case, causes the event to be ignored. Listeners only hear events fired
 * after they are set.
 */
package com.qq.ads;

import android.app.Activity;
import android.view.ViewGroup;

public class AdsControl implements AdsManager.AdsStateChangeListener {

    private static AdsControl adsControlInstance;

    /**
     * The first call creates the object and every later call returns that same one.
     */
    public static AdsControl instance() {
        if (adsControlInstance == null) {
            adsControlInstance = new AdsControl();
        }
        return adsControlInstance;
    }

    public void hideBanner() {
        AdsManager.instance().hideBanner();
    }

    public void hideNative() {
        AdsManager.instance().hideNative();
    }

    /**
     * Registers this object as the state listener before starting initialization, so events raised
     * during initAds already reach onAdsStateChange.
     */
    public void initAd(Activity activity) {
        AdsManager.instance().setAdsStateChangeListener(this);
        AdsManager.instance().initAds(activity);
    }

    public void loadInterstitial(Activity activity) {
        AdsManager.instance().loadInterstitial(activity);
    }

    public void loadNativeAd(Activity activity, double x, double y) {
        AdsManager.instance().loadNativeAd(activity, x, y);
    }

    /**
     * Same as the other overload, with a parent ViewGroup also passed through. x and y are
     * forwarded unchanged.
     */
    public void loadNativeAd(Activity activity, ViewGroup parent, double x, double y) {
        AdsManager.instance().loadNativeAd(activity, parent, x, y);
    }

    public void loadRewardVideo(Activity activity) {
        AdsManager.instance().loadRewardVideo(activity);
    }

    public void loadSplash(Activity activity, ViewGroup viewGroup) {
        AdsManager.instance().loadSplash(activity, viewGroup);
    }

    /**
     * The show flag is passed to AdsManager as is. What it controls is decided there.
     */
    public void loadSplash(Activity activity, boolean show) {
        AdsManager.instance().loadSplash(activity, show);
    }

    @Override
    public void onAdsStateChange(String event, String value) {
        // event must be non-null, since a Java switch on a null String throws
        // NullPointerException. For example, ("REWARD_COMPLETE", v) calls onComplete(v), while
        // ("REWARD_OPEN", v) calls onOpen() and discards v.
        switch (event) {
            case "REWARD_OPEN":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onOpen();
                break;
            case "REWARD_LOADED":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onLoaded();
                break;
            case "REWARD_COMPLETE":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onComplete(value);
                break;
            case "REWARD_CLOSE":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onClose();
                break;
            case "REWARD_CLICK":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onClick();
                break;
            case "REWARD_FAILED":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onLoadFailed(value);
                break;
            // Play errors are kept apart from load failures: REWARD_FAILED goes to onLoadFailed,
            // this one to onPlayFailed.
            case "REWARD_PLAY_ERROR":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onPlayFailed(value);
                break;
            case "REWARD_AGAIN_COMPLETE":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onAgainComplete(value);
                break;
            case "REWARD_PLAY_ERROR_AGAIN":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onPlayFailedAgain(value);
                break;
            case "REWARD_INTERRUPT_AGAIN":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onRewardInterruptAgain();
                break;
            case "REWARD_INTERRUPT":
                if (null != rewardVideoStateStateListener)
                    rewardVideoStateStateListener.onRewardInterrupt();
                break;
            case "SPLASH_LOADED":
                if (null != splashListener)
                    splashListener.onAdLoad();
                break;
            case "SPLASH_FAILED":
                if (null != splashListener)
                    splashListener.onFailed(value);
                break;
            case "SPLASH_IMPRESSION":
                if (null != splashListener)
                    splashListener.onSplashImpression();
                break;
            // Both INIT events go to mAdInitListener. Only initAd(Activity, AdInitListener)
            // assigns that field.
            case "INIT_FAIL":
                if (null != mAdInitListener)
                    mAdInitListener.onFailed(value);
                break;
            case "INIT_SUCCEED":
                if (null != mAdInitListener)
                    mAdInitListener.onInitSucceed();
                break;
            case "INTERSTITIAL_LOADED":
                if (null != interstitialStateListener)
                    interstitialStateListener.onLoaded();
                break;
            case "INTERSTITIAL_FAILED":
                if (null != interstitialStateListener)
                    interstitialStateListener.onFailed(value);
                break;
            case "INTERSTITIAL_OPEN":
                if (null != interstitialStateListener)
                    interstitialStateListener.onOpen();
                break;
            case "INTERSTITIAL_CLOSE":
                if (null != interstitialStateListener)
                    interstitialStateListener.onClose();
                break;
            case "INTERSTITIAL_CLICK":
                if (null != interstitialStateListener)
                    interstitialStateListener.onClick();
                break;

            case "BANNER_LOADED":
                if (null != bannerStateListener)
                    bannerStateListener.onLoaded();
                break;
            case "BANNER_FAILED":
                if (null != bannerStateListener)
                    bannerStateListener.onFailed(value);
                break;
            case "BANNER_CLICK":
                if (null != bannerStateListener)
                    bannerStateListener.onClick();
                break;
            case "BANNER_IMPRESSION":
                if (null != bannerStateListener)
                    bannerStateListener.onImpression();
                break;

            case "NATIVE_LOADED":
                if (null != nativeListener)
                    nativeListener.onNativeLoaded();
                break;
            case "NATIVE_FAILED":
                if (null != nativeListener)
                    nativeListener.onNativeFailed(value);
                break;
            // The native play-error event is delivered as onRenderFail, not as a failure callback
            // with the same name.
            case "NATIVE_PLAY_ERROR":
                if (null != nativeListener)
                    nativeListener.onRenderFail(value);
                break;
            case "NATIVE_OPEN":
                if (null != nativeListener)
                    nativeListener.onNativeOpen();
                break;
            case "NATIVE_CLICK":
                if (null != nativeListener)
                    nativeListener.onNativeClick();
                break;
            case "NATIVE_CLOSE":
                if (null != nativeListener)
                    nativeListener.onNativeClose();
                break;
            // The impression data string is passed on exactly as AdsManager supplied it, with no
            // parsing here.
            case "LTV_IMPRESSION_DATA":
                if(null != mAdImpressionListener)
                    mAdImpressionListener.onAdLtvData(value);
                break;
        }
    }

    /**
     * Only AdsManager is told. The listener fields set on this object stay in place.
     */
    public void onDestroy(Activity activity) {
        AdsManager.instance().onDestroy(activity);

    }

    public void showBanner(Activity activity, boolean isTop) {
        AdsManager.instance().showBanner(activity, isTop);

    }

    public void showBanner(Activity activity, ViewGroup viewGroup) {
        AdsManager.instance().showBanner(activity, viewGroup);
    }

    /**
     * Returns AdsManager's int result unchanged. Its meaning is defined by AdsManager.
     */
    public int showInterstitial(Activity activity, String sceneName) {
        return AdsManager.instance().showInterstitial(activity, sceneName);
    }

    /**
     * The sceneName is forwarded as is, and the int result is returned unchanged.
     */
    public int showRewardVideo(Activity activity, String sceneName) {
        return AdsManager.instance().showRewardVideo(activity, sceneName);
    }

    public void showSplash(Activity activity) {
        AdsManager.instance().showSplash(activity);
    }

    /**
     * Registers this object as the listener the same way as initAd(Activity) and leaves
     * mAdInitListener as it was. A listener stored by an earlier call will still receive INIT
     * events.
     */
    public void initAd(Activity activity, boolean adAutoLoaded) {
        AdsManager.instance().setAdsStateChangeListener(this);
        AdsManager.instance().initAds(activity,adAutoLoaded);
    }

    /**
     * The listener is stored before initialization starts, so INIT_SUCCEED or INIT_FAIL raised
     * during initAds reaches it. Passing null clears any earlier init listener.
     */
    public void initAd(Activity activity, AdInitListener adInitListener) {
        this.mAdInitListener = adInitListener;
        this.initAd(activity);
    }
    private AdInitListener mAdInitListener;
    private AdImpressionListener mAdImpressionListener;
    private RewardVideoStateStateListener rewardVideoStateStateListener;
    /**
     * This field is public, so it can be assigned directly as well as through setNativeListener.
     * Either way, the value read in onAdsStateChange is the latest one.
     */
    public NativeListener nativeListener;
    private BannerStateListener bannerStateListener;
    private InterstitialStateListener interstitialStateListener;
    private SplashListener splashListener;

    /**
     * Each setter replaces the previous listener of its type. Passing null silences that ad type's
     * events.
     */
    public void setAdImpressionListener(AdImpressionListener listener) {
        this.mAdImpressionListener = listener;
    }
    public void setBannerStateListener(BannerStateListener bannerStateListener) {
        this.bannerStateListener = bannerStateListener;
    }

    public void setInterstitialStateListener(InterstitialStateListener interstitialStateListener) {
        this.interstitialStateListener = interstitialStateListener;
    }

    public void setNativeListener(NativeListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void setRewardVideoStateStateListener(RewardVideoStateStateListener rewardVideoStateStateListener) {
        this.rewardVideoStateStateListener = rewardVideoStateStateListener;
    }

    public void setSplashListener(SplashListener splashListener) {
        this.splashListener = splashListener;
    }
    /**
     * onFailed receives the value that came with INIT_FAIL.
     */
    public interface AdInitListener {
        void onInitSucceed();

        void onFailed(String message);
    }

    public interface AdImpressionListener {
        void onAdLtvData(String data);
    }

    /**
     * The plain callbacks match the REWARD_* events, and the Again variants match the *_AGAIN
     * events. onComplete and onAgainComplete receive the event value, as do the two play-failure
     * methods and onLoadFailed.
     */
    public interface RewardVideoStateStateListener {

        void onOpen();

        void onLoaded();

        void onLoadFailed(String message);

        void onPlayFailed(String message);

        void onComplete(String data);

        void onAgainComplete(String data);

        void onRewardInterrupt();

        void onRewardInterruptAgain();

        void onPlayFailedAgain(String message);

        void onClick();

        void onClose();

    }

    /**
     * onNativeFailed receives the NATIVE_FAILED value, and onRenderFail receives the
     * NATIVE_PLAY_ERROR value.
     */
    public interface NativeListener {
        void onNativeLoaded();

        void onNativeFailed(String errorMessage);

        void onRenderFail(String message);

        void onNativeOpen();

        void onNativeClick();

        void onNativeClose();

    }

    /**
     * Fired by the BANNER_* events. Only onFailed gets a value, taken from BANNER_FAILED.
     */
    public interface BannerStateListener {

        void onLoaded();

        void onFailed(String message);

        void onClick();

        void onImpression();

    }

    /**
     * Fired by the INTERSTITIAL_* events. Only onFailed gets a value, taken from
     * INTERSTITIAL_FAILED.
     */
    public interface InterstitialStateListener {

        void onLoaded();

        void onFailed(String message);

        void onOpen();

        void onClose();

        void onClick();

    }

    /**
     * onAdLoad is fired by SPLASH_LOADED, onFailed by SPLASH_FAILED with its value, and
     * onSplashImpression by SPLASH_IMPRESSION.
     */
    public interface SplashListener {
        void onAdLoad();

        void onFailed(String message);

        void onSplashImpression();

    }

}
