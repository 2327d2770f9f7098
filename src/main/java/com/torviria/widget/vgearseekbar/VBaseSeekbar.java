/*
 * Implements an abstract seek bar that owns its thumb, tick-mark and progress drawables and adds
 * an edge "stretch" effect for drags past either end. updateEdgeBounds and recordTouchDownX
 * capture the screen edges and the finger's start. handleTouchStretch turns any overshoot into
 * distances through computeStretchDistance and applyStretchOffsets, which move the start or end
 * stretch views. It then resizes the track (currentProgressSize, stretchHeight) and the thumb
 * (thumbSize) from snapshots kept in the saved* fields. On release, releaseStretch springs the
 * effect back, or falls back to resetStretch and startRestoreAnimation. Theme and configuration
 * changes re-run applyThumbColor and the tick-mark colouring, and subclasses supply
 * isStretchThumbMode, shouldInterceptStretch and the track and thumb layout.
 */
package com.torviria.widget.vgearseekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.ViewUtils;

import java.util.Collection;
import java.util.List;

import logging.LogHelper;
import app.zoom.ViewTask;
import app.club.util.DimenUtils;

/**
 * Fields are public and this instance is handed to helper listeners (stretch update, stretch end
 * and value-animation listeners), so state is shared rather than passed as arguments.
 */
public abstract class VBaseSeekbar extends IUniqueSeekbar {
    public VBaseSeekbar(Context context) {
        super(context);
    }

    private static final String TAG = "VBaseSeekbar_vseekbar_6.1.0.1";

    public boolean touchable;
    /**
     * isLayoutRtl is true only when the layout is RTL and this flag is set, so without it an RTL
     * layout is treated as left-to-right when choosing stretch direction and view translation.
     */
    public boolean mirrorForRtl;

    /** 恢复动画开始时的进度条高度 */
    public int savedStartProgress;

    public int minHeight;
    public int maxHeight;
    /**
     * Offset by which a negative minimum is shifted to zero: setMin stores its absolute value here
     * and setMax adds it to the maximum, e.g. setMin(-10) then setMax(50) gives an underlying
     * range of 0..60.
     */
    public int setMinValue;
    public int realMin;
    public int currentTickLevel;
    public int animDistance;

    public float stretchScale;
    /**
     * Raw screen x where an edge drag began, or 0 when progress was strictly between the ends; 0
     * makes handleTouchStretch measure the overshoot from leftBound or rightBound instead.
     */
    public float touchDownX;
    public float touchRawX;
    public int thumbColor;
    public int thumbColorSecondary;
    /**
     * Track height and thumb size captured before a stretch; the stretch interpolation shrinks
     * from these values toward 0.
     */
    public int savedStartHeight;
    /**
     * Per-side stretch distances, each clamped by getCurrentMaxStretchDistance in
     * applyStretchOffsets; their sum is what getStretchWidth reports.
     */
    public int leftStretchDistance;
    public int rightStretchDistance;
    public int tickMarkColor;
    public int tickMarkAlpha;
    /**
     * Set when a start or end stretch view is attached; isTouchInThumbRange only checks the sides
     * whose flag is set.
     */
    public boolean hasEndStretch;
    public boolean hasStartStretch;
    public boolean vigourStyle;
    /**
     * Direction of the current stretch; applyStretchOffsets translates the start view when true
     * (and it exists), otherwise the end view.
     */
    public boolean stretchToLeft;
    public boolean followSystemColor;
    public ThumbDrawable innerThumb;
    public GradientDrawable tickMarkGradient;
    public boolean thumbColorEnabled;
    public boolean customTickMark;
    public boolean defaultTickMark;
    /** 滑动条背景圆角。true：圆角背景，false：长方形背景 */
    public boolean enableBackgroundCorner;

    /**
     * 当前进度条的高度
     */
    public int currentProgressSize;
    /**
     * 滑块的尺寸
     */
    public int thumbSize;
    /**
     * true: 进度对齐滑块中心
     */
    public boolean progressInThumbCenter;
    public int thumbOffset;

    public int stretchHeight;
    public boolean enableAnimOnEnabled;
    public Vibrator vibrator;
    public boolean useAllCallbackForAccessibility;
    public boolean forceSeekbarChangeCallback;
    public Drawable progressDrawableBackup;
    public Drawable defaultThumb;
    public boolean customThumb;
    public int thumbHeight;
    public boolean allowStretch;
    /**
     * Screen x of the content's right edge (view left plus width minus end padding), written by
     * updateEdgeBounds.
     */
    public float rightBound;
    /**
     * Cached progress LayerDrawable whose first layer height follows stretchHeight; cleared on
     * configuration change so it is re-read from the current progress drawable.
     */
    public LayerDrawable stretchLayer;
    public boolean colorFilterThumb;
    /**
     * True while the finger is past an end of the track with progress at that end.
     */
    public boolean stretching;
    public TextView toastText;
    public boolean compatible;
    public boolean useDisableAlpha;
    /**
     * Screen x of the content's left edge (view left plus start padding), written by
     * updateEdgeBounds.
     */
    public float leftBound;
    public boolean stretchLocked;
    public ValueAnimator restoreAnimator;
    public View startStretchView;
    /**
     * One-shot flag that arms recordTouchDownX; updateEdgeBounds sets it when progress sits
     * exactly at min or max, and recordTouchDownX clears it when it consumes it.
     */
    public boolean atEdge;
    public FrameLayout toastContainer;
    public int savedStartWidth;
    public ViewGroup customAnchor;
    /**
     * Set when a spring-back starts; releaseStretch does not start another spring while it is
     * true.
     */
    public boolean stretchTransitioning;
    public int thumbExtraOffset;
    public View endStretchView;
    /**
     * Kept so the exclusion rects can be reapplied by refreshSystemGestureExclusion.
     */
    public List systemGestureRects;
    public Drawable customThumbDrawable;
    public LayerDrawable progressLayerDrawable;
    public boolean allowDispatchTouchEvent;
    public boolean customProgressDrawable;
    public int savedStartSize;
    public boolean followRadius;
    public PopupWindow toastPopup;
    /**
     * Spring state reused across releases; releaseStretch resets its position to 0 before each
     * spring starts.
     */
    public spring.SpringState stretchState;
    public Drawable thumbDrawable;
    public Drawable customTickMarkDrawable;
    public Drawable customProgressSource;
    public View toastView;
    public Drawable tickMarkDrawable;
    /**
     * Raw pixel overshoot of the finger beyond the reference point, before easing by
     * computeStretchDistance.
     */
    public int stretchOffset;
    public boolean stretchAnimating;
    /**
     * Copies of the max and min heights, taken only if stretching is already enabled when
     * setMaxHeight or setMinHeight runs, so stretch conditions must be set before the heights.
     */
    public int maxHeightStretch;
    public int minHeightStretch;
    public ValueAnimator touchAnimator;
    public animation.SpringAnimations stretchAnimator;
    public ValueAnimator thumbAnimator;
    /** Thumb position along the track, in pixels from the start of the content. */
    public int unusedHeight;
    /** Left edge of the thumb's bounds. */
    public int thumbLeft;

