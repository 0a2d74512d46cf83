/*
 * Registers itself with the accelerometer at normal rate and turns each reading into a shaking or
 * still state, calling the listener only when that state flips. registerSensor must run first; on
 * a device without an accelerometer, readings never arrive. unregisterSensor stops the readings
 * and drops the listener.
 */
package com.syrirex.face.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tells by the accelerometer whether the phone shakes: a listener hears each change between
 * shaking and still.
 */
public class AccShakeDetect implements SensorEventListener {

    /** Acceleration beyond gravity, in m/s², that counts as shaking. */
    private static final float SHAKE = 2.5f;

    private SensorManager sensorManager;
    private OnShakeListener listener;
    private boolean shaking;

    public void registerSensor(Context context, OnShakeListener listener) {
        this.listener = listener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        listener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        // Measures how far the total acceleration strays from gravity. At rest, (0, 0, 9.81) gives
        // about 0; (0, 0, 13) gives 3.19, which is above 2.5 and counts as shaking, and so does
        // free fall at about 9.81.
        double force = Math.abs(Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) - SensorManager.GRAVITY_EARTH);
        boolean now = force > SHAKE;
        // Only a change of state is reported, so a steady shake gives one true call rather than
        // one per reading. The flag starts false, so the first call always reports true.
        if (now != shaking && listener != null) {
            shaking = now;
            listener.onShake(now);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake(boolean isShake);
    }
}
