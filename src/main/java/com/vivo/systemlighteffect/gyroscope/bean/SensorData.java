/*
 * Holds one orientation sample and turns it into a single rotation angle. A sample has roll, pitch
 * and yaw, per-update deltas, the initial angles it is measured against, a four-element quaternion
 * and a timestamp. getRotateAngle sorts pitch into a normal band or one of two dead zones beyond
 * ±60°. It keeps lastDeadZone, deadDiffRoll and deadDiffYaw across calls so the output stays
 * continuous when pitch crosses between zones. Because each call changes that state, its result
 * depends on earlier calls.
 */
package com.vivo.systemlighteffect.gyroscope.bean;

import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.gyroscope.SensorAngleUtils;

import annotation.Bean;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

/**
 * 角度传感器数据
 */
@Bean
public class SensorData {
    // 角度值
    private float roll;     // 滚动角
    private float pitch;    // 俯仰角
    private float yaw;      // 偏航角

    // 角度改变
    private float deltaRoll;     // 滚动角改变
    private float deltaPitch;    // 俯仰角改变
    private float deltaYaw;      // 偏航角改变

    // 初始的角度值，用于计算当前旋转角度
    private float initRoll;
    private float initPitch;
    private float initYaw;

    // 四元数
    private final float[] quaternion;

    // 最近死区
    private int lastDeadZone;
    // 最近死区距离修正（修正区域切换时的瞬态）
    private float deadDiffRoll;
    private float deadDiffYaw;

    // 更新时间戳
    private long timestamp = 0L;

    private static final int DEAD_ZONE_NOR = 0;
    private static final int DEAD_ZONE_TOP = 1;
    private static final int DEAD_ZONE_BTM = 2;

    public SensorData(float roll, float pitch, float yaw, float[] quaternion, long timestamp) {
        // The object owns its own four-element array; setQuaternion copies into it, so the
        // argument must have at least four entries.
        this.quaternion = new float[4];

        this.roll = roll;
        this.pitch = pitch;
        this.yaw = yaw;

        this.deltaRoll = 0f;
        this.deltaPitch = 0f;
        this.deltaYaw = 0f;

        // Rotation is measured relative to these starting angles until the setters change them.
        this.initRoll = roll;
        this.initPitch = pitch;
        this.initYaw = yaw;
        this.lastDeadZone = 0;
        setQuaternion(quaternion);
        this.timestamp = timestamp;

        // The starting zone is taken from pitch so the first getRotateAngle call does not see a
        // transition from normal; data created at pitch 70 starts in the bottom zone with zero
        // offsets.
        this.lastDeadZone = getDeadZone(pitch);
    }

    /**
     * 角度的格式化字符串
     *
     * @param pitch 俯仰角
     * @param roll  仰滚角
     * @param yaw   偏航角
     * @return 格式
     */
    private String formatEuler(float pitch, float roll, float yaw) {
        return String.format(Locale.ENGLISH, "[%.2f, %.2f, %.2f]", pitch, roll, yaw);
    }

    /**
     * 四元数的格式化字符串
     *
     * @return 格式
     */
    private String formatQuaternion() {
        return String.format(Locale.ENGLISH, "[%.7f, %.7f, %.7f, %.7f]",
                quaternion[0], quaternion[1], quaternion[2], quaternion[3]);
    }

