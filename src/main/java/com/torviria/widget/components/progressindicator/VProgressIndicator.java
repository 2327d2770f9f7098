/*
 * Extends ProgressBar into a linear (type 0) or circular (type 1) indicator whose look comes from
 * an IndicatorSpec that createSpec reads from attributes. initializeDrawables installs a
 * ProgressDrawable with a determinate delegate for determinate mode. For indeterminate mode it may
 * install a fallback drawable, chosen through DrawableAnimationUtils thresholds;
 * onVisibilityChanged can install one later. The setters change the one shared spec and then
 * invalidate or request layout. Attach, detach, visibility and setIndeterminate calls keep the
 * current IndicatorDrawable in step through applyState and register or remove its animation
 * callbacks.
 */
package com.torviria.widget.components.progressindicator;

import util.ViewInflater;

import shape.DurationHelper;

import app.widget.DrawableAnimationUtils;

import indicator.IndicatorSpec;
import indicator.ProgressDrawable;
import indicator.IndicatorDrawable;
import indicator.DrawingDelegate;
import indicator.IndeterminateDrawable;
import indicator.LinearDeterminateDelegate;
import indicator.LinearIndeterminateDelegate;
import indicator.CircularDeterminateDelegate;
import indicator.CircularIndeterminateDelegate;
import indicator.IndicatorRunnable;
import indicator.IndicatorCallback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import app.attrs2.AttrIds;
import app.widget.RingProgressDrawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.components.progress.VProgressBar;
import com.vivo.account.AccountHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class VProgressIndicator extends ProgressBar {

    public static final int DEFAULT_INDICATOR_TYPE = 0;

    public final Context context;
    public boolean showAnimation;
    public final DurationHelper durationHelper;

    @Nullable
    public final IndicatorSpec indicatorSpec;

    // Indicator type: 0 for the linear style, 1 for the circular style.
    public int indicatorType = 1;
    /**
     * progressValue and animate are stored by setProgressInternal while indeterminate, and
     * drawingPending marks that such a value is waiting; setIndeterminate clears it.
     */
    public int progressValue;
    public boolean animate;
    public final int fixedSize = 4;
    public final int indicatorSize;
    /**
     * Read from attributes and capped at 1000; a missing attribute gives -1, and
     * onAttachedToWindow acts on it only when it is above 0.
     */
    public final int showDelayMs;
    public boolean drawingPending = false;
    /**
     * Indeterminate drawable created lazily and reused once set; while it is null,
     * onVisibilityChanged may create one.
     */
    public Drawable fallbackDrawable;
    /**
     * startRunnable and stopRunnable are removed from the view's queue on detach.
     * indeterminateCallback joins the indeterminate animator on attach, and progressCallback joins
     * both drawables' callback lists.
     */
    public final IndicatorRunnable startRunnable;
    public final IndicatorRunnable stopRunnable;
    public final IndicatorCallback indeterminateCallback;
    public final IndicatorCallback progressCallback;

    public VProgressIndicator(@NonNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs, 0, 0);
        VProgressBar progressBar = (VProgressBar) this;
        startRunnable = new IndicatorRunnable(progressBar, 1);
        stopRunnable = new IndicatorRunnable(progressBar, 2);
        indeterminateCallback = new IndicatorCallback(progressBar, 0);
        progressCallback = new IndicatorCallback(progressBar, 1);
        this.context = ctx;

        // Read with no default style, so the type defaults to 1 (circular) and the indicator size
        // to a dimension resource.
        TypedArray sizeArray = ctx.obtainStyledAttributes(attrs, AttrIds.sizeAttrs, 0, 0);
        int defaultIndicatorSize = c_2.getDimensionPixelSize(2131167624, ctx);
        indicatorType = sizeArray.getInt(8, 1);
        sizeArray.getInt(11, -1);
        showAnimation = sizeArray.getBoolean(1, true);
        indicatorSize = sizeArray.getDimensionPixelSize(7, defaultIndicatorSize);
        showDelayMs = Math.min(sizeArray.getInt(9, -1), 1000);
        sizeArray.recycle();

        // The type has to be known before createSpec, because it picks which default style
        // resource the spec is read from.
        if (indicatorType == 0) {
            indicatorSpec = createSpec(ctx, attrs, 2131952003);
            setIndeterminate(indicatorSpec.indeterminate);
        } else {
            indicatorSpec = createSpec(ctx, attrs, 2131952001);
            ViewInflater.appendLog(new StringBuilder("spec.indeterminate:"), indicatorSpec.indeterminate,
                    "VProgressIndicator_6.0.2.6");
            // An indeterminate circular indicator gets a transparent track, so only the moving arc
            // is drawn.
            if (indicatorSpec.indeterminate) {
                indicatorSpec.trackColor = Color.TRANSPARENT;
            }
            setIndeterminate(indicatorSpec.indeterminate);
        }
        durationHelper = new DurationHelper();
        // The setIndeterminate calls above pass the spec's own flag, so they never rebuild; the
        // drawables are built here once the spec is fully set.
        initializeDrawables();
    }

    /**
     * Creates IndicatorSpec for linear or circular spec, using the supplied defStyleRes.
     */
    public static IndicatorSpec createSpec(
            @NonNull Context context, @Nullable AttributeSet attrs, @StyleRes int defStyleRes) {
        IndicatorSpec spec = new IndicatorSpec();
        spec.indicatorColors = new int[0];
        spec.indeterminate = false;

        // Default thickness, used when the attribute is absent.
        int defaultTrackThickness =
                context
                        .getResources()
                        .getDimensionPixelSize(2131167628);

        TypedArray specArray =
                context.obtainStyledAttributes(attrs, AttrIds.sizeAttrs, 0, defStyleRes);
        spec.trackThickness =
                specArray.getDimensionPixelSize(14, defaultTrackThickness);

        spec.indeterminate =
                specArray.getBoolean(0, false);
        int maxCornerRadius =
                specArray.getDimensionPixelSize(13, 0);
        // The corner radius is clamped to half the track thickness: thickness 8 with a requested
        // 10 gives 4.
        spec.trackCornerRadius = Math.min(maxCornerRadius, spec.trackThickness / 2);
        spec.animationMode =
                specArray.getInt(10, 0);
        spec.trackStyle =
                (specArray.getInt(2, 0));
        // Three cases: no attribute uses a default color resource, a plain color value gives a
        // one-color array, and a reference is loaded as an int array resource that must not be
        // empty.
        if (!specArray.hasValue(3)) {
            spec.indicatorColors =
                    new int[]{context.getResources().getColor(2131101052)};
        } else {
            if (specArray.peekValue(3).type != TypedValue.TYPE_REFERENCE) {
                spec.indicatorColors =
                        new int[]{specArray.getColor(3, Color.WHITE)};
            } else {
                int[] colorIds = context.getResources().getIntArray(specArray.getResourceId(3, -1));
                if (colorIds.length == 0) {
                    throw new IllegalArgumentException(
                            "indicatorColors cannot be empty when indicatorColor"
                                    + " is not used.");
                } else {
                    spec.indicatorColors = colorIds;
                }
            }
        }
        int trackColor;
        if (specArray.hasValue(12)) {
            trackColor = specArray.getColor(12, Color.WHITE);
        } else {
            // Without an explicit track color, use the first indicator color at the theme's disabled alpha.
            spec.trackColor = spec.indicatorColors[0];
            TypedArray alphaArray =
                    context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
            float disabledAlpha = alphaArray.getFloat(0, 0.2F);
            alphaArray.recycle();
            // With disabledAlpha at its 0.2 default, the alpha is (int)(0.2 × 255) = 51.
            trackColor = androidx.core.graphics.ColorUtils.setAlphaComponent(spec.trackColor, (int) (disabledAlpha * 255.0F));
        }
        spec.trackColor = trackColor;

        spec.layoutDirection =
                specArray.getInt(5, 0);
        // Only direction 1 mirrors here; onLayout recomputes the flag for linear indicators with
        // the real layout direction.
        spec.mirrored = spec.layoutDirection == 1;
        int defaultIndicatorSize =
                context.getResources().getDimensionPixelSize(2131167223);
        int defaultInset =
                context.getResources().getDimensionPixelSize(2131167221);
        int indicatorSize =
                specArray.getDimensionPixelSize(7, defaultIndicatorSize);
        // The indicator is at least twice the track thickness: thickness 6 with size 10 gives 12.
        spec.indicatorSize = Math.max(indicatorSize, spec.trackThickness * 2);
        spec.indicatorInset = specArray.getDimensionPixelSize(6, defaultInset);
        spec.indicatorStyle = specArray.getInt(4, 0);
        specArray.recycle();
        return spec;
    }

    /**
     * Gets the drawing delegate for the current progress indicator based on its indicator type
     * through polymorphism.
     */
    @Nullable
    private DrawingDelegate getCurrentDrawingDelegate() {
        // Returns null when the installed drawable is not one of the indicator classes, because
        // the typed getters then return null.
        if (isIndeterminate()) {
            return getIndeterminateDrawable() != null
                    ? getIndeterminateDrawable().drawingDelegate
                    : null;
        } else {
            return getProgressDrawable() != null ? getProgressDrawable().drawingDelegate : null;
        }
    }

    /**
     * Initializes the drawables for progress indicator, including the indeterminate drawable for the
     * indeterminate mode and the progress drawable for the determinate mode.
     */
    @SuppressWarnings("IgnoreDeprecation")
    public final void initializeDrawables() {
        // The spec's flag is preferred because setIndeterminate updates it and calls this before
        // the framework mode changes.
        boolean isIndeterminate = indicatorSpec == null ? isIndeterminate() : indicatorSpec.indeterminate;
        int indicatorType = this.indicatorType;
        TorviRiaLog.logInfo("VProgressIndicator_6.0.2.6",
                " initializeDrawables indicatorType:" + indicatorType + " isIndeterminate:" + isIndeterminate);
        if (indicatorType == 0) {
            // Determinate mode installs a fresh ProgressDrawable and returns without touching the
            // indeterminate drawable.
            if (!isIndeterminate) {
                setProgressDrawable(new ProgressDrawable(context, indicatorSpec,
                        new LinearDeterminateDelegate(indicatorSpec)));
                return;
            }
            // Linear indeterminate mode installs nothing when the threshold check passes, when
            // animations are disabled on a merged ROM version above 15, or when animations are
            // disabled at all.
            if (DrawableAnimationUtils.isAboveThreshold6(context)
                    || !DrawableAnimationUtils.enabled && d_2.getMergedRomVersion(context) > 15.0F) {
                return;
            }
            if (!DrawableAnimationUtils.enabled) {
                return;
            }
            // An existing fallback is reused; a null spec leaves it null, and
            // setIndeterminateDrawable then only logs.
            if (fallbackDrawable == null) {
                fallbackDrawable = indicatorSpec == null ? null : new IndeterminateDrawable(context,
                        indicatorSpec,
                        new LinearDeterminateDelegate(indicatorSpec),
                        new LinearIndeterminateDelegate(indicatorSpec));
            }
        } else {
            if (!isIndeterminate) {
                setProgressDrawable(new ProgressDrawable(context, indicatorSpec,
                        new CircularDeterminateDelegate(indicatorSpec)));
                return;
            }
            // At or above this threshold nothing is installed here; onVisibilityChanged installs
            // the drawable once the view becomes visible.
            if (DrawableAnimationUtils.isAtLeastThreshold13(context)) {
                return;
            }
            // Below the threshold, when AccountHelper's brand check passes, a drawable resource is
            // used; otherwise an IndeterminateDrawable is built with the circular delegates.
            if (DrawableAnimationUtils.isBelowThreshold13(context) &&
                    AccountHelper.isVivoBrand()) {
                if (fallbackDrawable == null) {
                    fallbackDrawable = context != null
                            ? AppCompatResources.getDrawable(context, 2131231335)
                            : null;
                }
            } else if (fallbackDrawable == null) {
                fallbackDrawable = indicatorSpec == null ? null : new IndeterminateDrawable(context,
                        indicatorSpec,
                        new CircularDeterminateDelegate(indicatorSpec),
                        new CircularIndeterminateDelegate(indicatorSpec));
            }
        }
        // Reached only on the indeterminate paths that did not return early.
        setIndeterminateDrawable(fallbackDrawable);
    }

    public final void setProgressInternal(int progress, boolean animated) {
        // The public setProgress methods return early while indeterminate, so this branch runs
        // only when setProgressInternal is called directly.
        if (isIndeterminate()) {
            if (getProgressDrawable() != null) {
                progressValue = progress;
                this.animate = animated;
                drawingPending = true;
                if (getIndeterminateDrawable() != null && getIndeterminateDrawable().isVisible()) {
                    ContentResolver contentResolver = getContext().getContentResolver();
                    // An animator_duration_scale of 0 means system animations are off, so the
                    // animator is skipped and the end is signalled at once.
                    if (Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) != 0.0f) {
                        getIndeterminateDrawable().animator.start();
                        return;
                    }
                }
                // Also reached when the indeterminate drawable is missing or hidden, so the end
                // callback still fires.
                indeterminateCallback.notifyEnd(getIndeterminateDrawable());
            }
        } else {
            // Without animation, jumpToCurrentState makes the drawable show the new level at once.
            super.setProgress(progress);
            if (getProgressDrawable() != null && !animated) {
                getProgressDrawable().jumpToCurrentState();
            }
        }
    }

    /**
     * @return the {@link IndeterminateDrawable} used for progress indicator in the indeterminate mode.
     */
    @Override
    @Nullable
    public IndeterminateDrawable getIndeterminateDrawable() {
        // Other drawable types, such as resource drawables or RingProgressDrawable, give null
        // here; getNewIndeterminateDrawable returns the raw drawable.
        if (super.getIndeterminateDrawable() instanceof IndeterminateDrawable) {
            return (IndeterminateDrawable) super.getIndeterminateDrawable();
        }
        return null;
    }

    /**
     * @return the {@link ProgressDrawable} used for progress indicator in the determinate mode.
     */
    @Override
    @Nullable
    public ProgressDrawable getProgressDrawable() {
        if (super.getProgressDrawable() instanceof ProgressDrawable) {
            return (ProgressDrawable) super.getProgressDrawable();
        }
        return null;
    }

    /**
     * Walks up the parents: any view that is not VISIBLE gives false, and reaching a parent that
     * is not a View gives true.
     */
    public final boolean isVisibleToUser() {
        if (!isAttachedToWindow() || getWindowVisibility() != VISIBLE) {
            return false;
        }
        View current = this;
        while (true) {
            if (current.getVisibility() != VISIBLE) {
                return false;
            }

            ViewParent parent = current.getParent();
            if (parent == null) {
                // The window was already VISIBLE at entry, so this returns true unless the window
                // visibility changed meanwhile.
                return getWindowVisibility() == VISIBLE;
            }

            if (!(parent instanceof View)) {
                return true;
            }

            current = (View) parent;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Callbacks are managed only for the indicator drawable classes.
        if (!(getCurrentDrawable() instanceof IndicatorDrawable)) {
            return;
        }

        // The indeterminate callback is added to the animator only when both drawables are
        // present.
        if (getProgressDrawable() != null && getIndeterminateDrawable() != null) {
            getIndeterminateDrawable().animator.addCallback(indeterminateCallback);
        }

        ProgressDrawable progressDrawable = getProgressDrawable();
        if (progressDrawable != null) {
            IndicatorDrawable progressIndicatorDrawable = getProgressDrawable();
            // The list is created on first use, and the contains check stops repeated attaches
            // from adding the callback twice.
            if (progressIndicatorDrawable.animationCallbacks == null) {
                progressIndicatorDrawable.animationCallbacks = new ArrayList<>();
            }
            if (!progressIndicatorDrawable.animationCallbacks.contains(progressCallback)) {
                progressIndicatorDrawable.animationCallbacks.add(progressCallback);
            }
        }

        if (getIndeterminateDrawable() != null) {
            IndicatorDrawable indeterminateIndicatorDrawable = getIndeterminateDrawable();
            if (indeterminateIndicatorDrawable.animationCallbacks == null) {
                indeterminateIndicatorDrawable.animationCallbacks = new ArrayList<>();
            }
            if (!indeterminateIndicatorDrawable.animationCallbacks.contains(progressCallback)) {
                indeterminateIndicatorDrawable.animationCallbacks.add(progressCallback);
            }
        }

        if (isVisibleToUser()) {
            if (showDelayMs > 0) {
                SystemClock.uptimeMillis();
            }
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (!(getCurrentDrawable() instanceof IndicatorDrawable)) {
            return;
        }

        // Pending start and stop runnables are removed so they do not run after detach, and the
        // drawable is forced into its closed state.
        removeCallbacks(stopRunnable);
        removeCallbacks(startRunnable);
        ((IndicatorDrawable) getCurrentDrawable()).applyState(false, false, false);//跳转到关闭状态

        IndeterminateDrawable drawable = getIndeterminateDrawable();
        if (drawable != null) {
            drawable.removeCallback(progressCallback);
            getIndeterminateDrawable().animator.stop();
        }
        ProgressDrawable progressDrawable = getProgressDrawable();
        if (progressDrawable != null) {
            progressDrawable.removeCallback(progressCallback);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!(getCurrentDrawable() instanceof IndicatorDrawable)) {
            return;
        }
        // Only linear indicators recompute mirroring.
        if (indicatorType != 0) {
            return;
        }
        IndicatorSpec spec = indicatorSpec;
        // Mirrored when the direction is 1, or 2 under RTL, or 3 under LTR.
        boolean spec_mirrored = spec.layoutDirection == 1
                || (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL && spec.layoutDirection == 2)
                || (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR && spec.layoutDirection == 3);
        spec.mirrored = spec_mirrored;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Lazy install on becoming visible, only at or above threshold 13 and while indeterminate,
        // matching the early return in initializeDrawables.
        if (visibility == VISIBLE && fallbackDrawable == null) {
            Context ctx = this.context;
            if (DrawableAnimationUtils.isAtLeastThreshold13(ctx) && isIndeterminate()) {
                int indicatorType = getIndicatorType();
                // Circular indicators get a drawable resource plus an IndicatorRunnable posted for
                // the next animation frame; other types get a RingProgressDrawable.
                if (indicatorType == 1) {
                    fallbackDrawable = ctx != null
                            ? AppCompatResources.getDrawable(ctx, 2131231333)
                            : null;
                    setIndeterminateDrawable(fallbackDrawable);
                    postOnAnimation(new IndicatorRunnable(this, 0));
                } else {
                    if (fallbackDrawable == null) {
                        fallbackDrawable = new RingProgressDrawable(ctx);
                    }
                    setIndeterminateDrawable(fallbackDrawable);
                }
            }
        }
        // The drawable's state follows both the real on-screen visibility and whether this change
        // made the view VISIBLE.
        boolean visible = visibility == VISIBLE;
        if (getCurrentDrawable() instanceof IndicatorDrawable) {
            ((IndicatorDrawable) getCurrentDrawable()).applyState(isVisibleToUser(), false, visible);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Reapplies the drawable state whenever the window is shown or hidden.
        if (getCurrentDrawable() instanceof IndicatorDrawable) {
            ((IndicatorDrawable) getCurrentDrawable()).applyState(isVisibleToUser(), false, false);
        }
    }

    @Override
    public synchronized void setIndeterminate(boolean indeterminate) {
        // indicatorSpec may be null if this runs before the constructor assigns it, and then only
        // the framework behaviour applies.
        if ((indicatorSpec != null) && (indicatorSpec.indeterminate != indeterminate)) {
            indicatorSpec.indeterminate = indeterminate;
            initializeDrawables();
        }
        // Around the framework switch, the old indicator drawable is closed and the new one opened
        // with the current visibility, and its animator resumes if it is on screen.
        if (getCurrentDrawable() instanceof IndicatorDrawable) {
            IndicatorDrawable currentDrawable = (IndicatorDrawable) getCurrentDrawable();
            if (currentDrawable != null) {
                currentDrawable.applyState(false, false, false);//close before
            }
            super.setIndeterminate(indeterminate);
            if (getCurrentDrawable() instanceof IndicatorDrawable) {
                currentDrawable = (IndicatorDrawable) getCurrentDrawable();
                if (currentDrawable != null) {
                    currentDrawable.applyState(isVisibleToUser(), false, false);//open now
                }
            } else {
                currentDrawable = null;
            }
            if (currentDrawable instanceof IndeterminateDrawable && isVisibleToUser()) {
                ((IndeterminateDrawable) currentDrawable).animator.resume();
            }
            drawingPending = false;
        } else {
            super.setIndeterminate(indeterminate);
        }
    }

    @Override
    public void setIndeterminateDrawable(@Nullable Drawable d) {
        // A null drawable is logged and ignored, so the previous indeterminate drawable stays
        // installed.
        if (d == null) {
            TorviRiaLog.logErrorMessage("VProgressIndicator_6.0.2.6", " setIndeterminateDrawable drawable is null");
            return;
        }
        // A new IndeterminateDrawable starts closed; later visibility handling opens it.
        if (d instanceof IndeterminateDrawable) {
            ((IndeterminateDrawable) d).applyState(false, false, false);//close all
        }
        super.setIndeterminateDrawable(d);
    }


    /**
     * Sets the indicator colors; an empty array falls back to the default indicator color.
     */
    public void setIndicatorColor(@NonNull int... colors) {
        if (colors.length == 0) {
            colors = new int[]{getResources().getColor(2131101052)};
        }
        // Arrays are compared by content, so setting equal colors does nothing.
        if (!Arrays.equals(getIndicatorColor(), colors)) {
            indicatorSpec.indicatorColors = colors;
            if (super.getIndeterminateDrawable() instanceof IndeterminateDrawable) {
                getIndeterminateDrawable().animator.refreshColors();
            }
            invalidate();
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Ignored while indeterminate.
        if (isIndeterminate()) {
            return;
        }
        setProgressInternal(progress, false);
    }

    @Override
    public void setProgressDrawable(@Nullable Drawable d) {
        if (d == null) {
            super.setProgressDrawable(null);
        } else if (d instanceof ProgressDrawable) {
            ProgressDrawable progressDrawable = (ProgressDrawable) d;
            // The drawable starts closed, and its level uses the Drawable range 0 to 10000:
            // progress 30 of max 100 gives 3000.
            progressDrawable.applyState(false, false, false);
            super.setProgressDrawable(progressDrawable);
            progressDrawable.setLevel((int) (10000.0f * ((float)getProgress() / getMax())));
        } else {
            super.setProgressDrawable(d);
        }
    }

    @Override
    public void setProgress(int progress, boolean animated) {
        if (isIndeterminate()) {
            return;
        }
        setProgressInternal(progress, animated);
    }

    private int[] getIndicatorColor() {
        return indicatorSpec.indicatorColors;
    }

    private int getTrackThickness() {
        return indicatorSpec.trackThickness;
    }

    @Override
    public Drawable getCurrentDrawable() {
        // The indeterminate side returns the raw drawable of any type, while the determinate side
        // returns only a ProgressDrawable.
        return isIndeterminate() ? getNewIndeterminateDrawable() : getProgressDrawable();
    }

    public int getIndicatorType() {
        return indicatorType;
    }

    public Drawable getNewIndeterminateDrawable() {
        return super.getIndeterminateDrawable();
    }

    public Drawable getNewProgressDrawable() {
        return super.getProgressDrawable();
    }

    @Override
    public final void invalidate() {
        // The current drawable is invalidated too, so spec changes followed by invalidate() get
        // redrawn.
        super.invalidate();
        if (getCurrentDrawable() != null) {
            getCurrentDrawable().invalidateSelf();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // Drawables that are not indicator drawables are left to ProgressBar's own drawing.
        if (!(getCurrentDrawable() instanceof IndicatorDrawable)) {
            super.onDraw(canvas);
            return;
        }

        int saveCount = canvas.save();
        // The canvas is moved to the content origin, and the clip is then set in content
        // coordinates: width 200 with left and right padding 10 gives a 180-wide clip.
        if (getPaddingLeft() != 0 || getPaddingTop() != 0) {
            canvas.translate(getPaddingLeft(), getPaddingTop());
        }
        if (getPaddingRight() != 0 || getPaddingBottom() != 0) {
            canvas.clipRect(
                    0,
                    0,
                    getWidth() - (getPaddingLeft() + getPaddingRight()),
                    getHeight() - (getPaddingTop() + getPaddingBottom()));
        }

        getCurrentDrawable().draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getCurrentDrawable() instanceof IndicatorDrawable) {
            // A negative delegate size means the measured size is kept; otherwise padding is
            // added, so height 4 with top and bottom padding 2 gives 8.
            DrawingDelegate drawingDelegate = getCurrentDrawingDelegate();
            if (drawingDelegate == null) {
                return;
            }
            int width = drawingDelegate.getWidth();
            if (width < 0) {
                width = getMeasuredWidth();
            } else {
                width += getPaddingLeft() + getPaddingRight();
            }
            int height = drawingDelegate.getHeight();
            if (height < 0) {
                height = getMeasuredHeight();
            } else {
                height += getPaddingTop() + getPaddingBottom();
            }
            setMeasuredDimension(width, height);
        } else if (
                getCurrentDrawable() instanceof AnimatedVectorDrawable
                        || getCurrentDrawable() instanceof AnimatedVectorDrawableCompat
        ) {
            // Animated vector drawables are measured as a square. Exact width and height use the
            // larger of the two; otherwise a resource minimum is raised to indicatorSize + 2 ×
            // inset, so size 40 with inset 4 gives 48.
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int measureSize = 0;
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                measureSize = Math.max(widthSize, heightSize);
            } else {
                int minHeight = c_2.getDimensionPixelSize(2131167624, mContext);
                if (indicatorSpec != null) {
                    int indicatorSizeSpec = indicatorSpec.indicatorSize + indicatorSpec.indicatorInset * 2;
                    minHeight = Math.max(minHeight, indicatorSizeSpec);
                }
                measureSize = minHeight;
            }
            setMeasuredDimension(measureSize, measureSize);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For indicator drawables, only linear ones get their bounds set here, to the area inside
        // the padding.
        if (getCurrentDrawable() instanceof IndicatorDrawable) {
            int drawableWidth = w;
            int drawableHeight = h;
            if (indicatorType == 0) {
                drawableWidth -= getPaddingLeft() + getPaddingRight();
                drawableHeight -= getPaddingTop() + getPaddingBottom();
                Drawable currentIndeterminateDrawable = getIndeterminateDrawable();
                if (currentIndeterminateDrawable != null) {
                    currentIndeterminateDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
                }
                Drawable currentProgressDrawable = getProgressDrawable();
                if (currentProgressDrawable == null) {
                    return;
                }
                currentProgressDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
            }
        } else if (!(getCurrentDrawable() instanceof RingProgressDrawable)) {
            return;
        } else {
            int drawableWidth = w;
            int drawableHeight = h;
            drawableWidth -= getPaddingLeft() + getPaddingRight();
            drawableHeight -= getPaddingTop() + getPaddingBottom();
            Drawable currentProgressDrawable = getCurrentDrawable();
            currentProgressDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        }
    }

    /**
     * Sets the size of the indicator, which is at least twice the track thickness.
     */
    public void setIndicatorSize(int indicatorSize) {
        // Clamped to twice the track thickness: thickness 6 with a request of 8 stores 12.
        int minIndicatorSize = Math.max(
                indicatorSize, getTrackThickness() * 2);
        if (indicatorSpec.indicatorSize != minIndicatorSize) {
            indicatorSpec.indicatorSize = minIndicatorSize;
            invalidate();
        }
    }

    /**
     * Sets the color used to draw the progress indicator track. The track stays transparent for an
     * indeterminate indicator of type 1.
     */
    public void setTrackColor(int trackColor) {
        if (indicatorType == 1 && isIndeterminate()) {
            indicatorSpec.trackColor = Color.TRANSPARENT;
            invalidate();
        } else if (indicatorSpec.trackColor != trackColor) {
            indicatorSpec.trackColor = trackColor;
            invalidate();
        }
    }

    /**
     * Sets the radius used to round the corners of the indicator track. The corner radius cannot
     * exceed half of the {@link #getTrackThickness()}.
     */
    public void setTrackCornerRadius(int trackCornerRadius) {
        // The check compares against the unclamped value, so a repeated over-limit request clamps
        // again and invalidates.
        if (indicatorSpec.trackCornerRadius != trackCornerRadius) {
            indicatorSpec.trackCornerRadius =
                    Math.min(trackCornerRadius, indicatorSpec.trackThickness / 2);
            invalidate();
        }
    }

    public void setTrackThickness(int trackThickness) {
        // requestLayout is used because the measured size depends on the spec; the corner radius
        // and indicator size keep their values, since only their own setters clamp them.
        if (indicatorSpec.trackThickness != trackThickness) {
            indicatorSpec.trackThickness = trackThickness;
            requestLayout();
        }
    }
}
