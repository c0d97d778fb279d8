/*
 * Callback contract for writing tagged info and error messages.
 */
package com.kwai.adclient.kscommerciallogger.listener;

public interface Logger {

    void info(String tag, String message);

    void error(String tag, String message);
}
