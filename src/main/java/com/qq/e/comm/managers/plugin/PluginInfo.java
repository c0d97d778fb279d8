/*
 * Wraps one plugin file and its meta file, and accepts the plugin only after verify() has checked
 * them. verify() reads the meta text, splits it into a version and a path, and asks
 * PluginVerifier.SignatureChecker whether that path matches the plugin file. pluginPath and
 * version are stored only when that check passes. Until then they keep their earlier values, which
 * are null and 0 on a fresh instance. matchesFiles() compares this pair with another pair by
 * equality or by FileMatcher.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;

import com.qq.e.comm.util.GDTLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

class PluginInfo {

  private final File pluginFile;
  private final File metaFile;
  private String pluginPath;
  private int version;
  private String infoText;

  public PluginInfo(File pluginFile, File metaFile) {
    this.pluginFile = pluginFile;
    this.metaFile = metaFile;
  }

  /**
   * Reads the meta file ("version#####path") and checks the plugin file against it.
   *
   * @return true if the plugin is valid, false otherwise
   */
  boolean verify() {
    String pluginPath;
    // Stays 0 when the version part is not a number, and verification still goes on with the path.
    int pluginVersion = 0;
    try {
      if (metaFile.exists() && pluginFile.exists()) {
        infoText = readFileContent(metaFile);
        if (TextUtils.isEmpty(infoText)) {
          return false;
        }
        // Example: "12#####lib" gives version 12 and path "lib". Java's split drops trailing empty
        // strings, so "12#####" yields one part and fails the length check below.
        String[] versionPathInfo = infoText.split("#####");
        if (versionPathInfo.length != 2) {
          return false;
        }
        pluginPath = versionPathInfo[1];
        try {
          pluginVersion = Integer.parseInt(versionPathInfo[0]);
        } catch (Throwable e) {  }

        // The fields are assigned only after a match, so a failed call leaves the earlier results
        // in place.
        if (PluginVerifier.SignatureChecker.instance.matches(pluginPath, this.pluginFile)) {
          this.pluginPath = pluginPath;
          version = pluginVersion;
          return true;
        }
      }
    } catch (Throwable e) {
      // Any failure, whether from reading, splitting or the signature check, is logged here and
      // ends in false.
      GDTLogger.d("Exception while checking plugin");
    }
    return false;
  }

  /**
   * Lines are joined with no separator, so a meta file holding "12#####" and "lib" on two lines
   * reads as "12#####lib". Returns null when the file is null or missing.
   */
  private String readFileContent(File file) throws IOException {
    if (file != null && file.exists()) {
      StringBuilder content = new StringBuilder();
      BufferedReader reader = null;
      InputStreamReader isr = null;
      try {
        isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
        reader = new BufferedReader(isr);
        String line;
        while ((line = reader.readLine()) != null) {
          content.append(line);
        }
        return content.toString();
      } finally {
        if (reader != null) {
          try {
            // Closing the BufferedReader also closes the InputStreamReader and file stream it
            // wraps.
            reader.close();
          } catch (Exception e) {
            GDTLogger.d("Exception while close bufferreader");
          }
        }
      }
    }
    return null;
  }

  boolean matchesFiles(File otherPluginFile, File otherMetaFile) {
    boolean pluginFileMatch =
        (otherPluginFile.equals(pluginFile) || FileMatcher.match(pluginFile, otherPluginFile));
    // The meta files are compared only when the plugin files already match, and equality is tried
    // before FileMatcher.
    boolean metaFileMatch = pluginFileMatch
        && (otherMetaFile.equals(metaFile) || FileMatcher.match(metaFile, otherMetaFile));
    return pluginFileMatch && metaFileMatch;
  }

  String getPluginPath() {
    return pluginPath;
  }

  int getVersion() {
    return version;
  }

  public String getInfoText() {
    return infoText;
  }
}
