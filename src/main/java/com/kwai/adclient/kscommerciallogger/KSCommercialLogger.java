/*
 * Keeps one lazily created logger whose settings come from init, so init must run before report.
 * Each LogEvent passed to report is written to the Logger as an info line. It is then forwarded to
 * the ReportListener with its log type and string form, but only when a listener is set and
 * reporting is enabled.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.listener.Logger;
import com.kwai.adclient.kscommerciallogger.listener.ReportListener;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class KSCommercialLogger {
    private ReportListener reportListener;
    private KSCommercialLogger() {
    }

    /**
     * Creates the instance on the first getInstance call and returns that same object on every
     * later call.
     */
    static final class SingletonHolder {
        private static KSCommercialLogger instance;

        public static KSCommercialLogger getInstance() {
            if (instance == null) {
                instance = new KSCommercialLogger();
            }
            return instance;
        }
    }

    private Logger logger;
    private JSONObject extras;
    private boolean isDebug = false;
    private boolean reportEnabled = false;

    // 初始化方法
    public final void init(@NonNull Logger logger, // 日志
                           @NonNull ReportListener reportListener, // 上报
                           @Nullable JSONObject extras, // 业务信息
                           boolean isDebug, // 调试模式
                           boolean reportEnabled // 是否开启上报
    ) {
        // Each call replaces every setting, so the most recent init decides the logger, the
        // listener and both flags.
        this.logger = logger;
        this.reportListener = reportListener;
        // the passed extras are not kept
        this.extras = null;
        this.isDebug = isDebug;
        this.reportEnabled = reportEnabled;
    }

    /**
     * A null event is logged as an error and dropped. Any other event is always written through
     * writeLog before the reporting check. isDebug plays no part in this path.
     */
    public final void report(LogEvent logEvent) {
        if (logEvent == null) {
            logger.error("KSCommercialLogger", "rl rtLog is null please check it");
            return;
        }
        writeLog(logEvent);
        // Reporting needs both conditions: a listener set with reportEnabled false, or
        // reportEnabled true with no listener, sends nothing.
        if (reportListener != null && reportEnabled) {
            reportListener.onReport(logEvent.getLogType(), logEvent.toString());
        }
    }

    public static KSCommercialLogger getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Does nothing when no Logger has been set. The Logger receives only the tag and the message
     * text.
     */
    private void writeLog(@NonNull LogEvent logEvent) {
        if (logger != null) {
            String tag = logEvent.getTag();
            // A missing message becomes an empty string, so the Logger is never handed a null
            // message from this path.
            String msg = logEvent.getMessage() == null ? "" : logEvent.getMessage().value;
            if (logEvent.getDetail() != null) {
                String detail = logEvent.getDetail().value;
            }
            if (logEvent.getTimestamp() != null) {
                logEvent.getTimestamp().getValue();
            }
            // normalize runs inside writeLog, which report calls before onReport, so the string
            // sent to the listener is taken after normalization.
            logEvent.normalize();
            JsonUtils.toJsonObject(logEvent.getPayload());
            JsonUtils.toJsonObject(logEvent.getMeta());
            logger.info(tag, msg);
        }
    }

    /**
     * init always stores null here, so this returns null after any init call and before the first
     * one.
     */
    public final JSONObject getExtras() {
        return extras;
    }

    public final boolean isReportEnabled() {
        return reportEnabled;
    }

    public final boolean isDebug() {
        return isDebug;
    }

}
