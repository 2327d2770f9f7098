/*
 * Carries one show or hide request for an ambient light effect id and runs it against the
 * AmbientLightEffect passed to accept. Mode 0 applies a view consumer, checks the
 * realtime_blur_state system setting, then re-attaches the node's renderer, sets HDR paint info
 * and either stops the hide animation at once (zero duration) or starts the appear animation. Any
 * other mode hides: zero duration detaches the renderer at once, otherwise the appear animation is
 * swapped for the hide animation with an end callback. Both paths look the node up in paramMap by
 * id, do nothing more when it is missing, and close the trace section they open.
 */
package ambientlight;

import android.content.Context;
import android.graphics.Paint;
import android.os.Trace;
import android.provider.Settings;

import ambient.AmbientEffectNode;
import app.animation3.AnimationGroup;
import app.animation3.AnimationTask;
import blur.BlurCallback;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import app.dispatch.UploadCoordinator;
import app.media.TypedHolder;
import app.render.ChildNode;
import app.util.TaggedHolder;
import app.ui.text.UiUtils2;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Shows or hides an ambient effect node, setting up appear animation and callbacks
 * or directly updating visibility when duration is zero.
 */
public final class AmbientShowHideAction implements Consumer {
    /**
     * 0 shows the effect; any other value hides it.
     */
    public final int mode;
    public final MultiLightEffectDrawable drawable;
    public final int effectId;

    public AmbientShowHideAction(MultiLightEffectDrawable multiLightEffectDrawable, int i, int i2) {
        this.mode = i2;
        this.drawable = multiLightEffectDrawable;
        this.effectId = i;
    }

