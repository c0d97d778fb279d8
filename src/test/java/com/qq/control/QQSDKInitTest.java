/*
 * Runs the full QQSDKInit.init on a live Activity with the bundled sdk_config and checks its
 * effects. These are a Unity flag in AdsCallbackCenter, CrashHandler as the default uncaught
 * exception handler, and ThinkingData set up under "tb_" plus the configured app id. That instance
 * must have four auto-track types, install and launch events named after the app name, and appid,
 * package and first-open time as user properties.
 */
package com.qq.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.qq.ads.AdsCallbackCenter;
import com.qq.analytics.CrashHandler;
import com.qq.analytics.ThinkingManager;
import com.qq.tools.ToolsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 按内置 sdk_config 初始化：数数启动、崩溃处理安装、Unity 平台标记。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QQSDKInitTest {

  @Test
  public void initFromBundledConfigStartsThinkingDataCrashHandlerAndUnityFlag() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ToolsUtil.init(app);
    // Cleared so that init builds a manager from the config instead of reusing one left by another
    // test in the same JVM.
    ThinkingManager.instance = null;
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    try {
      QQSDKInit.instance().init(activity);
      // Runs main-looper work posted by init before anything is checked.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(AdsCallbackCenter.isUnity());
      assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    } finally {
      // Clears the handler even when an assertion fails, so it cannot catch errors in later tests.
      Thread.setDefaultUncaughtExceptionHandler(null);
    }
    // sdk_config: appId "ta_app_id", appName "videowzproject"
    ThinkingAnalyticsSDK sdk = ThinkingAnalyticsSDK.sharedInstance(app, "tb_ta_app_id", "");
    // The enum has exactly four constants and the SDK skips duplicates, so 4 means every type was
    // enabled.
    assertEquals(4, sdk.getAutoTrackTypes().size());
    List<String> names = new ArrayList<>();
    for (Map.Entry<String, JSONObject> e : sdk.getTrackedEvents()) {
      names.add(e.getKey());
    }
    // An exact list: init tracks no other event on this instance.
    assertEquals(List.of("videowzproject_install", "videowzproject_launch"), names);
    JSONObject user = sdk.getUserProperties();
    assertEquals("tb_ta_app_id", user.getString("appid"));
    assertEquals("com.dorvaria.quan.videowzproject", user.getString("package"));
    assertTrue(user.getLong("first_open_timestamp") > 0);
  }
}
