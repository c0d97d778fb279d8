/* Stand-in for the Kuaishou commercial logger (turns maps, JSON text and plain objects into JSONObject): not the vendor's code. */
package com.kwai.adclient.kscommerciallogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * JSONObject as is; Map by its entries; String parsed as JSON; any other object by its public
     * instance fields. Null or unparsable input gives an empty object.
     */
    public static JSONObject toJsonObject(Object source) {
        JSONObject result = new JSONObject();
        try {
            if (source == null) {
                return result;
            }
            if (source instanceof JSONObject) {
                return (JSONObject) source;
            }
            if (source instanceof String) {
                return new JSONObject((String) source);
            }
            if (source instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) source).entrySet()) {
                    result.put(String.valueOf(entry.getKey()), JSONObject.wrap(entry.getValue()));
                }
                return result;
            }
            for (Field field : source.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && makeAccessible(field)) {
                    result.put(field.getName(), JSONObject.wrap(field.get(source)));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            return new JSONObject();
        }
        return result;
    }

    private static boolean makeAccessible(Field field) {
        try {
            field.setAccessible(true);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
