/*
 * Checks a device for ADB being enabled, hooking tools, an su binary and emulator build
 * properties. It is used as a singleton. init must run before isAdbEnabled, which reads settings
 * through the stored context and would otherwise fail on a null context. The other checks need no
 * context. Each check returns true on its first hit.
 */
package h3;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

//设备状态检测：ADB、Hook、Root、模拟器
public class DeviceStatusChecker {
    private static final DeviceStatusChecker INSTANCE = new DeviceStatusChecker();
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"};
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS"};
    private static final String[] HOOK_FILES = {"/data/local/tmp/frida-server", "/data/local/tmp/re.frida.server", "/system/framework/XposedBridge.jar"};
    private Context mContext;

    public static DeviceStatusChecker getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        // Keeping the application context stops the process-wide singleton from holding the
        // activity in memory.
        mContext = activity.getApplicationContext();
    }

    public boolean isAdbEnabled() {
        return Settings.Global.getInt(mContext.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public boolean isHooked() {
        for (String name : HOOK_CLASSES) {
            try {
                // Loading succeeds only when the class is reachable from this app's class loader.
                // The first class found ends the search.
                Class.forName(name);
                return true;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return anyExists(HOOK_FILES);
    }

    public boolean isRooted() {
        return anyExists(SU_PATHS);
    }

    public boolean isEmulator() {
        // A single matching build property is enough to report an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk") || Build.MANUFACTURER.contains("Genymotion");
    }

    private static boolean anyExists(String[] paths) {
        for (String path : paths) {
            // exists also returns false for a path the app is not allowed to see, so a hidden
            // binary is not detected.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
