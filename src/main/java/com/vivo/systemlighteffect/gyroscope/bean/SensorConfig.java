/*
 * Mutable holder for the sensor settings: delay, type, mode, angle, axis, UI frame rate and
 * maximum rotate rate. Each starting value equals the matching DEFAULT_ constant in
 * SensorConstants. Setters store any int without range checks, and toString lists every field.
 */
package com.vivo.systemlighteffect.gyroscope.bean;

import util.ViewInflater;

import annotation.Bean;

@Bean
public class SensorConfig {
    // 传感器配置，如果不使用默认值，请使用以下方法更新
    private int sensorDelay = 1;
    /**
     * Equal to SENSOR_TYPE_BORDER_EFFECT in SensorConstants.
     */
    private int sensorType = 66629;
    /**
     * 1 matches SENSOR_MODE_FIXED_ANGLE; 0 would be SENSOR_MODE_FIXED_DELAY.
     */
    private int sensorMode = 1;
    private int sensorAngle = 3;
    private int sensorAxis = 0;
    private int sensorUiFps = 30;
    /**
     * Equal to DEFAULT_MAX_ROTATE_RATE.
     */
    private int maxRotateRate = 100;
    
    public int getMaxRotateRate() {
        return maxRotateRate;
    }

    public int getSensorAngle() {
        return this.sensorAngle;
    }

    public int getSensorAxis() {
        return this.sensorAxis;
    }

    public int getSensorDelay() {
        return this.sensorDelay;
    }

    public int getSensorMode() {
        return this.sensorMode;
    }

    public int getSensorType() {
        return this.sensorType;
    }

    public int getSensorUiFps() {
        return this.sensorUiFps;
    }

    public void setMaxRotateRate(int i) {
        this.maxRotateRate = i;
    }

    public void setSensorAngle(int i) {
        this.sensorAngle = i;
    }

    public void setSensorAxis(int i) {
        this.sensorAxis = i;
    }

    public void setSensorDelay(int i) {
        this.sensorDelay = i;
    }

    public void setSensorMode(int i) {
        this.sensorMode = i;
    }

    public void setSensorType(int i) {
        this.sensorType = i;
    }

    public void setSensorUiFps(int i) {
        this.sensorUiFps = i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SensorConfig{");
        sb.append("delay=");
        sb.append(this.sensorDelay);
        sb.append(", type=");
        sb.append(this.sensorType);
        sb.append(", mode=");
        sb.append(this.sensorMode);
        sb.append(", angle=");
        sb.append(this.sensorAngle);
        sb.append(", axis=");
        sb.append(this.sensorAxis);
        sb.append(", fps=");
        sb.append(this.sensorUiFps);
        sb.append(", maxRotateRate=");
        // The last value and the closing brace are passed to ViewInflater.appendAndBuild, which
        // produces the returned string.
        return ViewInflater.appendAndBuild(sb, this.maxRotateRate, '}');
    }
}
