package com.zalterix.fszl.util;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * 驾车路线图层：起点、各步骤折线（已经过途经点）、终点连成一条线
 */
public class DriveRouteOverlay {

    private final AMap aMap;
    private final PolylineOptions options = new PolylineOptions().width(12f).color(Color.parseColor("#3A8CFF"));
    private Polyline polyline;

    public DriveRouteOverlay(AMap aMap, DrivePath path, LatLng start, LatLng end, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        options.add(start);
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                options.add(WalkRouteOverlay.toLatLng(point));
            }
        }
        options.add(end);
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
