/*
 * Removes a batch of markers from the map when their animation ends. It then empties the list,
 * which is the caller's own list because the reference is stored directly.
 */
package com.zalterix.fszl.module.home.map;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public class MarkerAnimationListener implements Animation.AnimationListener {

    private List<Marker> markers;

    MarkerAnimationListener(List<Marker> markers) {
        this.markers = markers;
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationEnd() {

        // The start callback does nothing; removal waits until the end, so the markers stay on the
        // map while they animate.
        for (Marker marker : markers) {
            marker.remove();
        }

        markers.clear();
    }
}
