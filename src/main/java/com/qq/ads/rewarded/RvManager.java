/*
 * Manages one rewarded-video ad slot as a process-wide singleton. init reads the unit id, tip
 * switch and volume from the manifest and binds an RvInstance to the inner listener;
 * loadRewardVideo and showRewardVideo forward to that instance. The listener callbacks and the
 * timeout task write the shared status fields, and showRewardVideo reads them to choose an error
 * code when no ad is ready. Each outcome is reported to the AdsStateChangeListener, to
 * AdsCallbackCenter and to ThinkingManager. init must run before any show, because it creates the
 * main-looper handler that the show callback posts the timeout to.
 */
package com.qq.ads.rewarded;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qq.ads.AdsCallbackCenter;
import com.qq.ads.AdsManager;
import com.qq.ads.R;
import com.qq.ads.constant.AdLastStatus;
import com.qq.ads.constant.AdLoadStatus;
import com.qq.ads.constant.AdsUtils;
import com.qq.ads.constant.HandlerUtil;
import com.qq.analytics.ThinkingManager;
import com.qq.tools.CommonUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardInfo;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself for activity lifecycle callbacks in init, only so that it can keep a weak
 * reference to the most recently created activity.
 */
public final class RvManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Stays null when the manifest holds no rewarded unit id. Loads are then skipped, and shows
     * fall through to the status-based error codes.
     */
    private RvInstance mRvInstance1;
    private String mRwAdId1;
    private String mScenes;
    private boolean mInitSigMobAdStates;
    private AdsManager.AdsStateChangeListener mAdsStateChangeListener;
    //状态: 1 初始, 2 请求中, 3 加载成功, 4 加载失败, 5 展示中, 6 已关闭, 7 超时
    private int mCurrentRvStatus = AdLoadStatus.AD_DEFAULT;
    private boolean mAdAutoLoaded;//是否自动模式
    private HandlerUtil.HandlerHolder mHandler;
    /**
     * The pending 30-second timeout task, or null. Show replaces it and close or play failure
     * removes it, so at most one is queued at a time.
     */
    private TimeoutRunnable mTimeoutRunnable;
    /**
     * Tells the first request apart from later ones. It stays LAST_DEFAULT until a load first
     * succeeds or fails, which lets showRewardVideo return 3110 instead of 3113 while a request is
     * in flight.
     */
    private AdLastStatus mAdLastRvStatus = AdLastStatus.LAST_DEFAULT;
    private PopupWindow mRewardPopupWindow;
    /**
     * Written by showRewardVideo and onActivityCreated, and read by the show callback to draw the
     * tip overlay over the current activity.
     */
    private WeakReference<Activity> mRefAct;
    /**
     * Manifest flag tt_tip_switch. When true, each ad impression adds the highlighted text overlay
     * and the timed popup.
     */
    private boolean mTiSwitch;
    /**
     * Time of the last show call that got past the one-second throttle. Rejected calls leave it
     * unchanged, so the window is measured from the last accepted call.
     */
    private long lastShowTime = 0;

    //========================= private method ==========================

    @SuppressLint("ResourceAsColor")
    private void addText(Activity mActivity){
        // The decor view is cast to FrameLayout so the inflated banner can be stacked over the
        // activity's whole window content.
        FrameLayout mDecorView = (FrameLayout) mActivity.getWindow().getDecorView();
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.top_text_reward, null);
        SpannableStringBuilder builder = new SpannableStringBuilder("观看完整视频即可获得现金红包");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffff00"));
        // The span runs from the index of the last four characters to the end of the string. The
        // substring starts at 10 and the three-character tail starts at 11, so 11+3 gives 14, the
        // full length. Those last four characters are painted yellow.
        builder.setSpan(foregroundColorSpan, TextUtils.indexOf("观看完整视频即可获得现金红包","现金红包"), "观看完整视频即可获得现金红包".indexOf("金红包")+3,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) inflate.findViewById(R.id.text1)).setText(builder);
        // A raw 250-pixel top padding pushes the text down from the top edge. The value is in
        // pixels, not dp.
        inflate.setPadding(0, 250, 0, 0);
        mDecorView.addView(inflate);
    }

    /**
     * Lazily created through the holder class. The JVM initialises OmHolder on the first call, and
     * class loading makes that creation thread-safe.
     */
    public static RvManager getInstance() {
        return OmHolder.INSTANCE;
    }

    private static final class OmHolder {
        private static final RvManager INSTANCE = new RvManager();
    }

    private void log(Object msg) {
        Loggers.LogE(msg.toString());
    }

    /**
     * Reports a non-zero network verification code as a one-element JSON array under the
     * ad_sign_error event. A JSON failure leaves whatever keys were set before it.
     */
    private void onNetworkErrorCode(String sign, int code, String msg) {
        JSONArray ta = new JSONArray();
        JSONObject p = new JSONObject();

        try {
            p.put("adn_sign", sign);
            p.put("adn_code", code);
            p.put("adn_msg", msg);
        } catch (Exception ignore) {
        }
        ta.put(p);
        ThinkingManager.instance().logThinkingDataEventArgs("ad_sign_error", ta.toString());
    }

    /**
     * The single callback sink handed to RvInstance. Each callback updates mCurrentRvStatus where
     * relevant and fans the event out to the state listener, AdsCallbackCenter and analytics.
     */
    RvManagerListener listener = new RvManagerListener() {
        @Override
        public void onRewardVideoAdVerify(String tag, AdInfo adInfo, WMRewardInfo rewardInfo, String openId) {
            log("是否下发奖励: " + rewardInfo.isReward() + " info = " + adInfo.toString());
            if (rewardInfo.isReward()) {
                JSONObject jsonObject = new JSONObject();
                String adUnitId;
                String platName;
                String sign;
                try {
                    int code = 0;
                    String msg = "";
                    // Custom data from the reward info. Only the network-22 branch reads errorCode
                    // and errorMsg from it, so for other networks code stays 0.
                    Map<String, Object> verifyInfoMap = rewardInfo.getCustomData();
                    adUnitId = adInfo.getNetworkPlacementId();
                    int networkId = adInfo.getNetworkId();
                    // Maps the numeric network id to the platform name sent as networkName. Both
                    // 13 and 22 map to pangle, and unknown ids become bid.
                    switch (networkId) {
                        case 9:
                            platName = "sigmob";
                            break;
                        case 13:
                            platName = "pangle";
                            break;
                        case 16:
                            platName = "gdt";
                            break;
                        case 22:
                            platName = "pangle";
                            // For network 22, the placement id is replaced by adnNetworkRitId from
                            // the network options JSON when the options string is non-empty.
                            String options = adInfo.getNetWorkOptions();
                            if (!TextUtils.isEmpty(options)) {
                                JSONObject pangleJson = new JSONObject(options);
                                adUnitId = pangleJson.getString("adnNetworkRitId");
                            }
                            // The casts assume errorCode is boxed as an Integer and errorMsg as a
                            // String. Any ClassCastException lands in the catch below.
                            if(verifyInfoMap != null && verifyInfoMap.get("errorCode") != null){
                                code = (int) verifyInfoMap.get("errorCode");
                                msg = (String) verifyInfoMap.get("errorMsg");
                            }
                            break;
                        case 19:
                            platName = "ks";
                            break;
                        case 21:
                            platName = "baidu";
                            break;
                        default:
                            platName = "bid";
                            break;
                    }
                    // The sign is the SHA-256 of the code and the open id joined by a colon. For
                    // example, code 0 with open id abc hashes the text 0:abc.
                    sign = SHAUtil.getSHA256(code + ":" + openId);
                    if(code != 0){
                        onNetworkErrorCode(sign, code, msg);
                    }
                    // The eCPM string is parsed, divided by 100 and then passed to
                    // CommonUtils.div. For example, 1234 becomes 12.34 before that call. A
                    // non-numeric value throws and skips every put below.
                    double rawEcpm = Double.parseDouble(adInfo.geteCPM());
                    double ecpm = CommonUtils.div(BigDecimal.valueOf(rawEcpm).doubleValue() / 100.0);

                    jsonObject.put("sign", sign);
                    jsonObject.put("adUnitId", adUnitId);
                    jsonObject.put("ecpm", String.valueOf(ecpm));
                    jsonObject.put("networkName", platName);
                    jsonObject.put("transId", rewardInfo.getTrans_id());
                } catch (Exception e) {
                    log("激励验证异常...getTrans_id 不存在" + e.getMessage());
                }
                log("激励验证成功..." + jsonObject.toString());
                ThinkingManager.instance().logTaskEventWithPage("ad", "content", "rewardcplete", true, thinkingTaskParams("", ""));
                if (mAdsStateChangeListener != null) {
                    mAdsStateChangeListener.onAdsStateChange("REWARD_COMPLETE", jsonObject.toString());
                }
                // Two separate messages go out: the plain status, then the payload with sign, unit
                // id, ecpm, network and transaction id.
                AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "REWARD_COMPLETE");
                AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.TransIdCallback.toString(), jsonObject.toString());
            } else {
                // Verification was not granted. The payload carries the raw custom data, ecpm and
                // transaction id, and that payload string is also sent as the analytics errorcode
                // with tech 1.
                JSONObject jsonObject = new JSONObject();
                try {
                    double rawEcpm = Double.parseDouble(adInfo.geteCPM());
                    double ecpm = CommonUtils.div(BigDecimal.valueOf(rawEcpm).doubleValue() / 100.0);
                    jsonObject.put("data", rewardInfo.getCustomData().toString());
                    jsonObject.put("ecpm",String.valueOf(ecpm));
                    jsonObject.put("transId", rewardInfo.getTrans_id());
                } catch (Exception ignored) {
                }
                log("激励验证失败...." + jsonObject.toString());
                if (mAdsStateChangeListener != null) {
                    mAdsStateChangeListener.onAdsStateChange("REWARD_INTERRUPT", jsonObject.toString());
                }
                AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "REWARD_INTERRUPT");
                ThinkingManager.instance().logTaskEventWithPage("ad", "content", "rewardcplete", false, thinkingTaskParams(jsonObject.toString(), "1"));
            }
        }

        @Override
        public void onRewardVideoPlayFailed(String adPlatName, String error) {
            log(adPlatName + "激励show失败,移除超时任务..." + "msg = " + error);
            // Clears the 30-second timeout, so a failed play does not later flip the status to
            // AD_TIMEOUT.
            removeTimeout();
            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("REWARD_PLAY_ERROR", error);
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "REWARD_PLAY_ERROR");
            JSONArray ta = new JSONArray();
            JSONObject p = new JSONObject();
            try {
                p.put("ad_type", "reward");
                p.put("tech", "1");
                p.put("again", "0");
                p.put("errorcode", "");
                p.put("msg",error);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            ta.put(p);
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "error", false, ta.toString());

        }

        @Override
        public void onRewardVideoRequest() {
            log("激励请求 onRewardVideoRequest");
            // Marks the request as in flight. showRewardVideo then answers 3110 or 3113 depending
            // on whether any load has finished before.
            mCurrentRvStatus = AdLoadStatus.AD_REQUESTING;
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "request", true, thinkingTaskParams("", "1"));
        }

        @Override
        public void onRewardVideoLoaded(String adPlatName) {
            log(adPlatName + "激励加载成功...onRewardVideoLoaded");
            mCurrentRvStatus = AdLoadStatus.AD_LOADED;
            // Records that at least one load has completed, so later requesting states report
            // 3113.
            mAdLastRvStatus = AdLastStatus.LAST_LOADED;
            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("REWARD_LOADED", "");
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "REWARD_LOADED");
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", true, thinkingTaskParams("", "1"));

        }

        @Override
        public void onRewardVideoLoadedFailed(String adPlatName, int code, String error) {
            log(adPlatName + "激励加载失败...code =" + code + " msg =" + error);
            // The NO_FILL status makes the next showRewardVideo call return 3150 and start a
            // reload.
            mCurrentRvStatus = AdLoadStatus.AD_NO_FILL;
            mAdLastRvStatus = AdLastStatus.LAST_NO_FILL;
            String mMessage = "code:" +code + "msg:" + error;
            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("REWARD_FAILED", mMessage);
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "REWARD_FAILED");

            JSONArray ta = new JSONArray();
            JSONObject p = new JSONObject();
            try {
                p.put("ad_type", "reward");
                p.put("tech", "1");
                p.put("code", code);
                p.put("msg", error);
                p.put("network_code", "");
                p.put("network_msg", "");
                p.put("duration", 0);
            } catch (Exception e) {
            }
            ta.put(p);
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", false,
                    ta.toString());
        }

        @Override
        public void onRewardVideoShow(String adPlatName,AdInfo info) {
            log(adPlatName + "激励展示成功..");
            mCurrentRvStatus = AdLoadStatus.AD_PLAYING;
            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("REWARD_OPEN", "");
            }
            // Cancels any earlier timeout before posting a new one, so only the latest impression
            // can time out. This relies on init having created mHandler.
            if (mTimeoutRunnable != null) {
                mHandler.removeCallbacks(mTimeoutRunnable);
            }
            mTimeoutRunnable = new TimeoutRunnable();
            // If neither close nor play failure removes this task within 30 000 ms,
            // TimeoutRunnable sets AD_TIMEOUT, and the next show request reloads with code 3160.
            mHandler.postDelayed(mTimeoutRunnable, 30 * 1000);
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "REWARD_OPEN");

            JSONArray ta = new JSONArray();
            JSONObject p = new JSONObject();

            String network;
            // Same id-to-name mapping as in the verify callback, except that unknown ids report
            // other instead of bid.
            switch (info.getNetworkId()){
                case 16:
                    network = "gdt";
                    break;
                case 13:
                    network = "pangle";
                    break;
                case 9:
                    network = "sigmob";
                    break;
                case 19:
                    network = "ks";
                    break;
                case 21:
                    network = "baidu";
                    break;
                case 22:
                    network = "pangle";
                    break;
                default:
                    network = "other";
                    break;
            }
            try {
                p.put("network", network);
                p.put("ad_type", "reward");
                p.put("tech", "1");
                // Reported as the string 1 or 0. The ecpm uses the same divide-by-100 path as the
                // verify callback.
                p.put("isBid", info.isHeaderBidding() ? "1" : "0");
                p.put("network_id", info.getNetworkId());
                p.put("ecpm", CommonUtils.div(BigDecimal.valueOf(Double.parseDouble(info.geteCPM())).doubleValue() / 100.0));
            } catch (Exception e) {
                log("激励展示上报参数异常...msg = " + e.getMessage());
            }
            ta.put(p);
            ThinkingManager.instance().logShowEventWithPage("ad", "content", "impression",
                        ta.toString());
            // Draws both the text banner and the popup over the activity held in mRefAct.
            if(mTiSwitch){
                addText(mRefAct.get());
                showPopupWindow(mRefAct.get());
            }
        }

        @Override
        public void onRewardVideoClick(String adPlatName) {
            log(adPlatName + "激励点击..");
            ThinkingManager.instance().logClickEventWithPage("ad", "content", "adclick", thinkingTaskParams("", ""));

            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("REWARD_CLICK", "");
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "REWARD_CLICK");
        }

        @Override
        public void onRewardVideoClose(String adPlatName) {
            log(adPlatName + "激励关闭..移除超时任务，当前状态: AdLoadStatus.AD_CLOSE");
            removeTimeout();
            mCurrentRvStatus = AdLoadStatus.AD_CLOSE;
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "adclose", true, thinkingTaskParams("", ""));

            if (mAdsStateChangeListener != null) {
                mAdsStateChangeListener.onAdsStateChange("REWARD_CLOSE", "");
            }
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "REWARD_CLOSE");
        }
    };

    /**
     * Shows a full-screen, non-touchable popup for about 2.5 seconds over the activity's decor
     * view.
     */
    private void showPopupWindow(Activity activity) {
        final View rView = activity.getWindow().getDecorView();
        // Posting to the decor view defers creation until that view is processed on the UI thread.
        // showAtLocation needs an attached window token.
        rView.post(new Runnable() {
            @Override
            public void run() {
                // Skips the call while a popup is still showing. The field is reset to null only
                // when the countdown finishes.
                if (mRewardPopupWindow == null) {
                    View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_reward, null);
                    mRewardPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mRewardPopupWindow.setClippingEnabled(false);
                    //动画效果
                    mRewardPopupWindow.setAnimationStyle(R.style.anim_popupWindow);
                    mRewardPopupWindow.showAtLocation(rView, Gravity.NO_GRAVITY, 0, 0);
                    mRewardPopupWindow.setFocusable(true);
                    mRewardPopupWindow.setTouchable(false);
                    // A 2500 ms countdown with 1000 ms ticks. The ticks do nothing, and onFinish
                    // dismisses the popup and clears the field so the next impression can create a
                    // new one.
                    new CountDownTimer(2500, 1000){
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (mRewardPopupWindow != null){
                                mRewardPopupWindow.dismiss();
                                mRewardPopupWindow = null;
                                this.cancel();
                            }
                        }
                    }.start();
                }

            }
        });
    }

    /**
     * Runs on the main looper 30 seconds after an impression. It only changes the status that
     * showRewardVideo switches on.
     */
    private class TimeoutRunnable implements Runnable {

        @Override
        public void run() {
            log("TimeoutRunnable 30秒超时结束..当前状态： AdLoadStatus.AD_TIMEOUT");
            mCurrentRvStatus = AdLoadStatus.AD_TIMEOUT;
        }
    }


    /**
     * Builds the one-element analytics argument array and omits empty fields. For example, an
     * empty errcode with tech 1 yields [{"tech":"1","ad_type":"reward"}].
     */
    private String thinkingTaskParams(String errcode, String tech) {
        JSONArray ta = new JSONArray();
        JSONObject p = new JSONObject();
        try {
            if (!TextUtils.isEmpty(errcode)) {
                p.put("errorcode", errcode);
            }
            if(!TextUtils.isEmpty(tech)){
                p.put("tech", tech);
            }
            p.put("ad_type", "reward");
        } catch (Exception jsonException) {
            log("ThinkingTaskArgs == 扩展参数异常");
        }
        ta.put(p);
        return ta.toString();
    }


    //======================== public method ==========================

    /**
     * 初始化sigmob广告
     * network_id=9:sigmob 13:pangle 16:gdt
     */
    public void init(Activity activity, AdsManager.AdsStateChangeListener mListener,
                     String openId, boolean autoLoad) {
        // Registers for lifecycle callbacks on every call. Calling init twice registers the same
        // instance twice.
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        mAdsStateChangeListener = mListener;
        mAdAutoLoaded = autoLoad;
        mInitSigMobAdStates = true;
        // The handler is bound to the main looper, so the timeout task and status writes from it
        // run on the UI thread.
        mHandler = new HandlerUtil.HandlerHolder(null, Looper.getMainLooper());
        mRwAdId1 = AdsUtils.readValueFromManifestString(activity, "tt_rewardVideo_id1");
        mTiSwitch = AdsUtils.readValueFromManifestBoolean(activity, "tt_tip_switch");
        float volume = AdsUtils.readValueFromManifestFloat(activity, "tt_volume_value");
        // Without a unit id no RvInstance is built, and the listener is never attached.
        if (!TextUtils.isEmpty(mRwAdId1)) {
            mRvInstance1 = new RvInstance(mRwAdId1, autoLoad, openId, volume);
            mRvInstance1.setRvManagerListener(listener);//设置回调监听
        }
    }

    public void loadRewardVideo(Activity activity) {
        if (mRvInstance1 != null) {
            mRvInstance1.loadRv(activity);
        }

    }

    /**
     * Safe to call before init or when nothing is pending. The field is cleared either way.
     */
    protected void removeTimeout() {
        if (mHandler != null && mTimeoutRunnable != null) {
            mHandler.removeCallbacks(mTimeoutRunnable);
        }
        mTimeoutRunnable = null;
    }

    /**
     * Returns 1 when an ad is shown. Otherwise it returns an error code chosen from the throttle
     * and current status, and logs a ready=false event with that code.
     */
    public int showRewardVideo(Activity activity,String sceneName) {
        mScenes = sceneName;
        mRefAct = new WeakReference<>(activity);
        ThinkingManager.instance().logTaskEventWithPage("ad", "content", "trigger", true, thinkingTaskParams("", "1"));
        int errorCode;
        long nowTime = System.currentTimeMillis();
        // Rejects calls less than 1000 ms after the last accepted one. For example, an accepted
        // call at t=0 followed by a call at t=600 gets 3199, while a call at t=1000 proceeds.
        if (nowTime - lastShowTime < 1000) {
            errorCode = 3199;
            log("请求频繁...3199");
        } else {
            lastShowTime = nowTime;
            // hasRv is checked first, so a ready ad is shown whatever mCurrentRvStatus says.
            if (mRvInstance1 != null && mRvInstance1.hasRv(activity)) {
                ThinkingManager.instance().logTaskEventWithPage("ad", "content", "ready", true, thinkingTaskParams("", ""));
                mRvInstance1.showRV(activity);
                return 1;
            } else {
                // Runs only when no ad is ready. Each status maps to one code, and LOADED, NO_FILL
                // and TIMEOUT also trigger a fresh load.
                switch (mCurrentRvStatus) {
                    case AdLoadStatus.AD_REQUESTING:
                        // LAST_DEFAULT here means no load has completed yet, so this is the first
                        // request.
                        if (mAdLastRvStatus == AdLastStatus.LAST_DEFAULT) {
                            errorCode = 3110;
                            log("首次激励广告请求中");
                        } else {
                            errorCode = 3113;
                        }
                        break;
                    case AdLoadStatus.AD_LOADED:
                        errorCode = 3140;
                        log("聚合广告加载成功，实际isReady是false");
                        // The status says loaded but hasRv returned false, so a new load is
                        // started.
                        loadRewardVideo(activity);
                        break;
                    case AdLoadStatus.AD_CLOSE:
                        // After a close, auto mode reports 3130, and manual mode reports 3131
                        // because no next ad was requested.
                        if (mAdAutoLoaded) {
                            errorCode = 3130;
                            log("请求过于频繁，激励广告间隔小于延迟时间");
                        } else {
                            errorCode = 3131;
                            log("非自动请求广告模式下，激励没有请求下一个广告");
                        }
                        break;
                    case AdLoadStatus.AD_PLAYING:
                        errorCode = 3120;
                        log("激励广告正在播放中");
                        break;
                    case AdLoadStatus.AD_NO_FILL:
                        errorCode = 3150;
                        log("聚合广告刚加载失败，状态请求广告之前过早调用has接口");
                        loadRewardVideo(activity);
                        break;
                    case AdLoadStatus.AD_TIMEOUT:
                        errorCode = 3160;
                        log("广告超时");
                        loadRewardVideo(activity);
                        break;
                    case AdLoadStatus.AD_DEFAULT:
                        if (mAdAutoLoaded) {
                            errorCode = 3101;
                            log("自动模式下，聚合尚未初始化完成");
                        } else {
                            // mInitSigMobAdStates is set only in init, so 3103 comes back when
                            // init has not run.
                            if (mInitSigMobAdStates) {
                                errorCode = 3102;
                                log("非自动模式下，激励没有调用手动请求");
                            } else {
                                errorCode = 3103;
                                log("非自动模式下，聚合尚未初始化完成");
                            }
                        }
                        break;
                    default:
                        errorCode = 3190;
                }
            }
        }
        // Reached only on the failure paths. The successful show returns earlier without this
        // event.
        JSONArray ta = new JSONArray();
        JSONObject p = new JSONObject();
        try {
            p.put("ad_type", "reward");
            p.put("tech", "1");
            p.put("code", errorCode);
            ta.put(p);
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "ready", false, ta.toString());
        } catch (Exception ignored) {
        }

        return errorCode;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Tracks the latest created activity weakly, so the manager does not keep it alive after
        // destruction.
        mRefAct = new WeakReference<Activity>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }


    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
