/*
 * Maps animation progress in [0,1] to a value driven by an androidx SpringAnimation. The
 * constructor turns a bounce amount and a duration in seconds into damping ratio and stiffness,
 * then builds the spring from start to end value. It also looks up private spring members by
 * reflection. Each getInterpolation call advances the spring by the elapsed share of the duration
 * and reads its private mValue. Input that moves backwards rewinds the spring, so the interpolator
 * can be replayed. Once the spring reports it has settled, and whenever reflection fails, calls
 * return 1.
 */
package com.vivo.fastrenderengine.animation;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import android.view.animation.Interpolator;

import com.bumptech.glide.e_2;

import annotation.Bean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@Bean
public class SpringInterpolator implements Interpolator {
    private static final String TAG = "SpringInterpolator";

    private float mStartValue;

    private float mEndValue;

    private float mDuration;

    private SpringAnimation mSpringAnimation = null;

    /**
     * Together with mValueField, these stay null if the reflection lookup fails; getInterpolation
     * then catches the resulting exception and returns 1.
     */
    private Method mUpdateValueAndVelocityMethod = null;

    private Field mValueField = null;

    private float mDampingRatio = 0f;

    private float mStiffness = 0f;

    private float mStartVelocity = 0f;

    private boolean mIsFinished = false;

    private SpringForce mSpringForce = null;

    private float mLastT = 0;

    public SpringInterpolator(float startValue, float endValue, float duration, float bounce) {
        mStartValue = startValue;
        mEndValue = endValue;
        mDuration = duration;

        // Bounce 0 gives ratio 1 and bounce 1 gives 0.5. A bounce between -1 and 0 gives a ratio
        // above 1, which the next call rejects.
        mDampingRatio = convertBounceToDampingRatio(bounce);
        float mNaturalFreq = convertDurationToNaturalFreq(duration, mDampingRatio);
        mStiffness = convertNaturalFreqToStiffness(mNaturalFreq);

        // getCurrentVelocity returns 0, so the spring starts at rest.
        mStartVelocity = getCurrentVelocity();

        e_2.logDebug(TAG, "mDuration:" + mDuration + " mDampingRatio:" + mDampingRatio + " mStiffness:" + mStiffness);

        mSpringForce = new SpringForce();
        // validate the spring parameters
        if (mDampingRatio < 0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        if (mStiffness <= 0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }

        mSpringForce.setDampingRatio(mDampingRatio).setStiffness(mStiffness).setFinalPosition(mEndValue);
        mSpringAnimation = new SpringAnimation(new FloatValueHolder(mStartValue));
        mSpringAnimation.setSpring(mSpringForce).setStartVelocity(mStartVelocity);

        getMethodAndField();
    }

    /**
     * 将 bounce 转换为阻尼比
     */
    private float convertBounceToDampingRatio(float bounce) {
        return 1.0f / (1 + bounce);
    }

    /**
     * 根据持续时间计算固有频率
     */
    private float convertDurationToNaturalFreq(float duration, float dampingRatio) {
        float naturalFreq = 0;
        if (dampingRatio > 1) {
            throw new IllegalArgumentException("duration convert to spring, param dampingRatio must not be greater than 1!");
        } else if (dampingRatio == 1) {
            // Critically damped case: duration 0.5 gives 2π/(0.5·ln 2) ≈ 18.13, so stiffness ≈
            // 328.7.
            naturalFreq = (float)(Math.PI * 2 / (duration * Math.log(2)));
        } else {
            // Underdamped case: ζ=0.5, duration 0.5 gives ln(0.5/(0.001·0.866))/0.25 ≈ 25.4, so
            // stiffness ≈ 647.
            naturalFreq = (float)(Math.log(dampingRatio / (0.001 * (float) Math.sqrt(1 - dampingRatio * dampingRatio))) / (duration * dampingRatio));
        }
        return naturalFreq;
    }

    /**
     * 将固有频率转换为 stiffness
     */
    private float convertNaturalFreqToStiffness(float naturalFreq) {
        // SpringForce treats stiffness as the square of the natural frequency, the unit-mass
        // model.
        return naturalFreq * naturalFreq;
    }

    private float getCurrentVelocity() {
        return 0;
    }

    private void getMethodAndField() {
        try {

            Class cl = mSpringAnimation.getClass();

            // These names are library-private. If a lookup fails, the error is only logged and the
            // remaining lookups are skipped.
            Field mPendingPositionField = cl.getDeclaredField("mPendingPosition");
            mPendingPositionField.setAccessible(true);
            mPendingPositionField.setFloat(mSpringAnimation, 1f);

            // updateValueAndVelocity(long) advances the spring by a delta in milliseconds and
            // returns true once it has settled.
            mUpdateValueAndVelocityMethod = cl.getDeclaredMethod("updateValueAndVelocity", new Class[]{long.class});
            mUpdateValueAndVelocityMethod.setAccessible(true);

            Class clSuper = cl.getSuperclass();

            // mValue is declared in the DynamicAnimation superclass, so it is looked up there.
            mValueField = clSuper.getDeclaredField("mValue");
            mValueField.setAccessible(true);

            Method mValueThresholdField = mSpringForce.getClass().getDeclaredMethod("setValueThreshold", new Class[]{double.class});
            mValueThresholdField.setAccessible(true);
            // Method.invoke widens the boxed Float to the double parameter.
            mValueThresholdField.invoke(mSpringForce, new Object[]{0.0015f});

        } catch (Exception exception) {
            e_2.logError(TAG, "error:", exception);
        }

    }

    private void reset() {
        mIsFinished = false;
        mLastT = 0;
        mSpringAnimation.setStartValue(mStartValue);
        mSpringAnimation.setStartVelocity(mStartVelocity);
    }

    private void setStartVelocity(float startVelocity) {
        mStartVelocity = startVelocity;
    }

    @Override
    public float getInterpolation(float input) {
        float result = 1f;
        try {
            // For example, input dropping from 0.9 to 0.1 on a replay rewinds the spring to its
            // start.
            if (input < mLastT) {
                reset();
            }

            if (!mIsFinished) {
                // Duration 0.5 s with input going from 0.2 to 0.3 gives a delta of 0.1·0.5·1000 =
                // 50 ms; the cast truncates fractions.
                long delta = (long) ((input - mLastT) * mDuration * 1000);
                mLastT = input;
                mIsFinished = (boolean) mUpdateValueAndVelocityMethod.invoke(mSpringAnimation, new Object[]{delta});
                Object value = mValueField.get(mSpringAnimation);
                // Unboxes the Float read through reflection.
                result = (float) value;
            }

        } catch (Exception exception) {
            e_2.logError(TAG, "error:", exception);
        }

        // Stays 1 after the spring has settled or when an exception was caught.
        return result;
    }

}
