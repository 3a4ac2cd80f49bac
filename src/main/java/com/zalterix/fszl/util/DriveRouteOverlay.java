/*
 * Builds one driving-route line for the map. The start point comes first, then every polyline
 * point of each step of the path in order, then the end point, all appended to the parent's
 * options; nothing shows until addToMap is called.
 */
package com.zalterix.fszl.util;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * 驾车路线图层：起点、各步骤折线（已经过途经点）、终点连成一条线
 */
public class DriveRouteOverlay extends RouteOverlay {

    public DriveRouteOverlay(AMap aMap, DrivePath path, LatLng start, LatLng end, List<LatLonPoint> throughPoints) {
        super(aMap);
        options.add(start);
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                options.add(toLatLng(point));
            }
        }
        options.add(end);
    }
}
