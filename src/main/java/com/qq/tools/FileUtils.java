/*
 * Copies asset files and local files to disk, reads an asset as one string, reads meta-data values
 * from the app's own manifest, and registers saved images and videos with the media store.
 * getFileFromAssetsFile copies an asset into the application cache directory through the asset
 * copy method. saveImage and saveVideo build ContentValues from a file's name, size and path,
 * insert them into the external media table, then broadcast a media-scanner request for the same
 * file. Copy and read errors are logged or swallowed and reported through return values or
 * defaults instead of being thrown.
 */
package com.qq.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Streams src into dest in 1024-byte chunks, truncating any existing dest; returns 0 on
     * success and -1 on any exception, such as a missing source or an unwritable destination.
     */
    private static int copyFile(File src, File dest) {
        try {
            InputStream is = new FileInputStream(src);
            OutputStream os = new FileOutputStream(dest);

            byte[] buffer = new byte[1024];
            int size;
            // The loop ends when read returns -1 at end of stream, or 0.
            while ((size = is.read(buffer)) > 0) {
                os.write(buffer, 0, size);
            }

            is.close();
            os.close();
        } catch (Exception e) {
            Log.e(TAG, "copyFile: " + e.getMessage());
            return -1;
        }

        return 0;
    }

    /**
     * src is a path relative to the assets root and dest is a filesystem path; returns 0 when the
     * whole asset was written and -1 after logging any exception.
     */
    public static int copyFile(Context context, String src, String dest) {
        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open(src);
            OutputStream os = new FileOutputStream(dest);

            byte[] buffer = new byte[1024];
            int size;
            while ((size = is.read(buffer)) > 0) {
                os.write(buffer, 0, size);
            }

            // Flushing and closing the output first pushes all written bytes to dest before the
            // method reports success.
            os.flush();
            os.close();
            is.close();
        } catch (Exception e) {
            Log.e(TAG, "copyFile: " + e.getMessage());
            return -1;
        }

        return 0;
    }

    /**
     * The file keeps the asset's relative name under the cache directory, so "a.json" becomes
     * cacheDir/a.json; the copy's return code is not checked, so this File is returned even when
     * the copy failed.
     */
    public static File getFileFromAssetsFile(String assets){
        File file = new File(ToolsUtil.getApplication().getCacheDir(), assets);
        copyFile(ToolsUtil.getApplication(), assets, file.getPath());
        return file;
    }

    /**
     * Keys are raw MediaStore column names; the one time value fills taken, modified and added,
     * orientation is fixed at 0, and the size is read at call time (0 if the file does not exist).
     */
    public static ContentValues getImageContentValues(File file, long time) {
        ContentValues v = new ContentValues();
        v.put("title", file.getName());
        v.put("_display_name", file.getName());
        v.put("mime_type", getPhotoMimeType(file.getName()));
        v.put("datetaken", time);
        v.put("date_modified", time);
        v.put("date_added", time);
        v.put("orientation", 0);
        v.put("_data", file.getAbsolutePath());
        v.put("_size", file.length());
        return v;
    }

    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line breaks and none are added back, so lines "{" and "\"a\":1}"
                // become "{\"a\":1}"; an IOException leaves whatever was read so far, possibly an
                // empty string.
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Matches on the lowercased suffix without a dot, so "Photo.PNG" gives image/png and "xjpg"
     * counts as jpeg; any unrecognised name, such as "a.webp", falls back to image/jpeg.
     */
    private static String getPhotoMimeType(String fileName) {
        String str = fileName.toLowerCase();
        if ((str.endsWith("jpg")) || (str.endsWith("jpeg"))) {
            str = "image/jpeg";
        } else {
            if (str.endsWith("png")) {
                str = "image/png";
            } else {
                if (str.endsWith("gif")) {
                    str = "image/gif";
                } else {
                    str = "image/jpeg";
                }
            }
        }
        return str;
    }

    /**
     * Same columns as the image version except for a fixed video/mp4 type and no orientation
     * column.
     */
    public static ContentValues getVideoContentValues(File file, long time) {
        ContentValues v = new ContentValues();
        v.put("title", file.getName());
        v.put("_display_name", file.getName());
        v.put("mime_type", "video/mp4");
        v.put("datetaken", time);
        v.put("date_modified", time);
        v.put("date_added", time);
        v.put("_data", file.getAbsolutePath());
        v.put("_size", file.length());
        return v;
    }

    /**
     * Returns false when the key is absent, when the app has no meta-data (the resulting exception
     * is caught), or when the package lookup fails.
     */
    public static boolean readValueFromManifestForBool(Context context, String key) {
        PackageManager pkgManager = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pkgManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取manifest中申明的字符串值
     */
    public static String readValueFromManifestToString(Context context, String key) {
        // A null context or an empty key returns "" before any package lookup.
        if ((context == null) || (TextUtils.isEmpty(key)))
            return "";
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            if (packageManager == null)
                return "";
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle b = applicationInfo.metaData;
            if (b == null)
                return "";
            // Bundle.getString returns null when the key is missing or holds a non-string value,
            // so this path can yield null, unlike the other failure paths, which yield "".
            return b.getString(key);
        } catch (Exception e) {
        }
        return "";
    }

    public static void saveImage(Context context, File file) {
        ContentResolver cr = context.getContentResolver();
        ContentValues v = getImageContentValues(file, System.currentTimeMillis());
        cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);

        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri u = Uri.fromFile(file);
        i.setData(u);
        context.sendBroadcast(i);
    }

    public static void saveVideo(Context context, final File localFile){
        ContentResolver localContentResolver = context.getContentResolver();
        ContentValues videoContentValues = FileUtils.getVideoContentValues(localFile, System.currentTimeMillis());
        localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoContentValues);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(localFile)));
    }
}