    /**
     * 获取死区
     * 小于-60度则为 DEAD_ZONE_TOP
     * 大于60度为 DEAD_ZONE_BTM
     * 其他为 DEAD_ZONE_NOR
     *
     * @param pitch 当前手机的俯仰角
     * @return 死区
     */
    private int getDeadZone(float pitch) {
        // Both bounds are exclusive: -60 and 60 count as normal, -61 is the top zone and 61 is the
        // bottom zone.
        return pitch < -60.0f
                ? DEAD_ZONE_TOP
                : (pitch > 60.0f ? DEAD_ZONE_BTM : DEAD_ZONE_NOR);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SensorData) {
            SensorData that = (SensorData) obj;
            // The dead-zone fields lastDeadZone, deadDiffRoll and deadDiffYaw are not compared.
            return that.timestamp == this.timestamp
                    && Float.compare(that.roll, roll) == 0
                    && Float.compare(that.pitch, pitch) == 0
                    && Float.compare(that.yaw, yaw) == 0
                    && Float.compare(that.deltaRoll, deltaRoll) == 0
                    && Float.compare(that.deltaPitch, deltaPitch) == 0
                    && Float.compare(that.deltaYaw, deltaYaw) == 0
                    && Float.compare(that.initRoll, initRoll) == 0
                    && Float.compare(that.initPitch, initPitch) == 0
                    && Float.compare(that.initYaw, initYaw) == 0
                    && Arrays.equals(that.quaternion, quaternion);
        }
        return false;
    }

    public float getDeltaPitch() {
        return deltaPitch;
    }

    public float getDeltaRoll() {
        return deltaRoll;
    }

    public float getDeltaYaw() {
        return deltaYaw;
    }

    public float getInitPitch() {
        return initPitch;
    }

    public float getInitRoll() {
        return initRoll;
    }

    public float getInitYaw() {
        return initYaw;
    }

    public float getPitch() {
        return pitch;
    }

    public float[] getQuaternion() {
        // Returns a copy, so callers cannot change the stored quaternion.
        return quaternion.clone();
    }

    public float getRoll() {
        return roll;
    }

    /**
     * 获取手机的旋转角度，使用欧拉角近似计算。
     *
     * @return 旋转角度
     */
    public float getRotateAngle() {
        float diffRoll, diffYaw;
        // The zone comes from the current pitch, and lastDeadZone holds the zone from the previous
        // call.
        int deadZone = getDeadZone(pitch);
        if (deadZone == DEAD_ZONE_TOP) {
            // 顶部死区内，滚动角与偏航角合并计算
            diffRoll = -SensorAngleUtils.convertRotateAngle(roll + yaw - (initRoll + initYaw));
            // 从正常区进入时，修正偏移量
            if (lastDeadZone == DEAD_ZONE_NOR) {
                // On entering from normal, lastRoll and lastYaw are the terms the normal band
                // would have produced. deadDiffRoll is then set so that diffRoll minus it
                // continues from lastRoll, wrapped by normalizeAngle180, and the yaw term is
                // frozen at lastYaw.
                float lastRoll = -SensorAngleUtils.convertRotateAngle(roll - initRoll) - deadDiffRoll;
                float lastYaw = -SensorAngleUtils.normalizeAngle180(yaw - initYaw) - deadDiffYaw;
                deadDiffRoll = SensorAngleUtils.normalizeAngle180(diffRoll - lastRoll);
                deadDiffYaw = lastYaw;
            }
            // In the top zone, roll and yaw change together and drive only the roll term, while
            // the yaw term stays at its frozen value.
            diffRoll = diffRoll - deadDiffRoll;
            diffYaw = deadDiffYaw;
        } else if (deadZone == DEAD_ZONE_BTM) {
            // 如果从正常区变到死区，更新死区映射距离
            if (lastDeadZone == DEAD_ZONE_NOR) {
                // On entering from normal, both terms are frozen at their last normal values,
                // including the pending deltaRoll and deltaYaw.
                float diffRollWithDelta = -SensorAngleUtils.convertRotateAngle(roll + deltaRoll - initRoll) - deadDiffRoll;
                float diffYawWithDelta = -SensorAngleUtils.normalizeAngle180(yaw + deltaYaw - initYaw) - deadDiffYaw;
                deadDiffRoll = SensorAngleUtils.normalizeAngle180(diffRollWithDelta);
                deadDiffYaw = SensorAngleUtils.normalizeAngle180(diffYawWithDelta);
            }
            // In the bottom zone the roll and yaw terms stay constant, so only a change in pitch
            // moves the angle.
            diffRoll = deadDiffRoll;
            diffYaw = deadDiffYaw;
        } else {
            diffRoll = -SensorAngleUtils.convertRotateAngle(roll - initRoll);
            diffYaw = -SensorAngleUtils.normalizeAngle180(yaw - initYaw);
            // 如果从死区变换出来，需要根据死区的方向更新偏移
            if (lastDeadZone == DEAD_ZONE_TOP) {
                // Leaving the top zone, lastRoll is the combined value the top zone last produced.
                // Both offsets are rebased so the normal-band roll and yaw terms continue from the
                // values last output in the top zone.
                float lastRoll = -SensorAngleUtils.convertRotateAngle(roll + yaw - (initRoll + initYaw)) - deadDiffRoll;
                deadDiffRoll = SensorAngleUtils.normalizeAngle180(diffRoll - lastRoll);
                deadDiffYaw = SensorAngleUtils.normalizeAngle180(diffYaw - deadDiffYaw);
            } else if (lastDeadZone == DEAD_ZONE_BTM) {
                // Leaving the bottom zone, the frozen roll term was deadDiffRoll itself.
                float lastRoll = deadDiffRoll;
                deadDiffRoll = SensorAngleUtils.normalizeAngle180(diffRoll - lastRoll);
                deadDiffYaw = SensorAngleUtils.normalizeAngle180(diffYaw - deadDiffYaw);
            }
            // While staying in the normal band, the offsets from the last transition are kept.
            diffRoll = diffRoll - deadDiffRoll;
            diffYaw = diffYaw - deadDiffYaw;
        }
        // 俯仰角与滚动角的变化之和按1.5倍计入旋转角度，再加上偏航角变化
        float diffPitch = SensorAngleUtils.convertRotateAngle(pitch - initPitch);
        // For example, diffYaw 10, diffPitch 4 and diffRoll 2 give 10 + 1.5 × (4 + 2) = 19 before
        // normalizeAngle.
        float angle = SensorAngleUtils.normalizeAngle(diffYaw + 1.5f * (diffPitch + diffRoll));
        // This is updated on every call after the angle is computed, so the next call can detect a
        // zone change; skipping it would re-apply the transition offsets.
        lastDeadZone = deadZone;
        if (SensorAngleUtils.logDebug) {
            String deadZoneText;
            if (lastDeadZone == DEAD_ZONE_TOP) {
                deadZoneText = "DEAD_TOP";
            } else if (lastDeadZone == DEAD_ZONE_BTM) {
                deadZoneText = "DEAD_BTM";
            } else {
                deadZoneText = "DEAD_NOR";
            }
            String message = String.format(Locale.ENGLISH, "%s, Angle=%.1f, Change[Pitch=%.2f, Roll=%.2f, Yaw=%.2f], Diff=[Roll:%.2f, Yaw:%.2f], %s",
                    "getRotateAngle():" + deadZoneText, angle, diffPitch, diffRoll, diffYaw, deadDiffRoll, deadDiffYaw, this);
            e_2.logDebug("SensorAngleData", message);
        }
        return angle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float getYaw() {
        return yaw;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with the quaternion folded in through
        // Arrays.hashCode.
        return Objects.hash(timestamp, roll, pitch, yaw, deltaRoll, deltaPitch, deltaYaw, initRoll, initPitch, initYaw, Arrays.hashCode(quaternion));
    }

    /**
     * 角度是否发生变动
     *
     * @return 是否变动
     */
    public boolean isChangedAngle() {
        // The comparison with zero is exact, so even a tiny nonzero delta counts as a change.
        return deltaRoll != 0 || deltaPitch != 0 || deltaYaw != 0;
    }

    public void setDeltaPitch(float deltaPitch) {
        this.deltaPitch = deltaPitch;
    }

    public void setDeltaRoll(float deltaRoll) {
        this.deltaRoll = deltaRoll;
    }

    public void setDeltaYaw(float deltaYaw) {
        this.deltaYaw = deltaYaw;
    }

    public void setInitPitch(float initPitch) {
        this.initPitch = initPitch;
    }

    public void setInitRoll(float initRoll) {
        this.initRoll = initRoll;
    }

    public void setInitYaw(float initYaw) {
        this.initYaw = initYaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setQuaternion(float[] rotationQuaternion) {
        // Copies the first four entries; the caller's array is not kept.
        System.arraycopy(rotationQuaternion, 0, this.quaternion, 0, 4);
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    @Override
    public String toString() {
        return "SensorData{" +
                "angle=" + formatEuler(pitch, roll, yaw) +
                ", deltaAngle=" + formatEuler(deltaPitch, deltaRoll, deltaYaw) +
                ", initAngle=" + formatEuler(initPitch, initRoll, initYaw) +
                ", quaternion=" + formatQuaternion() +
                ", timestamp=" + timestamp +
                '}';
    }
}
