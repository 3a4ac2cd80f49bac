// Stand-in for AMap search SDK (com.amap.api:search), a network service: routes as the straight line, its length and the time at a fixed speed.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 步行 1.2 米/秒，驾车 30 公里/小时。
 */
public class RouteSearch {

    public static final int DrivingDefault = 0;

    private static final double WALK_SPEED = 1.2;
    private static final double DRIVE_SPEED = 30 / 3.6;

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            // The mode, passed-by points, avoid polygons and avoid road are dropped here, while
            // the service routes through those points and around those areas and that road.
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public RouteSearch(Context context) {
    }

    public WalkRouteResult calculateWalkRoute(WalkRouteQuery query) throws AMapException {
        LatLonPoint a = query.getFromAndTo().getFrom(), b = query.getFromAndTo().getTo();
        float d = distance(a, b);
        WalkStep step = new WalkStep();
        step.setPolyline(line(a, b));
        WalkPath path = new WalkPath();
        path.setDistance(d);
        // The service times the road it finds, but here 1000 m of straight line gives round(1000 /
        // 1.2) = 833 s on foot, and round(1000 / 8.33) = 120 s by car.
        path.setDuration(Math.round(d / WALK_SPEED));
        path.setSteps(Collections.singletonList(step));
        WalkRouteResult result = new WalkRouteResult();
        result.setStartPos(a);
        result.setTargetPos(b);
        result.setPaths(Collections.singletonList(path));
        return result;
    }

    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) throws AMapException {
        LatLonPoint a = query.getFromAndTo().getFrom(), b = query.getFromAndTo().getTo();
        float d = distance(a, b);
        TMC tmc = new TMC();
        tmc.setPolyline(line(a, b));
        DriveStep step = new DriveStep();
        step.setPolyline(line(a, b));
        step.setTMCs(Collections.singletonList(tmc));
        DrivePath path = new DrivePath();
        path.setDistance(d);
        path.setDuration(Math.round(d / DRIVE_SPEED));
        path.setSteps(Collections.singletonList(step));
        DriveRouteResult result = new DriveRouteResult();
        result.setStartPos(a);
        result.setTargetPos(b);
        result.setPaths(Collections.singletonList(path));
        return result;
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    private static List<LatLonPoint> line(LatLonPoint a, LatLonPoint b) {
        return Arrays.asList(a.copy(), b.copy());
    }
}
