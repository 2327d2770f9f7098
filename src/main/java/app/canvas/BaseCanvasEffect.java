/*
 * A render node that keeps a queue of animation tasks keyed by group id and drives them through an
 * animation dispatcher. Tasks are registered with putEffect, or with addEffect, which uses group
 * 0. playGroup, stopGroup and stop do not run anything inline: each posts a runnable to the
 * dispatcher's handler, so its effect lands later on that handler's thread. playGroup posts a stop
 * of the stored group and then a start of a fresh group that copies its animators and names the
 * stored group as its parent.
 */
package app.canvas;

import app.animation3.AnimationDispatcher;
import app.animation3.AnimationGroup;
import app.animation3.AnimationStarter;
import app.animation3.AnimationTask;
import app.dispatch.RunnableDispatcher;
import app.render.BaseRenderNode;
import app.util.TaggedHolder;

import android.content.Context;

import java.util.HashMap;

public abstract class BaseCanvasEffect extends BaseRenderNode {
    public int currentGroup = -1;
    public final TaggedHolder effectQueue;
    public boolean started = false;
    /** Whether a host view of this effect gets the vibrancy material, and with which content type. */
    public boolean vibrancyEnabled = false;
    public int contentType = 0;

    /**
     * Returns true here, so EffectDrawable draws this effect only on a hardware-accelerated
     * canvas; a subclass that returns false is drawn on any canvas.
     */
    public boolean supportsHardwareDraw() {
        return true;
    }

    public BaseCanvasEffect(Context context) {
        super(context);
        this.effectQueue = new TaggedHolder(25);
    }

    public final void putEffect(int groupId, AnimationTask task) {
        this.effectQueue.addItemListener(groupId, task);
    }

    public final void addEffect(AnimationTask animator) {
        // Same as putEffect with group id 0, so tasks added here share group 0 with any
        // putEffect(0, ...) task.
        this.effectQueue.addItemListener(0, animator);
    }

    public final void playGroup(int groupId) {
        com.bumptech.glide.e_2.logDebug("BaseCanvasEffect", "playTogether groupId:" + groupId + " id:" + this.name);
        // secondary is read as a HashMap keyed by group id; an id that was never registered gives
        // null, and then the call does nothing.
        AnimationGroup group = (AnimationGroup) ((HashMap) this.effectQueue.secondary).get(groupId);
        if (group != null) {
            AnimationDispatcher dispatcher = (AnimationDispatcher) this.effectQueue.primary;
            // stop the running group, then start a fresh copy of it
            dispatcher.handler.post(new AnimationStarter(dispatcher, group, 1));
            // The copy takes the same owner and animators and points back to the stored group,
            // which stays in the map for later stopGroup calls. Both runnables go to one handler,
            // so the stop runs before the start.
            AnimationGroup sub = new AnimationGroup(group.owner);
            sub.animators.addAll(group.animators);
            sub.parent = group;
            dispatcher.handler.post(new AnimationStarter(dispatcher, sub, 0));
        }
    }

    public final void stop() {
        com.bumptech.glide.e_2.logDebug("BaseCanvasEffect", "stop id:" + this.name);
        AnimationDispatcher dispatcher = (AnimationDispatcher) this.effectQueue.primary;
        // One runnable over the whole queue stops every group at once, unlike stopGroup, which
        // posts a stop for a single group.
        dispatcher.handler.post(new RunnableDispatcher(dispatcher, this.effectQueue));
    }

    public final void stopGroup(int groupId) {
        com.bumptech.glide.e_2.logDebug("BaseCanvasEffect", "stop groupId:" + groupId + " id:" + this.name);
        AnimationGroup group = (AnimationGroup) ((HashMap) this.effectQueue.secondary).get(groupId);
        if (group != null) {
            AnimationDispatcher dispatcher = (AnimationDispatcher) this.effectQueue.primary;
            dispatcher.handler.post(new AnimationStarter(dispatcher, group, 1));
        }
    }
}
