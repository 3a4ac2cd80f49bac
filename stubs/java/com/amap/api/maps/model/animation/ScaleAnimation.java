// Stand-in for AMap 3D map SDK (com.amap.api:3dmap), which needs Android-only native libraries: marker animation of the size.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
