/*
 * Writes a small plugin jar and two meta files to a temporary folder. It checks that
 * PluginInfo.verify accepts the meta file whose digest matches the jar's bytes and rejects the
 * other, and that the version is read from the meta file.
 */
package com.qq.e.comm.managers.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** verify 接受元文件签名与插件相符的插件，拒绝不符的。 */
public class PluginInfoTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void verifyAcceptsMatchingSignatureOnly() throws Exception {
    byte[] bytes = "plugin".getBytes(StandardCharsets.UTF_8);
    File plugin = tmp.newFile("gdt_plugin.jar");
    Files.write(plugin.toPath(), bytes);
    // Signum 1 reads the digest as unsigned, so a set high bit gives no minus sign; %064x pads the
    // result to 64 lowercase hex digits.
    String sha = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
    File good = tmp.newFile("good.meta");
    Files.write(good.toPath(), ("1203#####" + sha).getBytes(StandardCharsets.UTF_8));
    File bad = tmp.newFile("bad.meta");
    Files.write(bad.toPath(), "1203#####deadbeef".getBytes(StandardCharsets.UTF_8));
    // Both PluginInfo objects use the same plugin file, so the meta content is the one difference.
    PluginInfo info = new PluginInfo(plugin, good);
    assertTrue(info.verify());
    assertEquals(1203, info.getVersion());
    assertFalse(new PluginInfo(plugin, bad).verify());
  }
}
