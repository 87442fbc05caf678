/*
 * Turns accelerometer readings into one of four screen orientation constants and tells a listener
 * only when that orientation changes; the last result is kept in mOrientation, which starts at
 * portrait.
 */
package com.brinenor.aenterprise.listener;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class OrientationListener implements SensorEventListener {
    private OnOrientationChangeListener mListener;
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationListener(OnOrientationChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (Sensor.TYPE_ACCELEROMETER != event.sensor.getType()) {
            return;
        }
        float[] values = event.values;
        // ay holds the x-axis reading and ax holds the y-axis reading; the branches below use them
        // as named.
        float ay = values[0];
        float ax = values[1];

        int orientation;
        // Thresholds are ±4.5 m/s². Held upright, values near (0, 9.8) give portrait; lying flat,
        // values near (0, 0) match no branch and fall through to reverse portrait.
        if (ay < 4.5 && ay >= -4.5 && ax >= 4.5) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (ay >= 4.5 && ax < 4.5 && ax >= -4.5) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (ay <= -4.5 && ax < 4.5 && ax >= -4.5) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        }

        // Because mOrientation starts as portrait, an initial portrait reading sends no callback;
        // the state still updates when there is no listener.
        if (mOrientation != orientation) {
            if (null != mListener) {
                mListener.orientationChanged(orientation);
            }
            mOrientation = orientation;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface OnOrientationChangeListener {
        public void orientationChanged(int orientation);
    }
}
