/*
 * Callback with a single no-argument onUpdate; InitDataMapper receives instances of it as input.
 */
package com.vivo.systemlighteffect.gyroscope;

public interface SensorFrameListener {
    void onUpdate();
}
