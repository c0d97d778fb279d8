/*
 * Checks that BiddingTokenManager returns the bidding token and bidding info both for a custom
 * configuration registered on the manager and for an adapter found in the AdapterRegistry
 * singleton. For a name known to neither, both results are null.
 */
package mediation.sdk.core.adapter.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.bytedance.msdk.adapter.config.ITTAdapterConfiguration;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Collections;
import java.util.Map;

import mediation.sdk.core.config.registry.AdapterRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 已注册的适配器配置（自定义或注册表中的）给出 token 与竞价信息，未知的给 null。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiddingTokenManagerTest {

  @Test
  public void registeredConfigurationsAnswerUnknownGivesNull() {
    Context context = RuntimeEnvironment.getApplication();
    BiddingTokenManager manager = new BiddingTokenManager();
    manager.registerConfiguration("custom", new GMCustomAdapterConfiguration() {
      // Reads the token from the caller's extras under "k", so the result shows those extras are
      // passed through; null extras give null.
      @Override public String getBiddingToken(Context c, Map<String, Object> m) { return m == null ? null : (String) m.get("k"); }
      @Override public String getSdkInfo(Context c, Map<String, Object> m) { return "info"; }
    });
    Map<String, Object> local = Collections.singletonMap("k", (Object) "tok");
    // Registered on the shared registry rather than on the manager; the registry is a singleton,
    // so this entry stays after the test.
    AdapterRegistry.getInstance().register("tt", new ITTAdapterConfiguration() {
      @Override public String getBiddingToken(Context c, Map<String, Object> m) { return "tt-tok"; }
      @Override public Map<String, Object> getBiddingTokenMap(Context c, Map<String, Object> m) {
        return Collections.singletonMap("k", (Object) "v");
      }
    });
    assertEquals("tok", manager.getBiddingToken(context, local, "custom"));
    // For a custom configuration, the info holds its token as buyerId and its getSdkInfo result as
    // sdkInfo.
    Map<String, Object> info = manager.getBiddingInfo(context, local, "custom");
    assertEquals("tok", info.get("buyerId"));
    assertEquals("info", info.get("sdkInfo"));
    assertEquals("tt-tok", manager.getBiddingToken(context, null, "tt"));
    // For a registry adapter, the info comes from its getBiddingTokenMap.
    assertEquals("v", manager.getBiddingInfo(context, null, "tt").get("k"));
    // A name known to neither source gives null for both the token and the info.
    assertNull(manager.getBiddingToken(context, null, "unknown"));
    assertNull(manager.getBiddingInfo(context, null, "unknown"));
  }
}
