/*
 * Runnable that applies a change to the dispatcher's group list. Kind 0 adds the group, marks each
 * of its tasks running, fires their start listeners and posts the frame callback if none is
 * pending. Any other kind removes groups by a parent filter on the given group and logs any
 * failure instead of throwing it.
 */
package app.animation3;

import android.view.Choreographer;

import com.vivo.iqoo_corel.utils.AppUtils;

import java.util.ArrayList;

public final class AnimationStarter implements Runnable {
    public final int kind;
    public final AnimationDispatcher dispatcher;
    public final AnimationGroup group;

    public AnimationStarter(AnimationDispatcher dispatcher, AnimationGroup group, int kind)
    {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.group = group;
    }

    @Override
    public final void run() {
        switch (kind)
        {
            case 0:
            {
                AnimationDispatcher displayImpl = dispatcher;
                displayImpl.groups.add(group);

                // AnimationTicker skips tasks that are not running, so this is what lets the
                // group's tasks advance.
                for(AnimationTask animator: (ArrayList<AnimationTask>) group.animators)
                {
                    animator.running = true;
                    if(animator.startListener != null)
                        animator.startListener.onStart();
                }
                // The flag is set before posting, so a second start in the same frame does not
                // post a duplicate callback; FrameCallbackTask clears it once no groups remain.
                if(!dispatcher.scheduled)
                {
                    dispatcher.scheduled = true;
                    String traceName = "[LightEffect]AnimationDispatcher#postFrameCallback";
                    AppUtils.beginTrace(traceName);
                    Choreographer.getInstance().postFrameCallback(dispatcher.frameCallback);
                    AppUtils.endTrace();
                }
                break;
            }
            default:
            {
                AnimationGroup targetGroup = group;
                AnimationDispatcher dispatcher = this.dispatcher;

                try {
                    // GroupFilter kind 1 compares each group's parent field with this group, so
                    // the groups removed are those whose parent is this group.
                    dispatcher.groups.removeIf(new GroupFilter(1, targetGroup));
                }
                catch (Exception exception) {
                    com.bumptech.glide.e_2.logError("AnimationDispatcher", "removeAnimationGroup exception: " + exception);
                }
                break;
            }
        }
    }
}
