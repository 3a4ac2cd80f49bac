// Stand-in for AMap 3D map SDK (com.amap.api:3dmap), which needs Android-only native libraries: a marker kept by the map; its animation ends after its duration on the main thread.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {

    private final AMap map;
    private final MarkerOptions options;
    private boolean clickable = true;
    private float rotateAngle;
    private Animation animation;
    private Animation.AnimationListener animationListener;

    /** 由 AMap.addMarker 创建 */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.removeMarker(this);
    }

    public void setPosition(LatLng latLng) {
        options.position = latLng;
        map.invalidate();
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
        map.invalidate();
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }

    public void setClickable(boolean value) {
        clickable = value;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setRotateAngle(float angle) {
        rotateAngle = angle;
        map.invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setAnimation(Animation value) {
        animation = value;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    /** 动画不画出来：开始时回调 onAnimationStart，时长过后回调 onAnimationEnd */
    public boolean startAnimation() {
        if (animation == null) return false;
        final Animation.AnimationListener l = animationListener != null ? animationListener : animation.getAnimationListener();
        if (l != null) l.onAnimationStart();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (l != null) l.onAnimationEnd();
        }, animation.getDuration());
        return true;
    }
}
