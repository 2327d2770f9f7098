/*
 * Draws a flat bar with rounded corners: a background rectangle over the bounds and a progress
 * rectangle from leftEdge to rightEdge, mirrored in right-to-left locales. Two ValueAnimators move
 * those edges across the x range of the bounds, each through its own ProgressUpdateListener, and
 * initAnimators refits them on every setBounds. startAnimation and stopAnimation share the stopped
 * and listenersDetached flags: stopping cancels the animators, strips their listeners and makes
 * draw paint nothing, and the next start reattaches the listeners and plays both animators
 * together in one AnimatorSet.
 */
package app.widget;

import app.feed.holders.CallbackAnimatorListener;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.PathInterpolator;

import app.club.util.DimenUtils;

import com.bumptech.glide.c_2;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.iqoo_corel.utils.AppUtils;

public final class RingProgressDrawable extends Drawable {
    public ValueAnimator expandAnimator;
    public ValueAnimator collapseAnimator;
    public int left;
    public int right;
    /**
     * Absolute x positions written by the update listeners; both are -1 until the first update.
     */
    public float leftEdge;
    public float rightEdge;
    /**
     * Two dp in pixels, used for the x and y corner radii of both rectangles.
     */
    public final float cornerRadius;
    public final RectF progressRect;
    public final RectF backgroundRect;
    public final Paint progressPaint;
    public final Paint backgroundPaint;
    public AnimatorSet animatorSet;
    /**
     * While true, draw returns at once and paints nothing.
     */
    public boolean stopped;
    /**
     * Set by stopAnimation after it strips the listeners; startAnimation reattaches them only
     * while this is true, then clears it.
     */
    public boolean listenersDetached;
    public final ProgressUpdateListener expandUpdater;
    public final ProgressUpdateListener collapseUpdater;
    public final CallbackAnimatorListener animatorListener;

    public RingProgressDrawable(Context context) {
        this.leftEdge = -1.0f;
        this.rightEdge = -1.0f;
        this.cornerRadius = DimenUtils.dpToPx(2);
        this.progressPaint = new Paint();
        this.backgroundPaint = new Paint();
        RectF rectF = new RectF();
        this.progressRect = rectF;
        RectF rectF2 = new RectF();
        this.backgroundRect = rectF2;
        this.stopped = false;
        this.listenersDetached = false;
        this.expandUpdater = new ProgressUpdateListener(this, 0);
        this.collapseUpdater = new ProgressUpdateListener(this, 1);
        this.animatorListener = new CallbackAnimatorListener(4, this);
        int s1 = DimenUtils.dpToPx(1);
        TorviRiaLog.logDebug("f", " init");
        this.progressPaint.setColor(c_2.getColor(context, 2131100644));
        this.progressPaint.setStrokeWidth((float) s1);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setColor(c_2.getColor(context, 2131100639));
        this.backgroundPaint.setStrokeWidth((float) s1);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Both animators run from bounds.left to bounds.right, so bounds 20..320 animate each edge
     * from 20f to 320f. The animators and the set are built only on the first call; later calls
     * just reset the float range, so each animator keeps a single update listener.
     */
    public final void initAnimators() {
        TorviRiaLog.logDebug("f", "initAnimation");
        Rect bounds = getBounds();
        this.left = bounds.left;
        this.right = bounds.right;
        if (this.expandAnimator == null) {
            ValueAnimator valueAnimatorOfFloat = new ValueAnimator();
            this.expandAnimator = valueAnimatorOfFloat;
            valueAnimatorOfFloat.setDuration(1000L);
            // Expand curve: fast at the start, then easing into the end over 1000 ms.
            this.expandAnimator.setInterpolator(new PathInterpolator(0.32f, 0.94f, 0.6f, 1.0f));
            this.expandAnimator.addUpdateListener(this.expandUpdater);
        }
        ValueAnimator valueAnimator = this.expandAnimator;
        if (valueAnimator != null) {
            valueAnimator.setFloatValues(this.left, this.right);
        }
        if (this.collapseAnimator == null) {
            ValueAnimator valueAnimatorOfFloat2 = new ValueAnimator();
            this.collapseAnimator = valueAnimatorOfFloat2;
            valueAnimatorOfFloat2.setDuration(1000L);
            this.collapseAnimator.setStartDelay(200L);
            // Collapse curve: slow at the start and steep at the end, after a 200 ms delay.
            this.collapseAnimator.setInterpolator(new PathInterpolator(0.4f, 0.0f, 0.68f, 0.06f));
            this.collapseAnimator.addUpdateListener(this.collapseUpdater);
        }
        ValueAnimator valueAnimator2 = this.collapseAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.setFloatValues(this.left, this.right);
        }
        if (this.animatorSet == null) {
            // Created empty; the animators are added to it only in startAnimation's reattach
            // branch.
            this.animatorSet = new AnimatorSet();
        }
    }

