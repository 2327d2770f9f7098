/*
 * Computes where, how large and in what colours a collapsing title and its subtitle sit, and draws
 * them. Setters store a value and call recalculate, which lays the title out at the expanded size
 * (wrapped to maxLines) and the subtitle on one line, then hands over to calculateCurrentOffsets.
 * That method interpolates position, size, typeface and colour between the collapsed and expanded
 * bounds by expandedFraction and asks the view to redraw. New bounds are flagged by
 * onBoundsChanged, and ensureLayout or draw rebuilds before they are used. Most results are public
 * fields, so a layout that draws the title itself can read positions, scale and paints.
 */
package collapsing;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.resources.CancelableFontCallback;
import com.vivo.dramevia.utils.UserInfoManager;

/**
 * Draws the title (and a subtitle under it) of a collapsing toolbar layout: at the expanded size
 * in expandedBounds when the layout is open, at the collapsed size in collapsedBounds when it is
 * collapsed, and in between while it collapses (expandedFraction runs from 1, expanded, to 0,
 * collapsed). The expanded title may wrap to maxLines lines.
 */
public final class CollapsingTextHelper {
    /**
     * The appearance setters read these by position: getDimension(0) is textSize, getInt(1) is
     * textStyle and getColorStateList(2) is textColor, so reordering this array changes what each
     * index means.
     */
    private static final int[] TEXT_APPEARANCE_ATTRS = {
            android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor};

