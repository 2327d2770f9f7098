/*
 * Drives a SensorAngleAnimator from Choreographer frames. On each frame it converts the frame time
 * to milliseconds and ignores frames that come sooner than 80% of the animator's frame interval
 * after the last update. Otherwise it computes the fraction of the duration elapsed since start
 * and hands it to the calculator held by the update listener. It re-posts itself every frame until
 * the duration is reached, then reports fraction 1.0 and stops the animator.
 */
package com.vivo.systemlighteffect.gyroscope;

import android.view.Choreographer;

import com.bumptech.glide.e_2;

/**
 * 角度动画帧回调
 */
public final class AngleAnimatorFrameCallback implements Choreographer.FrameCallback {
    public final SensorAngleAnimator animator;

    public AngleAnimatorFrameCallback(SensorAngleAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // 动画未运行，不再注册帧回调
        if (!animator.mIsRunning) {
            // Returning without re-posting ends the frame loop, so a later start must post this
            // callback again.
            return;
        }

        // Nanoseconds to milliseconds; for example, 16,683,000,000 ns becomes 16683 ms.
        long currentTimeMs = frameTimeNanos / 1000000;
        long elapsedTimeMs = (currentTimeMs - animator.mLastUpdateTimeMs);
        if (SensorAngleUtils.logDebug) {
            String message = "doFrame(): currentTimeMs=" + currentTimeMs
                    + ", lastUpdateTime=" + animator.mLastUpdateTimeMs
                    + ", elapsedMs=" + elapsedTimeMs
                    + ", frameInterval=" + animator.mFrameIntervalMs
                    + ", frameTimeNanos=" + frameTimeNanos;
            e_2.logDebug("SensorAngleAnimator", message);
        }

        // 帧间隔或耗时太短，跳过更新
        if (elapsedTimeMs < (animator.mFrameIntervalMs * 0.8)) {
            // With a 33 ms interval the threshold is 26.4 ms, so a frame 16 ms after the last
            // update only re-posts itself and updates nothing.
            Choreographer.getInstance().postFrameCallback(this);
            return;
        }

        // 计算耗时，判断是否结束
        elapsedTimeMs = (currentTimeMs - animator.mStartTime);
        if (elapsedTimeMs >= animator.mDuration) {
            animator.mCurrentFraction = 1.0f;
            // 更新回调接口
            if (animator.mUpdateListener != null) {
                animator.mLastUpdateTimeMs = currentTimeMs;
                SensorAngleCalculator.onAnimationUpdate(((CalculatorUpdateListener) animator.mUpdateListener).calculator,
                        frameTimeNanos, animator.mCurrentFraction);
            }
            // The listener receives the final 1.0 fraction before the animator is stopped.
            animator.stop();
            return;
        }

        // 计算插值
        animator.mCurrentFraction = (float) elapsedTimeMs / animator.mDuration;

        // 更新回调接口
        if (animator.mUpdateListener != null) {
            animator.mLastUpdateTimeMs = currentTimeMs;
            // The listener must be a CalculatorUpdateListener, otherwise this cast throws
            // ClassCastException.
            SensorAngleCalculator.onAnimationUpdate(((CalculatorUpdateListener) animator.mUpdateListener).calculator,
                    frameTimeNanos, animator.mCurrentFraction);
        }

        // Re-posting schedules the next frame and keeps the animation running.
        Choreographer.getInstance().postFrameCallback(this);
    }
}
