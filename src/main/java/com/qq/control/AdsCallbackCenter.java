/*
 * Forwards SDK results to the Unity engine through UnityPlayer.UnitySendMessage, each sender
 * targeting a fixed game object and a receiving method name. A static flag set through setUnity
 * gates every send: while it is false, which is its initial value, a sender only logs an error and
 * delivers nothing, so setUnity(true) must be called before any result reaches the engine. Most
 * senders pass their string unchanged to "AdsManager"; sendMessageComm instead wraps a key and
 * payload in JSON for "SDKManager". Exceptions raised while sending are caught and discarded, so
 * callers never see a send failure.
 */
package com.qq.control;

import com.google.gson.Gson;
import com.qq.tools.Loggers;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class AdsCallbackCenter {

    /**
     * Constants are sent through toString() as the Unity-side method name, so renaming a constant
     * changes which engine method receives the message.
     */
    public enum MethodName {
        Callback,
        ImpressionCallback,
        ReyunAttributionCallback,
        ReyunIdCallback,
        GetIDCallback,
        RewardSecretKeyCallback,
        AttributionObject,
        SetLogLevel,
        IapCallback,
    }

    private static final String TAG = "AdsCallbackCenter";

    /**
     * Shared by all senders; stays false until setUnity(true), so early calls only log.
     */
    private static boolean isUnity = false;
    
    /**
     * Delivers the string to AdsManager's ImpressionCallback exactly as given; the other
     * AdsManager senders below differ only in the target method.
     */
    public static void sendAdImpressionData(String message) {
        try {
            if(isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.ImpressionCallback.toString(), message);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception exception) {}
    }

    public static void sendMessageToEngine(String message) {
        try {
            if(isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.Callback.toString(), message);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception exception) {}
    }

    public static void sendReYunResultData(String message) {
        try {
            if(isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.ReyunAttributionCallback.toString(), message);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception exception) {}
    }

    public static void sendReYunId(String message) {
        try {
            if(isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.ReyunIdCallback.toString(), message);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception exception) {}
    }

    public static void sendGoogleId(String message) {
        try {
            if(isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.GetIDCallback.toString(), message);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception exception) {}
    }

    public static void sendRewardSecretBase64(String secretContent) {
        try {
            if(isUnity()) {
                UnityPlayer.UnitySendMessage("AdsManager", MethodName.RewardSecretKeyCallback.toString(), secretContent);
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception exception) {}
    }

    /**
     * Builds a map with keys "m" (message) and "d" (message1) and sends it as JSON to SDKManager's
     * CommCallback; ("login", "ok") arrives as an object holding "m":"login" and "d":"ok", key
     * order not guaranteed by HashMap.
     */
    public static void sendMessageComm(String message, String message1) {
        try {
            if(isUnity()) {
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("m", message);
                map.put("d", message1);
                UnityPlayer.UnitySendMessage("SDKManager", "CommCallback", gson.toJson(map));
            } else {
                Loggers.LogE(TAG, "不是unity项目，不发送消息。");
            }
        } catch (Exception exception) {}
    }

    /**
     * The map is serialized first and then passed as a plain string, so "d" carries escaped JSON
     * text rather than a nested object, e.g. {"a":1} arrives as "d":"{\"a\":1}".
     */
    public static void sendMessageComm(String message, Map<String, Object> hashMap) {
        sendMessageComm(message, new Gson().toJson(hashMap));
    }

    public static boolean isUnity() {
        return isUnity;
    }

    /**
     * Must be called with true before any sender can reach the engine.
     */
    public static void setUnity(boolean isUnity) {
        AdsCallbackCenter.isUnity = isUnity;
    }
}
