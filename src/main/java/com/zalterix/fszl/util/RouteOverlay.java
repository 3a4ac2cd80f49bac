/*
 * Base for route overlays: subclass constructors fill the shared options with points, and addToMap
 * turns them into one polyline of fixed width and color. Only the last polyline added is
 * remembered, and removeFromMap removes it.
 */
package com.zalterix.fszl.util;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

/**
 * 路线图层：子类按顺序加入的点连成一条线
 */
abstract class RouteOverlay {

    private final AMap aMap;
    /**
     * Package-private so the subclass constructors can add points directly; points added after
     * addToMap show only on the next addToMap.
     */
    final PolylineOptions options = new PolylineOptions().width(12f).color(Color.parseColor("#3A8CFF"));
    private Polyline polyline;

    RouteOverlay(AMap aMap) {
        this.aMap = aMap;
    }

    static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    //添加到地图
    public void addToMap() {
        // Removing first means repeated addToMap calls leave a single line rather than stacked
        // copies.
        removeFromMap();
        polyline = aMap.addPolyline(options);
    }

    //从地图移除
    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }
}
