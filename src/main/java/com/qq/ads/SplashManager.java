/*
 * Requests a splash ad through the WindMill SDK and reports its events to the registered state
 * listener, AdsCallbackCenter and ThinkingManager analytics. init reads the placement id from the
 * manifest. Two paths share requestSplash, which only loads the ad: the public loadSplash inflates
 * a full-screen overlay with an optional logo, while the protected loadSplash uses a caller's
 * FrameLayout. Display then needs showSplash, which calls showAd on the stored container. Failure
 * or close hides the logo and clears that container on the main thread.
 */
package com.qq.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qq.ads.constant.AdsUtils;
import com.qq.analytics.ThinkingManager;
import com.qq.tools.CommonUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 开屏广告管理类：分为两种开屏请求方式
 */
public class SplashManager {

    private AdsManager.AdsStateChangeListener mAdsStateChangeListener;

    /**
     * Holder idiom: the singleton is created once, on the first getInstance call.
     */
    private static final class OmHolder {
        private static final SplashManager INSTANCE = new SplashManager();
    }

    public static SplashManager getInstance() {
        return OmHolder.INSTANCE;
    }

    private void log(Object msg) {
        Loggers.LogE(msg.toString());
    }

    private String mSplashId;
    /**
     * Created by each requestSplash; showSplash refuses to run while it is null.
     */
    private WMSplashAd mWMSplashAd;

    /**
     * Set from the container passed to requestSplash; it is the target of showAd and is cleared on
     * failure or close.
     */
    private FrameLayout splashContainer;
    /**
     * Logo view, set only by the inflating loadSplash, so the custom-container path leaves any
     * earlier value or null.
     */
    private ImageView splashImage;

    //请求开屏广告
    private void requestSplash(Activity activity, ViewGroup adContainer){
        // The request event is logged before the try, so it is sent even when setup fails.
        ThinkingManager.instance().logTaskEventWithPage("ad", "content", "request", true, thinkingTaskParams("", "1"));

        try {
            // The cast requires a FrameLayout; any other ViewGroup throws ClassCastException,
            // which the catch below logs.
            splashContainer = (FrameLayout) adContainer;
            WMSplashAdRequest splashAdRequest = new WMSplashAdRequest(mSplashId, null, null);
            mWMSplashAd = new WMSplashAd(activity, splashAdRequest, new WMSplashAdListener() {
                @Override
                public void onSplashAdSuccessLoad(String placementId) {
                    log("splash 加载成功...");
                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", true, thinkingTaskParams("", "1"));

                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "SPLASH_LOADED");
                    if (mAdsStateChangeListener != null) {
                        mAdsStateChangeListener.onAdsStateChange("SPLASH_LOADED", "");
                    }
                }

                @Override
                public void onSplashAdFailToLoad(WindMillError windMillError, String placementId) {
                    log("开屏加载失败 msg = " + windMillError.getMessage());
                    // Posting to the main looper keeps the logo and container changes on the UI
                    // thread, whichever thread delivers this callback.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (splashImage != null) {
                            splashImage.setVisibility(View.GONE);
                        }
                        if (splashContainer != null) {
                            splashContainer.removeAllViews();
                        }
                    });

                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", false, thinkingTaskParams(windMillError.toString(), "1"));

                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "SPLASH_FAILED");

