/* Stand-in for the ThinkingData analytics SDK (keeps events and user properties in memory; sends nothing): not the vendor's code. */
package cn.thinkingdata.android;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ThinkingAnalyticsSDK {
    public enum AutoTrackEventType { APP_INSTALL, APP_START, APP_END, APP_CRASH }

    private static final Map<String, ThinkingAnalyticsSDK> INSTANCES = new HashMap<>();
    private static boolean trackLog;

    private final String distinctId = UUID.randomUUID().toString();
    private final List<Map.Entry<String, JSONObject>> events = new ArrayList<>();
    private final JSONObject userProperties = new JSONObject();
    private final List<AutoTrackEventType> autoTrackTypes = new ArrayList<>();
    private final Map<String, Long> timedEvents = new HashMap<>();

    private ThinkingAnalyticsSDK() {
    }

    /** One instance per app id; the server url is not used, nothing is sent. */
    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        ThinkingAnalyticsSDK sdk = INSTANCES.get(appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK();
            INSTANCES.put(appId, sdk);
        }
        return sdk;
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    /**
     * Only records the types; nothing is tracked automatically, unlike the real SDK, which tracks
     * install, start, end and crash events once enabled.
     */
    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        if (types == null) {
            return;
        }
        for (AutoTrackEventType type : types) {
            if (!autoTrackTypes.contains(type)) {
                autoTrackTypes.add(type);
            }
        }
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    /** Records the event with a copy of its properties; a timed event gets "#duration" in seconds. */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject copy = copy(properties);
        Long start = timedEvents.remove(eventName);
        if (start != null) {
            try {
                copy.put("#duration", (System.currentTimeMillis() - start) / 1000.0);
            } catch (JSONException ignored) {
            }
        }
        events.add(new AbstractMap.SimpleImmutableEntry<>(eventName, copy));
    }

    public synchronized void timeEvent(String eventName) {
        timedEvents.put(eventName, System.currentTimeMillis());
    }

    /** Nothing is queued for sending, so there is nothing to flush. */
    public void flush() {
    }

    public synchronized void user_set(JSONObject properties) {
        forEach(properties, (key, value) -> userProperties.put(key, value));
    }

    public synchronized void user_setOnce(JSONObject properties) {
        forEach(properties, (key, value) -> {
            if (!userProperties.has(key)) {
                userProperties.put(key, value);
            }
        });
    }

    /** Adds numbers to the stored ones (missing counts as 0); other values, or keys holding non-numbers, are ignored. */
    public synchronized void user_add(JSONObject properties) {
        forEach(properties, (key, value) -> {
            Object current = userProperties.opt(key);
            if (value instanceof Number && (current == null || current instanceof Number)) {
                double old = current == null ? 0 : ((Number) current).doubleValue();
                double sum = old + ((Number) value).doubleValue();
                if (sum == Math.rint(sum) && Math.abs(sum) < Long.MAX_VALUE) {
                    userProperties.put(key, (long) sum);
                } else {
                    userProperties.put(key, sum);
                }
            }
        });
    }

    /** Test read access: tracked events in order, as (name, properties). */
    public synchronized List<Map.Entry<String, JSONObject>> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** Test read access: the current user properties. */
    public synchronized JSONObject getUserProperties() {
        return copy(userProperties);
    }

    /** Test read access: the enabled auto-track types. */
    public synchronized List<AutoTrackEventType> getAutoTrackTypes() {
        return Collections.unmodifiableList(new ArrayList<>(autoTrackTypes));
    }

    public static boolean isTrackLogEnabled() {
        return trackLog;
    }

    private interface PropertyAction {
        void apply(String key, Object value) throws JSONException;
    }

    private static void forEach(JSONObject properties, PropertyAction action) {
        if (properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                action.apply(key, properties.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    private static JSONObject copy(JSONObject source) {
        JSONObject copy = new JSONObject();
        forEach(source, copy::put);
        return copy;
    }
}