    /**
     * 按比例计算拉动过程中的进度条高度
     */
    public static void interpolateProgressSize(VBaseSeekbar seekbar, float fraction, int minTarget, int maxTarget, int stretchHeightIgnored) {
        // Linear interpolation between the two targets, e.g. fraction 0.5, minTarget 4, maxTarget
        // 12 gives 8; when either target is not positive, currentProgressSize is left unchanged.
        // The last argument is not read.
        if (minTarget > 0 && maxTarget > 0) {
            seekbar.currentProgressSize = (int) (fraction * (maxTarget - minTarget) + minTarget);
        }
    }

    /**
     * Uses the third entry of the system colour array as the thumb colour; Integer.MIN_VALUE as
     * secondary colour is mapped to 0 inside applyThumbColor.
     */
    private void setSeekbarSystemColorByDayModeRom14(int[] colors) {
        TorviRiaLog.logDebug(TAG, "setSeekbarSystemColorByDayModeRom14");
        applyThumbColor(colors[2], Integer.MIN_VALUE);
        throw null;
    }

    /**
     * Same as the day-mode path, but the third colour entry is lightened first.
     */
    private void setSeekbarSystemColorNightModeRom14(int[] colors) {
        TorviRiaLog.logDebug(TAG, "setSeekbarSystemColorNightModeRom14");
        applyThumbColor(ThemeIconColorUtils.lightenColor(colors[2]), Integer.MIN_VALUE);
        throw null;
    }

    /**
     * Makes sure the theme colour helper is initialised before reading its primary colour; a value
     * of -1 is treated as no colour and nothing is applied.
     */
    private void setSeekbarSystemColorRom13AndLess(float mColorSystemIconRom) {
        ThemeIconColorUtils.ensureInitialized();
        int primaryColor = ThemeIconColorUtils.primaryColor;
        if (primaryColor != -1) {
            applyThumbColor(primaryColor, Integer.MIN_VALUE);
            throw null;
        }
    }

    /**
     * Clips the view to a rounded-rectangle outline of the given radius; a null view is ignored.
     * setToastRadius uses it for the toast.
     */
    public static void applyRoundOutline(View view, float radius) {
        if (view != null) {
            view.setOutlineProvider(new RoundRectOutlineProvider(radius));
            view.setClipToOutline(true);
        }
    }

    /**
     * 展开后，释放回弹动画触发
     */
    public final void releaseStretch() {
        // The lock is cleared on every release, whichever branch follows.
        stretchLocked = false;
        // With stretching disabled or no stretch in progress, the non-spring restore path runs
        // instead.
        if (!isStretchEnabled() || !stretching) {
            resetStretch();
            return;
        }
        // stretchTransitioning prevents a second spring from starting while one is already
        // running.
        if (stretching && !stretchTransitioning) {
            if (stretchState == null) {
                stretchState = new spring.SpringState();
            }
            stretchState.position = 0.0;  // 初始值
            // Width, height and thumb size are snapshotted now, so the update listener animates
            // back from the state at the moment of release.
            int stretchWidth = getStretchWidth();
            savedStartHeight = currentProgressSize;
            savedStartWidth = thumbSize;
            int stretchHeight = this.stretchHeight;
            stretchTransitioning = true;

            animation.SpringAnimations animator = animation.SpringAnimations.create(stretchState);
            // The animator is configured and prepared before its listeners are attached and it is
            // started; the resulting animator is kept in stretchAnimator so a new touch can cancel
            // it.
            animator.configure(1.0f, 0.6f, 0.0f, 1);
            animator.setThreshold(0.01f);
            animator.prepare();
            animator.addUpdateListener(new StretchUpdateListener(this, stretchWidth, stretchHeight));  // 更新回调
            animator.addEndListener(new StretchEndListener(this));  // 结束回调
            stretchAnimator = animator;
            animator.start();  // 开始动画
        }
    }

