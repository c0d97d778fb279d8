/*
 * Shows one WindMill banner ad in an Android activity and reports its life cycle to analytics, to
 * AdsCallbackCenter and to an optional listener. A caller runs init to read the banner id and
 * store the listener, then showBanner(activity, isTop) builds a shared white container, docks it
 * at the top or bottom when the Unity flag is set, and hands it to showBanner(activity,
 * container). That method loads on the main thread, creating the WMBannerView and its listener
 * once and reusing them. The mIsLoadAd flag stops overlapping loads, load errors schedule retries
 * every 7 seconds up to a count of 10, and hideBanner tears the view down.
 */
package com.qq.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.ads.constant.AdsUtils;
import com.qq.analytics.ThinkingManager;
import com.qq.tools.CommonUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.models.AdInfo;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerManager {

    private String mBannerId;
    private WMBannerView mBannerView;
    private WeakReference<Activity> mRefAct;
    private AdsManager.AdsStateChangeListener mAdsStateChangeListener;
    /**
     * Last position requested by the top or bottom showBanner, reused when a retry calls it again.
     */
    private boolean mIsTop;
    /**
     * Retries made since the last explicit showBanner call or successful load; onTimeLoadBanner
     * stops scheduling once it reaches 10.
     */
    private int mCurrentRequestCount;
    /**
     * Parent for the banner view, created once and reused across shows; either showBanner overload
     * may replace it.
     */
    private ViewGroup bannerContainer;

    /**
     * Gate for the top or bottom showBanner: true means a new load may start. It is cleared when a
     * load begins and set again by hideBanner, a close, a load error or a failed insert; a
     * successful load leaves it false, so later calls are ignored until one of those runs.
     */
    private AtomicBoolean mIsLoadAd = new AtomicBoolean(true);
    /**
     * When true, showBanner attaches the container to the activity's content view itself; when
     * false, no attaching happens there.
     */
    private boolean mIsUnityProject = true;

    private int dp2px(Context context, float dpValue) {
        // Rounds to the nearest pixel, e.g. 50 dp at density 2.75 gives 137.5 + 0.5 = 138.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static BannerManager getInstance() {
        // The holder class is loaded only on first use, so the single instance is created lazily
        // and the JVM's class initialisation makes that creation thread safe.
        return OmHolder.INSTANCE;
    }

    private static final class OmHolder {
        private static final BannerManager INSTANCE = new BannerManager();
    }

    private void log(Object content) {
        Loggers.LogE(content.toString());
    }

    /**
     * 输出参数
     */

    private String thinkingTaskParams(String errorCode, String tech) {
        // Returns a JSON array holding one object; empty codes are left out, so ("", "1") yields
        // an object with only tech "1" and ad_type "banner".
        JSONArray jsonArray = new JSONArray();
        JSONObject TaskArgs = new JSONObject();
        try {
            if (!TextUtils.isEmpty(errorCode)) {
                TaskArgs.put("errorcode", errorCode);
            }
            if (!TextUtils.isEmpty(tech)) {
                TaskArgs.put("tech", tech);
            }
            TaskArgs.put("ad_type", "banner");
        } catch (Exception e) {
            log("ThinkingTaskArgs == 扩展参数异常");
        }
        jsonArray.put(TaskArgs);
        return jsonArray.toString();
    }

    public void hideBanner() {
        // Posting to the main looper lets hideBanner be called from any thread, since views may
        // only be changed on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            mIsLoadAd.set(true);
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
            }
            if (null != mBannerView) {
                // Destroying and nulling the view makes the next load build a fresh WMBannerView
                // with a new listener instead of reloading this one.
                mBannerView.destroy();
                mBannerView = null;
            }
        });
    }

    public void init(Activity activity, AdsManager.AdsStateChangeListener adsStateChangeListener) {
        mRefAct = new WeakReference<>(activity);
        // The id comes from the manifest key "tt_banner_id"; if init is skipped or the key is
        // absent, both showBanner overloads log and return without loading.
        mBannerId = AdsUtils.readValueFromManifestString(activity, "tt_banner_id");
        this.mAdsStateChangeListener = adsStateChangeListener;
    }

    void onTimeLoadBanner() {
        log("延迟7秒加载banner广告中...");
        // Trace: the first failure sees 0 and the retry leaves the count at 1; the failure seen at
        // 9 schedules a retry that sets 10, and the next failure stops here.
        if (mCurrentRequestCount >= 10) {
            return;
        }
        // This Handler binds to the looper of the calling thread, which for SDK callbacks is where
        // the delay runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // showBanner resets the counter, so keep the retry count across the call
                int requestCount = mCurrentRequestCount + 1;
                hideBanner();
                showBanner(mRefAct.get(), mIsTop);
                mCurrentRequestCount = requestCount;
            }
        }, 7000);

    }

    protected void showBanner(Activity activity, boolean isTop) {
        // An explicit call starts a fresh retry budget; onTimeLoadBanner restores its own count
        // after calling this.
        mCurrentRequestCount = 0;
        mIsTop = isTop;
        mRefAct = new WeakReference<>(activity);
        if (TextUtils.isEmpty(mBannerId)) {
            log("banner id 不能为空");
            return;
        }
        // The flag is read then cleared, so while one load is in flight, repeated calls return
        // without doing anything.
        if (mIsLoadAd.get()) {
            mIsLoadAd.set(false);
            // The container is made once; later calls reuse it, keeping its white background and
            // full-width layout.
            if (null == bannerContainer) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                bannerContainer = new FrameLayout(activity);
                bannerContainer.setBackgroundColor(Color.parseColor("#ffffff"));
                bannerContainer.setLayoutParams(layoutParams);
            }
            activity.runOnUiThread(() -> {
                if (mIsUnityProject) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    if (isTop) {
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    } else {
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    }
                    // A view may have only one parent, so the container is detached first; adding
                    // it again while attached would throw.
                    if (bannerContainer.getParent() != null) {
                        ((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
                    }
                    // addContentView overlays the container on the activity's existing content,
                    // placed by the gravity chosen above.
                    activity.addContentView(bannerContainer, layoutParams);
                }
                showBanner(activity, bannerContainer);
            });
        }
    }

    protected void showBanner(Activity activity, ViewGroup container) {
        if (TextUtils.isEmpty(mBannerId)) {
            log("banner id 不能为空");
            return;
        }
        // The given container replaces the stored one, so later success callbacks and hideBanner
        // act on it.
        bannerContainer = container;
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                // With a view already present, the existing listener is kept and only a new
                // request is issued.
                if (null != mBannerView) {
                    mBannerView.loadAd(new WMBannerAdRequest(mBannerId, null, null));
                } else {
                    // The view keeps the activity passed on this first creation; later calls with
                    // another activity reuse it until hideBanner destroys it.
                    mBannerView = new WMBannerView(activity);
                    mBannerView.setAdListener(new WMBannerAdListener() {
                        @Override
                        public void onAdClicked(AdInfo adInfo) {
                            log("banner点击");
                            //点击
                            ThinkingManager.instance().logClickEventWithPage("ad", "content", "adclick", thinkingTaskParams("", ""));
                            //点击广告
                            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "BANNER_CLICK");
                            if (null != mAdsStateChangeListener) {
                                //点击广告
                                mAdsStateChangeListener.onAdsStateChange("BANNER_CLICK", "");
                            }
                        }

                        @Override
                        public void onAdClosed(AdInfo adInfo) {
                            log("banner 广告关闭...");
                            //Banner 广告关闭
                            mIsLoadAd.set(true);
                            hideBanner();
                        }

                        @Override
                        public void onAdLoadError(WindMillError windMillError, String placementId) {
                            String msg = "msg =" + windMillError.toString();
                            log("banner加载失败...msg = " + msg);
                            //加载失败
                            mIsLoadAd.set(true);
                            onTimeLoadBanner();
                            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", false, thinkingTaskParams(msg, "1"));
                            //Banner 加载失败
                            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "BANNER_FAILED");
                            if (null != mAdsStateChangeListener) {
                                //Banner 加载失败
                                mAdsStateChangeListener.onAdsStateChange("BANNER_FAILED", msg);
                            }
                        }

                        @Override
                        public void onAdLoadSuccess(String s) {
                            log("banner加载成功...");
                            //加载成功
                            mCurrentRequestCount = 0;
                            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", true, thinkingTaskParams("", "1"));
                            //banner 广告加载成功
                            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "BANNER_LOADED");
                            if (null != mAdsStateChangeListener) {
                                //banner 广告加载成功
                                mAdsStateChangeListener.onAdsStateChange("BANNER_LOADED", "");
                            }

                            try {
                                // The view is detached from any earlier parent before being added
                                // to the current container, which may have changed between loads.
                                if (mBannerView.getParent() != null) {
                                    ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                                }
                                if (null != bannerContainer) {
                                    bannerContainer.removeAllViews();
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                    mBannerView.setLayoutParams(layoutParams);
                                    mBannerView.setBackgroundColor(Color.parseColor("#ffffff"));
                                    bannerContainer.addView(mBannerView);
                                }
                            } catch (Exception exception) {
                                // If inserting the view fails, the flag is released so a later
                                // showBanner can try again.
                                mIsLoadAd.set(true);
                                log("banner" + exception.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onAdShown(AdInfo adInfo) {
                            //展示
                            ThinkingManager.instance().logShowEventWithPage("ad", "content", "impression", thinkingTaskParams("", ""));
                            //banner 广告展示
                            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "BANNER_IMPRESSION");
                            if (null != mAdsStateChangeListener) {
                                //banner 广告展示
                                mAdsStateChangeListener.onAdsStateChange("BANNER_IMPRESSION", "");
                            }
                            log("banner 广告展示...");
                            // Revenue reporting runs only with ad info, and any parse error in the
                            // block drops just that event.
                            if (null != adInfo) {
                                try {
                                    int id = adInfo.getNetworkId();
                                    String platform = "other";
                                    String adUnitId = adInfo.getNetworkPlacementId();
                                    // The mediation network id is mapped to a platform label; ids
                                    // not listed keep "other".
                                    switch (id) {
                                        case 9:
                                            platform = "sigmob";
                                            break;
                                        case 13:
                                            platform = "pangle";
                                            break;
                                        case 16:
                                            platform = "gdt";
                                            break;
                                        case 19:
                                            platform = "ks";
                                            break;
                                        case 21:
                                            platform = "baidu";
                                            break;
                                        case 22:
                                            platform = "pangle";
                                            // For this id the ad unit id is replaced by
                                            // "adnNetworkRitId" from the network options JSON;
                                            // getString throws if that key is missing, which skips
                                            // the revenue event.
                                            String netWorkOptions = adInfo.getNetWorkOptions();
                                            if (!TextUtils.isEmpty(netWorkOptions)) {
                                                JSONObject jsonObject = new JSONObject(netWorkOptions);
                                                adUnitId = jsonObject.getString("adnNetworkRitId");
                                            }
                                            break;
                                    }
                                    String sceneName = adInfo.getScene();
                                    // parseDouble throws on a null or non-numeric eCPM string,
                                    // which the catch turns into a skipped event.
                                    double bigEcpm = BigDecimal.valueOf(Double.parseDouble(adInfo.geteCPM())).doubleValue();
                                    // The raw eCPM is divided by 100 before CommonUtils.div, and
                                    // revenue is that result divided by 1000; e.g. a raw "1500"
                                    // hands 15.0 to div.
                                    double ecpm = CommonUtils.div(bigEcpm / 100.0);
                                    double revenue = ecpm / 1000.0;
                                    // The ad unit id fills two argument slots and the last
                                    // argument is always "0.00".
                                    AdsManager.instance().ThinkingTaskEvent(platform, adUnitId, "banner", "banner", adUnitId, revenue, sceneName, ecpm, "0.00");
                                    log("banner广告价值 networkName = " + platform + "adUnitId  = " + adUnitId + "ecpm = " + ecpm + " revenue = " + revenue);

                                } catch (Exception ignored) {
                                }
                            }
                        }

                        // Auto refresh results are ignored, so they send no analytics and start no
                        // retry.
                        @Override
                        public void onAdAutoRefreshFail(WindMillError windMillError, String s) {

                        }

                        @Override
                        public void onAdAutoRefreshed(AdInfo adInfo) {

                        }
                    });
                    mBannerView.loadAd(new WMBannerAdRequest(mBannerId, null, null));
                }
            }
        });
    }

    public void setIsUnityProject(boolean isUnityProject) {
        // Takes effect on the next top or bottom showBanner call; the default is true.
        this.mIsUnityProject = isUnityProject;
    }
}
