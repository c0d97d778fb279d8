/*
 * Finds a share target and launches ACTION_SEND intents for a local file. getCustomizeApp picks an
 * app whose package name contains a keyword, and its result feeds shareImageToCustomizeApp, which
 * starts that app's activity directly. shareWithLocal shows the system chooser instead. Both wrap
 * the file through shareIntent as a FileProvider content URI.
 */
package com.qq.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

//系统分享
public class ShareToBaseAction {

    //查找能接收该类型分享、包名含 keyword 的应用，没有返回 null
    public IAppInfo getCustomizeApp(Context context, String keyword, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType(mimeType);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            // The first matching activity in the package manager's result order is returned, and
            // any later matches are ignored.
            if (info.activityInfo.packageName.contains(keyword)) {
                IAppInfo appInfo = new IAppInfo();
                appInfo.setAppPkgName(info.activityInfo.packageName);
                appInfo.setAppLauncherClassName(info.activityInfo.name);
                return appInfo;
            }
        }
        return null;
    }

    //分享文件到指定应用，type 为 "image" 或 "video"
    public void shareImageToCustomizeApp(Context context, IAppInfo appInfo, String path, String type) {
        Intent intent = shareIntent(context, path, type + "/*");
        // appInfo must not be null, but getCustomizeApp returns null when nothing matches, so
        // callers have to check its result first.
        intent.setClassName(appInfo.getAppPkgName(), appInfo.getAppLauncherClassName());
        // NEW_TASK is needed when the context is not an Activity, such as an Application context,
        // because startActivity throws without it there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //系统分享面板
    public void shareWithLocal(Context context, String chooseTip, String path) {
        Intent chooser = Intent.createChooser(shareIntent(context, path, "image/*"), chooseTip);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private Intent shareIntent(Context context, String path, String mimeType) {
        // The authority must match a FileProvider declared by this app, and getUriForFile throws
        // IllegalArgumentException for a path outside that provider's configured roots.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // This lets the receiving app read the content URI without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
