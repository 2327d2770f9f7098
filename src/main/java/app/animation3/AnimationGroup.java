/*
 * Bundles animation tasks that share one millisecond clock, and folds a task's progress past 1
 * back into range according to its repeat settings.
 */
package app.animation3;

import android.animation.ValueAnimator;

import java.util.ArrayList;

import app.util.TaggedHolder;

public final class AnimationGroup {
    public final TaggedHolder owner;
    public final ArrayList animators = new ArrayList();
    /**
     * Choreographer frame time in nanoseconds; 0 until the group's first tick.
     */
    public long lastFrameTime = 0;
    /**
     * Milliseconds accumulated by AnimationTicker since the group's first tick.
     */
    public long elapsedTime = 0;
    public AnimationGroup parent = null;

    public AnimationGroup(TaggedHolder holder)
    {
        this.owner = holder;
    }

    // maps overall progress past 1 back into [0, 1] according to the repeat settings
    public static float getRepeatedProgress(AnimationTask task, float progress) {
        if(progress<=1)
            return  progress;
        // A count of zero or below, other than -1, plays once, so the task holds at its end.
        if(task.repeatCount<=0&&task.repeatCount!=-1)
            return 1;
        if(task.repeatMode==ValueAnimator.RESTART) {
            if(task.repeatCount!=-1&&progress>=task.repeatCount)
                return 1;
            // For example, repeatCount 3 and progress 2.4 give 0.4; progress 3.0 or more returned
            // 1 above.
            progress = progress - (float) Math.floor(progress);
        } else {
            // Any mode other than RESTART runs even cycles forward and odd ones backward; for
            // example, 1.25 is in cycle 1, giving 1 - 0.25 = 0.75.
            if((int) Math.floor(progress) % 2==0) {
                progress = progress - (float) Math.floor(progress);
            } else {
                progress = 1 - (progress - (float) Math.floor(progress));
            }
        }
        return progress;
    }
}
