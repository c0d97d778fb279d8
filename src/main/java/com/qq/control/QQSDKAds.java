package com.qq.control;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.ads.AdsControl;
import com.qq.ads.AdsManager;

import java.util.Map;

/**
 * Holds no state of its own. Each method forwards its arguments unchanged to AdsManager, except
 * onDestroy, which goes to AdsControl.
 */
public class QQSDKAds {

    private static QQSDKAds QQSDKAdsInstance = null;

    //单例初始化
    public static QQSDKAds instance() {
        // Check-then-create is not synchronized, so the first call should come from a single
        // thread.
        if(QQSDKAdsInstance == null) {
            QQSDKAdsInstance = new QQSDKAds();
        }
        return QQSDKAdsInstance;
    }

    /**
     * 设置微信OpenID
     * @param openId
     */
    public void setWXOpenId(String openId) {
        AdsManager.instance().setWXOpenId( openId );
    }

    /***
     * 广告初始化
     * @param activity
     */
    public void init(Activity activity) {
        AdsManager.instance().initAds( activity );
    }

    /**
     * 广告初始化 adAutoLoaded 是否自动加载广告
     * @param activity
     * @param adAutoLoaded
     */
    public void init(Activity activity, boolean adAutoLoaded) {
        // The one-argument init leaves the auto-load choice to AdsManager's own initAds overload.
        AdsManager.instance().initAds( activity, adAutoLoaded);
    }

    /**
     * 展示banner
     */
    public void showBanner(Activity activity, boolean isTop) {
        AdsManager.instance().showBanner( activity, isTop);
    }

    /**
     * 在指定容器中展示banner
     */
    public void showBanner(Activity activity, ViewGroup viewGroup) {
        AdsManager.instance().showBanner(activity, viewGroup);
    }

    /**
     * 隐藏banner
     */
    public void hideBanner() {
        AdsManager.instance().hideBanner();
    }

    /**
     * 请求插屏广告
     * @param activity
     */
    public void loadInterstitial(Activity activity) {
        AdsManager.instance().loadInterstitial( activity );
    }

    /**
     * 在游戏裂变功能
     * 是否有插屏可以展示
     * @param activity
     */
    public void hasIntersPage(Activity activity){
    }

    /**
     * 展示插屏广告
     * @param activity
     * @param scene
     * @return
     */
    public int showInterstitial(Activity activity, String scene) {
        // The int result is returned as AdsManager gives it; its meaning is defined there.
        return AdsManager.instance().showInterstitial(activity, scene);
    }

    /**
     * 在游戏裂变功能
     * 展示中间页
     * @param activity
     */
    public void showIntersPage(Activity activity, String scene){
    }

    /**请求SDK中的原生管理类**/
    public void requestNative(Activity activity, String position, Map<String, Integer> NativeParams){
        
    }

    /**开屏广告**/
    public void loadSplash(Activity activity, boolean isAloneLoad) {
        // There are two splash paths: this one is steered by isAloneLoad, and the ViewGroup
        // overload shows the ad in the given container.
        AdsManager.instance().loadSplash(activity, isAloneLoad);
    }

    /**OnLunch开屏广告**/
    public void loadSplash(Activity activity, ViewGroup viewGroup) {
        AdsManager.instance().loadSplash(activity, viewGroup);
    }

    /**开屏广告**/
    public void showSplash(Activity activity) {
        AdsManager.instance().showSplash(activity);
    }

    /**
     * 预加载激励视频
     * @param activity
     */
    public void loadRewardVideo(Activity activity) {
        AdsManager.instance().loadRewardVideo(activity);
    }

    /**
     * 展示原生广告
     * @param activity
     * @param scene 场景
     * @param adType 原生广告类型
     */
    public void showNativeAd(Activity activity, String scene, String adType) {
    }

    /**
     * 是否还有原生广告
     * @return
     */
    public boolean hasNative() {
        return false;
    }

    /**
     * 预加载原生广告
     * @param activity
     * @param scene 场景
     * @param adType 原生广告类型
     */
    public void loadNativeAd(Activity activity, String scene, String adType) {
    }

    /**
     * 隐藏原生广告
     */
    public void hideNative() {
    }

    /**
     * 展示激励视频
     * @param activity
     * @param scene 场景
     * @return
     */
    public int showRewardVideo(Activity activity, String scene) {
        // The int result is passed back unchanged, as for showInterstitial.
        return AdsManager.instance().showRewardVideo(activity, scene);
    }

    /**
     * 应用退出回调
     * @param activity
     */
    public void onDestroy(Activity activity) {
        // Teardown goes to AdsControl rather than AdsManager, so it reaches the controller
        // directly.
        AdsControl.instance().onDestroy(activity);
    }
}
