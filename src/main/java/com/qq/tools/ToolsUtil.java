/*
 * Static helper layer that app code and a Unity side call to read device, package, memory,
 * storage, network and locale facts, to copy and share media files, to open store pages and to
 * show a one-time consent popup. Almost every method reaches the platform through
 * getApplication(), which returns the Application cached by init or, before init has run, one
 * fetched by reflection. Most getters catch exceptions and return a fallback such as "", "0" or
 * "unknown" rather than throwing. Media and share methods report their outcome by sending "0", "1"
 * or "2" through CommonUtils.sendUnityMessage to the object path and method the caller names.
 * Static state holds the lazily built share helper, the popup and its views, per-thread date
 * formatters and the listener told when consent is settled.
 */
package com.qq.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.priletec.tools.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("ALL")
public class ToolsUtil {
    /**
     * Receives onGDPRResult(0) when the user accepts the popup, or straight away when showGDPR
     * decides no popup is needed; while null, nobody is notified.
     */
    private static ShowGDPRListener showGDPRListener;

    public static void setGDPRListener(ShowGDPRListener showGDPRListener) {
        ToolsUtil.showGDPRListener = showGDPRListener;
    }

    private static final String TAG = "DeviceUtil";

    /**
     * Set by init; getApplication returns this before trying its reflection fallback.
     */
    private static Application application;
    /**
     * Built lazily by initShareField, so each share method calls that first.
     */
    private static ShareToBaseAction shareToAction;
    /**
     * One popup reused across calls; showGDPR builds a new one when this is null or its content
     * view was inflated for a different activity.
     */
    private static PopupWindow mGdprPopupWindow;
    private static ImageView mAppIcon;
    private static ImageView mBackgroundIcon;
    private static TextView mAppName;
    /**
     * Filled lazily per thread by getDateFormat; a separate instance per thread is needed because
     * one SimpleDateFormat must not be shared across threads.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();
    private static boolean mDebug;
    /**
     * Full timestamp formatter used by toDate; initialValue gives each thread its own instance on
     * first get().
     */
    @SuppressLint("SimpleDateFormat") private static final ThreadLocal<SimpleDateFormat> dateFormat =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                }
            };

    /**
     * Day-only formatter that is24Hour uses to compare two instants by their calendar day,
     * rendered as strings.
     */
    @SuppressLint("SimpleDateFormat") private static final ThreadLocal<SimpleDateFormat> dateFormat2 =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    return new SimpleDateFormat("yyyy-MM-dd");
                }
            };

    /**
     * Store packages tried in this order by jumpToCommentCN; the first one installed is used.
     */
    private static List<String> ShopMarketName = new ArrayList<>(Arrays.asList("com.xiaomi.market", "com.huawei.appmarket", "com.oppo.market", "com.bbk.appstore"));

    /**
     * Country codes matched case-insensitively against the default locale's country by
     * checkGDPRCountry; both "GB" and "UK" are listed, so either code matches.
     */
    private static final String[] countryArr =
            {"BE", "BG", "CZ", "DK", "DE", "EE", "IE", "GR", "ES", "FR", "HR", "IT", "CY", "LV", "LT", "LU", "HU", "MT", "NL", "AT", "PL", "PT", "RO", "SI", "SK", "FI", "SE", "GB"
                    , "UK"};

    public static String getGpsAdId() {
        try {
            PackageManager pManager = getApplication().getPackageManager();
            pManager.getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Looks the package name up again through PackageManager; any exception, including a null from
     * getApplication(), yields "".
     */
    public static String getPackageName() {
        String package_name = "";
        try {
            PackageInfo info = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            package_name = info.packageName;
        } catch (Exception e) {
            return package_name;
        }
        return package_name;
    }

    /**
     * Returns 1 only when the installer recorded for this package equals the store package,
     * otherwise 0. A sideloaded APK usually has a null installer, so equals() is false and the
     * result is 0; a null context or any exception also gives 0.
     */
    public static int ifGp(Context context) {
        int fromGooglePlay = 0;
        if (context == null) {
            return fromGooglePlay;
        }
        try {
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            String googlePlayPackage = "com.android.vending";
            if (googlePlayPackage.equals(installerPackageName)) {
                fromGooglePlay = 1;
            } else {
                fromGooglePlay = 0;
            }
        } catch (Exception e) {
            return fromGooglePlay;
        }
        return fromGooglePlay;
    }

    /**
     * Reads ANDROID_ID from secure settings and returns "" if that throws; getAndroidId below does
     * the same lookup.
     */
    @SuppressLint("HardwareIds") public static String getDeviceId() {
        String deviceId = "";
        try {
            ContentResolver cr = getApplication().getContentResolver();
            deviceId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return deviceId;
        }
        return deviceId;
    }

    /**
     * Returns "" when no Application can be found; a NameNotFoundException is logged and the
     * result also stays "".
     */
    public static String getVersionName() {
        Application context = getApplication();
        if (null == context) {
            return "";
        }
        String versionName = "";
        try {
            PackageInfo info = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Loggers.LogE("getVersionName", e);
        }
        return versionName;

    }

    /**
     * Returns 0 when the package lookup throws NameNotFoundException.
     */
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Fills an ActivityManager.MemoryInfo and formats its totalMem into a readable size; any
     * exception leaves the raw fallback "0".
     */
    public static String getTotalMemory() {
        String size = "0";
        try {
            ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            size = ToolsUtil.forMateFileSize(ToolsUtil.getApplication(), mi.totalMem);
        } catch (Exception e) {
            return size;
        }
        return size;
    }

    /**
     * Same path as getTotalMemory, but formats availMem, the memory the system reports as free at
     * this moment.
     */
    public static String getAvailMemory() {
        String size = "0";
        try {
            ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            size = ToolsUtil.forMateFileSize(ToolsUtil.getApplication(), mi.availMem);
        } catch (Exception e) {
            return size;
        }
        return size;
    }

    /**
     * Formatter.formatFileSize chooses the unit from the byte count and renders it for the
     * context's locale.
     */
    public static String forMateFileSize(Context context, long sizeBytes) {
        return Formatter.formatFileSize(context, sizeBytes);
    }

    /**
     * Returns the whole size of the data partition, block size times block count. For example,
     * 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 bytes before formatting.
     */
    public static String getAvailTotalSpace() {
        String size = "0";
        try {
            File mCachePath = Environment.getDataDirectory();
            StatFs statFs = new StatFs(mCachePath.getPath());
            long blockSize = statFs.getBlockSizeLong();
            long totalBlocks = statFs.getBlockCountLong();
            size = forMateFileSize(getApplication(), blockSize * totalBlocks);

        } catch (Exception e) {
            return size;
        }

        return size;
    }

    /**
     * Multiplies block size by the blocks available to applications on the data partition, so
     * reserved blocks are not counted; "0" if StatFs throws.
     */
    public static String getAvailSpace() {
        String size = "0";
        try {
            File mCachePath = Environment.getDataDirectory();
            StatFs statFs = new StatFs(mCachePath.getPath());

            long blockSize = statFs.getBlockSizeLong();
            long availableBlocks = statFs.getAvailableBlocksLong();

            size = forMateFileSize(getApplication(), blockSize * availableBlocks);
        } catch (Exception e) {
            return size;
        }

        return size;
    }

    /**
     * Returns the battery capacity property as a decimal string, so 85 becomes "85"; "" if the
     * service lookup or the property call throws.
     */
    public static String getBatteryLevel() {
        String batteryLevel = "";
        try {
            BatteryManager batteryManager = (BatteryManager) getApplication().getSystemService(Context.BATTERY_SERVICE);
            int battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            batteryLevel = battery + "";
        } catch (Exception E) {
            return batteryLevel;
        }

        return batteryLevel;
    }

    /**
     * The result is the negation of whether the GPS location provider is enabled, so a device with
     * GPS off reports true; any exception gives false.
     */
    public static boolean isPowerSave() {
        boolean power_save = false;
        try {
            LocationManager locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            power_save = !gpsEnabled;

        } catch (Exception E) {
            return power_save;
        }
        return power_save;
    }

    /**
     * Reads a text asset line by line and concatenates the lines with no separator, because
     * readLine strips line endings. For example, the lines "{" and "\"a\":1}" come back as
     * "{\"a\":1}". On IOException the text read so far, possibly "", is returned.
     */
    public static String getJsonStr(String fileName, Context context) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line = "";
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
        } catch (IOException e) {
            Loggers.LogE("eventconfig 文件异常转换");
        }
        return sb.toString();
    }


    /**
     * Must run before any use of shareToAction, so every share method calls it first.
     */
    private static void initShareField() {
        if (null == shareToAction) {
            shareToAction = new ShareToBaseAction();
        }
    }

    /**
     * Puts text on the clipboard with a null label; does nothing when the clipboard service is not
     * available.
     */
    public static void copyStringToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /**
     * Copies an asset, named by its path inside the assets folder, to a file path in 1 KiB chunks.
     * Returns 0 on success and -1 after logging any exception, which callers can use as a status
     * code.
     */
    public static int copyFile(String source, String dest) {
        try {
            InputStream in = getApplication().getAssets().open(source);
            OutputStream out = new FileOutputStream(dest);

            byte[] buffer = new byte[1024];
            int read = 0;

            // read() returns -1 at end of stream, which ends the loop; only the read byte count of
            // each chunk is written, so a short final chunk is not padded.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.flush();
            out.close();
            in.close();
        } catch (Exception e) {
            Log.e(TAG, "copyFile: " + e.getMessage());
            return -1;
        }

        return 0;
    }

    /**
     * File-to-file form used by saveToAlbum, with the same 0 for success and -1 for failure.
     */
    private static int copyFile(File src, File dst) {
        try {
            InputStream in = new FileInputStream(src);
            OutputStream out = new FileOutputStream(dst);

            byte[] buffer = new byte[1024];
            int read = 0;

            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }

            in.close();

            out.close();
        } catch (Exception e) {
            Log.e(TAG, "copyFile: " + e.getMessage());
            return -1;
        }

        return 0;
    }

    /**
     * Saves the video (saveTypeTag 0) or image (saveTypeTag 1) at content into shared storage and
     * sends "0" for success or "2" for failure to the Unity target. Any other tag does nothing and
     * sends no message when the permission is held. Older SDKs and devices whose model contains
     * the checked substring copy the file themselves; newer ones delegate to FileUtils.
     */
    public static void saveToAlbum(String path, String callFunc, String content, int saveTypeTag) {
        int buildCode = Build.VERSION.SDK_INT;
        Log.d(TAG, "filePath === " + content + "Build code = " + buildCode);
        String model = Build.MODEL;

        // Older systems and Pixel devices: copy into external storage and scan it into the gallery
        if (buildCode <= Build.VERSION_CODES.P || model.contains("Pixel")) {
            if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                File srcFile;
                File destFile;
                List<String> copyPathArr = new ArrayList<>();
                List<String> copyMimeType = new ArrayList<>();
                if (saveTypeTag == 0) {
                    srcFile = new File(content);
                    // Destination is the external storage root plus the source's last path
                    // segment; for content "/data/x/clip.mp4" that is "<external root>/clip.mp4".
                    destFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Uri.parse(content).getLastPathSegment());
                    int state = copyFile(srcFile, destFile);
                    if (state == 0) {
                        copyPathArr.add(destFile.getAbsolutePath());
                        copyMimeType.add("video/mp4");
                        // The scanner receives parallel lists, so the mime type at index i
                        // describes the path at index i; each list here holds exactly one entry.
                        SingleMediaScanner mediaScanner = new SingleMediaScanner(ToolsUtil.getApplication(), copyPathArr, copyMimeType);
                        mediaScanner.scanFile();
                        CommonUtils.sendUnityMessage(path, callFunc, "0" );
                    } else {
                        CommonUtils.sendUnityMessage(path, callFunc, "2");
                    }

                } else if (saveTypeTag == 1) {
                    srcFile = new File(content);
                    destFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Uri.parse(content).getLastPathSegment());
                    int state = copyFile(srcFile, destFile);
                    if (state == 0) {
                        copyPathArr.add(destFile.getAbsolutePath());
                        // Image mime type comes from the file extension via getPhotoMimeType,
                        // unlike the fixed "video/mp4" of the video branch.
                        copyMimeType.add(getPhotoMimeType(content));
                        SingleMediaScanner mediaScanner = new SingleMediaScanner(ToolsUtil.getApplication(), copyPathArr, copyMimeType);
                        mediaScanner.scanFile();
                        CommonUtils.sendUnityMessage(path, callFunc, "0");
                    } else {
                        CommonUtils.sendUnityMessage(path, callFunc, "2");
                    }
                }
            } else {
                // This second call only reads the permission state again and requests nothing; the
                // failure is reported as "2".
                checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                CommonUtils.sendUnityMessage(path, callFunc, "2");
            }
        }
        else {
            // Passes the original file to FileUtils and reports "0" once that call returns.
            if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (saveTypeTag == 0) {
                    FileUtils.saveVideo(ToolsUtil.getApplication(), new File(content));
                    CommonUtils.sendUnityMessage(path, callFunc, "0");
                } else if (saveTypeTag == 1) {
                    FileUtils.saveImage(ToolsUtil.getApplication(), new File(content));
                    CommonUtils.sendUnityMessage(path, callFunc, "0");
                }
            } else {
                checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                CommonUtils.sendUnityMessage(path, callFunc, "2");
            }

        }


    }

    /**
     * Maps an extension to an image mime type: names ending in "png" or "gif" get their own type,
     * and everything else, including "jpg", "jpeg" and unknown endings, falls through to
     * "image/jpeg". Breaking out of the labeled block is what skips the default assignment; for
     * example, "Photo.PNG" lowercases to "photo.png" and yields "image/png".
     */
    private static String getPhotoMimeType(String fileName) {
        fileName = fileName.toLowerCase();
        String mimeType;
        detect:
        {
            if (!fileName.endsWith("jpg") && !fileName.endsWith("jpeg")) {
                if (fileName.endsWith("png")) {
                    mimeType = "image/png";
                    break detect;
                }

                if (fileName.endsWith("gif")) {
                    mimeType = "image/gif";
                    break detect;
                }
            }

            mimeType = "image/jpeg";
        }

        return mimeType;
    }

    /**
     * Shows a toast only when DownLoadTask reports a download in progress; otherwise it starts
     * DownloadService with the given string as intent data. It relies on registerDownloadApk
     * having stored an activity in DownLoadTask.
     */
    private static void downloadApk(String packageName) {
        if (DownLoadTask.instance().downLoadState()) {
            Toast.makeText(DownLoadTask.instance().getActivity(), "下载中！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(DownLoadTask.instance().getActivity(), "开始下载", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(DownLoadTask.instance().getActivity(), DownloadService.class);
            intent.setData(Uri.parse(packageName));
            DownLoadTask.instance().getActivity().startService(intent);
        }
    }

    public static void shareInstagram(String path, String callFunc, String filePath) {
        initShareField();

        IAppInfo customizeApp = ToolsUtil.shareToAction.getCustomizeApp(getApplication().getApplicationContext(), "instagram.android", "video/*");
        if (null == customizeApp) {
            CommonUtils.sendUnityMessage(path, callFunc, "1");
        } else {
            File file = new File(filePath);
            if (file.exists()) {
                String imgPath = file.getAbsolutePath();
                ToolsUtil.shareToAction.shareImageToCustomizeApp(getApplication().getApplicationContext(), customizeApp, imgPath, "video");
                CommonUtils.sendUnityMessage(path, callFunc, "0");
            } else {
                CommonUtils.sendUnityMessage(path, callFunc, "2");
            }
        }
    }

    /**
     * Hands an existing file to shareWithLocal with a chooser title, replacing an empty or null
     * title with "Tell Friend"; sends "2" when the file is missing.
     */
    public static void shareNative(String path, String callFunc, String src, String chooseTip) {
        initShareField();
        File file = new File(src);
        if (file.exists()) {
            String imgPath = file.getAbsolutePath();
            if (TextUtils.isEmpty(chooseTip)) {
                chooseTip = "Tell Friend";
            }
            ToolsUtil.shareToAction.shareWithLocal(getApplication().getApplicationContext(), chooseTip, imgPath);
            CommonUtils.sendUnityMessage(path, callFunc, "0");
        } else {
            CommonUtils.sendUnityMessage(path, callFunc, "2");
        }
    }

    /**
     * Vibrates for time milliseconds; a device without a vibrator only gets a log entry.
     */
    public static void vibrator(long time) {
        Vibrator vib = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        if (vib != null && vib.hasVibrator()) {
            vib.vibrate(time);
        } else {
            Loggers.LogE("当前设备不支持震动功能");
        }
    }

    /**
     * Opens this package's details page, restricted to the store package. FLAG_ACTIVITY_NEW_TASK
     * is required because the intent is started from the Application context rather than an
     * Activity; if the store is missing, the resulting exception is logged.
     */
    public static void jumpToCommentGP() {
        String pkgName = getPackageName();
        Uri uri = Uri.parse("market://details?id=" + pkgName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getApplication().startActivity(intent);
        } catch (Exception e) {
            Loggers.LogE("open shop failed", e.getMessage());
        }
    }

    public static void jumpToCommentCN() {
        String pkgName = getPackageName();
        String shopMarketPackage = "";
        for (String marketName : ShopMarketName) {
            if (isAppInstall(marketName)) {
                shopMarketPackage = marketName;
                break;
            }
        }
        if (!TextUtils.isEmpty(shopMarketPackage)) {
            try {
                Uri uri = Uri.parse("market://details?id=" + pkgName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage(shopMarketPackage);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(intent);
            } catch (Exception e) {
                Loggers.LogE("open shop failed", e.getMessage());
            }

        } else {
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getApplication().startActivity(intent);
            } catch (Exception e) {
                Loggers.LogE("open shop failed", e.getMessage());
            }
        }
    }


    /**
     * Linear scan over every package the PackageManager returns, comparing names
     * case-insensitively; the cost grows with the number of installed packages.
     */
    public static boolean isAppInstall(String packgername) {
        PackageManager packageManager = getApplication().getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equalsIgnoreCase(packgername)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the DEBUG_MODEL manifest flag and switches Loggers output to match.
     */
    private static void initDebugModel() {
        ToolsUtil.mDebug = ToolsUtil.readValueFromManifestForDebugModel("DEBUG_MODEL");
        Loggers.enableDebug(mDebug);
    }


    /**
     * initDebugModel runs before application is assigned, so its manifest lookup goes through
     * getApplication's reflection fallback. The cast assumes getApplicationContext returns an
     * Application.
     */
    public static void init(Context context) {
        initDebugModel();
        application = (Application) context.getApplicationContext();
        if (application == null) {
            Log.e("ads", "DeviceUtil application 不能为空");
        }
    }

    /**
     * Must run before downloadApk, which takes its activity from DownLoadTask.
     */
    public static void registerDownloadApk(Activity activity) {
        DownLoadTask.instance().registerDownloadApk(activity);
    }

    /**
     * Requests one permission with request code 2, and write-storage when none is given; below M
     * nothing is requested because permissions are granted at install.
     */
    public static void requestPermission(Activity activity, String permission) {
        if (TextUtils.isEmpty(permission)) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{permission}, 2);
        }
    }

    public static void showToast(final Activity activity, final String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Alias for init, so it has the same side effects, including the debug flag.
     */
    public static void setApplication(Context context) {
        init(context);
    }

    /**
     * Returns the application label as a string, or null when the lookup throws.
     */
    public static String getAppName() {
        if (getApplication().getApplicationContext() == null) {
            return null;
        }
        try {
            Context context = getApplication().getApplicationContext();
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
            Loggers.LogE("getAppName >> e:" + e.toString());
            return null;
        }
    }

    /**
     * Returns the cached Application first. Otherwise it tries two framework accessors through
     * reflection in turn, and returns null only when both fail.
     */
    public static Application getApplication() {
        if (application != null) {
            return application;
        }
        // Not initialized yet: fall back to the framework's hidden accessors
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Exception e) {
            Log.e("Ads", "getApplication error" + e.getMessage());
        }
        try {
            Class<?> activityThread = Class.forName("android.app.AppGlobals");
            Method method = activityThread.getMethod("getInitialApplication");
            return (Application) method.invoke(null);
        } catch (Exception e) {
            Log.e("Ads", "getApplication error" + e.getMessage());
        }
        return null;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" with this thread's formatter; a ParseException gives null.
     */
    private static Date toDate(String date) {
        try {
            return dateFormat.get().parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True when the parsed instant falls on today's calendar day, compared as "yyyy-MM-dd"
     * strings; an unparseable input is also treated as true.
     */
    private static boolean is24Hour(String date) {
        Date date1 = toDate(date);
        if (date1 == null) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        String costr = dateFormat2.get().format(calendar.getTime());
        return costr.equals(dateFormat2.get().format(date1));
    }

    /**
     * True only when the parsed day is in the current year and its day-of-year is exactly one less
     * than today's.
     */
    private static boolean isYesterday(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        Calendar dateCalendar = Calendar.getInstance();
        Date parseDate = getDateFormat().parse(date);
        if (parseDate != null) {
            dateCalendar.setTime(parseDate);

            return dateCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && (
                    dateCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)
                            == -1);
        } else {
            return false;
        }
    }

    /**
     * Creates the per-thread "yyyy-MM-dd" formatter with Locale.CHINA on first use and reuses it
     * afterwards.
     */
    private static SimpleDateFormat getDateFormat() {
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * Compares year, month and day-of-month. getDate returns the current time for an unparseable
     * string, so a bad date2 is effectively compared with today.
     */
    public static boolean isTheSameDay(Date date, String date2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date);
        calendar2.setTime(ToolsUtil.getDate(date2));
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));


    }

    /**
     * Runs getprop for the primary CPU ABI and maps the first output line by substring tests in
     * order, so "x86_64" also matches "x86". Any failure, including empty output, gives "armeabi".
     */
    public static String getCpuType() {
        String type = "armeabi";
        Process process = null;
        BufferedReader in = null;
        try {
            process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            in.close();
            process.destroy();
            if (line.contains("x86")) type = "x86";
            else if (line.contains("armeabi-v7a")) type = "armeabi-v7a";
            else if (line.contains("arm64-v8a")) type = "armeabi-v7a";
            else type = "armeabi";
        } catch (Exception ex) {
            type = "armeabi";
        }
        return type;
    }

    /**
     * Same lookup as getDeviceId: ANDROID_ID, or "" if reading it throws.
     */
    @SuppressLint("HardwareIds") public static String getAndroidId() {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(ToolsUtil.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception E) {
            return androidId;
        }
        return androidId;
    }

    /**
     * Returns "WIFI" for Wi-Fi and "4G", "3G" or "2G" for mobile, chosen by subtype and roaming
     * state. Any other network type, no active network, or an exception keeps the default label.
     */
    public static String getAPNType() {
        String netType = "未知";
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectMgr.getActiveNetworkInfo();
            if (networkInfo == null) {
                return netType;
            }

            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = "WIFI";
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();
                TelephonyManager telephonyManager = (TelephonyManager) getApplication().getSystemService(
                        Context.TELEPHONY_SERVICE);
                if (nSubType == TelephonyManager.NETWORK_TYPE_LTE
                        && !telephonyManager.isNetworkRoaming()) {
                    netType = "4G";
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_A
                        && !telephonyManager.isNetworkRoaming()) {
                    netType = "3G";
                } else {
                    netType = "2G";
                }
            }
        } catch (Exception e) {
            return netType;
        }
        return netType;
    }

    /**
     * A SIM is treated as present when the operator code string is non-empty; any exception means
     * absent.
     */
    private static boolean hasSim(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String SimOperator = telephonyManager.getSimOperator();
            if (!TextUtils.isEmpty(SimOperator)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Matches the SIM operator code against three fixed code lists and maps each list to one
     * display name. Codes outside the lists, no SIM, or an exception keep "unknown".
     */
    public static String getNetworkOperatorName() {
        String name = "unknown";
        try {
            if (hasSim(ToolsUtil.getApplication())) {
                TelephonyManager telephonyManager = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);

                String simoper = telephonyManager.getSimOperator();

                if ("46001".equals(simoper) || "46006".equals(simoper) || "46009".equals(simoper)) {
                    name = "中国联通";
                } else if ("46000".equals(simoper) || "46002".equals(simoper) || "46004".equals(simoper) || "46007".equals(simoper)) {
                    name = "中国移动";
                } else if ("46003".equals(simoper) || "46005".equals(simoper) || "46011".equals(simoper)) {
                    name = "中国电信";
                }
            }
        } catch (Exception e) {
            return name;
        }
        return name;
    }


    /**
     * Language code of the default locale, with "zh" as the fallback on exception.
     */
    public static String getSystemLanguage() {
        try {

            return Locale.getDefault().getLanguage();

        } catch (Exception E) {
            return "zh";
        }

    }

    /**
     * Country code of the default locale, which can be empty for a locale without a region; "CN"
     * is the fallback on exception.
     */
    public static String getSystemCountry() {
        try {

            return Locale.getDefault().getCountry();

        } catch (Exception E) {

            return "CN";
        }
    }

    /**
     * Masks the size class out of screenLayout and returns "pad" for LARGE or XLARGE. For example,
     * XLARGE (4) is at least LARGE (3), so it gives "pad"; NORMAL (2) gives "phone".
     */
    public static String isTablet() {
        String phoneType;
        Configuration configuration = getApplication().getResources().getConfiguration();
        int screenLayout = configuration.screenLayout;
        boolean screenIsLarge = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        if (screenIsLarge) {
            phoneType = "pad";
        } else {

            phoneType = "phone";
        }
        return phoneType;
    }

    /**
     * An empty permission defaults to write-storage. On M and later it checks the permission
     * against the Application.
     */
    public static boolean checkPermission(String permission) {
        if (TextUtils.isEmpty(permission)) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Application context = ToolsUtil.getApplication();
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        } else {
            // Install-time permissions are always granted before runtime permissions
            result = true;
        }
        return result;
    }



    /**
     * True when a class with this fully qualified name can be loaded; otherwise it logs and
     * returns false.
     */
    public static boolean checkClass(String ActivityName) {
        try {
            Class.forName(ActivityName);
        } catch (ClassNotFoundException e) {
            Loggers.LogE("checkClass  = false" + e);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Checks the default locale's country against countryArr; for example, "DE" matches, while an
     * empty country matches nothing and gives false.
     */
    public static boolean checkGDPRCountry() {
        String country = Locale.getDefault().getCountry();
        Loggers.LogE("checkGDPRCountry" + country);
        return useLoop(countryArr, country);
    }

    private static boolean useLoop(String[] arr, String targetValue) {
        for (String s : arr) {
            if (s.equalsIgnoreCase(targetValue)) return true;
        }
        return false;
    }

    /**
     * Reads a string meta-data value from the manifest and returns "" when the key is absent; if
     * the bundle is null, the exception is caught and "" is returned.
     */
    public static String getChannelName(Activity ctx, String key) {
        String channelName = "";
        PackageManager packageManager = ctx.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            Object value = metaData.getString(key);
            if (value != null) {
                channelName = metaData.getString(key);
            }
        } catch (Exception e) {
            Log.e("===", "getChannelName: " + e);
            e.printStackTrace();
        }


        return channelName;
    }


    /**
     * True when the device lists at least one 64-bit ABI.
     */
    public static boolean is64bit() {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }


    /**
     * Returns the processor count the runtime reports, or 0 if that throws.
     */
    public static int getNumberOfCPUCores() {
        try {
            return Runtime.getRuntime().availableProcessors();
        } catch (final Exception e) {
        }
        return 0;

    }

    /**
     * Uses getImei on O and later and getDeviceId on M through N, leaving "" below M. Without
     * phone-state permission the platform throws a SecurityException, which is caught and gives
     * "".
     */
    @SuppressLint("MissingPermission") public static String getIMEI() {
        String id = "";
        try {

            TelephonyManager tm = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                id = tm.getImei();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                id = tm.getDeviceId();
            }

        } catch (Exception e) {
            return id;
        }
        return id;

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" with a new formatter; any failure returns the current time
     * instead of null.
     */
    @SuppressLint("SimpleDateFormat") public static Date getDate(String date) {
        try {
            SimpleDateFormat aDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return aDate.parse(date);
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * Formats the current local time as "yyyy-MM-dd HH:mm:ss".
     */
    @SuppressLint("SimpleDateFormat") public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(currentTime);
    }

    /**
     * Formats epoch milliseconds as a "yyyy-MM-dd" day in the default time zone.
     */
    public static String getDate2String(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);

    }

    /**
     * Returns the epoch milliseconds of midnight of the parsed day in the default time zone; a
     * ParseException leaves the current time.
     */
    public static long getString2Date(String date2) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();

        try {
            date = format.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Same as getString2Date, but the input is a full timestamp, so the time of day is kept.
     */
    public static long getString3Date(String date2) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        try {
            date = format.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Returns "" for an empty key. Bundle.getString returns null for a missing key, so the result
     * can be null when the meta-data bundle exists but lacks the key.
     */
    public static String readValueFromManifestToString(String key) {
        String str = "";
        if (TextUtils.isEmpty(key)) {
            return str;
        }
        try {
            PackageManager pm = ToolsUtil.getApplication().getApplicationContext().getPackageManager();
            if (pm != null) {
                ApplicationInfo info = pm.getApplicationInfo(ToolsUtil.getApplication().getPackageName(), PackageManager.GET_META_DATA);
                if (info != null) {
                    Bundle metaData = info.metaData;
                    if (metaData != null) {
                        str = metaData.getString(key);
                    }
                }
            }
        } catch (Exception E) {
            return str;
        }
        return str;
    }

    /**
     * Returns true on any exception, for example when there is no meta-data bundle; a bundle
     * without the key gives false.
     */
    public static boolean readValueFromManifestForDebugModel(String key) {
        boolean value = true;
        PackageManager pm = ToolsUtil.getApplication().getApplicationContext().getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ToolsUtil.getApplication().getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            value = metaData.getBoolean(key, false);
        } catch (Exception e) {
            return true;
        }
        return value;
    }

    /**
     * Dismisses the popup only while it is showing and the activity is not finishing.
     */
    private static void hideGdprMsgWindow(Activity activity) {
        if (mGdprPopupWindow != null && mGdprPopupWindow.isShowing() && !activity.isFinishing()) {
            mGdprPopupWindow.setFocusable(false);
            mGdprPopupWindow.dismiss();
        }
    }


    /**
     * Shows the popup only for a non-null activity whose locale country is listed and when the
     * stored "GDPRState" flag is not yet true; otherwise the listener gets 0 at once. Accepting
     * stores the flag, so later calls go straight to the listener. If the popup already exists for
     * this activity, nothing happens.
     */
    public static void showGDPR(final Activity activity, String url) {
        if (activity != null && checkGDPRCountry() && !CommPrefersUtils.getBoolean("GDPRState", false)) {
            // 活动重建后旧弹窗随旧窗口而去：为新活动再建一个
            if (mGdprPopupWindow == null || mGdprPopupWindow.getContentView().getContext() != activity) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                View popupWindow_gdpr = inflater.inflate(R.layout.popupwindow_gdpr, null);
                // Landscape swaps in the wide layout; any other orientation keeps the portrait
                // layout inflated just above.
                int state = activity.getResources().getConfiguration().orientation;
                Loggers.LogE(state + "屏幕方向" + "==========");
                if (state == Configuration.ORIENTATION_LANDSCAPE) {
                    popupWindow_gdpr = inflater.inflate(R.layout.popupwindow_gdpr_heng, null);
                } else if (state == Configuration.ORIENTATION_PORTRAIT) {
                    popupWindow_gdpr = inflater.inflate(R.layout.popupwindow_gdpr, null);
                }
                mGdprPopupWindow = new PopupWindow(popupWindow_gdpr, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
                // Disabling clipping lets the full-size popup extend over the whole window,
                // including screen decorations.
                mGdprPopupWindow.setClippingEnabled(false);
                mGdprPopupWindow.setAnimationStyle(R.style.anim_popupWindow);

                mAppIcon = popupWindow_gdpr.findViewById(R.id.app_icon);
                mAppIcon.setBackgroundResource(R.drawable.app_icon);
                mBackgroundIcon = popupWindow_gdpr.findViewById(R.id.background_icon);
                mBackgroundIcon.setBackgroundResource(R.drawable.app_icon);
                mAppName = popupWindow_gdpr.findViewById(R.id.app_name);
                mAppName.setText(R.string.app_name);
                // Accept stores the flag before hiding the popup and notifying the listener, so a
                // listener that calls showGDPR again finds the flag set.
                popupWindow_gdpr.findViewById(R.id.privacy_btn).setOnClickListener(v -> {
                    CommPrefersUtils.putBoolean("GDPRState", true);

                    hideGdprMsgWindow(activity);
                    if (showGDPRListener != null) {
                        showGDPRListener.onGDPRResult(0);
                    }
                });
                // Opens the policy url with ACTION_VIEW from the activity; a bad url or a missing
                // viewer is caught and logged.
                popupWindow_gdpr.findViewById(R.id.privacy_policy_info).setOnClickListener(v -> {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (ToolsUtil.getApplication() != null) {
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        Loggers.LogE("showGDPR error" + e);
                        e.printStackTrace();
                    }
                });
                // Anchored to the activity's decor view at offset 0,0, then made focusable so it
                // takes input while shown.
                mGdprPopupWindow.showAtLocation(activity.getWindow().getDecorView(),
                        Gravity.NO_GRAVITY, 0, 0);
                mGdprPopupWindow.setFocusable(true);
            }
        } else {
            if (ToolsUtil.showGDPRListener != null) {
                ToolsUtil.showGDPRListener.onGDPRResult(0);
            }
        }

    }

    /**
     * Callback for the consent outcome; in the calls made here the state is 0.
     */
    public interface ShowGDPRListener {
        void onGDPRResult(int state);
    }
}
