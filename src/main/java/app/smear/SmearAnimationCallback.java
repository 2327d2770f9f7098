/*
 * Animation callback for a SmearView: each update either seeks the view's shader animator or fades
 * the smear out, and the end hook starts a follow-up animation group if one exists and marks the
 * view finished. The type chosen at construction picks the update path: 0 seeks, and any other
 * value fades. The callback reads and writes the view's fields directly and keeps no state of its
 * own beyond the type and the view.
 */
package app.smear;

import android.graphics.Paint;

import app.animation3.AnimationDispatcher;
import app.animation3.AnimationGroup;
import app.animation3.AnimationStarter;
import app.animation3.EndListener;
import app.animation3.UpdateListener;
import app.club.util.SmearState;
import app.render.BlurRenderer;
import app.util.TaggedHolder;
import shader.effect.AreaShaderUniforms;
import shader.effect.ResourceShader;

import com.vivo.systemlighteffect.smear.SmearView;

import java.util.HashMap;

public final class SmearAnimationCallback implements UpdateListener, EndListener {
    /**
     * Selects the onUpdate branch; only 0 is special, and every other value, negatives included,
     * takes the fade branch.
     */
    public final int type;
    public final SmearView view;

    public SmearAnimationCallback(SmearView view, int smearType) {
        this.type = smearType;
        this.view = view;
    }

    @Override
    public final void onEnd() {
        SmearView smearView = this.view;
        TaggedHolder holder = smearView.effectHolder;
        HashMap effects = (HashMap) holder.secondary;
        // Key 1000 in the effect map holds the follow-up group; when it is absent, nothing is
        // started.
        AnimationGroup group = (AnimationGroup) effects.get(1000);
        if (group != null) {
            AnimationDispatcher dispatcher = (AnimationDispatcher) holder.primary;
            // Starting is queued on the dispatcher's handler instead of being run inside this
            // callback.
            dispatcher.handler.post(new AnimationStarter(dispatcher, group, 1));
        }

        // The delete dispatch happens only when a smear callback is registered on the view.
        if (smearView.smearCallback != null) {
            ((TaggedHolder) smearView.effectController.stateHolder).dispatchDelete(0);
        }

        // finished is set last, after either hand-off has run or been skipped.
        smearView.finished = true;
    }

    @Override
    public final void onUpdate(float value) {
        switch (type) {
            case 0:
                SmearView smearView = this.view;
                // Seeks to a play time of value times 6,000,000, truncated to long: value 0.5
                // seeks to 3,000,000.
                smearView.shaderAnimator.setPlayTime((long) (value * 6E06F));
                smearView.invalidate();
                return;
            case 1:
            default:
                // remaining runs from 1 down to 0 as value rises and drives the fade; 1 -
                // remaining is value again.
                float remaining = 1.0F - value;
                SmearView view = this.view;
                SmearState state = view.smearState;
                float scale = state.scale;

                if (view.blurEnabled) {
                    BlurRenderer blur = view.outerBlur;
                    float renderWidth = view.toBlurRadius(state.size);
                    float baseRadius = view.outerBlurRadius;
                    // Radius grows with progress on top of the base: value 0.5, toBlurRadius
                    // giving 40 and base 10 yield 0.5 * 40 + 10 = 30.
                    value = (1.0F - remaining) * renderWidth;
                    // Blur radius is capped at 99.
                    if (value + baseRadius > 99.0F) {
                        value = 99.0F;
                    } else {
                        value += baseRadius;
                    }
                    blur.buildKernel(value);
                    // The inner blur repeats the same growth with its own base radius, reading the
                    // current smear size again.
                    blur = view.innerBlur;
                    float renderSize = view.smearState.size;
                    baseRadius = view.innerBlurRadius;
                    value = view.toBlurRadius(renderSize) * (1.0F - remaining);
                    if (value + baseRadius > 99.0F) {
                        value = 99.0F;
                    } else {
                        value += baseRadius;
                    }
                    blur.buildKernel(value);
                }

                Paint p = view.fillPaint;
                // Alpha falls from 255 to 0 with truncation: remaining 0.75 gives 191.
                p.setAlpha((int)(255 * remaining));

                p = view.strokePaint;
                p.setAlpha((int)(255 * remaining));

                p = view.glowPaint;
                p.setAlpha((int)(255 * remaining));

                p = view.maskPaint;
                // The mask paint is optional, and a null mask is skipped.
                if (p != null) {
                    p.setAlpha((int)(255 * remaining));
                }

                ResourceShader shader = view.areaShader;
                if (shader != null) {
                    // Feather widens from 0.5 at the start to 1.0 at the end: value 0.5 gives
                    // 0.75.
                    AreaShaderUniforms.setFeather(shader, 0.5f + (1.0F - remaining) * 0.5f);
                }

                view.invalidate();
        }
    }
}
