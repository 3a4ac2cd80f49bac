// Stand-in for AMap 3D map SDK (com.amap.api:3dmap), which needs Android-only native libraries: marker animation of the alpha.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {

    public AlphaAnimation(float fromAlpha, float toAlpha) {
    }
}
