package com.zalterix.fszl.util;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
 * 步行路线图层：起点、各步骤折线、终点连成一条线
 */
public class WalkRouteOverlay {

    private final AMap aMap;
    private final PolylineOptions options = new PolylineOptions().width(12f).color(Color.parseColor("#3A8CFF"));
    private Polyline polyline;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        this.aMap = aMap;
        options.add(toLatLng(start));
        for (WalkStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                options.add(toLatLng(point));
            }
        }
        options.add(toLatLng(end));
    }

    static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    //添加到地图
    public void addToMap() {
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
