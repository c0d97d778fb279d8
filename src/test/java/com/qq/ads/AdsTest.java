/*
 * Exercises AdsControl together with the WindMill, ThinkingData and UnityPlayer classes on the
 * test classpath. Each test initialises ThinkingData with a fresh random app id, records every
 * listener call through dynamic proxies, and reads what was sent to Unity and tracked by
 * ThinkingData. The first test loads and shows every format and checks the callback order, the
 * Unity status messages and the revenue reported per impression. The others check the codes
 * returned when nothing is ready, the cent-to-dollar conversion, and that an impression without an
 * eCPM is still tracked.
 */
package com.qq.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.qq.ads.interstitialad.IsManager;
import com.qq.ads.interstitialad.IsManagerListener;
import com.qq.ads.rewarded.RvManager;
import com.qq.ads.rewarded.RvManagerListener;
import com.qq.analytics.ThinkingManager;
import com.qq.control.ConfigurationList;
import com.qq.control.QQSDKAnalytics;
import com.qq.control.QQSDKInit;
import com.qq.tools.CommonUtils;
import com.qq.tools.ToolsUtil;
import com.unity3d.player.UnityPlayer;
import com.windmill.sdk.models.AdInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 广告：各格式经 WindMill 替身加载、展示，回调、状态码，展示收益报给数数与 Unity。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {
  /**
   * Method names of every proxied listener call, in order, shared by all listeners.
   */
  private final List<String> calls = new ArrayList<>();
  /**
   * Last argument array per method name; a later call with the same name replaces the earlier one.
   */
  private final Map<String, Object[]> args = new HashMap<>();
  private final AdsControl ads = AdsControl.instance();
  private Activity activity;
  private ThinkingAnalyticsSDK sdk;

  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ToolsUtil.init(app);
    // The static manager is cleared and a new random app id used, so sharedInstance below looks up
    // the instance tied to this test's id.
    ThinkingManager.instance = null;
    String appId = UUID.randomUUID().toString();
    QQSDKAnalytics.instance().initThinkingData(app, "game", appId, "");
    ConfigurationList.readConfigJsonAssets();
    idle();
    sdk = ThinkingAnalyticsSDK.sharedInstance(app, "tb_" + appId, "");
    // Unity messages collect in a static list, so it is cleared before each test.
    UnityPlayer.sentMessages.clear();
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    Thread.sleep(1100); // 激励视频 1 秒内只能请求一次展示
  }

  @After
  public void tearDown() {
    // Resets the process-wide default uncaught exception handler so a handler set during one test
    // does not carry into the next.
    Thread.setDefaultUncaughtExceptionHandler(null);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @SuppressWarnings("unchecked")
  private <T> T rec(Class<T> type) {
    // Every interface method is handled the same way: its name and arguments are logged and null
    // is returned. That suits methods returning void or an object, while a primitive return type
    // would make the proxy call throw.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      calls.add(m.getName());
      args.put(m.getName(), a);
      return null;
    });
  }

  /** 发给 Unity 的 CommCallback 消息，"m:d"。 */
  static List<String> unity() throws Exception {
    List<String> out = new ArrayList<>();
    for (String[] msg : UnityPlayer.sentMessages) {
      // Each message's third element is a JSON object with "m" and "d":
      // {"m":"Callback","d":"SPLASH_LOADED"} becomes "Callback:SPLASH_LOADED".
      JSONObject o = new JSONObject(msg[2]);
      out.add(o.getString("m") + ":" + o.getString("d"));
    }
    return out;
  }

  @Test
  public void eachFormatLoadsShowsAndReportsToGameAndThinkingData() throws Exception {
    ads.setBannerStateListener(rec(AdsControl.BannerStateListener.class));
    ads.setSplashListener(rec(AdsControl.SplashListener.class));
    ads.setNativeListener(rec(AdsControl.NativeListener.class));
    ads.setInterstitialStateListener(rec(AdsControl.InterstitialStateListener.class));
    ads.setRewardVideoStateStateListener(rec(AdsControl.RewardVideoStateStateListener.class));
    ads.setAdImpressionListener(rec(AdsControl.AdImpressionListener.class));
    QQSDKInit.instance().setWXOpenId("wx1");
    ads.initAd(activity, true);
    idle();
    ads.showBanner(activity, false);
    idle();
    ads.loadSplash(activity, true);
    idle();
    assertTrue(unity().contains("Callback:SPLASH_LOADED")); // 开屏先加载，游戏再调 showSplash
    ads.showSplash(activity);
    idle();
    ads.loadNativeAd(activity, 0.1, 0.2);
    idle();
    // An accepted show returns 1; the other values are the codes checked in the next test.
    assertEquals(1, ads.showInterstitial(activity, "s1"));
    assertEquals(1, ads.showRewardVideo(activity, "s2"));
    idle();

    // The calls from all six listeners form one list in the order they happened. The last two
    // onLoaded calls are the interstitial and reward reloads that automatic mode makes after they
    // close, matching the two LOADED statuses at the end of status.
    assertEquals(Arrays.asList("onLoaded", "onLoaded", "onLoaded", "onImpression", "onAdLtvData", "onAdLoad",
        "onAdLtvData", "onSplashImpression", "onNativeLoaded", "onNativeOpen", "onAdLtvData", "onOpen", "onAdLtvData",
        "onClose", "onOpen", "onAdLtvData", "onComplete", "onClose", "onLoaded", "onLoaded"), calls);
    // The first argument of onComplete is a JSON string with sign, networkName and transId; args
    // keeps only the last onComplete call.
    JSONObject reward = new JSONObject((String) args.get("onComplete")[0]);
    assertEquals("838c3412714fa010989b0e27848a1300b2ab43b2115d1e80d39060198123b262", reward.getString("sign"));
    assertEquals("sigmob", reward.getString("networkName"));
    assertFalse(reward.getString("transId").isEmpty());
    List<String> status = new ArrayList<>();
    List<String> impressions = new ArrayList<>();
    for (String m : unity()) {
      // A limit of 2 keeps colons inside the data, which the JSON carried by ImpressionCallback
      // contains.
      String[] md = m.split(":", 2);
      if (md[0].equals("Callback")) {
        status.add(md[1]);
      } else if (md[0].equals("ImpressionCallback")) {
        impressions.add(new JSONObject(md[1]).getString("adtype") + " " + new JSONObject(md[1]).getString("ecpm"));
      } else {
        // Any message that is neither Callback nor ImpressionCallback must be the TransIdCallback
        // carrying the same reward JSON that onComplete got.
        assertEquals("TransIdCallback:" + args.get("onComplete")[0], m);
      }
    }
    assertEquals(Arrays.asList("INIT_SUCCEED", "INTERSTITIAL_LOADED", "REWARD_LOADED", "BANNER_LOADED",
        "BANNER_IMPRESSION", "SPLASH_LOADED", "SPLASH_IMPRESSION", "NATIVE_LOADED", "NATIVE_OPEN", "INTERSTITIAL_OPEN",
        "INTERSTITIAL_CLOSE", "REWARD_OPEN", "REWARD_COMPLETE", "REWARD_CLOSE", "INTERSTITIAL_LOADED", "REWARD_LOADED"),
        status);
    List<String> types = Arrays.asList("banner", "splash", "native", "inter", "reward");
    List<String> revenue = new ArrayList<>();
    for (Map.Entry<String, JSONObject> e : sdk.getTrackedEvents()) {
      if (e.getKey().equals("game_task_ad_content__imuserdata")) {
        // "params" holds a JSON array as a string, and only its first entry is read.
        JSONObject r = new JSONArray(e.getValue().getString("params")).getJSONObject(0);
        revenue.add(r.getString("ad_type") + " " + r.getDouble("ecpm") + " " + r.getDouble("revenue"));
      }
    }
    // 每次展示一条：eCPM 12.5 分 -> 0.01923 美元，收益 = eCPM / 1000
    for (int i = 0; i < types.size(); i++) {
      // Traced: 12.5 / 100 = 0.125, and 0.125 / 6.5 = 0.0192307…, which rounds to 0.01923; 0.01923
      // / 1000 = 1.923E-5. The two lists are matched by index, so both must list the formats in
      // the order banner, splash, native, inter, reward.
      assertEquals(types.get(i) + " 0.01923", impressions.get(i));
      assertEquals(types.get(i) + " 0.01923 1.923E-5", revenue.get(i));
    }
    // Exactly five of each, so an extra impression fails here even when the first five match.
    assertEquals(Arrays.asList(5, 5), Arrays.asList(impressions.size(), revenue.size()));
  }

  @Test
  public void showCodesWhenNothingIsReadyInManualAndAutoMode() throws Exception {
    ads.initAd(activity, false); // 手动模式：不预加载，播完不再请求
    idle();
    ads.loadRewardVideo(activity);
    ads.loadInterstitial(activity);
    idle();
    assertEquals(1, ads.showRewardVideo(activity, "s"));
    assertEquals(3199, ads.showRewardVideo(activity, "s")); // 1 秒内再次请求
    assertEquals(1, ads.showInterstitial(activity, "s"));
    // The wait passes the one-second limit, so the next reward call returns a not-ready code
    // instead of 3199.
    Thread.sleep(1100);
    assertEquals(3131, ads.showRewardVideo(activity, "s"));
    assertEquals(3231, ads.showInterstitial(activity, "s"));

    ads.initAd(activity, true); // 自动模式：预加载，播完自动再请求
    idle();
    // Waiting again keeps the reward show below clear of the one-second limit left by the
    // manual-mode calls.
    Thread.sleep(1100);
    assertEquals(1, ads.showRewardVideo(activity, "s"));
    assertEquals(1, ads.showInterstitial(activity, "s"));
    Thread.sleep(1100);
    // Right after the previous shows, before idle runs the automatic re-request, neither format is
    // ready, so codes come back instead of 1; after idle the reward show succeeds again.
    assertEquals(3130, ads.showRewardVideo(activity, "s"));
    assertEquals(3230, ads.showInterstitial(activity, "s"));
    idle();
    Thread.sleep(1100);
    assertEquals(1, ads.showRewardVideo(activity, "s"));
  }

  @Test
  public void ecpmInCentsBecomesDollarsAtFiveDecimals() {
    // 分 -> 元 /100，再按 6.5 折成美元，四舍五入保留 5 位
    assertEquals(0.01923, CommonUtils.div(12.5 / 100), 0);
    assertEquals(1.0, CommonUtils.div(6.5), 0);
    assertEquals(0.00002, CommonUtils.div(0.0001), 0);
    // For this input the string is the value times 1000 with two decimals.
    assertEquals("1500.00", CommonUtils.getDecimalFormat("1.5"));
  }

  private static Object listener(Object manager) throws ReflectiveOperationException {
    // getDeclaredField finds only fields declared on the manager's own class, so the callbacks can
    // be called directly without loading or showing an ad.
    Field f = manager.getClass().getDeclaredField("listener");
    f.setAccessible(true);
    return f.get(manager);
  }

  @Test
  public void shownAdWithoutAnEcpmStillCountsItsImpression() throws Exception {
    ads.initAd(activity, false);
    idle();
    AdInfo noEcpm = new AdInfo("p", "s") {
      // An empty eCPM string means the show carries no eCPM value.
      @Override public String geteCPM() {
        return "";
      }
    };
    ((IsManagerListener) listener(IsManager.getInstance())).onInterstitialShow("p", noEcpm);
    ((RvManagerListener) listener(RvManager.getInstance())).onRewardVideoShow("p", noEcpm);
    List<String> shown = new ArrayList<>();
    for (Map.Entry<String, JSONObject> e : sdk.getTrackedEvents()) {
      // Only impression events are collected, one per show call, in call order: interstitial then
      // reward.
      if (e.getKey().equals("game_show_ad_content__impression")) {
        shown.add(new JSONArray(e.getValue().getString("params")).getJSONObject(0).getString("ad_type"));
      }
    }
    assertEquals(Arrays.asList("inter", "reward"), shown);
  }
}
