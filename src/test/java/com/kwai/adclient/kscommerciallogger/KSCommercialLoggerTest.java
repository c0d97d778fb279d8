/*
 * Initialises the shared logger with a logger that records info lines as "tag:message" and a
 * report listener that records "type|info", then reports one event. With reporting on, the event
 * must give the info line first and then a JSON report carrying the payload map. With reporting
 * off, only the info line appears. Each test calls init again with its own list, so one test's
 * list never receives the other's lines.
 */
package com.kwai.adclient.kscommerciallogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.adclient.kscommerciallogger.listener.Logger;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** 初始化后 report 把事件交给给定的上报监听与日志。 */
public class KSCommercialLoggerTest {

  /** 日志与上报都记进 seen。 */
  private static void initInto(List<String> seen, boolean reportEnabled) {
    KSCommercialLogger.getInstance().init(new Logger() {
      // Info lines are recorded as tag, colon, message, so the event's tag "ks_kv" and message
      // "put" become "ks_kv:put".
      @Override public void info(String tag, String message) { seen.add(tag + ":" + message); }
      @Override public void error(String tag, String message) { seen.add("error"); }
    }, (type, info) -> seen.add(type + "|" + info), null, true, reportEnabled);
  }

  @Test
  public void reportsThroughTheListenerGivenAtInit() {
    List<String> seen = new ArrayList<>();
    initInto(seen, true);
    KSCommercialLogger.getInstance().report(new LogEvent("kv", "ks_kv", "put", null,
        Collections.singletonMap("putCount", (Object) 3), null));
    assertEquals(2, seen.size());
    assertEquals("ks_kv:put", seen.get(0));
    assertTrue(seen.get(1), seen.get(1).startsWith("kv|{"));
    // The payload map is serialised under "payload", here {"putCount":3}.
    assertTrue(seen.get(1), seen.get(1).contains("\"payload\":{\"putCount\":3}"));
  }

  @Test
  public void noReportWhenReportingIsOff() {
    List<String> seen = new ArrayList<>();
    initInto(seen, false);
    KSCommercialLogger.getInstance().report(new LogEvent("kv", "ks_kv", "put", null, null, null));
    // List.of gives an immutable list, and equals compares it element by element with the recorded
    // list.
    assertEquals(List.of("ks_kv:put"), seen);
  }
}
