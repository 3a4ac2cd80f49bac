/*
 * Turns a map marker to follow the phone's heading from the orientation sensor. start registers
 * this object as a listener at UI rate, setMarker names the marker to turn, and each sensor event
 * then sets that marker's angle. stop unregisters and forgets the marker, so setMarker must be
 * called again after the next start.
 */
package com.zalterix.fszl.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.amap.api.maps.model.Marker;

/**
 * 方向传感器：按手机朝向旋转定位标记
 */
public class LocationHelper implements SensorEventListener {

    private final SensorManager sensorManager;
    private Marker marker;

    public LocationHelper(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    //开始监听方向
    public void start() {
        // A missing sensor service or a device without the orientation sensor makes start do
        // nothing, with no error reported.
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    //停止监听方向
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        marker = null;
    }

    //需要旋转的标记
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (marker != null) {
            // values[0] is the azimuth in degrees and is mirrored before use: a heading of 90
            // gives 270, and 0 gives 360.
            marker.setRotateAngle(360 - event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
