/*
 * Tells whether location can come from either the GPS or the network provider; a missing location
 * service counts as disabled.
 */
package com.zalterix.fszl.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位服务开关
 */
public class LocationUtils2 {

    //GPS或网络定位任一开启即为可用
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
