/*
 * Hands out ValueAnimators that run from 0 to 1, grouped by duration, and reuses one whose start
 * delay and interpolator match before it builds a new one. cachedAnimators keeps every animator
 * made here. activeAnimators holds the animators picked for the next play. obtainAnimator searches
 * the active map, then the cache, and only then creates an animator and records it in both maps.
 * playAnimators appends every active animator to the caller's list and starts them all in one
 * AnimatorSet. A spring interpolator is also built lazily and shared.
 */
package com.torviria.widget.search;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.torviria.core.utils.IndexedAnimatorListener;
import com.torviria.core.utils.TorviRiaLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import spring.SpringInterpolator;
import physics.SpringModel;

/**
 * 管理动画的创建获取，避免重复创建的问题。{@link #cachedAnimators}记录动画池，从这里获取已创建的动画，无则重新创建。{@link #activeAnimators}
 * 正在执行的动画列表。用于控制放缩时同时去执行的动画，例子，A[200,0]、B[100,100]、C[200,100]，第一次执行[200,0]A、[100,100]B，第二次执行[100,100]B、[200,100]C、[200,0]A，则需要保持原来A的执行。
 */
public final class SearchAnimManager {
    /**
     * PathInterpolator takes the control points x1, y1, x2, y2 of a cubic Bezier easing curve.
     */
    public static final PathInterpolator INTERPOLATOR_STANDARD = new PathInterpolator(0.28F, 0.4F, 0.2F, 1.0F);
    public static final PathInterpolator INTERPOLATOR_DECELERATE = new PathInterpolator(0.2F, 0.15F, 0.0F, 1.0F);
    public static final PathInterpolator INTERPOLATOR_EASE = new PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F);
    public static final PathInterpolator INTERPOLATOR_EASE_IN_OUT = new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F);

    // 动画执行时长
    public static final int DURATION_SHORT = 100;
    public static final int DURATION_LONG = 200;

    /**
     * Null until getSpringInterpolator first runs; after that, the same instance is returned on
     * each call.
     */
    public SpringInterpolator springInterpolator;
    /** The spring of the search content's margin, made by the search view on first use. */
    public SpringInterpolator marginSpring;

    // 已创建的动画池，key=duration,value=ValueAnimator
    public final HashMap<Long, List<ValueAnimator>> cachedAnimators = new HashMap<>();
    // 正在执行的动画集合，key=duration,value=ValueAnimator
    public final HashMap<Long, List<ValueAnimator>> activeAnimators = new HashMap<>();

    public final SpringInterpolator getSpringInterpolator() {
        if (springInterpolator == null) {
            SpringInterpolator curve = new SpringInterpolator(0.0F, 1.0F, 0.5F, 0.0F);
            springInterpolator = curve;
            // Creates the model if the constructor left it unset, so the threshold lines below
            // always have an object to write to.
            if (curve.springModel == null) {
                curve.springModel = new SpringModel();
            }
            SpringModel springModel = curve.springModel;
            // 速度阈值 = 数值阈值 * 62.5
            springModel.velocityThreshold = (springModel.valueThreshold = Math.abs(1.0000000116860974E-07D)) * 62.5;
        }
        return springInterpolator;
    }

    // 添加到active中
    public final void addAnimator(long duration, ValueAnimator valueAnimator) {
        // A list is made the first time a duration is seen. Duplicates are not filtered, so adding
        // the same animator twice lists it twice.
        List<ValueAnimator> valueAnimators = activeAnimators.get(duration);
        if (valueAnimators == null) {
            valueAnimators = new ArrayList<>();
        }
        valueAnimators.add(valueAnimator);
        activeAnimators.put(duration, valueAnimators);
    }

    // 校验动画，无则创建、有则获取。
    public final ValueAnimator obtainAnimator(long duration, long startDelay, Interpolator interpolator) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchAnimManager",
                    "checkExecuteAnim duration=" + duration + ",startDelay=" + startDelay + ",interpolator=" + interpolator);
        }
        // The active map is checked first. Asking twice for (200, 0, EASE) before a play gives
        // back the same animator both times.
        List<ValueAnimator> executeAnimatorList = activeAnimators.get(duration);
        if (executeAnimatorList != null && !executeAnimatorList.isEmpty()) {
            for (ValueAnimator valueAnimator : executeAnimatorList) {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchAnimManager",
                            "executeAnimatorList duration=" + valueAnimator.getStartDelay() + ",interpolator=" + valueAnimator.getInterpolator());
                }
                // Interpolators are compared by identity. Two PathInterpolators with equal curves
                // do not match, so pass the shared static constants if you want reuse.
                if (startDelay == valueAnimator.getStartDelay() && interpolator == valueAnimator.getInterpolator()) {
                    return valueAnimator;
                }
            }
        }

        List<ValueAnimator> cachesAnimatorList = cachedAnimators.get(duration);
        if (cachesAnimatorList != null && !cachesAnimatorList.isEmpty()) {
            for (ValueAnimator valueAnimator : cachesAnimatorList) {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchAnimManager",
                            "cachesAnimatorList duration=" + valueAnimator.getStartDelay() + ",interpolator=" + valueAnimator.getInterpolator());
                }
                if (startDelay == valueAnimator.getStartDelay() && interpolator == valueAnimator.getInterpolator()) {
                    // A cached animator that matches is made active again before it is returned.
                    addAnimator(duration, valueAnimator);
                    return valueAnimator;
                }
            }
        }

        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("vsearchview_6.1.0.2_VSearchAnimManager", "checkExecuteAnim create new  ValueAnimator");
        }
        // Every animator made here runs 0f to 1f; callers map the animated fraction onto their own
        // values.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.setInterpolator(interpolator);

        // A new animator goes into both the cache and the active map, so later calls with the same
        // parameters find it.
        List<ValueAnimator> list = cachedAnimators.get(duration);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(valueAnimator);
        cachedAnimators.put(duration, list);

        addAnimator(duration, valueAnimator);
        return valueAnimator;
    }

    // 将active中的动画并入传入的列表后一起播放
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void playAnimators(ArrayList valueAnimators) {
        ArrayList<ValueAnimator> allActiveAnimators = new ArrayList<>();
        Collection<List<ValueAnimator>> allActiveAnimatorList = activeAnimators.values();
        for (List<ValueAnimator> activeAnimatorList : allActiveAnimatorList) {
            if (activeAnimatorList != null) {
                allActiveAnimators.addAll(activeAnimatorList);
            }
        }
        AnimatorSet listAll = new AnimatorSet();
        // The caller's list is changed in place: the active animators are appended after its own
        // entries.
        valueAnimators.addAll(allActiveAnimators);
        listAll.playTogether(valueAnimators);
        // The listener gets only the animators taken from the active map, not the caller's own.
        // This method leaves activeAnimators itself unchanged.
        listAll.addListener(new IndexedAnimatorListener(1, this, allActiveAnimators));
        listAll.start();
    }
}
