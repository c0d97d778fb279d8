/*
 * Callback that receives a report as a non-null log type and log info.
 */
package com.kwai.adclient.kscommerciallogger.listener;

import androidx.annotation.NonNull;

public interface ReportListener {
    void onReport(@NonNull String logType,@NonNull String logInfo);
}
