/*
 * Predicate used with removeIf to advance one animation group by one frame; returning true drops
 * the group. It adds the gap since the group's previous frame to its clock, then works out each
 * running task's progress and passes it to that task's listener. Tasks that have reached their end
 * are stopped, and the group is dropped once none is left running.
 */
package app.animation3;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class AnimationTicker implements Predicate {
    public final long frameTime;

    public AnimationTicker(long time) {
        this.frameTime = time;
    }

    @Override
    public final boolean test(Object o) {

        AnimationGroup group = (AnimationGroup) o;
        int elapsedFrameTime = 0;
        // On the group's first frame only the time is recorded, so its clock starts at zero.
        if(group.lastFrameTime!=0)
        {
            // Frame times are in nanoseconds; integer division gives whole milliseconds, so a
            // 16,666,667 ns gap adds 16.
            elapsedFrameTime = (int) ((frameTime-group.lastFrameTime)/1000000);
            group.elapsedTime += elapsedFrameTime;
        }
        group.lastFrameTime = frameTime;

        boolean stopRequested = true;
        for(AnimationTask animator: (ArrayList<AnimationTask>) group.animators)
        {
            if(!animator.running) {
                continue;
            }
            float progressTarget;
            if(group.elapsedTime<animator.delay)
            {
                progressTarget = 0;
            } else {
                // For example, elapsed 300, delay 100 and duration 400 give 0.5; values above 1
                // are folded by getRepeatedProgress.
                progressTarget = 1.0f*(group.elapsedTime - animator.delay)/animator.duration;
            }
            if(animator.updateListener != null) {
                animator.updateListener.onUpdate(animator.interpolator.getInterpolation(AnimationGroup.getRepeatedProgress(animator, progressTarget)));
            } else if(animator.stepListener !=null) {
                animator.interpolator.getInterpolation(AnimationGroup.getRepeatedProgress(animator, progressTarget));
                // Step listeners get this frame's millisecond gap, not a progress value.
                animator.stepListener.onStep(elapsedFrameTime);
            }
            // a repeat count of -1 keeps the task running indefinitely
            if(!(progressTarget >=1 && (animator.repeatCount>0 ? progressTarget >= animator.repeatCount : animator.repeatCount!=-1)))
            {
                // Any task still running keeps the whole group alive.
                stopRequested = false;
            } else {
                // Stopping it here means the end listener fires only once.
                animator.running = false;
                if(animator.endListener != null) {
                    animator.endListener.onEnd();
                }
            }
        }

        return stopRequested;
    }
}
