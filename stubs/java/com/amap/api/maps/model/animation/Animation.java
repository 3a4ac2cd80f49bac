// Stand-in for AMap 3D map SDK (com.amap.api:3dmap), which needs Android-only native libraries: marker animation (kept, not drawn).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private AnimationListener listener;
    long duration = 500;

    public void setAnimationListener(AnimationListener l) {
        listener = l;
    }

    public AnimationListener getAnimationListener() {
        return listener;
    }

    public void setDuration(long ms) {
        duration = ms;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
    }
}
