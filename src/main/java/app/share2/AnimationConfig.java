/*
 * Holds mutable settings for four transitions (slide in, slide out, fade in, fade out), each with
 * an interpolator, a delay, a duration and a callback; interpolators and callbacks start null, and
 * only the numeric defaults below are preset.
 */
package app.share2;

import android.view.animation.Interpolator;

/**
 * 动画配置类，封装所有与视觉过渡效果相关的时长、延迟和插值器设置。
 */
public final class AnimationConfig{
    public Interpolator slideInInterpolator;
    public Interpolator slideOutInterpolator;
    public Interpolator fadeInInterpolator;
    public Interpolator fadeOutInterpolator;
    public long fadeOutDelay=100;
    public long fadeOutDuration=0;
    public long slideOutDuration=150;
    public long slideOutDelay=150;
    public long slideInDelay=0;
    public long slideInDuration=100;
    public long fadeInDuration=150;
    public long fadeInDelay=150;
    public AnimatorCallback slideOutListener;
    public AnimatorCallback fadeOutListener;
    public AnimatorCallback fadeInListener;
    public AnimatorCallback slideInListener;
}
