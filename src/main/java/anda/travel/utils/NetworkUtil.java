/*
 * Delegates straight to NetUtils.getIpAddress, so both return identical results.
 */
package anda.travel.utils;

import android.content.Context;

/**
 * 本机 IP（同 NetUtils）
 */
public class NetworkUtil {

    private NetworkUtil() {
    }

    public static String getIpAddress(Context context) {
        return NetUtils.getIpAddress(context);
    }
}
