// Stand-in for AMap 3D map SDK (com.amap.api:3dmap), which needs Android-only native libraries: map controls and gestures; the stand-in draws no controls and takes no gestures, so the settings do nothing.
package com.amap.api.maps;

public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setZoomInByScreenCenter(boolean value) {
    }

    public void setGestureScaleByMapCenter(boolean value) {
    }
}
