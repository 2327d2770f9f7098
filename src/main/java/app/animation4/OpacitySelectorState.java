/*
 * Keeps an opacity value and its animators for a ClickSelectorDrawable owner, and paints the
 * owner's bounds as a cached path at that opacity. drawState drops animators that have stopped,
 * applies alpha to the paint and draws the path. cancel ends every animator and empties the list.
 * The static applyAnimationConfig sets an animator's duration and interpolator from a custom type,
 * a custom duration and the enter or exit direction.
 */
package app.animation4;

import app.feed.holders.CallbackAnimatorListener;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.animation.PathInterpolator;

import com.torviria.core.utils.G2PathCache;
import com.torviria.core.utils.TorviRiaLog;
import props.IndexedProperty;

import java.util.ArrayList;

public final class OpacitySelectorState extends AnimationState {
    /**
     * Both curves use the same control points; applyAnimationConfig picks one by the entering
     * flag.
     */
    public static final PathInterpolator enterInterpolator = new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F);
    public static final PathInterpolator exitInterpolator = new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F);
    public static final IndexedProperty OPACITY_PROPERTY = new IndexedProperty(16, Integer.class, "opacity");
    /**
     * drawState prunes the stopped animators from this list, and cancel ends and removes all of
     * them.
     */
    public final ArrayList animators;
    /**
     * Passed to Paint.setAlpha on each draw (0 transparent, 255 opaque); it starts at 0, so the
     * state draws invisibly until it is raised.
     */
    public int alpha;
    /** The custom animation type and durations that applyAnimationConfig reads (0: its defaults). */
    public int mDelay;
    public int mEnterAnimationDuration;
    public int mExitAnimationDuration;
    public final G2PathCache pathBuilder;
    public final CallbackAnimatorListener redrawCallback;

    public OpacitySelectorState(ClickSelectorDrawable owner) {
        this.mOwner = owner;
        this.alpha = 0;
        this.mDelay = 0;
        this.mEnterAnimationDuration = 0;
        this.mExitAnimationDuration = 0;
        this.pathBuilder = new G2PathCache();
        this.animators = new ArrayList();
        this.redrawCallback = new CallbackAnimatorListener(13, this);
    }

    public final void removeFinishedAnimators() {
        if (!this.animators.isEmpty()) {
            // Walks from the end so that removing index i never shifts an entry not yet checked:
            // with [stopped, running], i=1 keeps the running one, then i=0 removes the stopped
            // one.
            for (int i = this.animators.size() - 1; i >= 0; --i) {
                if (!((Animator) this.animators.get(i)).isRunning()) {
                    this.animators.remove(i);
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // end() jumps each animator to its final value; the list is then cleared in one step once
        // every entry has been ended.
        int i = 0;
        while (true) {
            ArrayList list = this.animators;
            if (i >= list.size()) {
                list.clear();
                return;
            }
            ((Animator) this.animators.get(i)).end();
            i++;
        }
    }

    /**
     * customType wins over customDuration. Type 1 gives 60 ms entering and 300 ms exiting, type 2
     * gives 150 ms either way, and any other positive type only logs. With customType at 0 or
     * below, a positive customDuration is used in milliseconds (type 0, duration 200 gives 200
     * ms); otherwise the 60/300 defaults apply.
     */
    public static void applyAnimationConfig(ObjectAnimator objectAnimator, int customType, int customDuration, boolean entering) {
        TorviRiaLog.logInfo("VivoSelectorOpacity", "customType = " + customType + ";customDuration = " + customDuration + ";mode = " + entering);

        if (customType > 0) {
            if (customType == 1) {
                if (entering) {
                    objectAnimator.setDuration(60L);
                } else {
                    objectAnimator.setDuration(300L);
                }
            } else if (customType != 2) {
                TorviRiaLog.logInfo("VivoSelectorOpacity", "模块type传参错误");
            } else {
                objectAnimator.setDuration(150L);
            }
        } else if (customDuration > 0) {
            objectAnimator.setDuration(customDuration);
        } else {
            if (entering) {
                objectAnimator.setDuration(60L);
            } else {
                objectAnimator.setDuration(300L);
            }
        }
        // Reached on every branch, so the interpolator is set even when the duration is not.
        objectAnimator.setInterpolator(entering ? enterInterpolator : exitInterpolator);
    }

    @Override
    public final void drawState(Canvas canvas, Paint paint, int radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        removeFinishedAnimators();
        int _alpha = this.alpha;
        paint.setAlpha(_alpha);
        Drawable owner = this.mOwner;
        float left = owner.getBounds().left;
        float top = owner.getBounds().top;
        float right = owner.getBounds().right;
        float bottom = owner.getBounds().bottom;
        G2PathCache pathBuilder = this.pathBuilder;
        Path path = pathBuilder.obtainPath(radius, left, top, right, bottom, topLeft, topRight, bottomLeft, bottomRight);
        canvas.drawPath(path, paint);
    }
}