    // 拉动检测：1）判断是否处于两端的拉伸区域；2）根据拉伸距离更新拉伸效果
    public final void handleTouchStretch(MotionEvent event) {
        // Stretch handling only continues within one twentieth of the range from either end: range
        // 0..100 gives 5, so progress must be at most 5 or at least 95. For ranges under 20,
        // integer division gives 0 and only the exact ends pass.
        final int half = (getMax() - getMinCompat()) / 20;
        if (getProgress() > getMinCompat() + half && getProgress() < getMax() - half) {
            return;
        }
        if (!isStretchEnabled() || event == null) {
            return;
        }
        // While the touch animator runs, the stretch state is left alone.
        if (touchAnimator != null && touchAnimator.isRunning()) {
            return;
        }
        // Consumes atEdge once, fixing touchDownX at the first move after progress reached an end.
        recordTouchDownX(event);
        touchRawX = event.getRawX();

        // In a mirrored RTL layout the minimum lies at the visual end, so the end and start tests
        // swap.
        boolean atEndSide = isLayoutRtl()
                ? getProgress() <= getMinCompat()
                : getProgress() >= getMax();
        boolean atStartSide = isLayoutRtl()
                ? getProgress() >= getMax()
                : getProgress() <= getMinCompat();
        // An end-side stretch needs the finger past the reference point: touchDownX if recorded,
        // else rightBound. Example: touchDownX 900, raw x 940 gives stretchOffset 40; with no
        // touchDownX and rightBound 680, raw x 700 gives 20.
        if (atEndSide && (touchRawX > (touchDownX == 0.0F ? rightBound : touchDownX))) {
            stretching = true;
            stretchToLeft = isLayoutRtl();
            if (touchDownX != 0.0F) {
                stretchOffset = ((int) Math.abs(touchDownX - touchRawX));
                if (touchDownX >= touchRawX) {
                    stretchOffset = 0;
                }
            } else {
                stretchOffset = ((int) Math.abs(rightBound - touchRawX));
            }
            // End-side overshoot goes in the first argument; applyStretchOffsets maps it to the
            // left or right distance by layout direction.
            applyStretchOffsets(0, computeStretchDistance(stretchOffset));
        } else if (atStartSide && (touchRawX < (touchDownX == 0.0F ? leftBound : touchDownX))) {
            stretching = true;
            stretchToLeft = !isLayoutRtl();
            if (touchDownX != 0.0F) {
                stretchOffset = ((int) Math.abs(touchDownX - touchRawX));
                if (touchDownX <= touchRawX) {
                    stretchOffset = 0;
                }
            } else {
                stretchOffset = ((int) Math.abs(leftBound - touchRawX));
            }
            applyStretchOffsets(computeStretchDistance(stretchOffset), 0);
        } else {
            // No overshoot, so both offsets drop to 0 and the stretch views return to their rest
            // translation. Interior progress re-arms atEdge, and the following recordTouchDownX
            // then sets touchDownX to 0.
            stretching = false;
            stretchOffset = 0;
            if ((getProgress() > getMinCompat()) && (getProgress() < getMax())) {
                atEdge = true;
                recordTouchDownX(event);
            }
            applyStretchOffsets(stretchOffset, stretchOffset);
        }

        if (isStretchEnabled()) {
            // A finger taking over mid spring-back cancels every spring item and the primary item,
            // so the spring does not fight the drag.
            if (stretchAnimator != null && stretchAnimator.isRunning()) {
                for (spring.SpringItem springItem : (Collection<spring.SpringItem>) stretchAnimator.items.values()) {
                    if (springItem != null) {
                        springItem.cancel();
                    }
                }
                spring.SpringItem primaryItem = stretchAnimator.primaryItem;
                if (primaryItem != null) {
                    primaryItem.cancel();
                }
            }

            // A running thumb animation is cancelled once a stretch begins; if it was mid-flight,
            // the snapshot is retaken from the current sizes so interpolation starts where that
            // animation stopped.
            if (stretching && thumbAnimator != null && thumbAnimator.isRunning()) {
                thumbAnimator.cancel();
                if (stretchAnimating) {
                    savedStartHeight = currentProgressSize;
                    savedStartWidth = thumbSize;
                    stretchAnimating = false;
                }
            }

            // Without a stretch the snapshot follows the live sizes, so a stretch that starts
            // later interpolates from the latest values.
            if (!stretching) {
                savedStartHeight = currentProgressSize;
                savedStartWidth = thumbSize;
            }

            // 1：向左拉动，0：向右拉动，-1：未拉动
            int direction;
            if (stretching) {
                direction = stretchToLeft ? 1 : 0;
            } else {
                direction = -1;
            }

            // fraction is the eased stretch width over the maximum distance; it stays 0 when the
            // maximum is 0, avoiding a division by zero.
            float fraction = 0.0F;
            int maxStretchDistance = getMaxStretchDistance();
            if (maxStretchDistance != 0) {
                fraction = (float) getStretchWidth() / maxStretchDistance;
            }
            int newStretchHeight;
            // A rightward stretch shrinks track and thumb linearly toward 0, e.g. savedStartHeight
            // 12 and fraction 0.25 give a track of 9. The thumb is then clamped so it is never
            // smaller than the track.
            if (direction == 0) {
                currentProgressSize = (int) ((0 - savedStartHeight) * fraction + savedStartHeight);
                thumbSize = (int) (fraction * (0 - savedStartWidth) + savedStartWidth);
                if (thumbSize <= currentProgressSize) {
                    thumbSize = currentProgressSize;
                }
                newStretchHeight = minHeightStretch;
            } else if (direction == 1) {
                currentProgressSize = maxHeightStretch;
                newStretchHeight = (int) ((0 - minHeightStretch) * fraction + minHeightStretch);
                stretchHeight = newStretchHeight;
                if (savedStartWidth > 0) {
                    thumbSize = (int) (fraction * (0 - savedStartWidth) + savedStartWidth);
                }
            } else {
                // With no stretch, track and thumb both snap to maxHeightStretch and the layer
                // returns to minHeightStretch.
                currentProgressSize = maxHeightStretch;
                thumbSize = currentProgressSize;
                newStretchHeight = minHeightStretch;
            }
            // Pushes the new height into the progress drawable's first layer, then refreshes the
            // thumb radii for the new thumb size.
            setStretchHeight(newStretchHeight);
            updateThumbInnerRadius(getWidth(), getHeight());
        }
    }

