/*
 * Tracks an APK download through local broadcasts and installs the finished file. One shared
 * instance registers a receiver for "DOWNLOAD_BROADCAST" against an activity it holds weakly. The
 * "running", "success" and "fail" extras set the flag that downLoadState reports. On success it
 * notifies Unity through reflection, opens the package installer on the downloaded file and
 * unregisters itself. Call registerDownloadApk first, because getActivity and
 * unregisterDownloadApkTask both read the reference it sets.
 */
package com.qq.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

//下载任务对象
class DownLoadTask {
    @SuppressLint("StaticFieldLeak")
    private static DownLoadTask mDownLoadTask;
    /**
     * Held weakly so the activity can still be collected; get() returns null once cleared.
     */
    private WeakReference<Activity> mRefAct;
    private DownLoadApkReceiver mReceiver;
    private boolean isDownloading = false;

    //获取下载实例
    static DownLoadTask instance() {
        if (mDownLoadTask == null) {
            mDownLoadTask = new DownLoadTask();
        }
        return mDownLoadTask;
    }

    //通知
    private void sendUnityMessage() {
        String GameObject = "CommonUtilsSample";
        String MethodName = "Callback";
        String info = "download succeed";
        try {
            // Looked up by reflection, so the class runs without Unity present; any failure is
            // only logged.
            Class<?> aClass = Class.forName("com.unity3d.player.UnityPlayer");
            Method method = aClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
            method.invoke(null, GameObject, MethodName, info);
        } catch (Exception e) {
            Log.e("tools", "sendUnityMessage: " + e.getMessage());
        }
    }

    //获取 Activity
    Context getActivity() {
        return mRefAct.get();
    }

    //注册广播
    void registerDownloadApk(Activity activity) {
        mRefAct = new WeakReference<>(activity);
        mReceiver = new DownLoadApkReceiver();
        IntentFilter filter = new IntentFilter("DOWNLOAD_BROADCAST");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Only broadcasts sent through LocalBroadcastManager in this process reach the receiver.
        LocalBroadcastManager.getInstance(mRefAct.get()).registerReceiver(mReceiver, filter);
    }

    //取消广播
    void unregisterDownloadApkTask() {
        Log.d("====", "unregisterDownloadApkTask");
        LocalBroadcastManager.getInstance(mRefAct.get()).unregisterReceiver(mReceiver);
        // After this, getActivity returns null until registerDownloadApk runs again.
        mRefAct.clear();
    }

    //下载状态
    boolean downLoadState() {
        return isDownloading;
    }

    //广播接收器
    class DownLoadApkReceiver extends BroadcastReceiver {

        private void installApkO(Context ctx, String filePath) {
            File file = new File(filePath);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            String type = "application/vnd.android.package-archive";
            Uri data;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//给目标应用一个临时授权
                data = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);
            } else {
                data = Uri.fromFile(file);
            }
            intent.setDataAndType(data, type);
            ctx.startActivity(intent);
            // Unregistering here means the receiver handles at most one successful download per
            // registration.
            unregisterDownloadApkTask();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("DOWNLOAD_BROADCAST")) {
                String action = intent.getStringExtra("action");

                // Comparing from the literal side means a missing "action" extra matches no branch
                // and changes no state.
                if ("success".equals(action)) {
                    isDownloading = false;
                    sendUnityMessage();
                    String fileName = intent.getStringExtra("fileName");//获取文件名称
                    // For fileName "game.apk", this resolves to the app's external Downloads files
                    // directory plus "/game.apk".
                    installApkO(context, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + fileName);
                } else if ("running".equals(action)) {
                    isDownloading = true;
                } else if ("fail".equals(action)) {
                    isDownloading = false;
                }
            }
        }
    }
}