    /**
     * Clears stopped first so draw paints again. A running set is left alone, and a paused set is
     * resumed instead of started again.
     */
    public final void startAnimation() {
        this.stopped = false;
        ValueAnimator valueAnimator;
        ValueAnimator valueAnimator2 = this.expandAnimator;
        // Listeners removed by stopAnimation are attached again before restarting.
        if (valueAnimator2 != null && (valueAnimator = this.collapseAnimator) != null && this.listenersDetached) {
            valueAnimator2.addUpdateListener(this.expandUpdater);
            valueAnimator.addUpdateListener(this.collapseUpdater);
            // Both animators start together, the collapse one still waiting out its own 200 ms
            // delay.
            this.animatorSet.playTogether(this.expandAnimator, valueAnimator);
            this.animatorSet.addListener(this.animatorListener);
            this.listenersDetached = false;
        }
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 == null || animatorSet2.isRunning()) {
            return;
        }
        if (!this.animatorSet.isPaused()) {
            this.animatorSet.start();
        } else {
            this.animatorSet.resume();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Pauses and cancels whatever is running, then removes every update listener and the set's
     * listeners, so the animators no longer write the edges. The edges keep their last values;
     * only stopped hides them.
     */
    public final void stopAnimation() {
        TorviRiaLog.logDebug("f", " stopAnimation");
        this.stopped = true;
        ValueAnimator valueAnimator2 = this.expandAnimator;
        if (valueAnimator2 != null) {
            if (valueAnimator2.isRunning()) {
                this.expandAnimator.pause();
                this.expandAnimator.cancel();
            }
            this.expandAnimator.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator3 = this.collapseAnimator;
        if (valueAnimator3 != null) {
            if (valueAnimator3.isRunning()) {
                this.collapseAnimator.pause();
                this.collapseAnimator.cancel();
            }
            this.collapseAnimator.removeAllUpdateListeners();
        }
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet == null) {
            return;
        }
        if (animatorSet.isRunning()) {
            this.animatorSet.pause();
            this.animatorSet.cancel();
        }
        this.animatorSet.removeAllListeners();
        this.listenersDetached = true;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.stopped) {
            return;
        }
        RectF rectF = this.backgroundRect;
        rectF.set(getBounds());
        canvas.save();
        // The canvas is flipped about the bounds width, mapping x to width - x: with width 300 an
        // edge at 50 is drawn at 250.
        if (AppUtils.isRtlLocale()) {
            canvas.translate(getBounds().width(), 0.0f);
            canvas.scale(-1.0f, 1.0f);
        } else {
            canvas.translate(0.0f, 0.0f);
        }
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, this.backgroundPaint);
        RectF rectF2 = this.progressRect;
        // The edges are absolute x values taken from the bounds range. The bar spans bounds.top
        // to bounds.bottom.
        rectF2.set(this.leftEdge, getBounds().top, this.rightEdge, getBounds().bottom);
        canvas.drawRoundRect(rectF2, f, f, this.progressPaint);
        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the rounded corners leave some pixels uncovered.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        this.progressPaint.setAlpha(i);
        this.backgroundPaint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final void setBounds(int i, int i2, int i3, int i4) {
        super.setBounds(i, i2, i3, i4);
        initAnimators();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void setBounds(Rect rect) {
        // Like the four-int overload, so bounds given as a Rect also refit the animation range.
        super.setBounds(rect);
        initAnimators();
    }
}
