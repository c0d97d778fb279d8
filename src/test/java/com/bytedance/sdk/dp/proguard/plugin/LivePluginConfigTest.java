/*
 * Registers the live plugin config and feeds the config center one JSON update. The block list
 * must then hold both version strings in their JSON order. A newly built ConfigUpdateRecord must
 * read back the update_time of 1700, so that time is kept beyond the update call.
 */
package com.bytedance.sdk.dp.proguard.plugin;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.dp.proguard.config.ConfigCenter;
import com.bytedance.sdk.dp.proguard.config.ConfigUpdateRecord;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

/** 注册后收到的配置把 live_plugin_block_list 填入 PluginBlockList。 */
public class LivePluginConfigTest {

  @Test
  public void parseFillsBlockListFromConfig() throws Exception {
    LivePluginConfig.getInstance().register();
    ConfigCenter.getInstance().update(new JSONObject(
        "{\"update_time\":1700,\"features\":{\"live_plugin_block_list\":[\"1.2.0\",\"1.3.1\"]}}"));
    assertEquals(Arrays.asList("1.2.0", "1.3.1"), PluginBlockList.getInstance().getBlockList());
    assertEquals(1700L, new ConfigUpdateRecord().getUpdateTime());
  }
}
