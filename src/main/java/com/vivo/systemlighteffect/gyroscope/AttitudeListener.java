/*
 * Callback receiving rotation matrix, Euler angles, event time and sensor type.
 */
package com.vivo.systemlighteffect.gyroscope;

import annotation.Bean;

@Bean
interface AttitudeListener {
    @Bean
    void onAttitudeUpdate(float[] rotationMatrix, float[] eulerAngle, long event, int sensorType);
}
