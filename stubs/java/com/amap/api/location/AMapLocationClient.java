// Stand-in for AMap location SDK (com.amap.api:location), a device and network service: reports the fix of a setting instead of the device's position.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 定位点取自设置：测试调用 setMockLocation(经度, 纬度)，否则系统属性 amap.mock.location="经度,纬度"，
 * 否则厦门 118.110221/24.490474（350206）。地址取自 CityTable 中最近的城市。
 * startLocation 后在主线程回调；非单次定位时每 2 秒重复，直到 stopLocation。
 */
public class AMapLocationClient {

    private static double[] mock;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation fix = currentFix();
            if (option.isOnceLocation()) started = false;
            else main.postDelayed(this, 2000);
            if (listener != null) listener.onLocationChanged(fix);
        }
    };

    /**
     * The context is ignored.
     */
    public AMapLocationClient(Context context) {
    }

    public static void setMockLocation(double longitude, double latitude) {
        mock = new double[]{longitude, latitude};
    }

    public static void clearMockLocation() {
        mock = null;
    }

    /** 当前设置的定位点 */
    public static AMapLocation currentFix() {
        double lng = 118.110221, lat = 24.490474;
        String prop = System.getProperty("amap.mock.location");
        if (mock != null) {
            lng = mock[0];
            lat = mock[1];
        } else if (prop != null && prop.contains(",")) {
            String[] p = prop.split(",");
            lng = Double.parseDouble(p[0].trim());
            lat = Double.parseDouble(p[1].trim());
        }
        AMapLocation l = new AMapLocation("lbs");
        l.setLongitude(lng);
        l.setLatitude(lat);
        l.setAccuracy(30);
        l.setTime(System.currentTimeMillis());
        CityTable.fill(l);
        return l;
    }

    public void setLocationOption(AMapLocationClientOption value) {
        option = value;
    }

    public void setLocationListener(AMapLocationListener value) {
        listener = value;
    }

    public void startLocation() {
        main.removeCallbacks(tick);
        started = true;
        main.post(tick);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
