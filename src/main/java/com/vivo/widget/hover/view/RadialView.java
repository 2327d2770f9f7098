/*
 * Draws a hover highlight as a path that subclasses build in updatePath, filled twice: a faint
 * plain fill at mBgAlpha, then a radial gradient centred on the current pointer position. Each
 * animation entry point (enter, exit, actionDown, actionUp) cancels whatever set is running,
 * builds a fresh AnimatorSet of ObjectAnimators on scale, translation and alpha with one shared
 * interpolator, and keeps it in animator until it ends. Size changes rebuild path and gradient so
 * the shape follows the view's bounds. When built with a parent view, enter hides the parent's
 * pointer icon and exit restores the arrow.
 */
package com.vivo.widget.hover.view;

import logging.HoverLogger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.PointerIcon;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.vivo.widget.hover.base.AbsHoverView;

public abstract class RadialView extends AbsHoverView {

    private static final String TAG = "RadialView";

    /**
     * 绘制时使用的、按当前坐标偏移后的路径
     */
    private final Path mDrawPath = new Path();

    /**
     * Shape in view-local coordinates, rebuilt by the subclass's updatePath whenever the size
     * changes.
     */
    protected final Path mPath = new Path();

    private final Paint mPaint = new Paint();

    /**
     * Shared easing curve for all four animation sets.
     */
    private final PathInterpolator interpolator = new PathInterpolator(0.1f, 0.17f, 0.29f, 1f);

    /**
     * Set only by the View constructor; while null, enter and exit leave the pointer icon alone.
     */
    private View mParent;

    /**
     * Alpha out of 255 for the plain fill pass in onDraw.
     */
    protected int mBgAlpha = 16;
    /**
     * Gradient colors and their positions from centre (0) to radius (1); setGradient keeps both
     * arrays the same non-zero length, as RadialGradient needs.
     */
    protected int[] mColors = new int[] {0x88FFFFFF, 0x32FFFFFF, 0x16FFFFFF, 0x00000000};
    protected float[] mStops = new float[]{0.06f, 0.36f, 0.64f, 1f};

    private RadialGradient mGradient;

    /**
     * Currently running set, or null; the end listener clears it and every new animation cancels
     * it first.
     */
    private AnimatorSet animator = null;

    private float initTranslationX = 0f;
    private float initTranslationY = 0f;

