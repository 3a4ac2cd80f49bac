/*
 * Elastic easing curve: it starts at 0, overshoots 1 and oscillates around it with decaying
 * amplitude, and FACTOR sets the period.
 */
package com.zalterix.fszl.module.home.map;

import android.view.animation.LinearInterpolator;

public class ElasticInterpolator extends LinearInterpolator {
    private float FACTOR = 0.15f;

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - FACTOR / 4) * (2 * Math.PI) / FACTOR) + 1);
    }
}
