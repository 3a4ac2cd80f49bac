// Stand-in for AMap 3D map SDK (com.amap.api:3dmap), which needs Android-only native libraries: camera changes; bounds are fitted in Web Mercator (256-pixel tiles, zoom 3 to 20).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        return changeLatLng(latLng);
    }

    public static CameraUpdate changeLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(latLng, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(latLng, clamp(zoom), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds b, final int left, final int right,
                                                   final int top, final int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                double x1 = AMap.mercatorX(b.southwest.longitude), x2 = AMap.mercatorX(b.northeast.longitude);
                double y1 = AMap.mercatorY(b.northeast.latitude), y2 = AMap.mercatorY(b.southwest.latitude);
                double w = Math.max(1, width - left - right), h = Math.max(1, height - top - bottom);
                double zx = x2 > x1 ? log2(w / (256 * (x2 - x1))) : 20;
                double zy = y2 > y1 ? log2(h / (256 * (y2 - y1))) : 20;
                float zoom = clamp((float) Math.min(zx, zy));
                // 中心：可用区域的中心落在范围中心
                double scale = 256 * Math.pow(2, zoom);
                double cx = (x1 + x2) / 2 - (left - right) / 2.0 / scale;
                double cy = (y1 + y2) / 2 - (top - bottom) / 2.0 / scale;
                return new CameraPosition(new LatLng(AMap.latitudeOf(cy), AMap.longitudeOf(cx)), zoom, c.tilt, c.bearing);
            }
        };
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    static float clamp(float zoom) {
        return Math.max(3, Math.min(20, zoom));
    }
}
