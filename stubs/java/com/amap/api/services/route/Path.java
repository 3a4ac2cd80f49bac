// Stand-in for AMap search SDK (com.amap.api:search), a network service: length and time of a route.
package com.amap.api.services.route;

public class Path {

    private float distance;
    private long duration;

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
