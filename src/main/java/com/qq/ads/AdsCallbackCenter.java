/*
 * Relays SDK results to the Unity engine through UnityPlayer.UnitySendMessage, addressing either
 * the AdsManager or the SDKManager game object and a callback method named after a MethodName
 * constant. A static flag, false by default, gates each send, so setUnity(true) must run first or
 * every call only logs an error. Exceptions thrown while sending are caught and dropped, so
 * callers never learn that a send failed.
 */
package com.qq.ads;

import com.google.gson.Gson;
import com.qq.tools.Loggers;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class AdsCallbackCenter {

    private static final String TAG = "AdsCallbackCenter";
    /**
     * Every sender reads this flag through isUnity(), and only setUnity writes it, with no
     * synchronization.
     */
    private static boolean isUnity = false;

    /**
     * name() turns each constant into the Unity method name, so renaming a constant changes which
     * engine method receives the message.
     */
    public enum MethodName {
        Callback,
        ImpressionCallback,
        TransIdCallback,
        ReyunAttributionCallback,
        ReyunIdCallback,
        GetIDCallback,
        RewardSecretKeyCallback,
        AttributionObject,
        SetLogLevel,

        IapCallback,

    }

    public static void sendAdImpressionData(String json) {
        try {
            if (isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.ImpressionCallback.name(), json);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception e) {

        }

    }


    public static void sendGoogleId(String value) {
        try {
            if (isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.GetIDCallback.name(), value);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Packs the method name under key m and the payload under key d into one JSON object. For
     * example, Foo and bar become an object holding m Foo and d bar, sent to
     * SDKManager.CommCallback rather than to AdsManager.
     */
    public static void sendMessageComm(String methodName, String value) {
        try {
            if (isUnity()) {
                Gson gson = new Gson();
                Map<String, String> params = new HashMap<>();
                params.put("m", methodName);
                params.put("d", value);
                String json = gson.toJson(params);
                UnityPlayer.UnitySendMessage("SDKManager", "CommCallback", json);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception e) {

        }

    }

    /**
     * The map is serialized before the Unity check and outside any try, so a Gson failure reaches
     * the caller. The resulting text is then nested as the d value, escaped as a JSON string
     * rather than as an object.
     */
    public static void sendMessageComm(String methodName, Map<String, Object> value) {

        Gson gson = new Gson();
        String mapJsonStr = gson.toJson(value);
        sendMessageComm(methodName, mapJsonStr);

    }


    public static void sendMessageToEngine(String value) {
        try {
            if (isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.Callback.name(), value);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception e) {

        }
    }

    public static void sendReYunId(String value) {
        try {
            if (isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.ReyunIdCallback.name(), value);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception e) {

        }
    }

    public static void sendReYunResultData(String value) {
        try {
            if (isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.ReyunAttributionCallback.name(), value);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception e) {

        }
    }

    public static void sendRewardSecretBase64(String value) {
        try {
            if (isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.RewardSecretKeyCallback.name(), value);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception e) {

        }
    }

    public static boolean isUnity() {
        return isUnity;
    }

    public static void setUnity(boolean unity) {
        isUnity = unity;
    }
}
