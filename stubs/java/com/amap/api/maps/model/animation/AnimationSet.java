// Stand-in for AMap 3D map SDK (com.amap.api:3dmap), which needs Android-only native libraries: marker animations run together.
package com.amap.api.maps.model.animation;

public class AnimationSet extends Animation {

    private boolean fixed;

    public AnimationSet(boolean shareInterpolator) {
        duration = 0;
    }

    @Override
    public void setDuration(long ms) {
        super.setDuration(ms);
        fixed = true;
    }

    /** 未设时长时取各动画中最长的 */
    public void addAnimation(Animation animation) {
        if (!fixed) duration = Math.max(duration, animation.duration);
    }
}
