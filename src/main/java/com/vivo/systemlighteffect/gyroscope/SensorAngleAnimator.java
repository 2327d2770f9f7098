/*
 * Holds timing settings and a progress fraction for an animator driven by Choreographer frame
 * callbacks. start records the start time and posts the callback, stop removes it, and cancel also
 * clears the fraction and the last update time. Choreographer.getInstance requires a thread with a
 * Looper.
 */
package com.vivo.systemlighteffect.gyroscope;

import android.os.SystemClock;
import android.view.Choreographer;

import com.bumptech.glide.e_2;

import annotation.Bean;

@Bean
class SensorAngleAnimator {

    private static final String TAG = "SensorAngleAnimator";
    private static final int DEFAULT_FPS = 30;
    private int mFps = DEFAULT_FPS;
    /**
     * Derived from the default of 30 fps, so it starts at 1000/30 = 33 ms.
     */
    int mFrameIntervalMs = 1000 / mFps;
    int mDuration = 100;
    float mCurrentFraction = 0f;
    boolean mIsRunning = false;
    long mLastUpdateTimeMs;
    long mStartTime;
    AnimatorUpdateListener mUpdateListener;
    private final Choreographer.FrameCallback frameCallback = new AngleAnimatorFrameCallback(this);

    public SensorAngleAnimator() {}

    public void setOnUpdateListener(AnimatorUpdateListener listener) {
        this.mUpdateListener = listener;
    }

    public void cancel() {
        stop();
        mCurrentFraction = 0f;
        mLastUpdateTimeMs = 0L;
    }

    public float getCurrentFraction() {
        return mCurrentFraction;
    }

    public long getDuration() {
        return mDuration;
    }

    public int getFps() {
        return mFps;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setFps(int fps) {
        mFps = fps;
        // An fps of 0 maps to Integer.MAX_VALUE to avoid dividing by zero; 60 gives 16 ms.
        mFrameIntervalMs = fps == 0 ? Integer.MAX_VALUE : 1000 / mFps;
    }

    public void start() {
        // A repeat start call is ignored, so the start time and fraction are not reset while
        // running.
        if (mIsRunning) {
            return;
        }

        mStartTime = SystemClock.uptimeMillis();
        mIsRunning = true;
        mCurrentFraction = 0f;
        // The callback is removed before it is posted, so it is never queued twice.
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        Choreographer.getInstance().postFrameCallback(frameCallback);
        if (SensorAngleUtils.logDebug) {
            e_2.logDebug(TAG, "start(): " + "fps=" + mFps + ", duration=" + mDuration + ", frameIntervalMs=" + mFrameIntervalMs);
        }
    }

    public void stop() {
        mIsRunning = false;
        // Unlike cancel, stop leaves the fraction and last update time as they were.
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }
}