                    if (mAdsStateChangeListener != null) {
                        mAdsStateChangeListener.onAdsStateChange("SPLASH_FAILED", windMillError.toString());
                    }
                }

                @Override
                public void onSplashAdSuccessPresent(AdInfo adInfo) {
                    log("splash 展示...");
                    if (adInfo != null) {
                        try {
                            String adUnitId = adInfo.getNetworkPlacementId();

                            String networkName = null;
                            int networkId = adInfo.getNetworkId();

                            switch (networkId) {
                                case 9:
                                    networkName = "sigmob";
                                    break;
                                case 13:
                                    networkName = "pangle";
                                    break;
                                case 16:
                                    networkName = "gdt";
                                    break;
                                case 19:
                                    networkName = "ks";
                                    break;
                                case 21:
                                    networkName = "baidu";
                                    break;
                                case 22:
                                    String netWorkOptions = adInfo.getNetWorkOptions();
                                    if (!TextUtils.isEmpty(netWorkOptions)) {
                                        JSONObject jsonObject = new JSONObject(netWorkOptions);
                                        adUnitId = jsonObject.getString("adnNetworkRitId");
                                    }
                                    networkName = "pangle";
                                    break;
                                default:
                                    networkName = "other";
                                    break;
                            }
                            // The raw eCPM is divided by 100 and passed through CommonUtils.div,
                            // then divided by 1000 for revenue; if div returned 12.0 for a
                            // reported 1200, revenue would be 0.012. A conversion or JSON failure
                            // is caught and logged, skipping the event.
                            double ecpmrmb = Double.valueOf(adInfo.geteCPM());
                            double ecpm = CommonUtils.div(ecpmrmb / 100);

                            double ratio = 1000;
                            double revenue = ecpm / ratio;
                            // Splash passes an empty scene, where the native manager passes
                            // adInfo.getScene().
                            AdsManager.instance().ThinkingTaskEvent(networkName, adUnitId, "splash", "splash", adUnitId, revenue, "", ecpm, "0.00");
                            log("splash广告价值 networkName = " + networkName+ "原生ecpm = " + ecpmrmb + "ecpm = " + ecpm + " revenue = " + revenue);

                        } catch (Exception e) {
                            log("splash广告价值上报异常...msg = " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                    log("开屏广告结束..");

                    // Closing is reported as SPLASH_IMPRESSION on all three channels, so callers
                    // see that value when the splash ends rather than when it is presented.
                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "SPLASH_IMPRESSION");

                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "adclose", true, thinkingTaskParams("", ""));
                    if (mAdsStateChangeListener != null) {
                        mAdsStateChangeListener.onAdsStateChange("SPLASH_IMPRESSION", "");
                    }
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (splashImage != null) {
                            splashImage.setVisibility(View.GONE);
                        }
                        if (splashContainer != null) {
                            splashContainer.removeAllViews();
                        }
                    });
                }

                @Override
                public void onSplashAdClicked(AdInfo adInfo) {
                    log("开屏广告点击...");

                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "SPLASH_CLICK");

                    ThinkingManager.instance().logClickEventWithPage("ad", "content", "adclick", thinkingTaskParams("", ""));
                }
            });
            // loadAdOnly fetches without displaying; showSplash must be called afterwards to put
            // the ad in splashContainer.
            mWMSplashAd.loadAdOnly();

        }catch (Exception e){
            log("splash 加载异常...msg = " + e.getMessage());
        }
    }
    // 描述 : 扩展参数
    private String thinkingTaskParams(String errorCode,String tech){
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            if(!TextUtils.isEmpty(errorCode)) {
                jsonObject.put("errorcode", errorCode);
            }
            if(!TextUtils.isEmpty(tech)) {
                jsonObject.put("tech", tech);
            }
            jsonObject.put("ad_type", "splash");
        }catch (Exception e){
            log("ThinkingTaskArgs == 扩展参数异常");
        }
        jsonArray.put(jsonObject);
        return jsonArray.toString();
    }

    /**
     * Must precede either loadSplash. With the id null or empty the public loadSplash only logs,
     * while the protected one does not check it.
     */
    public void init(Activity activity, AdsManager.AdsStateChangeListener adsStateChangeListener){
        mSplashId = AdsUtils.readValueFromManifestString(activity,"tt_splash_id");
        mAdsStateChangeListener = adsStateChangeListener;
    }

    /**
     * 描述 : 开屏加载
     */
    public void loadSplash(Activity activity, boolean isFullSplash){
        if (TextUtils.isEmpty(mSplashId)) {
            log("splash id 不能为空");
            return;
        }

        activity.runOnUiThread(() -> {
            View view = LayoutInflater.from(activity).inflate(R.layout.open_mediation_splash, null, true);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            FrameLayout adContainer = view.findViewById(R.id.sp_container);
            splashImage = view.findViewById(R.id.iv_logo);

            // Clears the earlier container's children before the new overlay is added on top of
            // the content view.
            if (splashContainer != null) {
                splashContainer.removeAllViews();
            }

            // In non-full mode the logo is made visible; in full mode its visibility is left as
            // the layout sets it.
            if (!isFullSplash) {
                splashImage.setVisibility(View.VISIBLE);
            }

            activity.addContentView(view, params);

            requestSplash(activity, adContainer);
        });
    }

    /**
     * 描述 :展示开屏广告
     */
    protected void showSplash(){
        // Both are set once requestSplash has run; this check does not know whether the load
        // succeeded.
        if(splashContainer == null || mWMSplashAd == null){
            log("开屏 === showSplash  splashContainer || mWMSplashAd 不能为空");
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // showAd runs on the main thread because it adds views to splashContainer.
        handler.post(()->{
            log("开屏展示 showSplash");
            mWMSplashAd.showAd(splashContainer);
        });
    }

    /**
     * 描述 :在自定义界面请求开屏广告，用于控制开屏的出现，配合showSplash方法
     */
    protected void loadSplash(Activity activity, ViewGroup splashView){
        // Unlike the public overload, this path inflates nothing, sets no logo and does not check
        // the placement id.
        if (splashView == null) {
            log("splashView 父view不能为空");
            return;
        }

        requestSplash(activity,splashView);
    }
}