    @Override
    public final void accept(Object obj) {
        AmbientLightEffect ambientLightEffect = (AmbientLightEffect) obj;
        switch (this.mode) {
            case 0: {
                BaseEffectDrawable lightEffectDrawable = this.drawable;
                // Runs before the support check, so the view consumer is applied even when ambient
                // light is reported unsupported.
                lightEffectDrawable.applyView(new ViewEffectConsumer(0, ambientLightEffect));
                Context context = ambientLightEffect.context3;
                // Support needs a context and the setting equal to 1; a missing setting reads as 0
                // and counts as unsupported, which returns before any trace section is opened.
                boolean supported = context != null && Settings.System.getInt(context.getContentResolver(), "realtime_blur_state", 0) == 1;
                int i4 = this.effectId;
                if (!supported) {
                    com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "showAmbientEffect effectId = " + i4 + " is not support ambient light");
                    return;
                }
                com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "showAmbientEffect effectId = " + i4);
                Trace.beginSection("AmbientLightEffect.showAmbientEffect");
                AmbientEffectNode ambientEffectNode = (AmbientEffectNode) ambientLightEffect.paramMap.get(Integer.valueOf(i4));
                if (ambientEffectNode != null) {
                    ChildNode childNode = ambientEffectNode.renderer;
                    ambientLightEffect.removeChild(childNode);
                    ambientLightEffect.addChild(childNode);
                    float hdrRadio = ambientEffectNode.hdrRadio;
                    Paint paint = ambientEffectNode.paint;
                    // An HDR ratio of exactly 1.0 turns HDR off on the paint; any other value,
                    // e.g. 1.5, turns it on with that ratio.
                    if (hdrRadio == 1.0f) {
                        UiUtils2.setPaintHdrInfo(paint, false, hdrRadio);
                    } else {
                        UiUtils2.setPaintHdrInfo(paint, true, hdrRadio);
                    }
                    int duration = ambientEffectNode.duration;
                    TaggedHolder animationScheduler = ambientLightEffect.effectQueue;
                    // With zero duration no animation runs: the hide animation is stopped and
                    // taken out of this id's animator group, then the pending action runs right
                    // away.
                    if (duration == 0) {
                        ambientEffectNode.getHideAnimation().running = false;
                        int nodeId = ambientEffectNode.effectId;
                        AnimationTask activeAnimation = ambientEffectNode.getHideAnimation();
                        if (activeAnimation != null) {
                            // Animator groups are keyed by effect id in the effect queue's
                            // secondary map; a missing group leaves nothing to remove.
                            AnimationGroup animationGroup = (AnimationGroup) ((HashMap) animationScheduler.secondary).get(nodeId);
                            if (animationGroup != null) {
                                animationGroup.animators.remove(activeAnimation);
                            }
                        }
                        ambientLightEffect.runPendingAction();
                    } else {
                        // Appear progress restarts from 0, and the end callback is set before the
                        // animation is registered and played, so it is already in place when that
                        // animation finishes.
                        ambientEffectNode.lastAppearValue = 0.0f;
                        ambientEffectNode.appearEndCallback = new BlurCallback(4, ambientLightEffect, ambientEffectNode);
                        AnimationTask animationTask = ambientEffectNode.appearAnimation;
                        animationTask.running = true;
                        ambientLightEffect.putEffect(ambientEffectNode.effectId, animationTask);
                        com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "effectId:" + ambientEffectNode.effectId + " startAppearAnimation remove hideAnimation:" + ambientEffectNode.getHideAnimation().hashCode());
                        // The hide animation is stopped and taken out of the group before
                        // playGroup starts the group for this id.
                        ambientEffectNode.getHideAnimation().running = false;
                        int nodeId2 = ambientEffectNode.effectId;
                        AnimationTask activeAnimation2 = ambientEffectNode.getHideAnimation();
                        if (activeAnimation2 != null) {
                            AnimationGroup animationGroup2 = (AnimationGroup) ((HashMap) animationScheduler.secondary).get(nodeId2);
                            if (animationGroup2 != null) {
                                animationGroup2.animators.remove(activeAnimation2);
                            }
                        }
                        ambientLightEffect.playGroup(ambientEffectNode.effectId);
                    }
                }
                Trace.endSection();
                return;
            }
            default: {
                MultiLightEffectDrawable multiLightEffectDrawable2 = this.drawable;
                // Built up front and used only as the callback stored on the coordinator below.
                TypedHolder hideCallback = new TypedHolder(12, multiLightEffectDrawable2, ambientLightEffect);
                int i6 = this.effectId;
                com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "hideAmbientLightEffect effectId = " + i6);
                Trace.beginSection("AmbientLightEffect.hideAmbientLightEffect");
                AmbientEffectNode ambientEffectNode2 = (AmbientEffectNode) ambientLightEffect.paramMap.get(Integer.valueOf(i6));
                if (ambientEffectNode2 != null) {
                    // Zero duration detaches the renderer at once instead of animating.
                    if (ambientEffectNode2.duration == 0) {
                        ambientLightEffect.removeChild(ambientEffectNode2.renderer);
                        ambientLightEffect.runPendingAction();
                    } else {
                        AnimationTask activeAnimation3 = ambientEffectNode2.getHideAnimation();
                        AnimationTask animationTask2 = ambientEffectNode2.appearAnimation;
                        com.bumptech.glide.e_2.logDebug("AmbientLightEffect", "effectId:" + ambientEffectNode2.effectId + " hideAnimation remove appearAnimation:" + animationTask2.hashCode());
                        // Mirror of the show path: the appear animation is stopped and dropped
                        // from its group before the hide animation is registered and played.
                        animationTask2.running = false;
                        AnimationGroup animationGroup3 = (AnimationGroup) ((HashMap) ambientLightEffect.effectQueue.secondary).get(ambientEffectNode2.effectId);
                        if (animationGroup3 != null) {
                            animationGroup3.animators.remove(animationTask2);
                        }
                        activeAnimation3.running = true;
                        ambientLightEffect.putEffect(ambientEffectNode2.effectId, activeAnimation3);
                        // The coordinator bundles the effect, the hide callback, the node and the
                        // hide animation, and is stored as the node's hide end callback.
                        UploadCoordinator uploadCoordinator = new UploadCoordinator();
                        uploadCoordinator.helper = ambientLightEffect;
                        uploadCoordinator.callback = hideCallback;
                        uploadCoordinator.cache = ambientEffectNode2;
                        uploadCoordinator.currentPlayer = activeAnimation3;
                        ambientEffectNode2.hideEndCallback = uploadCoordinator;
                        ambientLightEffect.playGroup(ambientEffectNode2.effectId);
                    }
                    // Runs after either branch: a ratio above 1.0 sets the paint back to non-HDR
                    // with ratio 1.0, while ratios at or below 1.0 leave the paint as it is.
                    if (ambientEffectNode2.hdrRadio > 1.0f) {
                        UiUtils2.setPaintHdrInfo(ambientEffectNode2.paint, false, 1.0f);
                    }
                }
                // Reached whether or not a node was found, closing the beginSection above.
                Trace.endSection();
                return;
            }
        }
    }
}
