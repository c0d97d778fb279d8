/*
 * Checks that calls made through QQSDKAnalytics arrive in the ThinkingData SDK instance registered
 * as "tb_" plus the app id. Event names and event_type/action fields are built from the call
 * arguments, shared parameters are attached, and user properties are merged by set, set-once and
 * add. Further tests cover attribution values that carry over to a new ThinkingManager, the saved
 * advertising-id fallback and the ToolsUtil device getters. setUp gives each test a random app id,
 * so the per-id SDK instance is new, and records seen so that events() returns just the events
 * tracked since its last call.
 */
package com.qq.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.qq.control.QQSDKAnalytics;
import com.qq.tools.ToolsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 事件与用户属性按 ThinkingManager 拼出的名字进数数；设备信息。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThinkingManagerTest {
  /**
   * The same singleton is reused by every test; each test clears ThinkingManager.instance before
   * calling initThinkingData.
   */
  private final QQSDKAnalytics analytics = QQSDKAnalytics.instance();
  private Application app;
  private ThinkingAnalyticsSDK sdk;
  /**
   * Number of SDK events already read; events() slices from this index and then moves it to the
   * end.
   */
  private int seen;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    ToolsUtil.init(app);
    // Cleared so that initThinkingData sets up a manager for this test's app id instead of keeping
    // the previous test's one.
    ThinkingManager.instance = null;
    // The SDK caches one instance per app id, so a random id keeps events from other tests out of
    // this instance.
    String appId = UUID.randomUUID().toString();
    analytics.initThinkingData(app, "game", appId, "");
    // Runs work that init posted to the main looper, so anything it tracks is counted before seen
    // is taken.
    shadowOf(Looper.getMainLooper()).idle();
    // The manager registers under the "tb_" prefix, so this lookup returns the instance it writes
    // to.
    sdk = ThinkingAnalyticsSDK.sharedInstance(app, "tb_" + appId, "");
    seen = sdk.getTrackedEvents().size();
  }

  @After
  public void tearDown() {
    // Init can install a default uncaught exception handler; clearing it keeps it out of later
    // tests.
    Thread.setDefaultUncaughtExceptionHandler(null);
  }

  /** 上次读取后新记的事件。 */
  private List<Map.Entry<String, JSONObject>> events() {
    List<Map.Entry<String, JSONObject>> all = sdk.getTrackedEvents();
    // The sublist from seen to the end holds just the new events, and it is copied before seen
    // moves.
    List<Map.Entry<String, JSONObject>> out = new ArrayList<>(all.subList(seen, all.size()));
    seen = all.size();
    return out;
  }

  @Test
  public void eventsAndUserPropertiesReachThinkingDataUnderBuiltNames() throws Exception {
    // Set first so that the events below carry it as af_id.
    analytics.setAfId("af1");
    analytics.logTaskEventWithPage("shop", "content", "buy", true, "[{\"id\":1}]");
    analytics.logClickEvent("Start", "");
    analytics.logShowEventWithPage("Home", "banner", "view", "");
    analytics.logPageViewBeginEvent("Level", "");
    analytics.logPageViewEndEvent("Level", "");
    analytics.logThinkingDataEvent("custom", "{\"k\":\"v\"}");
    List<String> names = new ArrayList<>();
    for (Map.Entry<String, JSONObject> e : events()) {
      // optString gives "" for a missing field, which is why the custom event reads "custom"
      // followed by two spaces.
      names.add(e.getKey() + " " + e.getValue().optString("event_type") + " " + e.getValue().optString("action"));
    }
    // Example: logTaskEventWithPage("shop","content","buy") gives the name
    // game_task_shop_content__buy with type task and action content__buy. Click and page-view
    // names are lower-cased ("Start" becomes click_start), while the show name keeps "Home" as
    // given.
    assertEquals(List.of("game_task_shop_content__buy task content__buy", "click_start click start",
        "game_show_Home_banner__view show banner__view", "pvbegin_level pvbegin level", "pvend_level pvend level",
        "custom  "), names);
    // 每个事件都带公共参数
    JSONObject task = sdk.getTrackedEvents().get(seen - 6).getValue();
    // The boolean true argument is stored as the string "1".
    assertEquals("1", task.getString("status"));
    assertEquals("[{\"id\":1}]", task.getString("params"));
    assertEquals("af1", task.getString("af_id"));
    assertEquals(String.valueOf(app.getResources().getDisplayMetrics().widthPixels), task.getString("screen_width"));
    // The SDK adds #duration only when the event's name was timed before it was tracked, so
    // pvend_level had a timer running.
    assertTrue(sdk.getTrackedEvents().get(seen - 2).getValue().has("#duration"));

    // The first call (false) sets level to 3. The second call (true) leaves level at 3 but adds
    // vip, which is set-once behaviour.
    analytics.setUserProperty("{\"level\":\"3\"}", false);
    analytics.setUserProperty(new JSONObject("{\"level\":\"9\",\"vip\":\"1\"}"), true);
    // add sums per key: 5 + 2 = 7. A whole-number sum is stored as a long, so getInt reads 7.
    analytics.addUserProperty("{\"coins\":5}");
    analytics.addUserProperty("{\"coins\":2}");
    JSONObject user = sdk.getUserProperties();
    assertEquals("3", user.getString("level"));
    assertEquals("1", user.getString("vip"));
    assertEquals(7, user.getInt("coins"));
    assertEquals("af", user.getString("attribution_type"));
  }

  @Test
  public void attributionIsKeptAsUserPropertyAndForLaterSessions() throws Exception {
    // The third argument becomes user property adgroup in lower case (no adGroup key) and is saved
    // as tb_adgroup; the first is saved as tb_network.
    ThinkingManager.instance().updateTrackerNetwork("fb", "camp(1)", "set(2)", "ad(3)", "sub");
    JSONObject user = sdk.getUserProperties();
    assertEquals("set(2)", user.getString("adgroup"));
    assertFalse(user.has("adGroup"));
    assertEquals("set(2)", AnalyticsUtils.getUserProperty("tb_adgroup"));
    assertEquals("fb", AnalyticsUtils.getUserProperty("tb_network"));
    // 下次启动（新的 ThinkingManager）从保存的值带上 attr_*
    ThinkingManager.instance = null;
    analytics.initThinkingData(app, "game", "next", "");
    shadowOf(Looper.getMainLooper()).idle();
    analytics.logClickEvent("x", "");
    // Events now go to the "tb_next" instance; the click is its last event.
    List<Map.Entry<String, JSONObject>> all = ThinkingAnalyticsSDK.sharedInstance(app, "tb_next", "").getTrackedEvents();
    JSONObject click = all.get(all.size() - 1).getValue();
    assertEquals("set(2)", click.getString("attr_adgroup"));
    assertEquals("camp(1)", click.getString("attr_campaign"));
  }

  @Test
  public void adIdFallsBackToTheSavedOneWithoutPlayServices() throws Exception {
    // Saved before init so that it becomes the id when no id comes from Play services.
    AnalyticsUtils.setGpsAdId("gaid-saved");
    ThinkingManager.instance = null;
    analytics.initThinkingData(app, "game", "adid", "");
    // The id is filled in off this thread, so the test polls up to 50 times at 100 ms (about 5 s).
    for (int i = 0; i < 50 && analytics.getGAdId() == null; i++) {
      Thread.sleep(100);
    }
    assertEquals("gaid-saved", analytics.getGAdId());
  }

  @Test
  public void deviceInfoGetters() {
    // Values come from the test manifest and the default US/en locale; isTablet answers with a
    // string.
    assertEquals("com.dorvaria.quan.videowzproject", ToolsUtil.getPackageName());
    assertEquals("1.0", ToolsUtil.getVersionName());
    assertEquals(1, ToolsUtil.getVersionCode());
    assertEquals("US", ToolsUtil.getSystemCountry());
    assertEquals("en", ToolsUtil.getSystemLanguage());
    assertEquals(Runtime.getRuntime().availableProcessors(), ToolsUtil.getNumberOfCPUCores());
    assertFalse(ToolsUtil.getTotalMemory().isEmpty());
    assertEquals("phone", ToolsUtil.isTablet());
  }
}
