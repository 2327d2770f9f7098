/*
 * A Function that maps a SensorFrameListener to a fresh copy of the manager's initial SensorData.
 * The first time it runs with no stored initial data, it builds that data from the roll, pitch,
 * yaw, quaternion and timestamp captured at construction and stores it on the manager. Every call
 * after that copies whatever the manager already holds.
 */
package com.vivo.systemlighteffect.gyroscope;

import com.vivo.systemlighteffect.gyroscope.bean.SensorData;

import java.util.function.Function;

public final class InitDataMapper implements Function{
    public final SensorAngleManager managerRef;
    public final float roll, pitch, yaw;
    public final float[] quaternion;
    public final long timestamp;

    public InitDataMapper(SensorAngleManager managerRef, float roll, float pitch, float yaw, float[] quaternion, long timestamp) {
        this.managerRef = managerRef;
        this.roll = roll;
        this.pitch = pitch;
        this.yaw = yaw;
        this.quaternion = quaternion;
        this.timestamp = timestamp;
    }
    @Override
    public Object apply(Object t) {
        SensorFrameListener listener = (SensorFrameListener) t;
        SensorAngleManager manager = managerRef;
        SensorData initData = manager.mInitData;
        // Only the first mapper to run sets mInitData; later mappers return the stored data and
        // ignore their own captured angles.
        if (initData == null) {
            initData = new SensorData(roll, pitch, yaw, quaternion, timestamp);
            manager.mInitData = initData;
        }
        // Each caller gets its own object: the copy's initial angles equal the stored roll, pitch
        // and yaw, and its deltas start at zero.
        return new SensorData(initData.getRoll(), initData.getPitch(), initData.getYaw(), initData.getQuaternion(), initData.getTimestamp());
    }
}
