package com.altenix.jiazhou.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 计步器: reads the device step counter, which counts the steps taken since the device last
 * booted. Callers keep their own baseline and subtract it.
 */
public class Pedometer implements SensorEventListener {

    private SensorManager sensorManager;
    private int stepCount;

    public Pedometer(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Starts listening to the step counter. Devices without one keep a count of 0.
     */
    public void register() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unRegister() {
        sensorManager.unregisterListener(this);
    }

    /**
     * The last total the step counter reported.
     */
    public int getStepCount() {
        return stepCount;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            stepCount = (int) event.values[0];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
