/*
 * Builds one walking-route line for the map. The start point, each step's polyline points in order
 * and the end point are converted to map coordinates and appended to the parent's options; the
 * line shows only after addToMap.
 */
package com.zalterix.fszl.util;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
 * 步行路线图层：起点、各步骤折线、终点连成一条线
 */
public class WalkRouteOverlay extends RouteOverlay {

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(aMap);
        options.add(toLatLng(start));
        for (WalkStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                options.add(toLatLng(point));
            }
        }
        options.add(toLatLng(end));
    }
}
