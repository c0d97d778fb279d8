/*
 * Static helpers shared by the program: permission checks and requests, clipboard and toast
 * output, fixed-scale decimal math and formatting, time and time zone queries, device-derived
 * identifiers, root detection, manifest meta-data lookup, JSON parsing and reflective Unity
 * messaging. The only shared state is the cached session id: getSessionId builds it on first use
 * from getUniquePsuedoId and the current time, and setSessionId clears it so the next call builds
 * a new one. Most methods catch their own exceptions and return a fallback value instead of
 * throwing.
 */
package com.qq.tools;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 描述: 工具类   */
public class CommonUtils {

    private static boolean DEBUG;
    /**
     * Log tag used by sendUnityMessage.
     */
    private static String TAG = "CommonUtils";
    /**
     * Cached session id; null means not yet built or cleared by setSessionId.
     */
    private static String mSessionId = null;

    /** 检查权限   */
    public static boolean checkPermission(Context context, String _permissionName) {
        // An empty or null name falls back to external storage write access; below Android M the
        // method returns true without checking.
        String permissionName = TextUtils.isEmpty(_permissionName) ? "android.permission.WRITE_EXTERNAL_STORAGE" : _permissionName;
        //6.0以上动态申请权限
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /** 文字复制到剪切板*/
    public static void copyStringToClipboard(Context context, String context_string) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        // The clip label is null; only the plain text is stored.
        ClipData clip = ClipData.newPlainText(null, context_string);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 指定精度的除法运算   mUnit是除数
     */
    public static double div(double value) {
        double mUnit = 6.5;
        // Building from Double.toString keeps the printed decimal digits, e.g. 13.0 gives exactly
        // 13.0, so 13.0 / 6.5 yields 2.00000 and returns 2.0.
        BigDecimal b1 = new BigDecimal(Double.toString(value));
        BigDecimal b2 = new BigDecimal(Double.toString(mUnit));
        //四舍五入,保留5位小数
        return b1.divide(b2, 5, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 生成随机UUID   */
    public static String generateUid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Negative amounts are clamped to zero, so -5 gives "0.00"; otherwise the value is rounded
     * half up to two places, e.g. 1.005 gives "1.01" because valueOf uses the decimal text of the
     * double.
     */
    public static String getDecimalFormat(double amount) {
        try {
            if (amount < 0) {
                amount = 0.0;
            }
            BigDecimal bd = BigDecimal.valueOf(amount);
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toString();
        } catch (Exception e) {
        }
        return "0.00";
    }

    /**
     * Empty, null or unparseable text returns "0.00"; otherwise the number is scaled by 1000
     * before formatting, e.g. "0.0125" becomes 12.5 and returns "12.50".
     */
    public static String getDecimalFormat(String amountStr) {
        String result = "0.00";
        try {
            if (TextUtils.isEmpty(amountStr)) {
                return result;
            }
            double amount = Double.parseDouble(amountStr);
            amount = amount * 1000.0;
            result = getDecimalFormat(amount);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Lazily builds the id once and keeps returning the cached value; the high bits come from the
     * pseudo device id hash and the low bits from the current millisecond time.
     */
    public static String getSessionId() {
        try {
            if (mSessionId == null) {
                mSessionId = new UUID(getUniquePsuedoId().hashCode(), System.currentTimeMillis()).toString();
            }
            return mSessionId;
        } catch (Exception e) {
        }
        return "";
    }

    public static long getTimeExpend(long start_time, long end_time) {
        long result = 0;
        try {
            // Integer division truncates, so a 2500 ms span gives 2 seconds and a reversed span
            // gives a negative count.
            result = (end_time - start_time) / (1000);  //获取秒
        } catch (Exception e) {
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    public static String getTimeZone() {
        try {
            TimeZone tz = TimeZone.getDefault();
            return tz.getID();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Gets the time zone offset.
     *
     * @return the time zone offset
     */
    public static double getTimeZoneOffset() {
        try {
            TimeZone tz = TimeZone.getDefault();
            // The offset is taken at the current instant, so daylight saving time is included;
            // 19800000 ms divides to 5.5 hours.
            int offset = tz.getOffset(System.currentTimeMillis());
            return offset / (3600 * 1000.0);    //获取相对于utc时间偏移量
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getUniquePsuedoId() {
        // Fifteen characters: the fixed prefix followed by the last digit of the length of each of
        // thirteen build fields.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        String serial = null;
        try {
            // SERIAL is read by reflection; any failure falls through to the fixed fallback text
            // below, so the method still returns a UUID.
            serial = Build.class.getField("SERIAL").get(null).toString();

            //使用serial号
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            //serial需要一个初始化
            serial = "serial";// 随便一个初始化
        }
        //使用硬件信息拼凑出来的15位号码
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    /**
     * android 判断设备是否ROOT
     */
    public static boolean isRoot() {
        try {
            //su文件存在且可执行，则视为已root
            if ((new File("/system/bin/su")).exists() && isCanExecute("/system/bin/su")) {
                return true;
            }
            // Only the two listed su locations are checked; an exception in either check yields
            // false.
            return (new File("/system/xbin/su")).exists() && isCanExecute("/system/xbin/su");
        } catch (Exception e) {
        }
        return false;
    }

    //检测文件是否可执行
    private static boolean isCanExecute(String filePath) {
        Process process = null;
        try {
            // Runs ls -l and reads the first output line, whose permission string has the owner
            // execute bit at index 3, e.g. "-rwsr-xr-x" gives 's' and "-rwxr-xr-x" gives 'x'.
            process = Runtime.getRuntime().exec("ls -l " + filePath);

            // 获取返回结果
            final BufferedReader successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), Charset.forName("UTF-8")));
            final String s = successResult.readLine();
            if (s != null) {
                if (s.length() >= 4) {
                    char c = s.charAt(3);
                    return c == 's' || c == 'x';
                } else {
                    successResult.close();
                }
            } else {
                successResult.close();
            }
        } catch (Exception e) {
        } finally {
            //防止进程堵塞    必须关闭
            if (process != null) {
                try {
                    // exitValue throws while the process is still running, which triggers destroy
                    // so the child is not left running.
                    process.exitValue();
                } catch (Exception e) {
                    try {
                        process.destroy();
                    } catch (Exception e2) {
                    }
                }
            }
        }
        return false;
    }

    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        //直接调用系统的方法接口
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the viewer activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri url_uri = Uri.parse(url);
        intent.setData(url_uri);
        context.startActivity(intent);
    }

    /**
     * 获取应用配置在 androidmanifest 中的 meta-data   元数据   Boolean  type
     */
    public static boolean readValueFromManifestForBool(Context context, String keyName) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        boolean resultValue = false;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle, missing key or lookup failure all yield false.
            resultValue = applicationInfo.metaData.getBoolean(keyName, false);
        } catch (Exception e) {
            resultValue = false;
        }
        return resultValue;
    }

    public static void requestPermission(Activity activity, String permissionName) {
        permissionName = TextUtils.isEmpty(permissionName) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permissionName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 2 is what the activity receives in its permission result callback;
            // below Android M nothing is requested.
            activity.requestPermissions(new String[]{permissionName}, 2);
        }
    }

    /**
     * Both names must be non-null because their lengths are read before the try block.
     */
    public static void sendUnityMessage(String gamObj, String methodName, String msg) {
        //如果  gameObj 或者  methodName 任一为空就不执行通知
        if (gamObj.length() == 0 || methodName.length() == 0) {
            return;
        }
        try {
            // UnityPlayer is looked up by reflection so the class compiles without that library; a
            // missing class or method is logged, not thrown.
            Class<?> aClass = Class.forName("com.unity3d.player.UnityPlayer");
            Method method = aClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
            method.invoke(null, gamObj, methodName, msg);
        } catch (Exception e) {
            Log.e(TAG, "sendUnityMessage: 异常");
        }
    }

    public static void showToast(Activity activity, String toastText) {
        Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns null for null, empty or invalid JSON text, logging parse errors under the "ads" tag.
     */
    public static JSONArray stringToJsonArray(String jsonString) {
        if (null != jsonString && !TextUtils.isEmpty(jsonString)) {
            try {
                return new JSONArray(jsonString);
            } catch (JSONException e) {
                Log.e("ads", "convertJsonStringToJsonObject  JSONException = " + e.getLocalizedMessage());
            }
        }
        return null;
    }

    /**
     * Same rules as stringToJsonArray, for a JSON object.
     */
    public static JSONObject stringToJsonObject(String jsonString) {
        if (null != jsonString && !TextUtils.isEmpty(jsonString)) {
            try {
                return new JSONObject(jsonString);
            } catch (JSONException e) {
                Log.e("ads", "convertJsonStringToJsonObject  JSONException = " + e.getLocalizedMessage());
            }
        }
        return null;
    }

    public static void vibrator(Context ctx, long milliseconds) {
        Vibrator vibrator;
        // The application context is used to get the vibrator service; nothing happens if the
        // service is unavailable.
        vibrator = (Vibrator) ctx.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * Clears the cached id rather than setting one; the next getSessionId call generates a fresh
     * value.
     */
    public static void setSessionId() {
        mSessionId = null;
    }

}
