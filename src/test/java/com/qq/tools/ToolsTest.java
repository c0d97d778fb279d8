/*
 * Exercises ToolsUtil helpers that report to the game through UnityPlayer.sentMessages. These
 * cover the GDPR popup chosen by locale, store review intents, FileProvider sharing, clipboard
 * copy and APK install after a local download broadcast. The file also checks preference helpers,
 * saving to the album without storage permission, asset reading and a manifest flag. setUp clears
 * sentMessages so each test reads just its own messages, in order.
 */
package com.qq.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priletec.tools.R;
import com.qq.analytics.AnalyticsUtils;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 工具：GDPR 弹窗、商店评分、分享、剪贴板、APK 下载广播；偏好读写。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolsTest {
  private Application app;
  private Activity activity;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    ToolsUtil.init(app);
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The list is static and outlives each test, so it is emptied here.
    UnityPlayer.sentMessages.clear();
  }

  @Test
  public void gdprPopupForEuCountryOnlyUntilAccepted() {
    List<Integer> results = new ArrayList<>();
    // Each result passed to the GDPR listener is collected for the check at the end.
    ToolsUtil.setGDPRListener(results::add);
    ToolsUtil.showGDPR(activity, "https://example.com/privacy"); // US：不弹窗，直接回调
    assertNull(shadowOf(app).getLatestPopupWindow());
    // A German locale gives an EU country, so a popup is shown; the finally block restores US for
    // the other tests.
    Locale.setDefault(Locale.GERMANY);
    try {
      ActivityController<Activity> before = Robolectric.buildActivity(Activity.class).setup();
      ToolsUtil.showGDPR(before.get(), "https://example.com/privacy");
      PopupWindow first = shadowOf(app).getLatestPopupWindow();
      // Consent is still pending when this activity dies, so the next call on another activity
      // must build a fresh popup.
      before.pause().stop().destroy(); // 活动重建（如旋转屏幕），用户还没同意
      ToolsUtil.showGDPR(activity, "https://example.com/privacy");
      PopupWindow popup = shadowOf(app).getLatestPopupWindow();
      assertNotSame(first, popup);
      assertTrue(popup.isShowing());
      // Clicking the policy text opens the given URL as the intent data.
      popup.getContentView().findViewById(R.id.privacy_policy_info).performClick();
      assertEquals(Uri.parse("https://example.com/privacy"), shadowOf(activity).getNextStartedActivity().getData());
      // The accept button closes the popup and stores GDPRState as true.
      popup.getContentView().findViewById(R.id.privacy_btn).performClick();
      assertFalse(popup.isShowing());
      ToolsUtil.showGDPR(activity, "https://example.com/privacy"); // 已同意：不再弹
      assertFalse(popup.isShowing());
    } finally {
      Locale.setDefault(Locale.US);
    }
    // The steps above yield three callbacks, each with result 0.
    assertEquals(List.of(0, 0, 0), results);
    assertTrue(CommPrefersUtils.getBoolean("GDPRState", false));
  }

  @Test
  public void reviewShareClipboardAndDownloadedApkInstall() throws Exception {
    ToolsUtil.jumpToCommentGP();
    Intent review = shadowOf(app).getNextStartedActivity();
    assertEquals(Uri.parse("market://details?id=com.dorvaria.quan.videowzproject"), review.getData());
    assertEquals("com.android.vending", review.getPackage());
    // With activity checking on, an intent that no activity resolves makes startActivity fail, so
    // the next two calls test the missing-store path; the check is turned off afterwards.
    shadowOf(app).checkActivities(true); // 没装应用商店：不崩
    ToolsUtil.jumpToCommentGP();
    ToolsUtil.jumpToCommentCN();
    shadowOf(app).checkActivities(false);

    File shot = new File(app.getFilesDir(), "shot.png");
    assertTrue(shot.createNewFile());
    // The file is shared as a FileProvider content Uri inside a chooser titled "Tell Friend".
    ToolsUtil.shareNative("Share", "OnShare", shot.getPath(), "");
    Intent chooser = shadowOf(app).getNextStartedActivity();
    assertEquals("Tell Friend", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // The app files directory is exposed under the provider's "files" path.
    assertEquals(Uri.parse("content://com.dorvaria.quan.videowzproject.fileprovider/files/shot.png"),
        send.getParcelableExtra(Intent.EXTRA_STREAM));
    // A missing file and an absent Instagram each report through Unity; the expected list gives 0
    // for the shared file, 2 for the missing one and 1 for Instagram.
    ToolsUtil.shareNative("Share", "OnShare", "/missing.png", "");
    ToolsUtil.shareInstagram("Share", "OnShare", shot.getPath()); // 未安装 Instagram

    ToolsUtil.copyStringToClipboard("code-42");
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    // Registers a local receiver for DOWNLOAD_BROADCAST; the main looper must run before its
    // install intent is started.
    ToolsUtil.registerDownloadApk(activity);
    Intent done = new Intent("DOWNLOAD_BROADCAST").putExtra("action", "success").putExtra("fileName", "game.apk");
    LocalBroadcastManager.getInstance(app).sendBroadcast(done);
    shadowOf(Looper.getMainLooper()).idle();
    Intent install = shadowOf(app).getNextStartedActivity();
    assertEquals("application/vnd.android.package-archive", install.getType());
    // The APK is resolved from Download under the provider's "download" path, and the receiver
    // also sends "download succeed" to CommonUtilsSample.
    assertEquals(Uri.parse("content://com.dorvaria.quan.videowzproject.fileprovider/download/Download/game.apk"), install.getData());
    List<String> toGame = new ArrayList<>();
    for (String[] m : UnityPlayer.sentMessages) {
      toGame.add(String.join(" ", m));
    }
    // Each message is joined as object, method and argument.
    assertEquals(List.of("Share OnShare 0", "Share OnShare 2", "Share OnShare 1", "CommonUtilsSample Callback download succeed"),
        toGame);
  }

  @Test
  public void prefsRoundTrip() {
    // An install date that was never set reads as 0.
    assertEquals(0L, AnalyticsUtils.getFirstInstallDate("tb_installTime"));
    AnalyticsUtils.setFirstInstallDate("tb_installTime", 1700000000000L);
    assertEquals(1700000000000L, AnalyticsUtils.getFirstInstallDate("tb_installTime"));
    // getFirstInstall stays true until saveFirstInstall is called.
    assertTrue(AnalyticsUtils.getFirstInstall());
    AnalyticsUtils.saveFirstInstall();
    assertFalse(AnalyticsUtils.getFirstInstall());
    // Empty ids are ignored: the empty writes before and after "gaid-1" leave it stored.
    AnalyticsUtils.setGpsAdId("");
    AnalyticsUtils.setGpsAdId("gaid-1");
    AnalyticsUtils.setGpsAdId("");
    assertEquals("gaid-1", AnalyticsUtils.getGpsAdId());
    CommPrefersUtils.setParam(app, "n", 5);
    CommPrefersUtils.setParam(app, "f", 1.5f);
    // getParam returns each stored value with its type, and the default for a key that was never
    // set.
    assertArrayEquals(new Object[] {5, 1.5f, "d"},
        new Object[] {CommPrefersUtils.getParam(app, "n", 0), CommPrefersUtils.getParam(app, "f", 0f),
            CommPrefersUtils.getParam(app, "s", "d")});
    // clear wipes the same preferences that AnalyticsUtils writes, so the install date saved above
    // reads back as 0.
    CommPrefersUtils.clear(app);
    assertEquals(0L, (long) CommPrefersUtils.getLong("tb_installTime", 0L));
  }

  @Test
  public void albumWithoutStorageRightAssetFileAndManifestFlag() throws Exception {
    // No storage permission is granted, so the callback receives 2.
    ToolsUtil.saveToAlbum("Album", "OnSave", new File(app.getFilesDir(), "clip.mp4").getPath(), 0); // 没有存储权限
    assertEquals("Album OnSave 2", String.join(" ", UnityPlayer.sentMessages.get(0)));
    File joke = FileUtils.getFileFromAssetsFile("joke.json");
    // getJson returns the asset text with its newlines removed, so the copied file is compared
    // after "\n" is stripped.
    assertEquals(FileUtils.getJson("joke.json", app), new String(Files.readAllBytes(joke.toPath()), "UTF-8").replace("\n", ""));
    assertFalse(FileUtils.readValueFromManifestForBool(app, "DEBUG_MODEL"));
    // With metaData null, the lookup falls back to false instead of failing.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;
    assertFalse(FileUtils.readValueFromManifestForBool(app, "DEBUG_MODEL")); // 没有 meta-data：默认 false
  }
}
