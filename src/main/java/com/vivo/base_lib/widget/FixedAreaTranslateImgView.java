/*
 * Image view that, when animation is switched on and it already shows an image at a nonzero size,
 * swaps in a new bitmap, drawable or resource with a vertical slide: the old image moves up and
 * out, the new one is set, then it slides up from below back to rest. Each setter hands
 * startFixedTranslateAnimation a deferred action that writes through the superclass, so the swap
 * happens at the end of the exit phase. The isAnimating flag makes a setter called mid-slide apply
 * its image at once, and detaching cancels the running set and resets the offset.
 */
package com.vivo.base_lib.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public final class FixedAreaTranslateImgView extends AppCompatImageView {

    /**
     * Length of each phase in milliseconds; a full swap runs two phases, 250 + 250.
     */
    private final long animationDuration;
    /**
     * Volatile so a read on any thread sees the latest write; set when a slide starts, cleared
     * when the whole set ends or on detach.
     */
    private volatile boolean isAnimating;
    /**
     * False by default, so setters apply images directly until setOpenAnimi(true) is called.
     */
    private boolean isOpenAnim;
    /**
     * Share of the view height used for the exit distance and, halved, for the extra entry offset.
     */
    private final float translateRatio;
    /**
     * Kept so onDetachedFromWindow can cancel the set that is running.
     */
    private AnimatorSet currentAnimatorSet;

    private final float calculateNewImageStartY(float originalHeight, float targetHeight) {
        // The original height cancels out, leaving targetHeight * (1 + ratio) / 2; for drawable
        // 300 and view 400: 60 + 150 + 50 = 260.
        return (targetHeight * this.translateRatio) / 2.0f + (originalHeight / 2.0f + (targetHeight - originalHeight) / 2.0f);
    }

    // Sets the bitmap through the parent class, bypassing the animation
    private Object setImageBitmapDirectly(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Returns Unit because the lambda it backs is used as a Function0, which must return a
        // value.
        return Unit.INSTANCE;
    }

    // Sets the drawable through the parent class, bypassing the animation
    private Object setImageDrawableDirectly(Drawable drawable) {
        super.setImageDrawable(drawable);
        return Unit.INSTANCE;
    }

    // Sets the resource through the parent class, bypassing the animation
    private Object setImageResourceDirectly(int resId) {
        super.setImageResource(resId);
        return Unit.INSTANCE;
    }

    private final void startFixedTranslateAnimation(Function0 onSetNewImage) {
        if (!this.isOpenAnim) {
            // With animation off the image is applied at once and isAnimating is left untouched.
            onSetNewImage.invoke();
            return;
        }
        this.isAnimating = true;
        final float height = getHeight();
        getWidth();
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Rect bounds = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        final float drawableHeight = bounds.height();
        float drawableBottom = bounds.bottom;
        // The old image rises by the smaller of its bottom edge and 30% of the view height, for
        // example min(300, 0.3 * 400) = 120 px.
        float exitDistance = Math.min(drawableBottom, this.translateRatio * height);
        // A drawable whose bounds end above zero gives a negative bottom; clamping to 0 turns the
        // exit phase into a pause with no movement.
        if (exitDistance < 0.0f) {
            exitDistance = 0.0f;
        }
        final float exitEndY = -exitDistance;
        ObjectAnimator exitAnim = ObjectAnimator.ofFloat(this, "translationY", 0.0f, exitEndY);
        exitAnim.setDuration(this.animationDuration);
        exitAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // Keeps the old image from sliding further up than its own bottom edge
        exitAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                float offset = -FixedAreaTranslateImgView.this.getTranslationY();
                float limit = drawableBottom;
                if (offset > limit) {
                    FixedAreaTranslateImgView.this.setTranslationY(-limit);
                }
            }
        });
        // Entry starts below rest by the offset from calculateNewImageStartY, 260 px for a 400 px
        // view.
        final float enterStartY = calculateNewImageStartY(drawableHeight, height);
        ObjectAnimator enterAnim = ObjectAnimator.ofFloat(this, "translationY", enterStartY, 0.0f);
        enterAnim.setDuration(this.animationDuration);
        enterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        // Entry plays only after exit ends, so the new image is already set when it starts
        // sliding.
        animatorSet.play(enterAnim).after(exitAnim);
        exitAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The swap happens between the phases; translation then jumps to the entry start
                // so the new image is never drawn at the exit offset.
                onSetNewImage.invoke();
                FixedAreaTranslateImgView.this.setTranslationY(enterStartY);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After both phases the view snaps to rest and the next setter call may animate
                // again.
                FixedAreaTranslateImgView.this.setTranslationY(0.0f);
                FixedAreaTranslateImgView.this.isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        // Stored before start so a detach at any point can cancel this set.
        this.currentAnimatorSet = animatorSet;
        animatorSet.start();
    }

    public final boolean isAnimating() {
        return this.isAnimating;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clearAnimation stops only view Animations; the property animators need the cancel below.
        clearAnimation();
        if (this.currentAnimatorSet != null) {
            // Animator.cancel also delivers onAnimationEnd, so the set's end listener resets
            // translation and the flag; the two lines below cover the case of no running set.
            this.currentAnimatorSet.cancel();
        }
        setTranslationY(0.0f);
        this.isAnimating = false;
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        Intrinsics.checkNotNullParameter(bm, "bm");
        // The image is swapped at once when there is no old image to slide out, a slide is
        // running, or the view is not yet measured; otherwise the slide path is taken, which still
        // applies the image directly if animation is off.
        if (getDrawable() == null || this.isAnimating || getHeight() == 0 || getWidth() == 0) {
            super.setImageBitmap(bm);
        } else {
            startFixedTranslateAnimation(() -> setImageBitmapDirectly(bm));
        }
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        // A null drawable also clears the image at once instead of sliding.
        if (getDrawable() == null || drawable == null || this.isAnimating || getHeight() == 0 || getWidth() == 0) {
            super.setImageDrawable(drawable);
        } else {
            startFixedTranslateAnimation(() -> setImageDrawableDirectly(drawable));
        }
    }

    @Override
    public void setImageResource(final int resId) {
        // Same rules as the bitmap setter; on the slide path the resource is loaded only when the
        // deferred action runs at the end of the exit phase.
        if (getDrawable() == null || this.isAnimating || getHeight() == 0 || getWidth() == 0) {
            super.setImageResource(resId);
        } else {
            startFixedTranslateAnimation(() -> setImageResourceDirectly(resId));
        }
    }

    public final void setOpenAnimi(boolean isOpen) {
        // Takes effect from the next setter call; a slide already running is not affected.
        this.isOpenAnim = isOpen;
    }

    public FixedAreaTranslateImgView(Context context) {
        this(context, null, 0, 6, null);
    }

    public FixedAreaTranslateImgView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FixedAreaTranslateImgView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.animationDuration = 250L;
        this.translateRatio = 0.3f;
    }

    // Default-argument constructor: bit 2 defaults the attribute set, bit 4 the style attribute
    public FixedAreaTranslateImgView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask,
            DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
