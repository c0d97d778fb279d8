/* Stand-in for the Kuaishou commercial logger (one log record: type, tag, message, detail, time, payload, meta): not the vendor's code. */
package com.kwai.adclient.kscommerciallogger.model;

import com.kwai.adclient.kscommerciallogger.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LogEvent {
    private String logType;
    private String tag;
    private Text message;
    private Text detail;
    private Timestamp timestamp;
    private Map<String, Object> payload;
    private Map<String, Object> meta;

    public LogEvent(String logType, String tag, String message, String detail,
                    Map<String, Object> payload, Map<String, Object> meta) {
        this.logType = logType;
        this.tag = tag;
        this.message = message == null ? null : new Text(message);
        this.detail = detail == null ? null : new Text(detail);
        this.timestamp = new Timestamp(System.currentTimeMillis());
        this.payload = payload;
        this.meta = meta;
    }

    public String getLogType() {
        return logType;
    }

    public String getTag() {
        return tag;
    }

    public Text getMessage() {
        return message;
    }

    public Text getDetail() {
        return detail;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public Map<String, Object> getPayload() {
        return payload;
    }

    public Map<String, Object> getMeta() {
        return meta;
    }

    /** Replaces missing parts with empty ones so that nothing is null afterwards. */
    public void normalize() {
        if (logType == null) {
            logType = "";
        }
        if (tag == null) {
            tag = "";
        }
        if (message == null) {
            message = new Text("");
        }
        if (detail == null) {
            detail = new Text("");
        }
        if (timestamp == null) {
            timestamp = new Timestamp(System.currentTimeMillis());
        }
        if (payload == null) {
            payload = new HashMap<>();
        }
        if (meta == null) {
            meta = new HashMap<>();
        }
    }

    /** The record as JSON text. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("logType", logType);
            json.put("tag", tag);
            json.put("message", message == null ? null : message.value);
            json.put("detail", detail == null ? null : detail.value);
            json.put("timestamp", timestamp == null ? null : timestamp.getValue());
            json.put("payload", JsonUtils.toJsonObject(payload));
            json.put("meta", JsonUtils.toJsonObject(meta));
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static final class Text {
        public final String value;

        public Text(String value) {
            this.value = value;
        }
    }

    public static final class Timestamp {
        private final long value;

        public Timestamp(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }
}
