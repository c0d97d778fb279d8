/*
 * Reads two meta-data entries from the manifest and a key that is absent, which must give null
 * rather than throw. Configuring a plain Application keeps the app's own application class out of
 * the run.
 */
package com.bytedance.sdk.dp.proguard.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 读清单中的 meta-data，缺少的给 null。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppMetaDataTest {

  @Test
  public void readsManifestMetaData() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("5001121", AppMetaData.getMetaData(context, "tt_app_id"));
    assertEquals("dk887000001", AppMetaData.getMetaData(context, "tt_splash_id"));
    assertNull(AppMetaData.getMetaData(context, "no_such_key"));
  }
}