    private final AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            HoverLogger.debug("onAnimationEnd: ");
            // Runs on normal end and also on cancel, since cancelling a running AnimatorSet
            // reports onAnimationEnd; dropping the reference marks no animation as active.
            if (animator != null) {
                animator.removeAllListeners();
                animator = null;
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            HoverLogger.debug("onAnimationStart");
        }
    };

    public RadialView(Context context) {
        super(context);

        mPaint.setAntiAlias(true);
    }

    public RadialView(View parent) {
        this(parent.getContext());
        mParent = parent;
    }

    public void actionDown(int x, int y) {
        actionDown(x, y, mNormalAlphaStart, mNormalAlphaEnd, mDarkAlphaStart, mDarkAlphaEnd);
    }

    public void actionDown(int x, int y, float normalStartAlpha, float normalEndAlpha, float darkStartAlpha, float darkEndAlpha) {
        // 如果正在执行动画，需要终止
        if (animator != null) {
            animator.cancel();
            // cancel() may already have run the end listener, which nulls animator, so it is
            // checked again before the old set's listeners are removed.
            if (animator != null) {
                animator.removeAllListeners();
            }
        }
        // Goes from whatever scale and translation an unfinished animation left to scale 1 and the
        // resting translation over 150 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", new float[] {this.getScaleX(), 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", new float[] {this.getScaleY(), 1.0f});
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this, "translationX", new float[] {this.getTranslationX(), initTranslationX});
        ObjectAnimator translationY = ObjectAnimator.ofFloat(this, "translationY", new float[] {this.getTranslationY(), initTranslationY});
        animator = new AnimatorSet();
        animator.playTogether(scaleX, scaleY, translationX, translationY);
        animator.setDuration(150);
        animator.setInterpolator(interpolator);
        animator.addListener(animatorListenerAdapter);
        animator.start();

    }

    public void actionUp(int x, int y) {
        actionUp(x, y, mNormalAlphaStart, mNormalAlphaEnd, mDarkAlphaStart, mDarkAlphaEnd);
    }

    public void actionUp(int x, int y, float normalStartAlpha, float normalEndAlpha, float darkStartAlpha, float darkEndAlpha) {
        // 如果正在执行动画，需要终止
        if (animator != null) {
            animator.cancel();
            if (animator != null) {
                animator.removeAllListeners();
            }
        }
        // Grows from the current scale to mScaleCoefficient; with coefficient 1.1 after a press
        // the view goes from 1.0 to 1.1 over 150 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", new float[] {this.getScaleX(), mScaleCoefficient});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", new float[] {this.getScaleY(), mScaleCoefficient});
        animator = new AnimatorSet();
        animator.playTogether(scaleX, scaleY);
        animator.setDuration(150);
        animator.setInterpolator(interpolator);
        animator.addListener(animatorListenerAdapter);
        animator.start();
    }

    public void init(Rect otherRect, int shape, Bitmap icon) {
    }

    public boolean isInAnimation() {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // mDrawPath is recopied from mPath each draw so the offset never accumulates in mPath.
        mDrawPath.set(mPath);
        // Offset and canvas translation cancel out for the shape but move the gradient's (0, 0)
        // centre to the pointer: with pointer (40, 20) a path point (50, 30) becomes (10, 10) and
        // draws at (50, 30), while the gradient centre lands at (40, 20).
        mDrawPath.offset(-mCurrentX, -mCurrentY);
        canvas.translate(mCurrentX, mCurrentY);
        // First pass uses the paint color at mBgAlpha with no shader; the shader must be cleared
        // because the previous draw left the gradient set.
        mPaint.setAlpha(mBgAlpha);
        mPaint.setShader(null);
        canvas.drawPath(mDrawPath, mPaint);
        // Second pass at full paint alpha so the gradient colors' own alpha decides the result;
        // skipped while no gradient exists.
        mPaint.setAlpha(0xff);
        if (mGradient != null) {
            mPaint.setShader(mGradient);
            canvas.drawPath(mDrawPath, mPaint);
        }
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Path and gradient both depend on the size, so they are rebuilt once layout changes it.
        updatePath();
        updateGradient();
    }

    public void setBgAlpha(int alpha) {
        mBgAlpha = alpha;
    }

    public void setGradient(int[] colors, float[] stops) {
        // Null, empty or unequal-length arrays are ignored and the previous gradient stays.
        if (colors == null || stops == null || (colors.length != stops.length) || colors.length == 0) {
            return;
        }
        mColors = colors;
        mStops = stops;
        updateGradient();
    }

    public void initTranslation(float x, float y) {
        // Stored as the resting translation that actionDown and exit animate back to, and applied
        // at once.
        initTranslationX = x;
        initTranslationY = y;
        this.setTranslationX(initTranslationX);
        this.setTranslationY(initTranslationY);
    }

    public void updateGradient() {
        // Radius is the larger side, 120 for a 120x80 view; at zero size the gradient is null,
        // which makes onDraw skip its second pass, since RadialGradient rejects a zero radius.
        mGradient = (getWidth() <= 0 || getHeight() <= 0) ? null :
                new RadialGradient(0, 0,
                        Math.max(getWidth(), getHeight()),
                        mColors,
                        mStops,
                        Shader.TileMode.CLAMP);
    }

    public void enter(int x, int y, int shapeType, Rect rect, Rect other) {
        enter(x, y, shapeType, rect, other, mNormalAlphaStart, mDarkAlphaStart);
    }

    public abstract void updatePath();

    public void enter(int x, int y, int shapeType, Rect rect, Rect other, float startX, float startY) {
        HoverLogger.info("enter");
        // The view is placed on rect first; then scale grows from 1 to mScaleCoefficient and alpha
        // from 0 to 1 over 150 ms.
        this.layout(rect.left, rect.top, rect.right, rect.bottom);
        // 如果正在执行动画，需要终止
        if (animator != null) {
            animator.cancel();
            if (animator != null) {
                animator.removeAllListeners();
            }
        }

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", new float[] {1.0f, mScaleCoefficient});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", new float[] {1.0f, mScaleCoefficient});
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", new float[] {0.0f, 1.0f});
        animator = new AnimatorSet();
        animator.playTogether(scaleX, scaleY, alpha);
        animator.setDuration(150);
        animator.setInterpolator(interpolator);
        animator.addListener(animatorListenerAdapter);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible at start because exit leaves the view invisible.
                RadialView.this.setVisibility(View.VISIBLE);
                if (mParent != null) {
                    // 隐藏系统指针
                    mParent.setPointerIcon(PointerIcon.getSystemIcon(getContext(), PointerIcon.TYPE_NULL));
                }
            }
        });
        animator.start();
    }

    public void exit(int x, int y, Rect rect) {
        HoverLogger.info("exit");
        // 如果正在执行动画，需要终止
        if (animator != null) {
            animator.cancel();
            if (animator != null) {
                animator.removeAllListeners();
            }
        }

        // Exit runs shorter, 117 ms, fading alpha from 1 to 0 while scale and translation return
        // to rest.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", new float[] {this.getScaleX(), 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", new float[] {this.getScaleY(), 1.0f});
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this, "translationX", new float[] {this.getTranslationX(), initTranslationX});
        ObjectAnimator translationY = ObjectAnimator.ofFloat(this, "translationY", new float[] {this.getTranslationY(), initTranslationY});
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", new float[] {1f, 0.0f});
        animator = new AnimatorSet();

        animator.playTogether(scaleX, scaleY, alpha, translationX, translationY);
        animator.setDuration(117);
        animator.setInterpolator(interpolator);
        animator.addListener(animatorListenerAdapter);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Also reached when a later animation cancels this set, so the view turns
                // invisible before a new enter's start listener shows it again.
                RadialView.this.setVisibility(View.INVISIBLE);
                if (mParent != null) {
                    // 恢复系统箭头指针
                    mParent.setPointerIcon(PointerIcon.getSystemIcon(mParent.getContext(),
                            PointerIcon.TYPE_ARROW));
                }
            }
        });
        animator.start();
    }
}
