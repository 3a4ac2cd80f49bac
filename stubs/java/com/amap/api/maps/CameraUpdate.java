// Stand-in for AMap 3D map SDK (com.amap.api:3dmap), which needs Android-only native libraries: a change of the camera, worked out against the map's current camera and size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {

    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
