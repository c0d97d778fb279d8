/*
 * Loads one native ad through the WindMill SDK and places its rendered view in an overlay inflated
 * over the current activity. Each ad event is reported three ways: to the registered state
 * listener, through AdsCallbackCenter, and as a ThinkingManager analytics event. init must run
 * first to read the placement id from the manifest; loadNative then adds the overlay on the UI
 * thread and starts loadNativeAd. On load, the first returned ad is kept in mWMNativeAdData, given
 * click and media listeners, and rendered; the render callback moves the container to a position
 * scaled from the screen size. hideNative hides and detaches the container and destroys the held
 * ad.
 */
package com.qq.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qq.ads.constant.AdsUtils;
import com.qq.analytics.ThinkingManager;
import com.qq.tools.CommonUtils;
import com.qq.tools.DensityUtil;
import com.qq.tools.Loggers;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeManager {

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches OmHolder, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    private static final class OmHolder {
        private static final NativeManager INSTANCE = new NativeManager();
    }

    public static NativeManager getInstance() {
        return OmHolder.INSTANCE;
    }

    /**
     * Receives state strings such as NATIVE_LOADED, NATIVE_CLICK, NATIVE_OPEN, NATIVE_PLAY_ERROR
     * and NATIVE_FAILED; it may be null, so every use checks it first.
     */
    private AdsManager.AdsStateChangeListener mAdsStateChangeListener;
    /**
     * Placement id read from the manifest key tt_native_id in init; while it is null or empty,
     * loadNative does nothing but log.
     */
    private String mNativeId;
    /**
     * Container that receives the rendered ad view; loadNativeAd sets it and hideNative sets it
     * back to null, which makes a later render callback skip placing the view.
     */
    private FrameLayout mNativeContainer;

    /**
     * Ad currently held; on each successful load the previous one is destroyed before this is
     * replaced.
     */
    private WMNativeAdData mWMNativeAdData;

    private void log(Object msg) {
        Loggers.LogE(msg.toString());
    }
    /**
     * Posts to the main looper so it may be called from any thread while the view work still runs
     * on the UI thread. Hiding before removeAllViews keeps the container from drawing during
     * teardown, and any exception in the posted task is caught there.
     */
    public void hideNative(){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            try {
                View nativeGteView = mNativeContainer;
                if (nativeGteView != null) {
                    nativeGteView.setVisibility(View.INVISIBLE);
                    mNativeContainer.removeAllViews();
                    // Nulling the field lets the null check in onADRenderSuccess skip an ad that
                    // finishes rendering after the hide.
                    mNativeContainer = null;
                }
                if (mWMNativeAdData != null) {
                    mWMNativeAdData.destroy();
                }
            }catch (Exception e){

            }
        });
    }

    /**
     * Must run before loadNative; it only stores the id and listener, so calling it again replaces
     * both.
     */
    public void init(Activity activity,AdsManager.AdsStateChangeListener adsStateChangeListener){
        mNativeId = AdsUtils.readValueFromManifestString(activity,"tt_native_id");
        mAdsStateChangeListener = adsStateChangeListener;
    }

    /**
     * w and h are fractions of the screen width and height, used later as the container's X and Y;
     * for example 0.5 and 0.1.
     */
    public void loadNative(Activity activity,double w, double h) {
        if (TextUtils.isEmpty(mNativeId)) {
            log("native id 不能为空");
            return;
        }
        // Inflation and addContentView touch the view tree, so they run on the activity's UI
        // thread.
        activity.runOnUiThread(() -> {
            View view = LayoutInflater.from(activity).inflate(R.layout.gromore_native_ad_express, null, true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.START;

            FrameLayout adContainer = view.findViewById(R.id.tt_native_view);

            // Only the previous container's children are cleared here; each call still adds a new
            // inflated layout to the content view.
            if(mNativeContainer != null) {
                mNativeContainer.removeAllViews();
            }

            activity.addContentView(view,params);
            // Passes the inflated tt_native_view frame, which loadNativeAd casts to FrameLayout
            // and stores as mNativeContainer.
            loadNativeAd(activity,adContainer,w,h);
        });
    }


    /**
     * Builds the analytics extra-parameter string as a one-element JSON array. A null or empty
     * errorCode or tech is omitted, and ad_type is always native. For example, ("", "1") yields an
     * array holding one object with tech "1" and ad_type "native".
     */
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
            jsonObject.put("ad_type", "native");
        }catch (Exception e){
            log("ThinkingTaskArgs == 扩展参数异常");
        }
        jsonArray.put(jsonObject);
        return jsonArray.toString();
    }
    /**
     * Logs the request event, stores the container, then starts an asynchronous load; the
     * listener's callbacks drive all later state. Exceptions thrown while setting up the request
     * are caught, and the method returns without reporting them.
     */
    public void loadNativeAd(Activity activity, ViewGroup adParentLayout,double w, double h) {
        try {
            {
                ThinkingManager.instance().logTaskEventWithPage("ad", "content", "request", true, thinkingTaskParams("", "1"));
                mNativeContainer = (FrameLayout) adParentLayout;
                WMNativeAdRequest mRequest = new WMNativeAdRequest(mNativeId, "test", 1, null);
                WMNativeAd mWMNativeAd = new WMNativeAd(activity, mRequest);
                mWMNativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {

                    @Override
                    public void onFeedAdLoad(String placementId) {
                        log("native 广告请求成功...onFeedAdLoad");
                        if (mAdsStateChangeListener != null) {
                            mAdsStateChangeListener.onAdsStateChange("NATIVE_LOADED", "");
                        }
                        AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_LOADED");
                        ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", true, thinkingTaskParams("", "1"));

                        // Only the first ad in the list is used. An empty or null list leaves the
                        // old ad in place and nothing is rendered, although NATIVE_LOADED has
                        // already been sent.
                        List<WMNativeAdData> adList = mWMNativeAd.getNativeADDataList();
                        if (adList != null && adList.size() > 0) {
                            // Destroying the prior ad before the reference is overwritten releases
                            // it; otherwise a repeated load would keep the old ad alive with no
                            // way to reach it.
                            if (mWMNativeAdData != null) {
                                mWMNativeAdData.destroy();
                            }
                            mWMNativeAdData = adList.get(0);

                            mWMNativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {

                                @Override
                                public void onADClicked(AdInfo adInfo) {
                                    log("native 广告点击");
                                    if (mAdsStateChangeListener != null) {
                                        mAdsStateChangeListener.onAdsStateChange("NATIVE_CLICK", "");
                                    }
                                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_CLICK");
                                    // Clicks send NATIVE_CLICK and an adclick event. The fourth
                                    // analytics argument is false here, as for impression and
                                    // error, but true for request and result.
                                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "adclick", false, thinkingTaskParams("", "1"));

                                }

                                /**
                                 * 展示失败回调
                                 */
                                @Override
                                public void onADError(AdInfo adInfo, WindMillError error) {
                                    // The error payload is built inline rather than by
                                    // thinkingTaskParams so it can carry the SDK's error code and
                                    // message alongside tech and ad_type.
                                    log("native广告展示失败 msg = " + error.toString());
                                    if (mAdsStateChangeListener != null) {
                                        mAdsStateChangeListener.onAdsStateChange("NATIVE_PLAY_ERROR", "msg = " + adInfo.toString());
                                    }
                                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_PLAY_ERROR");

                                    JSONArray array = new JSONArray();
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("ad_type", "native");
                                        object.put("tech", "1");
                                        object.put("errorcode", error.getErrorCode());
                                        object.put("msg", error.toString());
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }

                                    array.put(object);

                                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "error", false, array.toString());

                                }

                                /**
                                 * 广告曝光回调
                                 */
                                @Override
                                public void onADExposed(AdInfo adInfo) {

                                    if (mAdsStateChangeListener != null) {
                                        mAdsStateChangeListener.onAdsStateChange("NATIVE_OPEN", "");
                                    }
                                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_OPEN");
                                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "impression", false, thinkingTaskParams("", "1"));
                                    log("native广告曝光");

                                    // Revenue reporting needs the network details in adInfo; when
                                    // adInfo is null, only the impression events above are sent.
                                    if (adInfo != null) {
                                        try {
                                            String adUnitId = adInfo.getNetworkPlacementId();

                                            String networkName = null;
                                            int networkId = adInfo.getNetworkId();
                                            // Maps the SDK network id to the network name sent
                                            // with the revenue event; any unlisted id becomes
                                            // other.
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
                                                    // For id 22 the unit id comes from the
                                                    // adnNetworkRitId field of the JSON options string
                                                    // when one is present. If that key is missing,
                                                    // getString throws and the catch below skips the
                                                    // revenue event.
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
                                            // ecpm is the CommonUtils.div result of the reported
                                            // eCPM divided by 100, and revenue divides that by
                                            // 1000. For example, a reported 1500 gives 15.0 before
                                            // div; if div returns 15.0, revenue is 0.015.
                                            double ratio = 1000;
                                            double ecpm = CommonUtils.div(Double.valueOf(adInfo.geteCPM()) / 100);
                                            double revenue = ecpm / ratio;
                                            String scene = adInfo.getScene();
                                            AdsManager.instance().ThinkingTaskEvent(networkName, adUnitId, "native", "native", adUnitId, revenue, scene, ecpm, "0.00");

                                            log("banner广告价值 networkName = " + networkName + "adUnitId  = " + adUnitId + "ecpm = " + ecpm + " revenue = " + revenue);

                                        } catch (Exception e) {

                                        }
                                    }
                                }

                                @Override
                                public void onADRenderSuccess(AdInfo adInfo, View adView, float width, float height) {
                                    log("native 广告渲染成功 width = " + width + "height = " + height);
                                    // View changes run on the UI thread. The null check covers a
                                    // container that hideNative cleared before this task ran.
                                    activity.runOnUiThread(() -> {
                                        if (mNativeContainer != null) {
                                            mNativeContainer.setVisibility(View.VISIBLE);
                                            // Clearing first keeps only the newest rendered view
                                            // in the container.
                                            mNativeContainer.removeAllViews();
                                            mNativeContainer.addView(adView);

                                            int x =0;
                                            int y =0;
                                            WindowManager wm= (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                                            Display display= wm.getDefaultDisplay();

                                            Point point = new Point();

                                            // getRealSize gives the full display size, including
                                            // system bars; on any Throwable the DensityUtil sizes
                                            // are used instead. With a 1080 by 2340 display and w
                                            // 0.5, h 0.1, the container moves to x 540, y 234, and
                                            // the int casts drop any fraction.
                                            try {
                                                display.getRealSize(point);

                                                x = (int) (point.x * w);
                                                y = (int) (point.y * h);

                                            } catch (Throwable e) {
                                                x = (int) (DensityUtil.getPhoneWidth(activity) * w);
                                                y = (int) (DensityUtil.getPhoneHeight(activity) * h);
                                            }

                                            mNativeContainer.setX(x);
                                            mNativeContainer.setY(y);
                                        }
                                    });
                                }

                            });

// 如果是视频广告，需设置视频播放相关的监听器
                            mWMNativeAdData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {

                                // The video callbacks only log; pause, resume and start are left
                                // empty.
                                @Override
                                public void onVideoCompleted() {
                                    log("native广告完成播放");

                                }

                                @Override
                                public void onVideoError(WindMillError error) {
                                    log("native广告播放失败");
                                }

                                @Override
                                public void onVideoLoad() {
                                    log("native广告加载成功");
                                }

                                @Override
                                public void onVideoPause() {}

                                @Override
                                public void onVideoResume() {}

                                @Override
                                public void onVideoStart() {}
                            });
                            // render is called after both listeners are attached, so the
                            // render-success callback above can place the view.
                            mWMNativeAdData.render();
                        }
                    }

                    // A load failure sends NATIVE_FAILED and a failed result event whose errorcode
                    // holds the SDK error's string form.
                    @Override
                    public void onError(WindMillError error, String placementId) {
                        log("native 广告加载失败..msg = " + error.toString());
                        String errMsg = error.toString();
                        if (mAdsStateChangeListener != null) {
                            mAdsStateChangeListener.onAdsStateChange("NATIVE_FAILED", "");
                        }
                        AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_FAILED");
                        ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", false, thinkingTaskParams(errMsg, "1"));
                    }
                });

            }
        }catch (Exception e){

        }
    }
}
