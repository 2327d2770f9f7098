package com.vivo.systemlighteffect.gyroscope;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.vivo.systemlighteffect.gyroscope.bean.SensorConfig;

/**
 * Turns the rotation-vector sensor into the device's attitude for the light effects: each reading gives the
 * target angles ([pitch, roll, yaw] in degrees) and the quaternion, and the angles are eased from the last shown
 * ones to the target over the animator's frames, each frame going to the listener. A reading that turns the
 * device by more than the configured maximum rate counts as a violent shake (state 3).
 */
final class SensorAngleCalculator implements SensorEventListener {
    static final int SHAKE_NONE = 0;
    static final int SHAKE_VIOLENT = 3;
    /** How long the easing towards a new reading lasts, in ms. */
    static final int EASE_DURATION_MS = 100;

    private AttitudeListener listener;
    private SensorManager sensorManager;
    private SensorConfig config;
    private final SensorAngleAnimator animator = new SensorAngleAnimator();
    private final float[] startEuler = new float[3];
    private final float[] currentEuler = new float[3];
    private final float[] targetEuler = new float[3];
    private final float[] quaternion = new float[4];
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];
    private long timestamp;
    private int shakeState = SHAKE_NONE;
    private boolean hasReading;

    public void setListener(AttitudeListener listener) {
        this.listener = listener;
    }

    public void start(Context context, SensorConfig sensorConfig) {
        this.config = sensorConfig;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        animator.setOnUpdateListener(new CalculatorUpdateListener(this));
        if (sensorConfig != null && sensorConfig.getSensorUiFps() > 0) {
            animator.setFps(sensorConfig.getSensorUiFps());
        }
        animator.setDuration(EASE_DURATION_MS);
        if (sensorManager == null) {
            return;
        }
        int type = sensorConfig != null && sensorConfig.getSensorType() > 0 ? sensorConfig.getSensorType() : Sensor.TYPE_GAME_ROTATION_VECTOR;
        Sensor sensor = sensorManager.getDefaultSensor(type);
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }
        if (sensor != null) {
            int delay = sensorConfig != null ? sensorConfig.getSensorDelay() : SensorManager.SENSOR_DELAY_GAME;
            sensorManager.registerListener(this, sensor, delay);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        animator.stop();
        hasReading = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getQuaternionFromVector(quaternion, event.values);
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        float pitch = (float) Math.toDegrees(orientation[1]);
        float roll = (float) Math.toDegrees(orientation[2]);
        float yaw = (float) Math.toDegrees(orientation[0]);
        float change = Math.max(Math.abs(pitch - targetEuler[0]), Math.max(Math.abs(wrapDegrees(roll - targetEuler[1])), Math.abs(wrapDegrees(yaw - targetEuler[2]))));
        int maxRate = config != null ? config.getMaxRotateRate() : 0;
        shakeState = hasReading && maxRate > 0 && change > maxRate ? SHAKE_VIOLENT : SHAKE_NONE;
        timestamp = event.timestamp;
        System.arraycopy(hasReading ? currentEuler : new float[]{pitch, roll, yaw}, 0, startEuler, 0, 3);
        startEuler[1] = roll - wrapDegrees(roll - startEuler[1]);
        startEuler[2] = yaw - wrapDegrees(yaw - startEuler[2]);
        targetEuler[0] = pitch;
        targetEuler[1] = roll;
        targetEuler[2] = yaw;
        hasReading = true;
        animator.stop();
        animator.start();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** One eased frame: the angles at fraction (0..1) of the way from the last shown ones to the reading. */
    static void onAnimationUpdate(SensorAngleCalculator calculator, long frameTimeNanos, float fraction) {
        for (int i = 0; i < 3; i++) {
            float value = calculator.startEuler[i] + (calculator.targetEuler[i] - calculator.startEuler[i]) * fraction;
            calculator.currentEuler[i] = i == 0 ? value : wrapDegrees(value);
        }
        AttitudeListener listener = calculator.listener;
        if (listener != null) {
            listener.onAttitudeUpdate(calculator.currentEuler.clone(), calculator.quaternion.clone(), calculator.timestamp, calculator.shakeState);
        }
    }

    /** The angle brought into -180..180 degrees. */
    private static float wrapDegrees(float degrees) {
        return degrees - 360f * Math.round(degrees / 360f);
    }
}