    public final void refreshSystemGestureExclusion() {
        // Gesture exclusion rects exist only from Android Q; nothing is applied until rects have
        // been stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this.systemGestureRects != null) {
            super.setSystemGestureExclusionRects(this.systemGestureRects);
        }
    }

    public void updateThumbInnerRadius(int width, int height) {
        Drawable th = thumbDrawable;
        // Only a ThumbDrawable thumb is updated; its outer radius is half of thumbSize. The width
        // and height arguments are not read here.
        if (th instanceof ThumbDrawable && th instanceof ThumbDrawable) {
            ((ThumbDrawable) th).setRadii(thumbSize / 2.0F, getThumbInnerRadius(), true);
        }
    }

    /**
     * Does nothing unless stretching is enabled. The first call captures the progress drawable as
     * stretchLayer if it is a LayerDrawable and sets the height of its first layer; with any other
     * progress drawable only the field changes.
     */
    public final void setStretchHeight(int newHeight) {
        if (!isStretchEnabled()) {
            return;
        }
        this.stretchHeight = newHeight;
        LayerDrawable layerDrawable = stretchLayer;
        if (layerDrawable == null) {
            Drawable drawable = getProgressDrawable();
            if (drawable instanceof LayerDrawable) {
                stretchLayer = (LayerDrawable) drawable;
                stretchLayer.setLayerHeight(0, this.stretchHeight);
            }
        } else {
            layerDrawable.setLayerHeight(0, newHeight);
        }
    }

    /**
     * 设置滑块颜色
     */
    public final void applyThumbColor(int thumbColor, int thumbColor2) {
        // Once setThumbColor has enabled the stored colours, they override whatever colours the
        // caller passed.
        if (thumbColorEnabled) {
            thumbColor = this.thumbColor;
            thumbColor2 = this.thumbColorSecondary;
        }
        // Integer.MIN_VALUE means "no secondary colour" and becomes 0; the secondary colour is
        // also 0 when neither stored colours nor a custom thumb are in use.
        if (thumbColor2 == Integer.MIN_VALUE || (!thumbColorEnabled && !customThumb)) {
            thumbColor2 = 0;
        }

        boolean isOverSeasV6 = SeekbarUtils.isSupported;
        TorviRiaLog.logDebug(TAG, " changeThumbColor isApplyGlobalTheme :false isOverSeas:" + isOverSeasV6 + " VSeekbarUtil.isOverseasVos6(mContext):"
                + SeekbarUtils.isDensityAbove(null, 5.0F) + " isCompatible:" + compatible);

        // In compat style without a usable custom thumb, an existing ThumbDrawable is recoloured
        // in place; otherwise innerThumb is built once with zero radii and installed.
        if (SeekbarUtils.shouldUseCompatStyle() && (!customThumb || customThumbDrawable == null)) {
            final float radiusX = thumbSize / 2.0F;
            if (thumbDrawable instanceof ThumbDrawable) {
                ((ThumbDrawable) thumbDrawable)
                        .updateAppearance(radiusX, getThumbInnerRadius(), thumbColor, thumbColor2);
                return;
            }
            if (innerThumb == null && SeekbarUtils.shouldUseCompatStyle() && (!customThumb || customThumbDrawable == null)) {
                if (innerThumb == null) {
                    thumbSize = 0;
                    innerThumb = new ThumbDrawable();
                    innerThumb.setRadii(0, 0, true);
                }
            }
            if (innerThumb != null) {
                innerThumb.updateAppearance(radiusX, getThumbInnerRadius(), thumbColor, thumbColor2);
                setThumbInternal(innerThumb);
                return;
            }
        }
        // A custom thumb is tinted with SRC_IN only when colour filtering is on and a real colour
        // was given; otherwise the untinted copy made in setThumb is shown.
        if (customThumb && customThumbDrawable != null) {
            if (colorFilterThumb && thumbColor != Integer.MIN_VALUE) {
                customThumbDrawable.setColorFilter(thumbColor, PorterDuff.Mode.SRC_IN);
                setThumbInternal(customThumbDrawable);
            } else {
                setThumbInternal(defaultThumb);
            }
            return;
        }
        // Outside the supported path, the thumb is a drawable created from the two colours.
        if (!isOverSeasV6) {
            setThumbInternal(SeekbarUtils.createTrackDrawable(thumbColor, thumbColor2));
            return;
        }
        if (!isOverSeasV6 || SeekbarUtils.isDensityAbove(null, 5.0F) || !compatible) {
            SeekbarUtils.createTrackDrawable(thumbColor, thumbColor2);
            throw null;
        }
    }

    /**
     * 设置进度圆点的颜色
     *
     * @param tickMarkColor 圆点颜色值
     */
    public void applyTickMarkColor(int tickMarkColor, int tickMarkAlpha) {
        if (tickMarkDrawable == null) {
            return;
        }
        int color = tickMarkColor == Integer.MIN_VALUE ? 0 : tickMarkColor;
        setTickMarkInternal(tickMarkDrawable = SeekbarUtils.createRoundDrawable(getResources().getDimensionPixelSize(2131168496),
                getResources().getDimensionPixelSize(2131168496), color, false));
    }

    /**
     * Builds a fresh rectangle background with square corners and white text each call; rounding
     * comes from the outline that updateToastRadius sets on toastView. The radius update runs even
     * when toastText is null.
     */
    public final void setToastBackgroundColor(int toastBgColor) {
        if (toastText != null) {
            GradientDrawable toastTextDrawable = new GradientDrawable();
            int shape = GradientDrawable.RECTANGLE;
            toastTextDrawable.setShape(shape);
            toastTextDrawable.setCornerRadius(DimenUtils.dpToPx(0));
            toastTextDrawable.setColor(toastBgColor);
            toastText.setBackground(toastTextDrawable);
            int toastTextColor = Color.parseColor("#FFFFFF");
            toastText.setTextColor(toastTextColor);
        }
        updateToastRadius();
    }

    /**
     * 更新toast圆角
     */
    public final void updateToastRadius() {
        // With followRadius set and the version check passing, the theme's fillet level picks the
        // radius; otherwise level 1, which setToastRadius maps to its default 8 or 9 dp.
        if (followRadius && (!SeekbarUtils.isSupported || !(com.bumptech.glide.d_2.getMergedRomVersion(null) < 7.0F))) {
            ThemeIconColorUtils.ensureInitialized();
            setToastRadius(ThemeIconColorUtils.filletLevel);
            return;
        }
        setToastRadius(1);
    }

    /**
     * 启动滑块和进度条恢复初始大小的动画
     */
    public final void startRestoreAnimation() {
        // Custom thumbs are left at their own size, so no restore runs for them.
        if (customThumb) {
            return;
        }
        if (thumbAnimator != null && thumbAnimator.isRunning()) {
            thumbAnimator.cancel();
        }

        // The restore animator is created once and reused. With zero duration it delivers its end
        // value at once, so the listener jumps straight to the final sizes.
        if (restoreAnimator == null) {
            restoreAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            restoreAnimator.setInterpolator(null);
            restoreAnimator.setDuration(0L);
            restoreAnimator.addUpdateListener(new SeekbarValueAnimListener(this, 1));
        }
        // Start values are captured just before start so the listener interpolates from the
        // current track height and thumb size.
        savedStartProgress = currentProgressSize;
        savedStartSize = thumbSize;
        restoreAnimator.start();
    }

    public int getCurrentTickLevel() {
        return 0;
    }

    public int getKeyProgressIncrement() {
        return 0;
    }

    /**
     * Before Android Q the max and min heights are fixed at 4 dp and 2 dp instead of being read
     * from the superclass.
     */
    public int getMaxHeightCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getMaxHeight();
        } else {
            return DimenUtils.dpToPx(4);
        }
    }

    public int getMinHeightCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getMinHeight();
        } else {
            return DimenUtils.dpToPx(2);
        }
    }

    /**
     * Fraction of the range covered, e.g. min 0, max 200, progress 50 gives 0.25; an empty or
     * inverted range returns 0.
     */
    public float getScale() {
        // Scale = (Progress - MinProgress)/(MaxProgress - MinProgress)
        int value = getProgress();
        int min = getMinCompat();
        int max = getMax();
        return (max - min > 0) ? ((float) (value - min)) / (max - min) : 0;
    }

    public int getTickCount() {
        return 0;
    }

    /**
     * The canvas is saved and restored so the thumb translation does not leak into later drawing.
     */
    public final void drawThumb(Canvas canvas) {
        if (thumbDrawable != null) {
            final int saveCount = canvas.save();
            float thumbRadius = thumbSize / 2.0F;
            float thumbOffset = 0.0F;
            // With no thumb size yet, the radius falls back to half the drawable's intrinsic width
            // (integer division).
            if (thumbRadius == 0.0F) {
                thumbRadius = thumbDrawable.getIntrinsicWidth() / 2;
            }
            // When progress is not centred on the thumb, the stored offset is reset to 0 here as
            // well.
            if (!progressInThumbCenter) {
                this.thumbOffset = 0;
            } else {
                thumbOffset = thumbRadius;
            }

            // A ThumbDrawable is centred vertically: height 40 with thumbSize 24 gives a top
            // offset of 8. Other drawables use the top padding and the stored thumbOffset.
            if (thumbDrawable instanceof ThumbDrawable) {
                canvas.translate(getPaddingStart() - thumbOffset + thumbExtraOffset,
                        ((this.getHeight() - thumbSize) / 2.0F));
            } else {
                canvas.translate(getPaddingStart() - this.thumbOffset, getPaddingTop());
            }
            thumbDrawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Returns 0 when stretching is disabled. Otherwise the raw distance is eased against the
     * current maximum plus SeekbarUtils.defaultHeight, and the result is capped at
     * getMaxStretchDistance.
     */
    public final int computeStretchDistance(int distance) {
        if (!isStretchEnabled()) {
            return 0;
        }
        int int_max = getCurrentMaxStretchDistance() + SeekbarUtils.defaultHeight;
        float float_width = getStretchWidth();
        float float_max = int_max;
        return Math.min((int) ((1.0 - Math.pow(100.0, -Math.max(0.0F, distance * (float_width / float_max * 0.0F + 0.0F)) / float_max)) * int_max),
                getMaxStretchDistance());
    }

    /**
     * Skipped while the touch animator runs. Example: a view at screen x 100, width 600, paddings
     * 20 and 20 gives leftBound 120 and rightBound 680. atEdge is set only when progress equals
     * min or max exactly.
     */
    public final void updateEdgeBounds() {
        if (touchAnimator != null && touchAnimator.isRunning()) {
            return;
        }
        leftBound = getLocationOnScreen()[0] + getPaddingStart();
        rightBound = getLocationOnScreen()[0] + getWidth() - getPaddingEnd();

        atEdge = getProgress() == getMinCompat() || getProgress() == getMax();
    }

    /**
     * One-shot: only acts when atEdge is armed, then clears it. Interior progress records 0 so
     * handleTouchStretch measures from the bounds instead of a finger position.
     */
    public final void recordTouchDownX(MotionEvent event) {
        if (!atEdge) {
            return;
        }
        atEdge = false;
        touchDownX = getProgress() > getMinCompat() && getProgress() < getMax()
                ? 0.0F
                : event.getRawX();
    }

    public void onAnchorChanged() {
    }

    /**
     * Every condition must hold: compat style, stretch allowed, the style flag, progress centred
     * on the thumb, and neither a custom thumb nor a custom progress drawable.
     */
    public final boolean isStretchEnabled() {
        return SeekbarUtils.shouldUseCompatStyle() && allowStretch && vigourStyle
                && progressInThumbCenter && !customThumb && !customProgressDrawable;
    }

    /**
     * 判断触摸点是否在拉动范围内
     */
    public final boolean isTouchInThumbRange(MotionEvent event) {
        // The allowed range reaches half a thumb beyond the padding: width 600, paddings 20, thumb
        // 24 gives 8..592. Only sides with a stretch view are limited, and with neither view any x
        // is accepted.
        int thumbRadius = thumbSize / 2;
        int left = (getPaddingStart() - thumbRadius);
        int right = (getWidth() - getPaddingEnd() + thumbRadius);
        if (hasStartStretch && hasEndStretch) {
            return event.getX() >= left && event.getX() <= right;
        } else if (hasStartStretch) {
            return event.getX() >= left;
        } else if (hasEndStretch) {
            return event.getX() <= right;
        } else {
            return true;
        }
    }

    public final boolean isLayoutRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL && mirrorForRtl;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        stretchLayer = null;
        if (followSystemColor) {
            updateThumbInnerRadius(getWidth(), getHeight());
            return;
        }

        ThemeIconColorUtils.getThemeColor(null);
        applyThumbColor(customProgressDrawable && customProgressSource != null ? Integer.MIN_VALUE : 0, Integer.MIN_VALUE);
        // A custom tick colour is reapplied; an explicitly set tick drawable is reinstalled;
        // otherwise the default tick is recoloured with 0.
        if (customTickMark) {
            applyCustomTickColor(tickMarkColor, tickMarkAlpha);
        } else if (defaultTickMark) {
            if (customTickMarkDrawable != null) {
                setTickMarkInternal(customTickMarkDrawable);
            } else {
                boolean isOverSeas = SeekbarUtils.isSupported;
                applyTickMarkColor(0, 0);
            }
        } else {
            boolean isOverSeas = SeekbarUtils.isSupported;
            applyTickMarkColor(0, 0);
        }

        if (SeekbarUtils.isSupported && !SeekbarUtils.isDensityAbove(null, 5.0F)) {
            boolean isCompatible = compatible;
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        updateThumbInnerRadius(width, height);
        updateTrackAndThumbBounds(width, height);
        getWidth();
        getPaddingLeft();
        getPaddingRight();
    }

    public final boolean shouldUseLegacyColor() {
        return SeekbarUtils.isDensityAbove(null, 5.0F)
                || !compatible;
    }

    public boolean isStretchAllowed() {
        return true;
    }

    /**
     * The && terms bind first: true when supported, not above the density threshold and not
     * compatible, or when the style flag is off, or when a custom progress drawable has a source.
     */
    public final boolean shouldUseBasicStyle() {
        return SeekbarUtils.isSupported && !SeekbarUtils.isDensityAbove(null, 5.0F) && !compatible
                || !vigourStyle || (customProgressDrawable && customProgressSource != null);
    }

    /**
     * When disabled, dispatchTouchEvent asks the parent not to intercept from ACTION_DOWN until
     * ACTION_UP.
     */
    public void setAllowDispatchTouchEvent(boolean allow) {
        LogHelper.logWithFlag("setAllowDispatchTouchEvent allow:", TAG, allow);
        allowDispatchTouchEvent = allow;
    }

    public void setAllowRefreshColorWhenAttach(boolean allow) {
    }

    public void setAnimDistance(int animDistance) {
    }

    public void setCalculateMode(int m) {
    }

    public void setCurrentTickLevel(int level) {
    }

    /**
     * The anchor's parent ViewGroup is preferred. The anchor itself is used only when no anchor
     * was stored yet, so an earlier anchor survives if the new one has no ViewGroup parent. The
     * anchor must not be null.
     */
    public void setCustomAnchor(ViewGroup anchor) {
        if (anchor.getParent() instanceof ViewGroup) {
            customAnchor = (ViewGroup) anchor.getParent();
        }
        if (customAnchor == null) {
            customAnchor = anchor;
        }
        onAnchorChanged();
    }

    /**
     * Does nothing when the value is unchanged. It also stops when there is no
     * progressLayerDrawable or when the supported, version and compatible conditions all hold.
     */
    public void setEnableBackgroundCorner(boolean enable) {
        if (enableBackgroundCorner == enable) {
            return;
        }
        enableBackgroundCorner = enable;
        if (SeekbarUtils.isSupported && com.bumptech.glide.d_2.getMergedRomVersion(null) < 7.0F && compatible || progressLayerDrawable == null) {
            return;
        }
        int minHeight = this.minHeight;
        boolean enableBackgroundCorner = this.enableBackgroundCorner;
        if (minHeight <= 0) {
            throw null;
        }
        // Half the minimum height gives pill-shaped ends, e.g. minHeight 8 gives a corner radius
        // of 4.
        int eachMinHeight = minHeight / 2;
        GradientDrawable gradientDrawable = SeekbarUtils.createRoundDrawable(-1, -1, 0, true);
        GradientDrawable gradientDrawable2 = SeekbarUtils.createRoundDrawable(-1, -1, 0, true);
        ScaleDrawable secondaryScale = new ScaleDrawable(gradientDrawable2, 3, 1.0F, -1.0F);
        // Layers are clipped horizontally from Gravity.LEFT (3), so secondary progress and
        // progress fill from the left by level.
        ClipDrawable secondaryClip = new ClipDrawable(secondaryScale, 3, ClipDrawable.HORIZONTAL);
        GradientDrawable gradientDrawable3 = SeekbarUtils.createRoundDrawable(-1, -1, 0, true);
        if (enableBackgroundCorner) {
            float radius = eachMinHeight;
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable2.setCornerRadius(radius);
            gradientDrawable3.setCornerRadius(radius);
        }

        ScaleDrawable progressScale = new ScaleDrawable(gradientDrawable3, 3, 1.0F, -1.0F);
        // Layer order is background, secondary progress, progress, matching the ids set below so
        // ProgressBar finds each layer.
        Drawable[] drawAry = {gradientDrawable, secondaryClip, new ClipDrawable(progressScale, 3, ClipDrawable.HORIZONTAL)};

        LayerDrawable layerDrawable = new LayerDrawable(drawAry);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        // The background layer is centred vertically (Gravity.CENTER_VERTICAL, 16) at minHeight,
        // which is the layer setStretchHeight later resizes.
        layerDrawable.setLayerGravity(0, 16);
        layerDrawable.setLayerHeight(0, minHeight);
        progressLayerDrawable = layerDrawable;
        setProgressDrawableInternal(layerDrawable);
    }

    public void setEnableHighlightProgress(boolean enable) {
    }

    public void setEnableStick(boolean enable) {
    }

    /**
     * Only the flag changes; onConfigurationChanged reads it when deciding whether to recolour.
     */
    public void setFollowSystemColor(boolean followSystemColor) {
        LogHelper.logWithFlag("setFollowSystemColor enable:", TAG, followSystemColor);
        if (this.followSystemColor == followSystemColor) {
            return;
        }
        this.followSystemColor = followSystemColor;
    }

    public void setFollowSystemTalkback(boolean mark) {
    }

    public void setKeyProgressIncrement(int increment) {
    }

    public void setMinSlidingValue(int value) {
    }

    /**
     * The thumb radii are refreshed so the thumb follows the new direction setting.
     */
    public void setMirrorForRtl(boolean mirrorForRtl) {
        this.mirrorForRtl = mirrorForRtl;
        // 更新滑块
        updateThumbInnerRadius(getWidth(), getHeight());
    }

    public void setNeedMinSlidingValue(boolean need) {
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
    }

    public void setProgressChangeImmediately(boolean mark) {
    }

    @Override
    public void setProgressDrawable(Drawable drawable) {
        if (drawable != null) {
            customProgressDrawable = true;
            // A mutated copy is kept alongside the caller's drawable when it can be copied, so
            // later changes to the shown one do not reach the backup. A null drawable is ignored.
            progressDrawableBackup = drawable.getConstantState() != null
                    ? drawable.getConstantState().newDrawable().mutate() : drawable;
            customProgressSource = drawable;
            // A software layer is used only when stretch-thumb mode is on, stretching is not
            // allowed and the basic style applies; every other case uses no layer.
            if (!isStretchThumbMode() || isStretchAllowed() || !shouldUseBasicStyle()) {
                setLayerType(View.LAYER_TYPE_NONE, null);
            } else {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            setProgressDrawableInternal(drawable);
        }
    }

    public void setShowTickMark(boolean show) {
    }

    @Deprecated(since = "6.0.2.4")
    public void setThumb(Drawable drawable) {
        if (drawable != null) {
            thumbColorEnabled = false;
            customThumb = true;
            customThumbDrawable = drawable;
            defaultThumb = drawable.getConstantState().newDrawable().mutate();
            drawable.getIntrinsicWidth();
            thumbSize = thumbHeight = drawable.getIntrinsicHeight();
            colorFilterThumb = false;
            setThumbInternal(drawable);
        }
    }

    /**
     * Stores the colour as the thumb colour with a secondary of -1 and applies it; see
     * setThumbColorInternal.
     */
    public void setThumbColor(int colorInt) {
        setThumbColorInternal(colorInt);
    }

    public void setTickContentDes(List arrayList) {
    }

    public void setTickCount(int mCount) {
    }

    public void setTickProgress(int[] progress) {
    }

    public void setToastColor(int color) {
    }

    public void setToastListener(ToastListener listener) {
    }

    public void setToastListener(ToastCallback listener) {
    }

    public void setToastListener(LegacyToastListener listener) {
    }

    public void setToastListener(DeprecatedToastListener listener) {
    }

    public void setToastListener(SeekbarCallbackG listener) {
    }

    public void setToastListener(SeekbarCallbackB listener) {
    }

    /**
     * The minimum width changes only when it differs, and nothing happens without a toast text
     * view.
     */
    public void setToastMinWidth(int minWidth) {
        View toast = toastText;
        if (toast == null) {
            return;
        }
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
        if (toast.getMinimumWidth() != minWidth) {
            toast.setMinimumWidth(minWidth);
        }
    }

    /**
     * Minimum width is the measured text plus the horizontal padding, e.g. text 120 with padding
     * 16 and 16 gives 152; null or empty text is ignored.
     */
    public void setToastMinWidthFormString(String text) {
        if (toastText == null || text == null || text.isEmpty()) {
            return;
        }
        Paint paint = toastText.getPaint();
        if (paint == null) {
            return;
        }
        int textWidth = (int) (paint.measureText(text) + toastText.getPaddingStart() + toastText.getPaddingEnd());
        View toast = toastText;
        if (toast == null) {
            return;
        }
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
        if (toast.getMinimumWidth() != textWidth) {
            toast.setMinimumWidth(textWidth);
        }
    }

    /**
     * Maps a level to dp: 0 gives 3, 2 gives 11, 3 gives 15, and any other level gives 9 when
     * supported or 8 otherwise. Both toast views must exist.
     */
    public void setToastRadius(int radius) {
        if (toastText != null && toastView != null) {
            int radiusValue;
            switch (radius) {
                case 0:
                    radiusValue = DimenUtils.dpToPx(3);
                    break;
                case 2:
                    radiusValue = DimenUtils.dpToPx(11);
                    break;
                case 3:
                    radiusValue = DimenUtils.dpToPx(15);
                    break;
                default:
                    radiusValue = DimenUtils.dpToPx(SeekbarUtils.isSupported ? 9 : 8);
                    break;
            }
            applyRoundOutline(toastView, radiusValue);
        }
    }

    public void setToastTextColor(int color) {
    }

    public void setUseAllCallbackForAccessibility(boolean mark) {
        LogHelper.logWithFlag(" setUseAllCallbackForAccessibility:", TAG, mark);
        useAllCallbackForAccessibility = mark;
    }

    public final void updateBackgroundHotspot(float x, float y) {
        boolean isOverSeas = SeekbarUtils.isSupported;
        // The condition reduces to: supported and the version value not above 5; only then does
        // the background ripple hotspot follow the touch.
        if (isOverSeas && (!isOverSeas || !(com.bumptech.glide.d_2.getMergedRomVersion(null) > 5.0F))) {
            Drawable background = getBackground();
            if (background != null) {
                background.setHotspot(x, y);
            }
        }
    }

    public boolean canSetProgress(int progress, boolean fromUser, boolean animate) {
        return true;
    }

    /**
     * In left-to-right layouts the left distance takes the first argument and the right distance
     * the second; mirrored RTL swaps them, and both are clamped to the current maximum.
     */
    public final void applyStretchOffsets(int rightEdge, int leftEdge) {
        leftStretchDistance = Math.min(
                isLayoutRtl()
                        ? (leftEdge)
                        : (rightEdge),
                (getCurrentMaxStretchDistance()));
        rightStretchDistance = Math.min(
                !isLayoutRtl()
                        ? (leftEdge)
                        : (rightEdge),
                (getCurrentMaxStretchDistance()));
        // Only one view moves per call, by 55% of its distance: 40 px of stretch shifts the view
        // 22 px, outward from the track.
        if (stretchToLeft && this.startStretchView != null) {
            startStretchView.setTranslationX((isLayoutRtl()
                    ? leftStretchDistance
                    : -leftStretchDistance)
                    * 0.55f);
        } else if (endStretchView != null) {
            endStretchView.setTranslationX((!isLayoutRtl()
                    ? rightStretchDistance
                    : -rightStretchDistance)
                    * 0.55f);
        }
        updateThumbInnerRadius(getWidth(), getHeight());
    }

    /**
     * Enables the stored colours so later applyThumbColor calls reuse them, and clears the
     * custom-thumb flag so the built-in thumb is coloured.
     */
    public void setThumbColorInternal(int colorInt) {
        customThumb = false;
        thumbColorEnabled = true;
        thumbColor = colorInt;
        thumbColorSecondary = -1;
        applyThumbColor(thumbColor, thumbColorSecondary);
        updateThumbInnerRadius(getWidth(), getHeight());
    }

    /**
     * percent is stored as tickMarkColor and instanceId as tickMarkAlpha; Integer.MIN_VALUE is
     * ignored. The tick drawable is replaced only when instanceId is -1, as setTickMarkColor
     * passes.
     */
    public final void applyCustomTickColor(int percent, int instanceId) {
        if (percent == Integer.MIN_VALUE) {
            return;
        }
        boolean isAutoChanged = false;
        customTickMark = true;
        defaultTickMark = isAutoChanged;
        tickMarkColor = percent;
        tickMarkAlpha = instanceId;
        if (tickMarkDrawable != null) {
            tickMarkGradient = SeekbarUtils.createRoundDrawable(0, 0, percent, isAutoChanged);
        }
        if (tickMarkAlpha == -1 && tickMarkColor != Integer.MIN_VALUE && tickMarkDrawable != null) {
            setTickMarkInternal(tickMarkGradient);
        }
    }

    /**
     * The restore animation is skipped when supported and the legacy colour rules do not apply.
     */
    public void resetStretch() {
        if (SeekbarUtils.isSupported && !shouldUseLegacyColor()) {
            return;
        }

        startRestoreAnimation();
    }

    @Deprecated
    public void setOnSeekBarChangeListener(OnSeekBarChangeCallback listener) {
    }

    public void setToastListener(ToastChangeListener listener) {
    }

    @Deprecated
    public void setOnSeekBarChangeListener(OnSeekBarStateListener listener) {
    }

    public void setToastListener(ToastStateListener listener) {
    }

    private int getMaxStretchDistance() {
        return 0;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (!allowDispatchTouchEvent) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (thumbDrawable != null) {
            thumbDrawable.setHotspot(x, y);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        // Drawables are invalidated only when setState reports an actual state change.
        if (thumbDrawable != null && thumbDrawable.isStateful()
                && thumbDrawable.setState(getDrawableState())) {
            invalidateDrawable(thumbDrawable);
        }
        if (tickMarkDrawable != null && tickMarkDrawable.isStateful()) {
            if (tickMarkDrawable.setState(getDrawableState())) {
                invalidateDrawable(tickMarkDrawable);
            }
        }
    }

    public Drawable getCurrentDrawableCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getCurrentDrawable();
        } else {
            // Before Android Q the current drawable is resolved from the progress drawable, giving
            // null when there is none.
            if (getProgressDrawable() != null) {
                return getProgressDrawable().getCurrent();
            }
            return getProgressDrawable();
        }
    }

    public int getCurrentMaxStretchDistance() {
        return 0;
    }

    /**
     * Before Android Q the view width stands in for both the max and min width.
     */
    public int getMaxWidthCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getMaxWidth();
        } else {
            return getWidth();
        }
    }

    /**
     * Before Android O there is no minimum, so 0 is used.
     */
    public int getMinCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getMin();
        } else {
            return 0;
        }
    }

    public int getMinWidthCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getMinWidth();
        } else {
            return getWidth();
        }
    }

    /**
     * Reads the superclass progress directly, bypassing any getProgress override.
     */
    public synchronized int getProgressInternal() {
        return super.getProgress();
    }

    public int getRealMin() {
        return realMin;
    }

    public int getSetMinValue() {
        return setMinValue;
    }

    /**
     * Sum of both stretch distances, or 0 while stretching is disabled.
     */
    public int getStretchWidth() {
        if (!isStretchEnabled()) {
            return 0;
        }
        return rightStretchDistance + leftStretchDistance;
    }

    public Drawable getThumb() {
        return thumbDrawable;
    }

    public float getThumbInnerRadius() {
        float radiusY;
        if (!isStretchThumbMode()) {
            radiusY = (float) this.thumbSize / 0;
        } else {
            int thumbSize = this.thumbSize;
            int maxHeight = maxHeightStretch;
            radiusY = Math.max(1.0f - (float) (thumbSize - maxHeight) / (0 - maxHeight), 0.0f);
        }
        return (radiusY * 0 + 0) / 2.0f;
    }

    public int getThumbOffset() {
        return thumbOffset;
    }

    public Drawable getTickMark() {
        return tickMarkDrawable;
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (thumbDrawable != null) {
            thumbDrawable.jumpToCurrentState();
        }
        if (tickMarkDrawable != null) {
            tickMarkDrawable.jumpToCurrentState();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public abstract boolean isStretchThumbMode();

    /** Moves progress to the given value; true when the value was taken. */
    public abstract boolean shouldInterceptStretch(int progress, boolean fromUser, boolean notify);

    /** Lays out the track and the thumb for the given size; subclasses with a thumb do the work. */
    public void updateTrackAndThumbBounds(int width, int height) {
    }

    /** Called when a drag (or an accessibility step) begins and ends. */
    public void onTrackingStart() {
    }

    public void onTrackingStop() {
    }

    public boolean isSlidingDisabled() {
        return false;
    }

    public boolean supportsStretch() {
        return false;
    }

    /**
     * Read by isStretchEnabled on every check; changing it does not reset a stretch already in
     * progress.
     */
    public void setAllowStretch(boolean allow) {
        if (allowStretch == allow) {
            return;
        }
        allowStretch = allow;
    }

    public void setBroadcastComponentName(String componentName) {
    }

    public void setCompatible(boolean mark) {
        this.compatible = mark;
    }

    public void setContinuous(boolean enabled) {
    }

    public void setCustomLogicListener(CustomLogicListener listener) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Alpha drops to 0.3 only when disabled with useDisableAlpha set. The enable animation
        // task is posted 100 ms after the state change.
        setAlpha(!enabled && useDisableAlpha ? 0.3f : 1f);
        super.setEnabled(enabled);
        if (enableAnimOnEnabled) {
            postDelayed(new ViewTask(this, enabled, 5), 100L);
        }
    }

    /**
     * A null view is ignored; otherwise the end side also limits touches in isTouchInThumbRange.
     */
    public void setEndStretchView(View view) {
        if (view == null)
            return;
        endStretchView = view;
        hasEndStretch = true;
    }

    public void setFollowRadius(boolean followRadius) {
        this.followRadius = followRadius;
        updateToastRadius();
    }

    public void setForceSeekbarChangeCallback(boolean mark) {
        forceSeekbarChangeCallback = mark;
    }

    @Override
    public synchronized void setMax(int max) {
        // Adds the negative-minimum offset, so the underlying range keeps its full span after the
        // minimum was shifted to 0.
        super.setMax(max + setMinValue);
        updateThumbInnerRadius(getWidth(), getHeight());
    }

    @Override
    public void setMaxHeight(int height) {
        maxHeight = height;
        if (isStretchEnabled()) {
            maxHeightStretch = height;
        }
    }

    @Override
    public synchronized void setMin(int min) {
        // 负数的最小值通过偏移量保存，实际最小值设为0
        if (min < 0) {
            // A negative minimum is stored as an offset and the superclass minimum becomes 0, e.g.
            // -20 gives offset 20 and min 0. A positive minimum also becomes the secondary
            // progress, e.g. min 10 gives secondary progress 10.
            setMinValue = Math.abs(min);
            min = 0;
        } else {
            setMinValue = 0;
        }
        super.setMin(min);
        if (min > 0) {
            setSecondaryProgress(min);
        }
        updateThumbInnerRadius(getWidth(), getHeight());
    }

    @Override
    public void setMinHeight(int height) {
        minHeight = height;
        currentProgressSize = height;
        if (isStretchEnabled()) {
            minHeightStretch = height;
            stretchHeight = height;
        }
    }

    public void setNeedRadius(boolean enable) {
        setEnableBackgroundCorner(enable);
    }

    public void setProgressDrawableInternal(Drawable drawable) {
        super.setProgressDrawable(drawable);
    }

    public void setProgressDrawableResId(int resId) {
    }

    public void setProgressInThumbCenter(boolean center) {
        // Unchanged values are ignored; turning centring off also zeroes thumbOffset.
        if (center == progressInThumbCenter) {
            return;
        }
        progressInThumbCenter = center;
        if (!center) {
            thumbOffset = 0;
        }
    }

    public void setSeekBarTalkCallback(TalkbackCallback callback) {
    }

    /**
     * A null view is ignored; otherwise the start side also limits touches in isTouchInThumbRange.
     */
    public void setStartStretchView(View view) {
        if (view == null) {
            return;
        }
        startStretchView = view;
        hasStartStretch = true;
    }

    public void setStretchRate(float rate) {
    }

    @Override
    public void setSystemGestureExclusionRects(List<Rect> rects) {
        this.systemGestureRects = rects;
        refreshSystemGestureExclusion();
    }

    public void setTalkbackCallback(TalkbackCallback callback) {
    }

    public void setThumbInternal(Drawable thumb) {
        boolean needUpdate;
        // The old thumb's callback is detached only when a different drawable replaces it; that
        // replacement also triggers the layout and state updates below.
        if (thumbDrawable != null && thumb != thumbDrawable) {
            thumbDrawable.setCallback(null);
            needUpdate = true;
        } else {
            needUpdate = false;
        }

        if (thumb != null) {
            thumb.setCallback(this);
            if (canResolveLayoutDirection()) {
                thumb.setLayoutDirection(getLayoutDirection());
            }

            // Layout is requested only when the replacement's intrinsic size differs from the old
            // thumb's.
            if (needUpdate && (thumb.getIntrinsicWidth() != thumbDrawable.getIntrinsicWidth()
                    || thumb.getIntrinsicHeight() != thumbDrawable.getIntrinsicHeight())) {
                requestLayout();
            }
        }

        this.thumbDrawable = thumb;
        // With progress centred on the thumb, the offset is half the intrinsic width, e.g. 24
        // gives 12; otherwise it is 0.
        thumbOffset = (progressInThumbCenter && thumb != null) ? (thumb.getIntrinsicWidth() / 2)
                : 0;

        invalidate();

        if (needUpdate) {
            updateThumbInnerRadius(getWidth(), getHeight());
            if (thumb != null && thumb.isStateful()) {
                thumb.setState(getDrawableState());
            }
        }
    }

    public void setThumbOffset(int thumbOffset) {
        this.thumbOffset = thumbOffset;
        invalidate();
    }

    public void setThumbResId(int resId) {
    }

    /**
     * The drawable is remembered so onConfigurationChanged reinstalls it instead of recolouring a
     * default tick; null is ignored.
     */
    public void setTickMark(Drawable tickMark) {
        if (tickMark == null) {
            return;
        }
        customTickMark = false;
        customTickMarkDrawable = tickMark;
        defaultTickMark = true;
        setTickMarkInternal(tickMark);
    }

    public void setTickMarkColor(int intTickMarkColor) {
        applyCustomTickColor(intTickMarkColor, -1);
    }

    /**
     * Detaches the previous tick mark, attaches the new one to this view, and copies layout
     * direction and drawable state before redrawing.
     */
    public void setTickMarkInternal(Drawable tickMark) {
        Drawable old = tickMarkDrawable;
        if (old != null) {
            old.setCallback(null);
        }
        tickMarkDrawable = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(this);
            tickMark.setLayoutDirection(getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(getDrawableState());
            }
        }
        invalidate();
    }

    public void setToastLeftOverSeekbar(int left) {
    }

    public void setToastLeftPadding(int leftPadding) {
    }

    public void setToastRightOverSeekbar(int right) {
    }

    public void setToastRightPadding(int rightPadding) {
    }

    /**
     * Logs a debug trace of each change before storing the flag.
     */
    public void setTouchable(boolean touchable) {
        TorviRiaLog.logDebugTrace(TAG + " setTouchable touchable:" + touchable);
        this.touchable = touchable;
    }

    public void setUseDisableAlpha(boolean enable) {
        useDisableAlpha = enable;
    }

    /**
     * Read by isStretchEnabled and shouldUseBasicStyle; an unchanged value is ignored.
     */
    public void setVigourStyle(boolean vigourStyle) {
        if (this.vigourStyle == vigourStyle) {
            return;
        }
        this.vigourStyle = vigourStyle;
    }
}
