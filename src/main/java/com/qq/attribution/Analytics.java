/*
 * Wraps the AppsFlyer SDK for this app and passes its attribution result on to ThinkingManager,
 * Unity-facing callbacks and local preferences. initAppsFlyer configures and starts the SDK,
 * registers the conversion and request listeners, and reports each stage as a ThinkingManager task
 * event. A successful conversion callback hands the data to onThinkingNewData, which runs on a new
 * thread, waits five seconds, reduces the data to five att_* fields and sends them to the
 * registered AFNetworkListener and AdsCallbackCenter. Static helpers keep string properties in a
 * private preferences file, and getValue turns Map.toString-style text into maps for event
 * logging.
 */
package com.qq.attribution;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.google.gson.Gson;
import com.qq.analytics.ThinkingManager;
import com.qq.ads.AdsCallbackCenter;
import com.qq.tools.CommPrefersUtils;
import com.qq.tools.FileUtils;
import com.qq.tools.Loggers;
import com.qq.tools.ToolsUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Analytics {
	/**
	 * 推广URL存储键
	 */
	private static final String RE_YUN_SPREAD_URL = "RE_YUN_SPREAD_URL";

	/**
	 * Reads from the attribution_user_property file; returns "" both when the key was never set
	 * and when no application is registered yet.
	 */
	public static String getReYunSpreadUrl() {
		if (getSharedPreferences() != null) {
			return getSharedPreferences().getString(RE_YUN_SPREAD_URL, "");
		} else {
			return "";
		}
	}

	public static void setReYunSpreadUrl(String reYunSpreadUrl) {
		if (getSharedPreferences() != null) {
			getSharedPreferences().edit().putString(RE_YUN_SPREAD_URL, reYunSpreadUrl).apply();
		}
	}

	/**
	 * 用户相关静态变量
	 */
	private static final String USER_PROPERTY_FILE="attribution_user_property";

	/**
	 * Returns null until ToolsUtil holds an application; every static accessor above and below
	 * checks for null first, so getters fall back to "" and setters write nothing.
	 */
	public static SharedPreferences getSharedPreferences() {
		if (ToolsUtil.getApplication() == null) {
			return null;
		}
		return ToolsUtil.getApplication().getSharedPreferences(USER_PROPERTY_FILE, Context.MODE_PRIVATE);
	}

	public static String getUserProperty(String key) {
		if (getSharedPreferences() != null) {
			return getSharedPreferences().getString(key, "");
		} else {
			return "";
		}
	}

	/**
	 * Uses apply, so the write is queued asynchronously, but an immediate getUserProperty on the
	 * same file already sees the new value.
	 */
	public static void saveUserProperty(String key, String res) {
		if (getSharedPreferences() != null) {
			getSharedPreferences().edit().putString(key, res).apply();
		}
	}







	/**
	 * Wall-clock millis taken when initAppsFlyer begins; onConversionDataSuccess subtracts it to
	 * report how long the conversion data took to arrive.
	 */
	private double starAFInitAdsTime;
	public static Analytics instance;
	/**
	 * Creates the object on the first call and returns that same object on later calls; the public
	 * field can also be read directly and is null before the first call.
	 */
	public static Analytics instance() {
		if (instance == null) {
			instance = new Analytics();
		}
		return instance;
	}
	private void log(Object text) {
		Loggers.LogE(TAG, text.toString());
	}

	// 解析形如 {key=value, key2={k=v}} 的字符串
	public static Map<String, Object> getValue(String s) {
		// Walks the text one char at a time: '=' turns the collected chars into the key, ','
		// stores key and value, and '}' stores the last pair and returns. Spaces are dropped
		// everywhere, including inside values, and every value is kept as a String or a nested
		// map. Trace "{a=1, b={c=2}}": a maps to "1", the '{' after "b=" recurses and yields
		// {c=2}, and the result is {a="1", b={c="2"}}.
		Map<String, Object> map = new HashMap<String, Object>();
		char[] charArray = s.toCharArray();
		String keyTemp = "";
		String value = "";
		Object childMapS = "";
		boolean afterEquals = false;

		for (int i = 0; i < charArray.length; i++) {
			switch (charArray[i]) {
				case '{':
					if (afterEquals) {
						// The nested call parses from this '{' and returns at the first '}' it
						// meets, so a nested map is read only up to its first closing brace.
						String childKeyS = s.substring(i, s.length());
						Map<String, Object> childMap = getValue(childKeyS);
						// Jumps past the nested map's closing brace; in the trace above '{' is at
						// index 8, the first '}' is at 12, so i becomes 13 and the loop's i++
						// moves on to 14.
						i = s.indexOf('}', i) + 1;
						childMapS = childMap;
						map.put(keyTemp, childMap);
					}
					break;
				case ' ':
					break;
				case '=':
					keyTemp = value;
					value = "";
					afterEquals = true;
					break;
				case ',':
					map.put(keyTemp, value);
					childMapS = value;
					value = "";
					afterEquals = false;
					break;
				case '}':
					// The last pair has no trailing comma, so it is stored here; when the value
					// text is empty, the most recent nested map or comma-stored value is used
					// instead.
					map.put(keyTemp, (value == "") ? childMapS : value);
					return map;
				default:
					value = value + charArray[i];
					break;
			}
		}
		// Reached only when no '}' closes the text, so a pair after the last comma is never
		// stored: "a=1,b=2" yields just {a="1"}.
		return map;
	}

	/**
	 * 发送消息给Unity
	 *
	 * @param gameObject Unity Object
	 * @param action   方法名称
	 * @param res      内容
	 */
	private void sendUnityMsg(String gameObject, String action, String res) {

		// Both the object name and the method name must be non-empty, otherwise nothing is sent.
		if (gameObject.length() == 0 || action.length() == 0) {
			return;
		}
		try {
			// Reflection avoids a compile-time dependency on the Unity player; if the class or
			// method is missing, the exception is caught and only logged.
			Class<?> cls = Class.forName("com.unity3d.player.UnityPlayer");
			Method sendMessage = cls.getMethod("UnitySendMessage", String.class, String.class, String.class);
			sendMessage.invoke(null, gameObject, action, res);
		} catch (Exception e) {
			Log.e(TAG, "sendUnityMessage: 异常");
		}
	}
	private final String TAG = "Analytics";
	/**
	 * Receives the att_* JSON built in onThinkingNewData; the call comes from a background thread,
	 * not the main thread.
	 */
	public interface AFNetworkListener{
		void onAFResult(String result);
	}

	private AFNetworkListener mAFNetworkListener;
	public void setAFNetworkListener(AFNetworkListener listener){
		this.mAFNetworkListener = listener;
	}

	/**
	 * Order matters: the first-install date is stored before init, init registers the conversion
	 * listener before start triggers the request, and the AF UID is read only after start. The
	 * DEBUG_MODEL manifest flag turns on both SDK debug logging and the UID log at the end.
	 */
	public void initAppsFlyer(final Context context, final String key) {
		log(" 初始化AF...");
		starAFInitAdsTime = System.currentTimeMillis();
		ThinkingManager.instance().setAttributionType("af");
		ThinkingManager.instance().logThinkingDataEventArgs("INIT_AF", "");
		boolean debug = FileUtils.readValueFromManifestForBool(context, "DEBUG_MODEL");
		ThinkingManager.instance().logTaskEventWithPage("af", "content", "afstart", true, "");
		final long startTimeStamp = System.currentTimeMillis();

		if (debug) {
			AppsFlyerLib.getInstance().setDebugLog(true);
		}

		// 0 is the default getFirstInstallDate returns when nothing is stored, so only the first
		// run writes a timestamp and later runs keep the original one.
		if (AttributionUtils.getFirstInstallDate() == 0) {
			//    首次安装
			long time = System.currentTimeMillis();
			log("首次安装保存时间戳到本地...time = " + time);
			AttributionUtils.saveFirstInstallDate(time);
		}



		AppsFlyerLib.getInstance().setCollectIMEI(true);
		AppsFlyerLib.getInstance().setCollectAndroidID(true);
		AppsFlyerLib.getInstance().setMinTimeBetweenSessions(2);
		AppsFlyerLib.getInstance().init(key, new AppsFlyerConversionListener() {
			@Override
			public void onConversionDataSuccess(final Map<String, Object> conversionData) {
				log("af转换数据成功... === " + conversionData.toString());
				// Elapsed millis since init began; 2500 ms becomes a duration of 2.5 in the
				// afresult event.
				double loadAdsInAFTime = System.currentTimeMillis() - starAFInitAdsTime;
				JSONArray arr = new JSONArray();
				JSONObject obj = new JSONObject();
				try {
					obj.put("duration", (loadAdsInAFTime / 1000));
					obj.put("tech", "1");
					obj.put("result", conversionData.toString());
				} catch (Exception e) {
				}
				arr.put(obj);
				ThinkingManager.instance().logTaskEventWithPage("af", "content", "afresult", true, arr.toString());

				// The afresult event is logged first; the heavier processing then moves to a
				// background thread.
				onThinkingNewData(context, startTimeStamp, conversionData);
			}
			@Override
			public void onConversionDataFail(String error) {
				log("af转换数据失败... === " + error);
				JSONArray arr = new JSONArray();
				JSONObject obj = new JSONObject();
				try {
					obj.put("msg", "onConversionDataFail"+error);
				} catch (Exception e) {
				}
				arr.put(obj);
				ThinkingManager.instance().logTaskEventWithPage("af", "content", "afresult", false, arr.toString());
			}

			@Override
			public void onAppOpenAttribution(Map<String, String> attributionData) {
				Loggers.LogE("AF onAppOpenAttribution========" + attributionData.toString());
			}

			@Override
			public void onAttributionFailure(String errorDesc) {
				Loggers.LogE("AF onAttributionFailure ========" + errorDesc);
				JSONArray arr = new JSONArray();
				JSONObject obj = new JSONObject();
				try {
					obj.put("msg", "onAttributionFailure"+errorDesc);
				} catch (Exception e) {
				}
				arr.put(obj);
				ThinkingManager.instance().logTaskEventWithPage("af", "content", "afresult", false, arr.toString());
			}
		}, context);

		// Success and error are reported as request_result task events; the error case also
		// records the SDK's numeric code.
		AppsFlyerLib.getInstance().start(context, key,  new AppsFlyerRequestListener() {
			@Override
			public void onSuccess() {

				Loggers.LogE("af request onSuccess...");
				ThinkingManager.instance().logTaskEventWithPage("af", "content", "request_result", true, thinkingTaskParams("","1"));
			}

			@Override
			public void onError(int i, String s) {
				log("af request error ... === " + s);
				JSONArray arr = new JSONArray();
				JSONObject obj = new JSONObject();
				try {
					obj.put("tech", "1");
					obj.put("error_code", i);
					obj.put("msg", s);
				} catch (Exception e) {
					log("thinkingTaskParams == " + "扩展参数异常");
				}
				arr.put(obj);

				ThinkingManager.instance().logTaskEventWithPage("af", "content", "request_result", false, arr.toString());
			}
		});

		// Read right after start; if the SDK has no UID yet, onThinkingNewData reads it again and
		// overwrites the af_id property later.
		JSONObject obj = new JSONObject();
		try {
			String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
			ThinkingManager.instance().setAfId(uid);
			obj.put("af_id", uid);
		} catch (JSONException e) {
		}
		ThinkingManager.instance().setUserProperty(obj, false);

		if (debug) {
			Log.e(TAG, "initAppsFlyer:用户id" + AppsFlyerLib.getInstance().getAppsFlyerUID(context));

		}
	}

	/**
	 * Runs on a new thread because it sleeps for five seconds. Any exception, such as a conversion
	 * value that is not a String, ends the thread silently, and the steps after it (saving,
	 * listener callback, INIT_AF_RESULT) are skipped.
	 */
	private void onThinkingNewData(final Context context, final long startTimeStamp, final Map<String, Object> conversionData) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject obj = new JSONObject();
					String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
					// An empty UID is read once more and the miss is logged as a failed
					// af_id_result event; the second read is stored even if it is still empty.
					if (TextUtils.isEmpty(uid)){
						uid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
						ThinkingManager.instance().logTaskEventWithPage("af", "content", "af_id_result",false, thinkingTaskParams("af conversionData取值为空","1"));

					}
					obj.put("af_id", uid);
					ThinkingManager.instance().setAfId(uid);
					ThinkingManager.instance().setUserProperty(obj, false);

					Thread.sleep(5000);
					long endTimeStamp = System.currentTimeMillis();
					// Measured from initAppsFlyer's start, so it includes the five-second sleep;
					// for example, conversion after 3 s gives about 8000 ms, reported as 8.0.
					float compareTimeStamp = (endTimeStamp - startTimeStamp);
					String att_network = "organic";
					String att_campaign = "";
					String att_adgroup = "";
					String att_creative = "";
					String att_tracker = "";


					// Without af_status the att_* fields stay organic with empty strings, and the
					// stored conversion data is cleared to "".
					if (conversionData.containsKey("af_status")) {
						String af_status = (String) conversionData.get("af_status");
						// Only the exact text "Non-organic" fills the att_* fields; any other
						// status keeps the organic defaults but still saves the raw data.
						if (af_status.equals("Non-organic")) {
							String media_source = conversionData.containsKey("media_source") ? (String) conversionData.get("media_source") : "";
							String campaign = conversionData.containsKey("campaign") ? (String) conversionData.get("campaign") : "";
							String campaign_id = conversionData.containsKey("campaign_id") ? (String) conversionData.get("campaign_id") : "";

							String adgroup = conversionData.containsKey("af_adset") ? (String) conversionData.get("af_adset") : "";
							String adgroup_id = conversionData.containsKey("af_adset_id") ? (String) conversionData.get("af_adset_id") : "";


							String ad = conversionData.containsKey("af_ad") ? (String) conversionData.get("af_ad") : "";
							String ad_id = conversionData.containsKey("af_ad_id") ? (String) conversionData.get("af_ad_id") : "";
							String sub_1 = conversionData.containsKey("af_sub1") ? (String) conversionData.get("af_sub1") : "";




							// Names get their id appended only when the name is non-empty:
							// campaign "spring" with id "42" becomes "spring(42)", while an empty
							// campaign stays "" even if an id exists.
							if (!TextUtils.isEmpty(campaign))
								campaign = campaign + "(" + campaign_id + ")";

							if (!TextUtils.isEmpty(adgroup))
								adgroup = adgroup + "(" + adgroup_id + ")";

							if (!TextUtils.isEmpty(ad))
								ad = ad + "(" + ad_id + ")";

							att_network = media_source;
							att_campaign = campaign;
							att_adgroup = adgroup;
							att_creative = ad;
							att_tracker = sub_1;
						}

						// Stored as Gson JSON under af_conversion_data in the CommPrefersUtils
						// store, which AttributionUtils.getAfConversionData reads back.
						AttributionUtils.saveAfConversionData(new Gson().toJson(conversionData));
					} else {
						AttributionUtils.saveAfConversionData("");
					}




					ThinkingManager.instance().updateTrackerNetwork(att_network, att_campaign, att_adgroup, att_creative, att_tracker);
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("att_network", att_network);
					jsonObject.put("att_campaign", att_campaign);
					jsonObject.put("att_adgroup", att_adgroup);
					jsonObject.put("att_creative", att_creative);
					jsonObject.put("att_tracker", att_tracker);

					// The listener and AdsCallbackCenter receive the same JSON, with the five
					// att_* keys always present.
					if(mAFNetworkListener!=null){
						mAFNetworkListener.onAFResult(jsonObject.toString());
					}
					AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.AttributionObject.toString(),jsonObject.toString());

					// Copies only the listed keys that are present, keeping their original value
					// types, into the INIT_AF_RESULT analytics event.
					JSONArray arr = new JSONArray();
					JSONObject objcon = new JSONObject();
					objcon.put("duration", (compareTimeStamp / 1000));
					if (conversionData.containsKey("is_first_launch"))
						objcon.put("is_first_launch", conversionData.get("is_first_launch"));
					if (conversionData.containsKey("af_status"))
						objcon.put("af_status", conversionData.get("af_status"));
					if (conversionData.containsKey("af_message"))
						objcon.put("af_message", conversionData.get("af_message"));
					if (conversionData.containsKey("campaign"))
						objcon.put("campaign", conversionData.get("campaign"));
					if (conversionData.containsKey("campaign_id"))
						objcon.put("campaign_id", conversionData.get("campaign_id"));
					if (conversionData.containsKey("adgroup"))
						objcon.put("adgroup", conversionData.get("adgroup"));
					if (conversionData.containsKey("adgroup_id"))
						objcon.put("adgroup_id", conversionData.get("adgroup_id"));
					if (conversionData.containsKey("adset"))
						objcon.put("adset", conversionData.get("adset"));
					if (conversionData.containsKey("adset_id"))
						objcon.put("adset_id", conversionData.get("adset_id"));
					if (conversionData.containsKey("af_cpi"))
						objcon.put("af_cpi", conversionData.get("af_cpi"));
					if (conversionData.containsKey("match_type"))
						objcon.put("match_type", conversionData.get("match_type"));
					if (conversionData.containsKey("advertising_id"))
						objcon.put("advertising_id", conversionData.get("advertising_id"));
					if (conversionData.containsKey("media_source"))
						objcon.put("media_source", conversionData.get("media_source"));
					log("INIT_AF_RESULT ===" + objcon.toString());
					arr.put(objcon);
					ThinkingManager.instance().logThinkingDataEventArgs("INIT_AF_RESULT", arr.toString());
				} catch (Exception e) {
				}
			}
		}).start();
	}

	public void logAppFlyerEvent(String eventName, Map<String, Object> valueMap) {
		AppsFlyerLib.getInstance().logEvent(ToolsUtil.getApplication(), eventName, valueMap);
	}

	public void logAppFlyerEvent(String eventName) {
		AppsFlyerLib.getInstance().logEvent(ToolsUtil.getApplication(), eventName, null);
	}

	/**
	 * Expects Map.toString-style text, not JSON, because it parses with getValue; "{level=3}"
	 * sends level as the String "3". Parse failures are logged and no event is sent.
	 */
	public void logAppFlyerEvent(String eventName, String valueJsonStr) {

		try {
			Map<String, Object> valueMap = getValue(valueJsonStr);
			logAppFlyerEvent(eventName, valueMap);
		} catch (Exception e) {
			Log.e("ads", "logAppFlyerEvent.....异常" + e.getMessage());
		}
	}

	/**
	 * The content id is sent both as af_content_id and as af_order_id.
	 */
	public void logAppFlyerRevenue(String eventName, String af_content_id, double revenueNum, String af_currency) {
		Map<String, Object> eventValues = new HashMap<>();
		eventValues.put("af_content_id", af_content_id);
		eventValues.put("af_revenue", revenueNum);
		eventValues.put("af_order_id", af_content_id);
		eventValues.put("af_currency", af_currency);
		AppsFlyerLib.getInstance().logEvent(ToolsUtil.getApplication(), eventName, eventValues);
	}

	/**
	 * Returns null for null input, the empty string, the literal text "null", or text JSONObject
	 * cannot parse.
	 */
	public JSONObject convertJsonStringToJsonObject(String jsonString) {
		if (null != jsonString) {
			if (TextUtils.isEmpty(jsonString) || jsonString.equals("null")) {
				return null;
			} else {
				try {
					return new JSONObject(jsonString);
				} catch (JSONException exc) {
					exc.printStackTrace();
				}
			}

		}
		return null;
	}

	//af_conversion_data
	private void saveAfConversionData(String condata) {
		// Uses the same key and store as AttributionUtils.saveAfConversionData, so either method
		// overwrites the other's value.
		if (CommPrefersUtils.getSharedPreferences() != null) {
			CommPrefersUtils.getSharedPreferences().edit().putString("af_conversion_data", condata).apply();
		}

	}

	public String getAfConversionData() {
		if (CommPrefersUtils.getSharedPreferences() != null) {
			return CommPrefersUtils.getSharedPreferences().getString("af_conversion_data", "");
		} else {
			return "";
		}

	}


	//TaskParams扩展数据
	public String thinkingTaskParams(String code, String tech) {
		// Builds a one-element JSON array and omits empty arguments: ("", "1") gives
		// [{"tech":"1"}].
		JSONArray arr = new JSONArray();
		JSONObject obj = new JSONObject();
		try {
			if (!TextUtils.isEmpty(code))
				obj.put("errorcode", code);
			if (!TextUtils.isEmpty(tech))
				obj.put("tech", tech);
		} catch (Exception e) {
			log("thinkingTaskParams == " + "扩展参数异常");
		}
		arr.put(obj);
		return arr.toString();
	}

}
