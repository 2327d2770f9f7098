/*
 * Shared int constants: defaults that match SensorConfig's starting values, four shake-state codes
 * from 0 to 3, the border-effect sensor type (the same as the default type), two sensor modes, and
 * a GPU frequency suppression timeout in milliseconds.
 */
package com.vivo.systemlighteffect.gyroscope.bean;

import annotation.Bean;

/**
 * 角度管理器的常量，包含默认值，触发类型
 */
@Bean
public interface SensorConstants {
    // 默认值
    int DEFAULT_MAX_ROTATE_RATE = 100;
    int DEFAULT_SENSOR_ANGLE = 3;
    int DEFAULT_SENSOR_AXIS = 0;
    int DEFAULT_SENSOR_TYPE = 66629;
    int DEFAULT_SENSOR_MODE = 1;
    int DEFAULT_SENSOR_DELAY = 1;
    int DEFAULT_SENSOR_UI_FPS = 30;

    /**
     * 晃动度状态：默认
     */
    int SENSOR_SHAKE_STATE_DEFAULT = 0;
    /**
     * 晃动度状态：静止
     */
    int SENSOR_SHAKE_STATE_STILL = 1;
    /**
     * 晃动度状态：正常
     */
    int SENSOR_SHAKE_STATE_NORMAL = 2;
    /**
     * 晃动度状态：剧烈
     */
    int SENSOR_SHAKE_STATE_VIOLENT = 3;

    // 边框灯效传感器类型
    int SENSOR_TYPE_BORDER_EFFECT = 66629;
    /**
     * Mode codes for SensorConfig's sensorMode, whose default of 1 is the fixed-angle mode.
     */
    int SENSOR_MODE_FIXED_DELAY = 0;
    int SENSOR_MODE_FIXED_ANGLE = 1;
    // 抑制GPU频率的超时时间
    int SENSOR_SUPPRESS_GPU_FREQ_TIMEOUT = 60 * 1000;     // 60秒
}
