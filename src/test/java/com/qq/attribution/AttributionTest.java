/*
 * Starts the AppsFlyer library through QQSDKInit.initAttribution from the bundled config. It
 * checks that the AppsFlyer UID becomes the af_id both in QQSDKAnalytics and in ThinkingData user
 * properties, that start events are tracked, and that events sent through QQSDKAttribution reach
 * AppsFlyer, as its debug log shows. A second test round-trips conversion data, rewarded eCPM
 * totals and the WX open id through AttributionUtils preferences.
 */
package com.qq.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.appsflyer.AppsFlyerLib;
import com.qq.analytics.ThinkingManager;
import com.qq.control.ConfigurationList;
import com.qq.control.QQSDKAnalytics;
import com.qq.control.QQSDKAttribution;
import com.qq.control.QQSDKInit;
import com.qq.tools.ToolsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** AppsFlyer 归因（真实 SDK）：按配置初始化、af_id 进数数、事件交给 AppsFlyer。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttributionTest {

  @Test
  public void appsFlyerStartsFromConfigAndTakesEvents() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ToolsUtil.init(app);
    ThinkingManager.instance = null;
    QQSDKAnalytics.instance().initThinkingData(app, "game", "attr", "");
    // ThinkingData init can set a default crash handler; clearing it keeps it out of later tests.
    Thread.setDefaultUncaughtExceptionHandler(null);
    // Finishes main-looper work from ThinkingData init before attribution starts.
    shadowOf(Looper.getMainLooper()).idle();
    // Debug logging makes AppsFlyer write sendTrackingWithEvent lines, which the end of the test
    // looks for.
    AppsFlyerLib.getInstance().setDebugLog(true);
    // Loads sdk_config into the static root bean that initAttribution reads, so the list edit on
    // the next line must come after this load.
    ConfigurationList.readConfigJsonAssets();
    ConfigurationList.getJsonRootBean().getAttribution().getList().remove(1); // 只配了 af，没有热云
    QQSDKInit.instance().initAttribution(); // sdk_config: af 的 appKey "af_dev_key"
    QQSDKAttribution.instance().logAppFlyerEvent("level_up");
    QQSDKAttribution.instance().logAppFlyerRevenue("purchase", "USD", 0.99, "order7");

    // The UID is generated by the library; the assertions require the same value to be copied into
    // afId and into the af_id user property.
    String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(app);
    assertFalse(uid.isEmpty());
    assertEquals(uid, QQSDKAnalytics.instance().getAfId());
    ThinkingAnalyticsSDK sdk = ThinkingAnalyticsSDK.sharedInstance(app, "tb_attr", "");
    assertEquals(uid, sdk.getUserProperties().getString("af_id"));
    List<String> names = new ArrayList<>();
    for (Map.Entry<String, JSONObject> e : sdk.getTrackedEvents()) {
      names.add(e.getKey());
    }
    // containsAll lets other events sit in the list alongside the two events logged when AppsFlyer
    // starts.
    assertTrue(names.containsAll(List.of("task_init_af", "game_task_af_content__afstart")));
    // A positive value shows that attribution init stored a first install date.
    assertTrue(AttributionUtils.getFirstInstallDate() > 0);
    // AppsFlyer 在自己的线程里记录收到的事件（调试日志）
    for (int i = 0; i < 50 && !(afLog().contains("sendTrackingWithEvent: purchase")
        && afLog().contains("sendTrackingWithEvent: level_up")); i++) {
      // Up to 50 passes of 100 ms, about 5 s, before the assertions below decide.
      Thread.sleep(100);
    }
    assertTrue(afLog().contains("sendTrackingWithEvent: level_up"));
    assertTrue(afLog().contains("sendTrackingWithEvent: purchase"));
  }

  /**
   * Joins every captured log message, one per line, so a contains check matches text from any tag.
   */
  private static String afLog() {
    StringBuilder log = new StringBuilder();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      log.append(item.msg).append('\n');
    }
    return log.toString();
  }

  @Test
  public void conversionDataAndEcpmTotalsRoundTripInPrefs() {
    ToolsUtil.init(RuntimeEnvironment.getApplication());
    // With nothing saved, the conversion data reads as "" rather than null.
    assertEquals("", QQSDKAttribution.instance().getAfConversionData());
    AttributionUtils.saveAfConversionData("{\"af_status\":\"Organic\"}");
    assertEquals("{\"af_status\":\"Organic\"}", QQSDKAttribution.instance().getAfConversionData());
    // eCPM 累加，非正数不计
    double total = AttributionUtils.saveRewardedECpm(0.1, 0.2);
    // Compared with delta 0 and stored as "0.3", so the result is exactly 0.3 and not the raw
    // double sum 0.1 + 0.2, which is 0.30000000000000004.
    assertEquals(0.3, total, 0);
    assertEquals("0.3", AttributionUtils.getRewardedECpm());
    // Adding 0 returns 0 and leaves the stored total at "0.3".
    assertEquals(0, AttributionUtils.saveRewardedECpm(total, 0), 0);
    assertEquals("0.3", AttributionUtils.getRewardedECpm());
    AttributionUtils.saveWXOpenIdData("wx9");
    assertEquals("wx9", AttributionUtils.getWXOpenIdData());
  }
}
