/*
 * Installs itself as the process-wide default uncaught-exception handler and reports each crash as
 * a "crash" event through ThinkingManager. On a crash, the stack trace is flattened to one line
 * and capped at 16 KiB of UTF-8. Control then passes to whichever handler was installed before.
 * Call getInstance().init(context) for reporting to take effect.
 */
package com.qq.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.qq.tools.Loggers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    @SuppressLint("StaticFieldLeak")
    private static volatile CrashHandler mCrashHandler;
    /**
     * The handler that was installed before init; it stays null until init runs, or if no handler
     * was set.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static final String APP_CRASH_EVENT_NAME = "crash";
    public static final String KEY_CRASH_REASON     = "reason";

    private static final int CRASH_REASON_LENGTH_LIMIT = 16 * 1024;
    private Context mContext;

    private CrashHandler() {
    }


    @SuppressLint("SimpleDateFormat")
    private void dumpExceptionToFile (Throwable tr) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        // Walks the cause chain and appends each cause's full trace after the top-level one.
        for (Throwable cause = tr.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(pw);
        }
        pw.close();
        // Every line-break style becomes "<br>", so the whole trace is one line inside the JSON
        // value.
        String reason = sw.toString().replaceAll("(\r\n|\n\r|\n|\r)", "<br>");
        try {
            JSONArray jsonArr = new JSONArray();
            JSONObject jObj = new JSONObject();
            try {
                // The limit counts UTF-8 bytes, not chars: 16 * 1024 = 16384 bytes.
                if (reason.getBytes("UTF-8").length <= CRASH_REASON_LENGTH_LIMIT) {
                    jObj.put(KEY_CRASH_REASON, reason);
                } else {
                    byte[] reasonBytes = reason.getBytes("UTF-8");
                    if (reasonBytes.length > CRASH_REASON_LENGTH_LIMIT) {
                        // 截断时避免切开多字节 UTF-8 字符
                        if ((reasonBytes[CRASH_REASON_LENGTH_LIMIT] & 0x80) != 0) {
                            int i = 0;
                            // Steps back over continuation bytes (bit 0x80 set, bit 0x40 clear).
                            // For example, if a 3-byte character starts at 16382, then byte 16383
                            // is a continuation, so i becomes 1 and the loop stops on the lead
                            // byte at 16382.
                            while (((reasonBytes[CRASH_REASON_LENGTH_LIMIT - 1 - i] & 0x80) > 0)
                                    && ((reasonBytes[CRASH_REASON_LENGTH_LIMIT - 1 - i] & 0x40) == 0)) {
                                i++;
                            }

                            // If the loop stopped on a lead byte, the cut is made just before it,
                            // so the partial character is dropped: 16384 - 1 - 1 keeps 16382
                            // bytes. If it stopped on an ASCII byte, that byte is kept.
                            if ((reasonBytes[CRASH_REASON_LENGTH_LIMIT - 1 - i] & 0x80) > 0) {
                                reasonBytes = Arrays.copyOf(reasonBytes, CRASH_REASON_LENGTH_LIMIT - 1 - i);
                            } else {
                                reasonBytes = Arrays.copyOf(reasonBytes, CRASH_REASON_LENGTH_LIMIT - i);
                            }
                        } else {
                            // The first dropped byte is ASCII, so index 16384 is already a
                            // character boundary.
                            reasonBytes = Arrays.copyOf(reasonBytes, CRASH_REASON_LENGTH_LIMIT);
                        }

                    }
                    jObj.put(KEY_CRASH_REASON, new String(reasonBytes, "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 is unavailable, the reason is cut to 8192 chars; a reason of 8192 chars
                // or fewer is not added in this branch.
                if (reason.length() > (CRASH_REASON_LENGTH_LIMIT / 2)) {
                    jObj.put(KEY_CRASH_REASON, reason.substring(0, CRASH_REASON_LENGTH_LIMIT / 2));
                }
            }
            Loggers.LogE("CrashHandler info  = " + jObj.toString());
            jsonArr.put(jObj);
            // The payload is a JSON array string holding one object, such as [{"reason":"..."}].
            ThinkingManager.instance().logThinkingDataEventArgs(APP_CRASH_EVENT_NAME, jsonArr.toString());
        }  catch (Exception e){
            Log.e("ads","CrashHandler info  = " + e.getMessage());
        }

    }


    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static CrashHandler getInstance() {
        if (mCrashHandler == null) {
            synchronized (CrashHandler.class) {
                if (mCrashHandler == null) {
                    mCrashHandler = new CrashHandler();
                }
            }
        }
        return mCrashHandler;
    }


    /**
     * 初始化
     * @param activity 上下文
     */
    public void init(Context activity) {
        mContext = activity.getApplicationContext();
        // The previous default is captured before this object replaces it, so crashes still reach
        // it afterwards.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Reports first, then delegates. With no previous handler, the process is killed and exit
        // status 1 is requested.
        dumpExceptionToFile(throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
