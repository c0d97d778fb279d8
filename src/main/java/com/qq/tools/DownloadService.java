/*
 * Runs on IntentService's worker thread and handles one intent at a time. The file is named after
 * the URI's last path segment and saved in the app-specific external Downloads folder, and the
 * running broadcast is sent before any network access.
 */
package com.qq.tools;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

//下载 intent data 指向的文件到 Download 目录，通过 "DOWNLOAD_BROADCAST" 广播进度：running / success / fail
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String fileName = intent.getData().getLastPathSegment();
        sendState("running", fileName);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // try-with-resources closes both streams whether the copy finishes or throws, before the
        // final broadcast is sent.
        try (InputStream in = new URL(intent.getData().toString()).openStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read stops returning data.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Loggers.LogE("download failed", e);
            sendState("fail", fileName);
            // Returning here stops success from being sent after fail, so each download ends with
            // a single final state.
            return;
        }
        sendState("success", fileName);
    }

    private void sendState(String action, String fileName) {
        Intent intent = new Intent("DOWNLOAD_BROADCAST");
        intent.putExtra("action", action);
        intent.putExtra("fileName", fileName);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
