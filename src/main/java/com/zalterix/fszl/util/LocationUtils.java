/*
 * Builds a short display title from a location result. The location must not be null, and a null
 * street number simply adds nothing after the street.
 */
package com.zalterix.fszl.util;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

/**
 * 定位结果工具
 */
public class LocationUtils {

    //定位点的标题：街道加门牌号，没有街道时用完整地址
    public static String getLocationTitle(AMapLocation location) {
        if (TextUtils.isEmpty(location.getStreet())) return location.getAddress();
        return location.getStreet() + (location.getStreetNum() == null ? "" : location.getStreetNum());
    }
}
