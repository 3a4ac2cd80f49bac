/*
 * Static helpers that report device and app identity. getImei falls back to the ANDROID_ID value
 * when the IMEI cannot be read, and version data comes from AppUtils.
 */
package anda.travel.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * IMEI；无权限或取不到时用设备标识代替
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        String imei = null;
        try {
            // A missing telephony service leaves imei null.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            // 没有 READ_PHONE_STATE 权限，或系统不再开放 IMEI
        }
        // A null IMEI falls back to ANDROID_ID, whether it came from a missing service, a
        // SecurityException or no value.
        return imei != null ? imei : getDeviceId(context);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        return AppUtils.getVersionName(context);
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        // Reads the deprecated int versionCode field, hence the warning suppression.
        return AppUtils.getPackageInfo(context).versionCode;
    }
}