    public final View view;
    public CharSequence text;
    public CharSequence textToDraw;
    public CharSequence subtitle;
    public CharSequence subtitleToDraw;
    /**
     * Both rects are changed in place by the caller; onBoundsChanged must follow a change, or the
     * old layout and positions stay in use.
     */
    public final Rect expandedBounds = new Rect();
    public final Rect collapsedBounds = new Rect();
    public final Rect collapsedSubtitleBounds = new Rect();
    /**
     * Set by onBoundsChanged only when both bounds have a size, and cleared by recalculate.
     */
    public boolean boundsChanged;
    /** 1 when the layout is expanded, 0 when it is collapsed. */
    public float expandedFraction = 1.0f;
    /**
     * Pixel sizes, as TextPaint.setTextSize and TypedArray.getDimension both use pixels.
     */
    public float expandedTextSize = 15.0f;
    public float collapsedTextSize = 15.0f;
    public float expandedSubtitleTextSize = 12.0f;
    public float collapsedSubtitleTextSize = 12.0f;
    public int expandedTextGravity = Gravity.START | Gravity.BOTTOM;
    public int collapsedTextGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    public ColorStateList expandedTextColor;
    public ColorStateList collapsedTextColor;
    public ColorStateList expandedSubtitleColor;
    public ColorStateList collapsedSubtitleColor;
    public Typeface expandedTypeface;
    public Typeface collapsedTypeface;
    public Typeface subtitleTypeface;
    /** The pending font load of the subtitle, if one was started. */
    public UserInfoManager subtitleFontCallback;
    /**
     * A scratch paint: calculateCurrentOffsets and recalculate overwrite its size and typeface
     * before each measurement, so its state between calls means nothing.
     */
    public final TextPaint tmpPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.SUBPIXEL_TEXT_FLAG);
    /**
     * Carries the current size, typeface and blended colour from calculateCurrentOffsets; draw
     * uses it for the single-line title.
     */
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.SUBPIXEL_TEXT_FLAG);
    public final TextPaint subtitlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.SUBPIXEL_TEXT_FLAG);
    public boolean isRtl;
    /**
     * Never below 1, as setMaxLines clamps it.
     */
    public int maxLines = 1;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier = 1.0f;
    public int hyphenationFrequency;
    public int hyphenationMode = 1;
    /**
     * Null when there is no text or the expanded bounds have no width.
     */
    public StaticLayout textLayout;
    /**
     * Set to 0 when there is no title layout.
     */
    public int expandedLineCount = 1;
    public Bitmap expandedTitleTexture;
    /**
     * The drawable state colours are looked up for; when null, each list's default colour is used.
     */
    public int[] state;
    public boolean fadeModeEnabled;
    public float fadeModeThresholdFraction = 0.5f;
    public TimeInterpolator textSizeInterpolator;
    public TimeInterpolator positionInterpolator;
    public int expandedSubtitleMarginTop;
    public int expandedTitleLineSpacingExtra;

    /**
     * The top-left corner of the title at the current fraction, not its baseline.
     */
    public float currentDrawX;
    public float currentDrawY;
    public float currentTextSize;

    // ---- what a layout that draws the title itself reads (VivoCollapsingToolbarLayout) ----

    /** A medium-weight face, the title's between the expanded and the collapsed typeface. */
    public static final Typeface MEDIUM_TYPEFACE = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    /** Whether both bounds have a size, so that there is a title to draw. */
    public boolean drawTitle;
    /** The title's bounds at the current state. */
    public final RectF currentBounds = new RectF();
    public float expandedDrawX;
    public float expandedDrawY;
    public float collapsedDrawY;
    public float expandedSubtitleDrawX;
    public float expandedSubtitleDrawY;
    public float collapsedSubtitleDrawY;
    public float currentSubtitleDrawX;
    public float currentSubtitleDrawY;
    public float currentSubtitleTextSize;
    /** The right edge of the title at the current state (the pivot of a right-to-left title). */
    public float currentDrawRight;
    /** How much the current text size scales the expanded layout. */
    public float scale = 1.0f;
    /** A scale that replaces the computed one while useFixedScale is set. */
    public float fixedScale = 1.0f;
    public boolean useFixedScale;
    public Typeface currentTypeface;
    public Typeface expandedSubtitleTypeface;
    public CancelableFontCallback expandedFontCallback;
    public CancelableFontCallback collapsedFontCallback;
    /** The subtitle laid out on one line with the subtitle paint. */
    public StaticLayout subtitleLayout;
    /** The title ellipsized to the collapsed width. */
    public CharSequence textToDrawCollapsed;
    /** The left of the expanded layout's first line. */
    public float expandedFirstLineDrawX;
    /** The alpha of the collapsed title line drawn over a multi-line title: 1 collapsed, 0 expanded. */
    public float collapsedTextBlend;
    /** A title alpha set by the layout (0 leaves the layout's paint as it is). */
    public int titleAlpha;
    public boolean titleHidden;
    /** Set when the layout direction is right to left. */
    public boolean layoutRtl;
    public float collapsedShadowRadius;
    public float collapsedShadowDx;
    public float collapsedShadowDy;
    public ColorStateList collapsedShadowColor;
    public float expandedShadowRadius;
    public float expandedShadowDx;
    public float expandedShadowDy;
    public ColorStateList expandedShadowColor;
    /** Edit-mode values the layout reports (getEditModalAlphaDistance/ExpandDrawingY). */
    public float editModalExpandDrawingY;
    public float editModalAlphaDistance;
    /** The y at which a rebound expansion draws the title. */
    public int reboundExpandDrawY;
    // The highlight bar under the title (VivoCollapsingToolbarLayout.setHighlight...).
    public Paint highlightPaint;
    public int highlightColor;
    public int highlightAlpha = 255;
    public boolean highlightVisible;
    public int highlightWidth;
    public int highlightOffset;
    public float highlightScale = 1.0f;
    public float highlightTextHeight;
    /** Set when the title changed, so that the highlight measures it again. */
    public boolean highlightDirty = true;
    public int highlightTopOffset;
    public float highlightAscentGap;
    public final Rect highlightTextBounds = new Rect();

    public CollapsingTextHelper(View view) {
        this.view = view;
    }

    // ---- setters ----

    public void setExpandedTextGravity(int gravity) {
        // Each setter skips the work when the value is unchanged; recalculate(false) itself does
        // nothing while the view has no size, so earlier values take effect at the next forced
        // recalculate.
        if (this.expandedTextGravity != gravity) {
            this.expandedTextGravity = gravity;
            recalculate(false);
        }
    }

    public void setCollapsedTextGravity(int gravity) {
        if (this.collapsedTextGravity != gravity) {
            this.collapsedTextGravity = gravity;
            recalculate(false);
        }
    }

    public void setExpandedTextColor(ColorStateList colors) {
        // Colour lists compare by identity, so an equal but distinct list still triggers a
        // recalculate.
        if (this.expandedTextColor != colors) {
            this.expandedTextColor = colors;
            recalculate(false);
        }
    }

    public void setCollapsedTextColor(ColorStateList colors) {
        if (this.collapsedTextColor != colors) {
            this.collapsedTextColor = colors;
            recalculate(false);
        }
    }

    public void setExpandedSubtitleTextColor(ColorStateList colors) {
        if (this.expandedSubtitleColor != colors) {
            this.expandedSubtitleColor = colors;
            recalculate(false);
        }
    }

    public void setCollapsedSubtitleTextColor(ColorStateList colors) {
        if (this.collapsedSubtitleColor != colors) {
            this.collapsedSubtitleColor = colors;
            recalculate(false);
        }
    }

    public void setExpandedTypeface(Typeface typeface) {
        if (this.expandedTypeface != typeface) {
            this.expandedTypeface = typeface;
            recalculate(false);
        }
    }

    public void setCollapsedTypeface(Typeface typeface) {
        if (this.collapsedTypeface != typeface) {
            this.collapsedTypeface = typeface;
            recalculate(false);
        }
    }

    public void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            // The check runs before clamping: with maxLines at 1, setMaxLines(0) still passes the
            // check, stores 1 and recalculates.
            this.maxLines = Math.max(1, maxLines);
            // A cached texture of the expanded title is dropped, as the line count may change.
            this.expandedTitleTexture = null;
            recalculate(false);
        }
    }

    public void setHyphenationMode(int mode) {
        // Both fields get the same value and buildLayout reads only hyphenationFrequency; there is
        // no recalculate here, so the change shows at the next layout.
        this.hyphenationMode = mode;
        this.hyphenationFrequency = mode;
    }

    public void setExpandedTitleLineSpacingExtra(int extra) {
        this.expandedTitleLineSpacingExtra = extra;
        // The extra spacing becomes the additive line spacing that buildLayout passes to the
        // builder.
        this.lineSpacingAdd = extra;
        recalculate(false);
    }

    public void setExpandedSubtitleMarginTop(int marginTop) {
        this.expandedSubtitleMarginTop = marginTop;
        recalculate(false);
    }

    public void setTextSizeInterpolator(TimeInterpolator interpolator) {
        this.textSizeInterpolator = interpolator;
        recalculate(false);
    }

    public void setPositionInterpolator(TimeInterpolator interpolator) {
        this.positionInterpolator = interpolator;
        recalculate(false);
    }

    public float getExpandedTextSize() {
        return this.expandedTextSize;
    }

    /** Takes the size, style and colour of a text appearance as the expanded title's. */
    public void setExpandedTextAppearance(int resId) {
        // Null when the id is 0 or resolving fails; then nothing changes and no recalculate runs.
        TypedArray a = appearance(resId);
        if (a == null) {
            return;
        }
        // A missing size keeps the current one.
        this.expandedTextSize = a.getDimension(0, this.expandedTextSize);
        // A normal or missing style sets the typeface to null, the paint's default, rather than
        // keeping the previous typeface.
        this.expandedTypeface = styled(a.getInt(1, Typeface.NORMAL));
        if (a.hasValue(2)) {
            this.expandedTextColor = a.getColorStateList(2);
        }
        // Recycled before recalculate; the array must not be read after this.
        a.recycle();
        recalculate(false);
    }

    public void setCollapsedTextAppearance(int resId) {
        TypedArray a = appearance(resId);
        if (a == null) {
            return;
        }
        this.collapsedTextSize = a.getDimension(0, this.collapsedTextSize);
        this.collapsedTypeface = styled(a.getInt(1, Typeface.NORMAL));
        if (a.hasValue(2)) {
            this.collapsedTextColor = a.getColorStateList(2);
        }
        a.recycle();
        recalculate(false);
    }

    public void setExpandedSubtitleTextAppearance(int resId) {
        TypedArray a = appearance(resId);
        if (a == null) {
            return;
        }
        // Subtitle appearances take only size and colour; the style at index 1 is not read.
        this.expandedSubtitleTextSize = a.getDimension(0, this.expandedSubtitleTextSize);
        if (a.hasValue(2)) {
            this.expandedSubtitleColor = a.getColorStateList(2);
        }
        a.recycle();
        recalculate(false);
    }

    public void setCollapsedSubtitleTextAppearance(int resId) {
        TypedArray a = appearance(resId);
        if (a == null) {
            return;
        }
        this.collapsedSubtitleTextSize = a.getDimension(0, this.collapsedSubtitleTextSize);
        if (a.hasValue(2)) {
            this.collapsedSubtitleColor = a.getColorStateList(2);
        }
        a.recycle();
        recalculate(false);
    }

    private TypedArray appearance(int resId) {
        if (resId == 0) {
            return null;
        }
        Context context = this.view.getContext();
        try {
            return context.obtainStyledAttributes(resId, TEXT_APPEARANCE_ATTRS);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Typeface styled(int style) {
        // Bold, italic and bold-italic map to the platform default face in that style.
        return style == Typeface.NORMAL ? null : Typeface.defaultFromStyle(style);
    }

    /** Whether the rect has exactly these edges. */
    public static boolean rectEquals(int left, int top, int right, int bottom, Rect rect) {
        return rect.left == left && rect.top == top && rect.right == right && rect.bottom == bottom;
    }

    // ---- layout ----

    /** The bounds changed: the positions are computed again on the next draw. */
    public void onBoundsChanged() {
        // If either rect is empty, for example a collapsed bounds of 0 by 0, nothing is flagged,
        // so ensureLayout skips the rebuild and draw returns early.
        this.boundsChanged = !this.collapsedBounds.isEmpty() && !this.expandedBounds.isEmpty();
        // drawTitle follows boundsChanged here but stays set after recalculate clears
        // boundsChanged.
        this.drawTitle = this.boundsChanged;
    }

    /** Lays the text out again first if the bounds changed since the last time. */
    public void ensureLayout() {
        if (this.boundsChanged) {
            recalculate(true);
        }
    }

    /** Sets how far the layout is expanded (1) or collapsed (0), and redraws. */
    public void setExpansionFraction(float fraction) {
        // Clamped first, so 1.2 becomes 1 and -0.1 becomes 0; an unchanged fraction skips the work
        // and the redraw.
        fraction = Math.max(0.0f, Math.min(1.0f, fraction));
        if (fraction != this.expandedFraction) {
            this.expandedFraction = fraction;
            calculateCurrentOffsets();
        }
    }

    /**
     * Lays the text out again at the current state. With force, or when the text, bounds or
     * sizes changed, the expanded layout is rebuilt.
     */
    public void recalculate(boolean force) {
        // Without force an unmeasured view is skipped; ensureLayout and draw pass true, so a
        // flagged bounds change is always applied.
        if ((this.view.getHeight() <= 0 || this.view.getWidth() <= 0) && !force) {
            return;
        }
        // Direction is read again on each pass because buildLayout and drawX both depend on it.
        this.isRtl = this.view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        this.textToDraw = this.text;
        this.subtitleToDraw = this.subtitle;
        // tmpPaint is set to the expanded size and typeface and then copied, so the layout gets
        // its own paint that later reuse of tmpPaint does not disturb.
        if (this.text != null && this.expandedBounds.width() > 0) {
            this.tmpPaint.setTextSize(this.expandedTextSize);
            this.tmpPaint.setTypeface(this.expandedTypeface);
            this.textLayout = buildLayout(this.text, new TextPaint(this.tmpPaint), this.expandedBounds.width(), this.maxLines);
            this.expandedLineCount = this.textLayout.getLineCount();
            this.expandedFirstLineDrawX = this.textLayout.getLineLeft(0);
        } else {
            this.textLayout = null;
            this.expandedLineCount = 0;
        }
        // Unlike the title, the subtitle is laid out with subtitlePaint itself at whatever size
        // calculateCurrentOffsets last set, not with a fresh copy.
        this.subtitleLayout = this.subtitle != null && this.expandedBounds.width() > 0
                ? buildLayout(this.subtitle, this.subtitlePaint, this.expandedBounds.width(), 1) : null;
        // The highlight measures the title again after a new layout.
        this.highlightDirty = true;
        this.boundsChanged = false;
        // Positions come last because they read textLayout and expandedLineCount.
        calculateCurrentOffsets();
    }

    private StaticLayout buildLayout(CharSequence source, TextPaint paint, int width, int lines) {
        // A negative width is clamped to 0; without padding, the layout height covers exactly its
        // lines, and text past the last allowed line ends in an ellipsis.
        return StaticLayout.Builder.obtain(source, 0, source.length(), paint, Math.max(0, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                .setIncludePad(false)
                .setMaxLines(lines)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setLineSpacing(this.lineSpacingAdd, this.lineSpacingMultiplier)
                .setHyphenationFrequency(this.hyphenationFrequency)
                .build();
    }

    private float interpolate(TimeInterpolator interpolator, float fraction) {
        // A null interpolator leaves the fraction linear.
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    private static float lerp(float start, float end, float fraction) {
        // For example lerp(10, 20, 0.25) gives 12.5.
        return start + (end - start) * fraction;
    }

    /** start to end at fraction, the fraction first run through interpolator when one is given. */
    public static float lerp(float start, float end, float fraction, TimeInterpolator interpolator) {
        return lerp(start, end, interpolator != null ? interpolator.getInterpolation(fraction) : fraction);
    }

    private float drawX(Rect bounds, int gravity, float textWidth) {
        // START and END become LEFT or RIGHT by isRtl, so START under right-to-left ends the title
        // at bounds.right.
        int horizontal = Gravity.getAbsoluteGravity(gravity, this.isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR)
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            return bounds.centerX() - textWidth / 2.0f;
        }
        if (horizontal == Gravity.RIGHT) {
            return bounds.right - textWidth;
        }
        // LEFT, or no horizontal gravity at all, starts at the left edge.
        return bounds.left;
    }

    private float drawY(Rect bounds, int gravity, float textHeight) {
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // With bounds top 100, bottom 200 and text 40 high: TOP gives 100, CENTER_VERTICAL 130,
        // BOTTOM or anything else 160.
        if (vertical == Gravity.TOP) {
            return bounds.top;
        }
        if (vertical == Gravity.CENTER_VERTICAL) {
            return bounds.centerY() - textHeight / 2.0f;
        }
        return bounds.bottom - textHeight;
    }

    /** Positions and sizes the title between its collapsed and expanded place. */
    public void calculateCurrentOffsets() {
        float fraction = this.expandedFraction;
        // Size and position have separate interpolators; since fraction 1 is expanded, every lerp
        // runs from the collapsed value to the expanded one.
        float sizeFraction = interpolate(this.textSizeInterpolator, fraction);
        float positionFraction = interpolate(this.positionInterpolator, fraction);
        // With sizes 15 collapsed and 30 expanded at a linear fraction of 0.5, the size is 22.5.
        this.currentTextSize = lerp(this.collapsedTextSize, this.expandedTextSize, sizeFraction);
        String value = this.text == null ? "" : this.text.toString();
        this.tmpPaint.setTextSize(this.collapsedTextSize);
        this.tmpPaint.setTypeface(this.collapsedTypeface);
        // One measured line, capped at the bounds width.
        float collapsedWidth = Math.min(this.tmpPaint.measureText(value), this.collapsedBounds.width());
        float collapsedHeight = this.tmpPaint.descent() - this.tmpPaint.ascent();
        this.tmpPaint.setTextSize(this.expandedTextSize);
        this.tmpPaint.setTypeface(this.expandedTypeface);
        // A multi-line title takes the full bounds width, so centre or right gravity places the
        // layout box rather than the visible text.
        float expandedWidth = this.textLayout != null && this.expandedLineCount > 1
                ? this.expandedBounds.width() : Math.min(this.tmpPaint.measureText(value), this.expandedBounds.width());
        // A layout's height covers all its lines; without a layout, one line's height is used.
        float expandedHeight = this.textLayout != null ? this.textLayout.getHeight() : this.tmpPaint.descent() - this.tmpPaint.ascent();
        float collapsedX = drawX(this.collapsedBounds, this.collapsedTextGravity, collapsedWidth);
        float collapsedY = drawY(this.collapsedBounds, this.collapsedTextGravity, collapsedHeight);
        float expandedX = drawX(this.expandedBounds, this.expandedTextGravity, expandedWidth);
        float expandedY = drawY(this.expandedBounds, this.expandedTextGravity, expandedHeight);
        this.currentDrawX = lerp(collapsedX, expandedX, positionFraction);
        this.currentDrawY = lerp(collapsedY, expandedY, positionFraction);
        this.expandedDrawX = expandedX;
        this.expandedDrawY = expandedY;
        this.collapsedDrawY = collapsedY;
        this.expandedSubtitleDrawX = expandedX;
        // The expanded subtitle sits under the whole title block, lowered by the margin.
        this.expandedSubtitleDrawY = expandedY + expandedHeight + this.expandedSubtitleMarginTop;
        // Without collapsed subtitle bounds, the collapsed subtitle goes right under the collapsed
        // title line.
        this.collapsedSubtitleDrawY = this.collapsedSubtitleBounds.isEmpty() ? collapsedY + collapsedHeight : this.collapsedSubtitleBounds.top;
        this.currentSubtitleDrawX = this.currentDrawX;
        this.currentSubtitleDrawY = lerp(this.collapsedSubtitleDrawY, this.expandedSubtitleDrawY, positionFraction);
        this.currentBounds.set(lerp(this.collapsedBounds.left, this.expandedBounds.left, positionFraction),
                lerp(this.collapsedBounds.top, this.expandedBounds.top, positionFraction),
                lerp(this.collapsedBounds.right, this.expandedBounds.right, positionFraction),
                lerp(this.collapsedBounds.bottom, this.expandedBounds.bottom, positionFraction));
        // With the sizes above, 22.5 / 30 gives 0.75; an expanded size of 0 yields 1 instead of
        // dividing by zero.
        this.scale = this.expandedTextSize > 0.0f ? this.currentTextSize / this.expandedTextSize : 1.0f;
        // At fraction 0 the interpolation gives 0, so the blend is 1; at fraction 1 it is 0. It
        // uses fast-out-slow-in, not the size interpolator.
        this.collapsedTextBlend = 1.0f - lerp(0.0f, 1.0f, fraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
        this.tmpPaint.setTextSize(this.collapsedTextSize);
        this.tmpPaint.setTypeface(this.collapsedTypeface);
        // Always ellipsized at the collapsed size and width, whatever the current fraction.
        this.textToDrawCollapsed = this.text == null ? null
                : TextUtils.ellipsize(this.text, this.tmpPaint, Math.max(0, this.collapsedBounds.width()), TextUtils.TruncateAt.END);
        this.textPaint.setTextSize(this.currentTextSize);
        // The typeface switches at the midpoint; at exactly 0.5 the collapsed one is used.
        this.currentTypeface = fraction > 0.5f ? this.expandedTypeface : this.collapsedTypeface;
        this.textPaint.setTypeface(this.currentTypeface);
        // Measured on the full, unellipsized text, so this edge can pass the bounds.
        this.currentDrawRight = this.currentDrawX + this.textPaint.measureText(value);
        // Colours blend by the raw fraction, not an interpolated one; a null list counts as colour
        // 0, so the text fades toward transparent.
        this.textPaint.setColor(blend(color(this.collapsedTextColor), color(this.expandedTextColor), fraction));
        this.currentSubtitleTextSize = lerp(this.collapsedSubtitleTextSize, this.expandedSubtitleTextSize, sizeFraction);
        this.subtitlePaint.setTextSize(this.currentSubtitleTextSize);
        this.subtitlePaint.setTypeface(fraction > 0.5f && this.expandedSubtitleTypeface != null ? this.expandedSubtitleTypeface : this.subtitleTypeface);
        this.subtitlePaint.setColor(blend(color(this.collapsedSubtitleColor), color(this.expandedSubtitleColor), fraction));
        // The result only shows once the view draws again, so a redraw is scheduled.
        this.view.postInvalidateOnAnimation();
    }

    /** Sets the title paint's size, as the layout's own interpolation computes it. */
    public void setInterpolatedTextSize(float size) {
        // Only size and scale change; position, typeface and colour keep their last computed
        // values.
        this.currentTextSize = size;
        this.textPaint.setTextSize(size);
        this.scale = this.expandedTextSize > 0.0f ? size / this.expandedTextSize : 1.0f;
    }

    /** Sets the subtitle paint's size, as the layout's own interpolation computes it. */
    public void setInterpolatedSubtitleTextSize(float size) {
        this.currentSubtitleTextSize = size;
        this.subtitlePaint.setTextSize(size);
    }

    /** The colour of colors for the layout's current drawable state. */
    public int getCurrentColor(ColorStateList colors) {
        return color(colors);
    }

    /** from blended toward to by fraction (0 gives from, 1 gives to), channel by channel. */
    public static int blendColors(int from, int to, float fraction) {
        return blend(from, to, fraction);
    }

    private int color(ColorStateList colors) {
        if (colors == null) {
            return 0;
        }
        return this.state != null ? colors.getColorForState(this.state, colors.getDefaultColor()) : colors.getDefaultColor();
    }

    private static int blend(int from, int to, float fraction) {
        float inverse = 1.0f - fraction;
        // Each channel blends on its own: 0xFF000000 toward 0xFFFFFFFF at 0.5 gives 127.5 per
        // colour channel, rounded to 128, so 0xFF808080.
        int a = Math.round(((from >>> 24) & 0xFF) * inverse + ((to >>> 24) & 0xFF) * fraction);
        int r = Math.round(((from >> 16) & 0xFF) * inverse + ((to >> 16) & 0xFF) * fraction);
        int g = Math.round(((from >> 8) & 0xFF) * inverse + ((to >> 8) & 0xFF) * fraction);
        int b = Math.round((from & 0xFF) * inverse + (to & 0xFF) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    // ---- drawing ----

    /**
     * Draws the title at its current place and size (wrapped over its lines near the expanded
     * state), then the subtitle under it.
     */
    public void draw(Canvas canvas) {
        // Without text or with an empty rect nothing is drawn, and no recalculate runs either.
        if (this.textToDraw == null || this.collapsedBounds.isEmpty() || this.expandedBounds.isEmpty()) {
            return;
        }
        // Forced, so a flagged bounds change applies even if ensureLayout was not called first.
        if (this.boundsChanged) {
            recalculate(true);
        }
        // The translate and scale below are undone by restoreToCount, so the subtitle draws in
        // unscaled view coordinates.
        int save = canvas.save();
        float textBottom;
        // The wrapped layout is drawn only in the expanded half and only with more than one line;
        // otherwise one ellipsized line is drawn, switching at the same 0.5 as the typeface.
        if (this.textLayout != null && this.expandedLineCount > 1 && this.expandedFraction > 0.5f) {
            float scale = this.currentTextSize / this.expandedTextSize;
            canvas.translate(this.currentDrawX, this.currentDrawY);
            canvas.scale(scale, scale);
            // The layout owns its paint copy, so the current blended colour is set on it at each
            // draw.
            this.textLayout.getPaint().setColor(this.textPaint.getColor());
            this.textLayout.draw(canvas);
            // The block's bottom in view coordinates, with the scale applied to the layout height.
            textBottom = this.currentDrawY + this.textLayout.getHeight() * scale;
        } else {
            // currentDrawY is the top of the text; ascent is negative, so subtracting it gives the
            // baseline.
            float baseline = this.currentDrawY - this.textPaint.ascent();
            // The width available for the line shrinks from the expanded to the collapsed width by
            // the raw fraction.
            float available = lerp(this.collapsedBounds.width(), this.expandedBounds.width(), this.expandedFraction);
            CharSequence line = TextUtils.ellipsize(this.textToDraw, this.textPaint, available, TextUtils.TruncateAt.END);
            canvas.drawText(line, 0, line.length(), this.currentDrawX, baseline, this.textPaint);
            textBottom = baseline + this.textPaint.descent();
        }
        canvas.restoreToCount(save);
        if (!TextUtils.isEmpty(this.subtitleToDraw)) {
            float subtitleBaseline;
            float subtitleX;
            // The subtitle follows the title while any expansion remains or when there are no
            // collapsed subtitle bounds; fully collapsed, it moves into those bounds.
            if (this.expandedFraction > 0.0f || this.collapsedSubtitleBounds.isEmpty()) {
                // The margin shrinks with the fraction: a margin of 8 at fraction 0.5 adds 4.
                subtitleBaseline = textBottom + this.expandedSubtitleMarginTop * this.expandedFraction - this.subtitlePaint.ascent();
                subtitleX = this.currentDrawX;
            } else {
                subtitleBaseline = this.collapsedSubtitleBounds.top - this.subtitlePaint.ascent();
                subtitleX = this.collapsedSubtitleBounds.left;
            }
            // Ellipsized to the wider of the two bounds, at any fraction.
            CharSequence sub = TextUtils.ellipsize(this.subtitleToDraw, this.subtitlePaint,
                    Math.max(this.collapsedBounds.width(), this.expandedBounds.width()), TextUtils.TruncateAt.END);
            canvas.drawText(sub, 0, sub.length(), subtitleX, subtitleBaseline, this.subtitlePaint);
        }
    }
}
