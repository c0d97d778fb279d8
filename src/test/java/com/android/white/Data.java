/*
 * Loads JSON arrays, either from the application's assets or from a classpath resource, into lists
 * of JSONObject so tests can match visible text against catalogue entries. asset and catalogue
 * both read the whole stream as UTF-8 and hand it to list. values, find and shown then work on
 * those lists in file order.
 */
package com.android.white;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** 读应用的数据文件（assets 里的 json、短剧目录），用来认出屏幕上显示的条目。 */
public final class Data {
  private Data() {}

  /** assets 里某个 json 数组的全部条目。 */
  public static List<JSONObject> asset(String name) {
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
      return list(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } catch (Exception e) {
      // Any failure to open, read or parse becomes an AssertionError carrying the asset name, so
      // the test fails at this point.
      throw new AssertionError(name, e);
    }
  }

  /** DPSdk 替身服务的短剧目录。 */
  public static List<JSONObject> catalogue() {
    // If the resource is absent, getResourceAsStream returns null and readAllBytes throws inside
    // the try, which ends in the AssertionError below.
    try (InputStream in = Data.class.getResourceAsStream("/com/bytedance/sdk/dp/dp_catalogue.json")) {
      return list(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** 条目里 key 的值，按文件顺序。 */
  public static List<String> values(List<JSONObject> items, String key) {
    List<String> out = new ArrayList<>();
    for (JSONObject o : items) {
      // optString does not throw on a missing key, so each item still adds one entry and positions
      // line up with items.
      out.add(o.optString(key));
    }
    return out;
  }

  /** key 等于 value 的那一条。 */
  public static JSONObject find(List<JSONObject> items, String key, String value) {
    for (JSONObject o : items) {
      if (o.optString(key).equals(value)) {
        return o;
      }
    }
    // A missing match fails the test with the key and value instead of returning null.
    throw new AssertionError("no " + key + "=" + value);
  }

  /** text 里出现的 values 中的项，按在 text 里出现的先后，不重复。 */
  public static List<String> shown(String text, List<String> values) {
    List<String> out = new ArrayList<>();
    for (String v : values) {
      // Empty values are skipped because contains("") is true for any text.
      if (!v.isEmpty() && text.contains(v)) {
        out.add(v);
      }
    }
    // Orders by the first index in text: for text "B then A" and values [A, B] the result is [B,
    // A].
    out.sort((a, b) -> text.indexOf(a) - text.indexOf(b));
    return out;
  }

  private static List<JSONObject> list(String json) throws Exception {
    JSONArray a = new JSONArray(json);
    List<JSONObject> out = new ArrayList<>();
    for (int i = 0; i < a.length(); i++) {
      out.add(a.getJSONObject(i));
    }
    return out;
  }
}
