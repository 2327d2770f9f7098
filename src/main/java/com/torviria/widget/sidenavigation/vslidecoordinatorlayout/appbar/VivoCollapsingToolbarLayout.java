/*
 * Collapses a title between a large expanded position and a target toolbar's title area as the
 * parent app bar scrolls, and fades content and status bar scrims in and out. Measuring finds the
 * target toolbar, adds an empty placeholder view inside it and takes the toolbar's height as the
 * minimum height. Layout maps that placeholder into this layout to get the collapsed title bounds,
 * uses the expanded margins for the expanded bounds, and hands both to a lazily created
 * CollapsingTextHelper. Offset changes from the app bar parent, passed through a ToolbarHolder
 * registered on attach, move pinned and parallax children, switch the scrims and set the helper's
 * expansion fraction. Drawing paints the children with the content scrim beneath the target, then
 * the title, subtitle and optional highlight, then the status bar scrim over the top inset. Title,
 * subtitle, gravities, text appearances and maxLines stay in fields until the helper exists, and
 * ensureCollapsingHelper copies them into it once.
 */
package com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import app.animation.AnimatorUpdater;
import app.animation.IndexedLayoutParams;
import app.animation.ToolbarHolder;

import com.vivo.dramevia.utils.ViewEventHandler;

import collapsing.CollapsingTextHelper;
import motion.ViewOffsetHelper;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.resources.CancelableFontCallback;
import com.vivo.club.R;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.torviria.widget.sidenavigation.widget.VToolbarInter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public class VivoCollapsingToolbarLayout extends FrameLayout {
    /** Per-thread matrix and rect reused to map the placeholder's bounds into this layout. */
    public static final ThreadLocal<Matrix> MATRIX_HOLDER = new ThreadLocal<>();
    public static final ThreadLocal<RectF> RECT_F_HOLDER = new ThreadLocal<>();

    /**
     * Pending title, used only while collapsingTextHelper is null; ensureCollapsingHelper passes
     * it to setTitle, and after that setTitle writes straight to the helper and leaves this field
     * unchanged.
     */
    public CharSequence title;
    /**
     * Subtitle read from the attributes; it reaches the helper only through the setSubtitle call
     * in ensureCollapsingHelper.
     */
    public final CharSequence subtitle;
    /**
     * Toolbar whose title area the collapsed title follows: the view with targetId, or else the
     * first direct child that is a VToolbarInter or Toolbar. It holds the placeholder view and its
     * height sets the minimum height.
     */
    public ViewGroup targetView;
    /**
     * Direct child of this layout that contains targetView, found only on the targetId path; on
     * the fallback path it stays null and targetView itself is the direct child.
     */
    public View targetChild;
    /**
     * updateTargets searches only while this is true and clears it at the end, so the target
     * lookup runs once unless the flag is set again.
     */
    public boolean refreshRequired = true;
    /**
     * Reused by onLayout: holds the placeholder's size and then its rounded bounds in this
     * layout's coordinates.
     */
    public final Rect placeholderBounds = new Rect();
    /**
     * Applied to scrimAnimator only when setScrimsShown first creates it.
     */
    public long scrimAnimationDuration;
    /**
     * Resource id of the target toolbar, or -1 when the attribute is absent, in which case
     * updateTargets falls back to scanning the direct children.
     */
    public final int targetId;
    /**
     * A value below 0 makes getScrimVisibleHeightTrigger derive the trigger from the minimum
     * height, the top inset and the current height.
     */
    public int scrimVisibleHeightTrigger = -1;
    /**
     * Last state asked of setScrimsShown, which does nothing when asked for the same state again.
     */
    public boolean scrimsShown;
    public int customMinOffset;

    /**
     * Source of the top system inset for measure, layout, offsets and the status bar scrim; while
     * null that inset is treated as 0.
     */
    public WindowInsetsCompat lastInsets;
    /**
     * Created on the first animated change in setScrimsShown and reused afterwards; it runs
     * between scrimAlpha and 0 or 255, and its update listener is an AnimatorUpdater bound to this
     * layout.
     */
    public ValueAnimator scrimAnimator;
    /**
     * The four expanded margins inset the expanded title bounds in onLayout; in a right-to-left
     * layout start and end swap sides.
     */
    public int expandedMarginStart;
    public int expandedMarginEnd;
    public int expandedMarginTop;
    public int expandedMarginBottom;
    /**
     * When false no placeholder is kept, draw skips the title and getTitle returns null.
     */
    public boolean titleEnabled;
    /**
     * Null until ensureCollapsingHelper or the constructor's highlight branch creates it; setTitle
     * and setMaxLines check for null, and every other helper-backed member calls
     * ensureCollapsingHelper first.
     */
    public CollapsingTextHelper collapsingTextHelper;
    /**
     * Mutated copy drawn just before the target's direct child in drawChild, or over every child
     * in draw when there is no target; its bounds follow this view's size.
     */
    public Drawable contentScrim;
    /**
     * Drawn over the strip of the top inset, moved by currentOffset, and only while scrimAlpha is
     * above 0.
     */
    public Drawable statusBarScrim;
    /**
     * Empty view added to targetView with match_parent size; only its mapped position and size are
     * read, as the area for the collapsed title.
     */
    public View placeholderView;
    /**
     * Set in onLayout when the placeholder is attached and VISIBLE; draw paints the title and
     * subtitle only while it is true.
     */
    public boolean placeholderShown;
    /**
     * Alpha in the 0 to 255 range shared by both scrims, stepped by scrimAnimator or set directly
     * by setScrimAlpha.
     */
    public int scrimAlpha;
    /**
     * Created once on the first attach to an app bar parent, registered there as an offset
     * listener and removed again in onDetachedFromWindow.
     */
    public ToolbarHolder offsetListener;

    /**
     * Last vertical offset from the app bar: 0 when fully expanded and negative while collapsing.
     * It shifts the status bar scrim and lowers the visible height that updateScrimVisibility
     * compares.
     */
    public int currentOffset;

    /**
     * Read once from the attributes; ensureCollapsingHelper copies both gravities into the helper,
     * while the gravity setters write to the helper only.
     */
    public final int expandedGravity;
    public final int collapsedGravity;

    /**
     * Text appearance resource ids applied to the helper when it is created.
     */
    public final int expandedTextAppearance;
    public final int collapsedTextAppearance;
    /**
     * Pending line count used while no helper exists; setMaxLines writes it only in that case, and
     * ensureCollapsingHelper copies it in.
     */
    public int maxLines;

    public VivoCollapsingToolbarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Context context2 = getContext();
        // Attributes are read by index from the styleable array with a default style resource;
        // where an attribute is absent the literal second argument is used.
        TypedArray typedArrayObtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, R.styleable.VivoCollapsingToolbarLayout, 0, 2131952851);
        this.expandedGravity = typedArrayObtainStyledAttributes.getInt(6, 8388691);
        this.collapsedGravity = typedArrayObtainStyledAttributes.getInt(1, 8388627);
        this.expandedTextAppearance = typedArrayObtainStyledAttributes.getResourceId(12, 2131952854);
        this.collapsedTextAppearance = typedArrayObtainStyledAttributes.getResourceId(2, 2131952338);
        typedArrayObtainStyledAttributes.getResourceId(5, 2131952853);
        typedArrayObtainStyledAttributes.getResourceId(0, 2131952335);
        this.maxLines = typedArrayObtainStyledAttributes.getInt(16, 1);
        this.title = typedArrayObtainStyledAttributes.getText(21);
        this.subtitle = typedArrayObtainStyledAttributes.getText(20);
        // One margin attribute sets all four expanded margins first, then each side-specific
        // attribute that is present overrides its side: a general margin of 16 with a start margin
        // of 24 gives start 24 and 16 for the rest.
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(7, 0);
        this.expandedMarginBottom = dimensionPixelSize;
        this.expandedMarginEnd = dimensionPixelSize;
        this.expandedMarginTop = dimensionPixelSize;
        this.expandedMarginStart = dimensionPixelSize;
        if (typedArrayObtainStyledAttributes.hasValue(10)) {
            this.expandedMarginStart = typedArrayObtainStyledAttributes.getDimensionPixelSize(10, 0);
        }
        if (typedArrayObtainStyledAttributes.hasValue(9)) {
            this.expandedMarginEnd = typedArrayObtainStyledAttributes.getDimensionPixelSize(9, 0);
        }
        if (typedArrayObtainStyledAttributes.hasValue(11)) {
            this.expandedMarginTop = typedArrayObtainStyledAttributes.getDimensionPixelSize(11, 0);
        }
        if (typedArrayObtainStyledAttributes.hasValue(8)) {
            this.expandedMarginBottom = typedArrayObtainStyledAttributes.getDimensionPixelSize(8, 0);
        }
        this.titleEnabled = typedArrayObtainStyledAttributes.getBoolean(23, true);
        // Defaults to -1, which keeps the trigger derived rather than fixed.
        this.scrimVisibleHeightTrigger = typedArrayObtainStyledAttributes.getDimensionPixelSize(18, -1);
        this.scrimAnimationDuration = typedArrayObtainStyledAttributes.getInt(17, 600);
        // At this point the view has no size, so the scrim bounds set here are 0 by 0 until
        // onSizeChanged gives it the real size.
        setContentScrim(typedArrayObtainStyledAttributes.getDrawable(4));
        setStatusBarScrim(typedArrayObtainStyledAttributes.getDrawable(19));
        this.targetId = typedArrayObtainStyledAttributes.getResourceId(25, -1);
        typedArrayObtainStyledAttributes.recycle();
        // ViewGroups skip their own drawing by default; turning that off makes the overridden draw
        // run, which paints the title, the highlight and the status bar scrim.
        setWillNotDraw(false);
        ViewEventHandler insetsListener = new ViewEventHandler(5, this);
        // Window insets for this view are delivered to this listener.
        ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Only this branch creates the helper this early and gives it the highlight paint highlightPaint.
        // draw() uses highlightPaint under the same check.
        if (com.bumptech.glide.d_2.getMergedRomVersion(context2) < 14.0f) {
            // Highlight colour, width and offset come from resources and go straight into the
            // helper; setHighlightColor can replace the colour later.
            int color = context2.getColor(2131100497);
            int iDimensionPixelOffset = context2.getResources().getDimensionPixelOffset(2131168603);
            int iDimensionPixelOffset2 = context2.getResources().getDimensionPixelOffset(2131168604);
            ensureCollapsingHelper();
            CollapsingTextHelper helper = this.collapsingTextHelper;
            helper.highlightColor = color;
            helper.highlightWidth = iDimensionPixelOffset;
            helper.highlightOffset = iDimensionPixelOffset2;
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            helper.highlightPaint = new Paint(1);
            helper.highlightPaint.setDither(true);
        }
    }

    /**
     * One ViewOffsetHelper is kept per view in the view's tag under this key, so values written in one layout
     * pass remain for the next.
     */
    public static ViewOffsetHelper getOffsetHelper(View view) {
        ViewOffsetHelper offsetHelper = (ViewOffsetHelper) view.getTag(2131363549);
        // The first call for a view creates and stores the helper; later calls return the same
        // one, so layoutTop, layoutLeft and the offsets set on it persist between passes.
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(view);
            view.setTag(2131363549, offsetHelper);
        }
        return offsetHelper;
    }

    /**
     * Finds the target toolbar and the direct child holding it, then attaches the placeholder. It
     * runs from onMeasure, draw and setScrimsShown, but the flag guard makes the search itself run
     * once.
     */
    public final void updateTargets() {
        if (!this.refreshRequired) {
            return;
        }
        this.targetView = null;
        this.targetChild = null;
        int id = this.targetId;
        if (id != -1) {
            // The view found by targetId must be a ViewGroup, since the cast would fail otherwise
            // and the placeholder is added into it.
            ViewGroup viewGroup = (ViewGroup) findViewById(id);
            this.targetView = viewGroup;
            if (viewGroup != null) {
                View view = viewGroup;
                // Walks up until the parent is this layout, so view ends on the direct child. For
                // this > A > Toolbar, view moves from the toolbar to A, A's parent is this, and
                // targetChild becomes A; if the toolbar is itself a direct child, targetChild
                // equals targetView.
                for (ViewParent parent = viewGroup.getParent(); parent != this && parent != null; parent = parent.getParent()) {
                    if (parent instanceof View) {
                        view = (View) parent;
                    }
                }
                this.targetChild = view;
            }
        }
        // Fallback when no id is given or nothing matches it: the first direct child, in child
        // order, that is a VToolbarInter or a Toolbar becomes the target, and targetChild stays
        // null.
        if (this.targetView == null) {
            int childCount = getChildCount();
            int index = 0;
            while (true) {
                if (index >= childCount) {
                    break;
                }
                View childAt = getChildAt(index);
                if (childAt instanceof VToolbarInter) {
                    this.targetView = (ViewGroup) childAt;
                    break;
                } else {
                    if (childAt instanceof Toolbar) {
                        this.targetView = (ViewGroup) childAt;
                        break;
                    }
                    index++;
                }
            }
        }
        // The placeholder is attached only after the target is known, because it goes inside
        // targetView.
        updatePlaceholder();
        this.refreshRequired = false;
    }

    /**
     * Creates the helper once and then copies the pending fields into it, recalculating after each
     * change. Any later call returns at once, so the fields read here are read only the first
     * time.
     */
    public final void ensureCollapsingHelper() {
        if (this.collapsingTextHelper != null) {
            return;
        }
        CollapsingTextHelper helper = new CollapsingTextHelper(this);
        this.collapsingTextHelper = helper;
        helper.textSizeInterpolator = AnimationUtils.DECELERATE_INTERPOLATOR;
        // Each change is followed by a recalculation, so the helper's layout matches its current
        // gravity, appearance and line settings.
        helper.recalculate(false);
        if (helper.expandedTextGravity != this.expandedGravity) {
            helper.expandedTextGravity = this.expandedGravity;
            helper.recalculate(false);
        }
        if (helper.collapsedTextGravity != this.collapsedGravity) {
            helper.collapsedTextGravity = this.collapsedGravity;
            helper.recalculate(false);
        }
        // The expanded and collapsed text appearances are applied on every creation of the helper,
        // whatever the helper already holds.
        this.collapsingTextHelper.setExpandedTextAppearance(this.expandedTextAppearance);
        this.collapsingTextHelper.setCollapsedTextAppearance(this.collapsedTextAppearance);
        // A changed maxLines drops the bitmap in expandedTitleTexture, as setMaxLines and setTitle also do.
        if (this.maxLines != helper.maxLines) {
            helper.maxLines = this.maxLines;
            Bitmap bitmap = helper.expandedTitleTexture;
            if (bitmap != null) {
                bitmap.recycle();
                helper.expandedTitleTexture = null;
            }
            helper.recalculate(false);
        }
        // Once the helper exists, these calls route the stored title and subtitle into it;
        // setTitle and setSubtitle now take the helper path.
        setTitle(this.title);
        setSubtitle(this.subtitle);
    }

    /**
     * Keeps the placeholder in step with titleEnabled and the target. It is removed from any
     * parent while the title is disabled, and created once and added to targetView at match_parent
     * size while the title is enabled and a target exists.
     */
    public final void updatePlaceholder() {
        if (!this.titleEnabled) {
            View view = this.placeholderView;
            if (view != null) {
                ViewParent parent = view.getParent();
                // The placeholder is removed only when its parent is a ViewGroup.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(this.placeholderView);
                }
            }
        }
        if (!this.titleEnabled || this.targetView == null) {
            return;
        }
        if (this.placeholderView == null) {
            this.placeholderView = new View(getContext());
        }
        // A view can have only one parent, so re-adding an attached placeholder would throw; this
        // check also lets the method run on every updateTargets.
        if (this.placeholderView.getParent() == null) {
            this.targetView.addView(this.placeholderView, -1, -1);
        }
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        // super.draw draws the children first, with the content scrim painted under the target in
        // drawChild, so the title and the status bar scrim end up above every child.
        super.draw(canvas);
        // Also found here, so a draw before any measure still has its target.
        updateTargets();
        // Without a target drawChild never draws the content scrim, so it is drawn here over all
        // children instead.
        if (this.targetView == null) {
            Drawable drawable = this.contentScrim;
            if (drawable != null && this.scrimAlpha > 0) {
                drawable.mutate().setAlpha(this.scrimAlpha);
                this.contentScrim.draw(canvas);
            }
        }
        if (this.titleEnabled && this.placeholderShown) {
            CollapsingTextHelper helper = this.collapsingTextHelper;
            // Ensures textLayout and the current draw positions exist before they are read below.
            helper.ensureLayout();
            // Everything up to restoreToCount is drawn in a scaled and translated canvas; the
            // highlight and the subtitle are drawn afterwards in this view's plain coordinates.
            int saveCount = canvas.save();
            if (helper.textToDraw != null && helper.drawTitle) {
                // Used only by the multi-line path: with currentDrawX 40, a line-left of 0 and
                // expandedFirstLineDrawX 10, the layout is drawn from x 20.
                float lineLeft = helper.currentDrawX + (helper.textLayout.getLineLeft(0)) - (helper.expandedFirstLineDrawX * 2.0f);
                helper.textPaint.setTextSize(helper.currentTextSize);
                float titleStartX = helper.currentDrawX;
                boolean highlightVisible = helper.highlightVisible;
                // While the highlight is visible the title is moved highlightOffset away from currentDrawX: to the left
                // when isRtl is set, to the right otherwise. The subtitle gets the same shift.
                float titleX = titleStartX + (highlightVisible ? helper.isRtl ? -helper.highlightOffset : helper.highlightOffset : 0.0f);
                float titleY = helper.currentDrawY;
                float subtitleX = helper.currentSubtitleDrawX + (highlightVisible ? helper.isRtl ? -helper.highlightOffset : helper.highlightOffset : 0.0f);
                float subtitleY = helper.currentSubtitleDrawY;
                helper.subtitlePaint.setTextSize(helper.currentSubtitleTextSize);
                // With useFixedScale set, fixedScale replaces the computed scale for this draw and
                // stays stored in scale.
                if (helper.useFixedScale) {
                    helper.scale = helper.fixedScale;
                }
                float scale = helper.scale;
                if (scale != 1.0f) {
                    // The scale pivots on the title's leading edge, currentDrawRight in
                    // right-to-left or titleX otherwise, at titleY; a scale of 0.8 at titleX 60
                    // and titleY 100 shrinks the text toward (60, 100).
                    canvas.scale(scale, scale, helper.isRtl ? helper.currentDrawRight : titleX, titleY);
                }
                // With more than one line, textLayout is drawn first. Then textToDrawCollapsed is drawn with the paint's
                // alpha times collapsedTextBlend. Last, textToDrawCollapsed is drawn again at the original alpha, with whitespace
                // trimmed and one trailing ellipsis removed.
                if (helper.maxLines > 1) {
                    // The paint's alpha is saved here because the collapsed-text pass below lowers
                    // it, and it is restored before the final trimmed pass.
                    int alpha = helper.textPaint.getAlpha();
                    canvas.translate(lineLeft, titleY);
                    helper.textLayout.draw(canvas);
                    helper.textPaint.setAlpha((int) (alpha * helper.collapsedTextBlend));
                    int lineBaseline = helper.textLayout.getLineBaseline(0);
                    CharSequence charSequence = helper.textToDrawCollapsed;
                    canvas.drawText(charSequence, 0, charSequence.length(), 0.0f, lineBaseline, helper.textPaint);
                    String strTrim = helper.textToDrawCollapsed.toString().trim();
                    if (strTrim.endsWith("\u2026")) {
                        strTrim = strTrim.substring(0, strTrim.length() - 1);
                    }
                    helper.textPaint.setAlpha(alpha);
                    // The end index is capped by the trimmed length, since trimming and dropping
                    // the ellipsis can leave a string shorter than line 0 of textLayout.
                    canvas.drawText(strTrim, 0, Math.min(helper.textLayout.getLineEnd(0), strTrim.length()), 0.0f, lineBaseline, helper.textPaint);
                } else {
                    // When the helper is fully collapsed and isRtl is set, the title is right-aligned to the expanded
                    // bounds by subtracting its measured width from expandedBounds.right. A null textToDrawCollapsed counts as
                    // width 0.
                    if (helper.expandedFraction == 0.0f && helper.isRtl) {
                        CharSequence charSequence = helper.textToDrawCollapsed;
                        float textWidth = charSequence != null ? helper.textPaint.measureText(charSequence, 0, charSequence.length()) : 0.0f;
                        canvas.translate(helper.expandedBounds.right - textWidth, titleY);
                    } else {
                        // Otherwise the single-line title starts at titleX, which already carries
                        // the highlight shift, on titleY.
                        canvas.translate(titleX, titleY);
                    }
                    // titleHidden is set by setTitleTextAlpha(0). Here it hides paint textPaint only when isRtl is set.
                    if (helper.titleHidden && helper.isRtl) {
                        helper.textPaint.setAlpha(0);
                    }
                    // An titleAlpha of 0 leaves textLayout's paint alpha as it was rather than applying 0.
                    int titleAlpha = helper.titleAlpha;
                    if (titleAlpha != 0) {
                        helper.textLayout.getPaint().setAlpha(titleAlpha);
                    }
                    // In the single-line path the layout is drawn once, after the alpha
                    // adjustments above.
                    helper.textLayout.draw(canvas);
                }
                // Undoes the scale and translation before the highlight, which computes its own
                // positions in view coordinates.
                canvas.restoreToCount(saveCount);
                // This is the same condition as the constructor branch that creates highlightPaint. The
                // highlight paint exists only after that branch, so the two checks must stay in
                // step.
                if (helper.highlightVisible && com.bumptech.glide.d_2.getMergedRomVersion(helper.view.getContext()) < 14.0f) {
                    // highlightDirty works as a dirty flag. Font metrics and text bounds are measured once and
                    // reused until something sets it again.
                    if (helper.highlightDirty) {
                        // The gap between the font's top and ascent places the highlight below the
                        // text's top: a top of -24 and an ascent of -20 give a gap of 4.
                        Paint.FontMetrics fontMetrics = helper.textPaint.getFontMetrics();
                        helper.highlightAscentGap = Math.abs(fontMetrics.ascent - fontMetrics.top);
                        CharSequence titleText = helper.textToDraw;
                        Rect textBounds = helper.highlightTextBounds;
                        if (titleText != null) {
                            // With no title the bounds keep what they held before, so the previous
                            // text height is reused.
                            helper.textPaint.getTextBounds(titleText, 0, titleText.length(), textBounds);
                        }
                        // Once measured, the flag is cleared, so later frames reuse
                        // highlightAscentGap and highlightTextHeight.
                        helper.highlightTextHeight = textBounds.height();
                        helper.highlightDirty = false;
                    }
                    float highlightLeft;
                    float highlightRight;
                    if (helper.isRtl) {
                        highlightRight = helper.currentDrawRight;
                        // In right-to-left the highlight ends at currentDrawRight and extends left
                        // by its scaled width: a right of 300, width 8 and scale 1 give 292 to
                        // 300.
                        highlightLeft = highlightRight - helper.highlightWidth * helper.highlightScale;
                    } else {
                        // Outside the isRtl branch, titleX already carries +highlightOffset while the highlight is
                        // visible, so this puts the highlight back at the unshifted title start.
                        // With currentDrawX 48 and highlightOffset 12 the title is drawn at 60 and the highlight runs from
                        // 48 to 48 + highlightWidth * highlightScale.
                        highlightLeft = titleX - helper.highlightOffset;
                        highlightRight = helper.highlightWidth * helper.highlightScale + highlightLeft;
                    }
                    float highlightScale = helper.highlightScale;
                    // Highlight rectangle in worked numbers: titleY 100, highlightAscentGap 4, highlightScale 1 and highlightTopOffset 2 give
                    // a top of 106; with highlightTextHeight 20 the bottom is 126.
                    float highlightTop = helper.highlightTopOffset + (helper.highlightAscentGap * highlightScale + titleY);
                    float highlightBottom = helper.highlightTextHeight * highlightScale + highlightTop;
                    // Paint.setColor also sets the alpha from the colour, so highlightAlpha has to
                    // be applied after it.
                    helper.highlightPaint.setColor(helper.highlightColor);
                    helper.highlightPaint.setAlpha(helper.highlightAlpha);
                    // Turns off the canvas night mode so the highlight colour is drawn as set.
                    try {
                        // The reflective call is wrapped so that any failure is ignored and the
                        // rectangle is still drawn.
                        Method declaredMethod = Class.forName("android.graphics.BaseCanvas").getDeclaredMethod("setNightMode", Integer.TYPE);
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(canvas, 0);
                    } catch (Exception e) {
                    }
                    canvas.drawRect(highlightLeft, highlightTop, highlightRight, highlightBottom, helper.highlightPaint);
                }
                // The subtitle uses its own save and translate in the unscaled canvas, so the
                // title's scale does not apply to it.
                if (helper.subtitleToDraw != null) {
                    int subtitleSaveCount = canvas.save();
                    canvas.translate(subtitleX, subtitleY);
                    helper.subtitleLayout.draw(canvas);
                    canvas.restoreToCount(subtitleSaveCount);
                }
            }
        }
        // The status bar scrim is drawn last, on top of the title, and only with a visible alpha
        // and a positive top inset.
        if (this.statusBarScrim == null || this.scrimAlpha <= 0) {
            return;
        }
        WindowInsetsCompat insets = this.lastInsets;
        int insetTop = insets != null ? insets.getSystemWindowInsetTop() : 0;
        if (insetTop <= 0) {
            return;
        }
        // The strip is moved by the offset: an offset of -50 with an inset of 72 gives bounds from
        // 50 to 122.
        this.statusBarScrim.setBounds(0, -this.currentOffset, getWidth(), insetTop - this.currentOffset);
        // Alpha is set on the mutated drawable on every draw, so it always matches scrimAlpha.
        this.statusBarScrim.mutate().setAlpha(this.scrimAlpha);
        this.statusBarScrim.draw(canvas);
    }

    /**
     * Draws the content scrim just before the target's direct child, so the scrim covers the
     * children drawn earlier and sits under the toolbar.
     */
    @Override // android.view.ViewGroup
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drewScrim;
        if (this.contentScrim == null || this.scrimAlpha <= 0) {
            drewScrim = false;
        } else {
            View directChild = this.targetChild;
            // Compares the child with targetChild when that is set and is not this layout,
            // otherwise with targetView; with this > A > Toolbar the scrim goes before A, not
            // before the nested toolbar.
            if (directChild != null && directChild != this ? child != directChild : child != this.targetView) {
                drewScrim = false;
            } else {
                this.contentScrim.mutate().setAlpha(this.scrimAlpha);
                this.contentScrim.draw(canvas);
                drewScrim = true;
            }
        }
        // Returns true when either the child or the scrim drew something, keeping the parent's
        // redraw request.
        return super.drawChild(canvas, child, drawingTime) || drewScrim;
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Stateful scrims receive the new drawable state; the results are combined so one
        // invalidate covers every change.
        int[] drawableState = getDrawableState();
        Drawable drawable = this.statusBarScrim;
        boolean state = false;
        if (drawable != null && drawable.isStateful()) {
            state = drawable.setState(drawableState);
        }
        Drawable drawable2 = this.contentScrim;
        if (drawable2 != null && drawable2.isStateful()) {
            state |= drawable2.setState(drawableState);
        }
        // The helper is refreshed only when its collapsed (collapsedTextColor) or expanded (expandedTextColor) colour list depends
        // on state. The view invalidates only if a scrim or the helper changed.
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper != null) {
            // The helper always receives the new state, even when neither colour list is stateful.
            helper.state = drawableState;
            boolean helperChanged = false;
            ColorStateList colorStateList = helper.collapsedTextColor;
            if (colorStateList == null || !colorStateList.isStateful()) {
                ColorStateList colorStateList2 = helper.expandedTextColor;
                if (colorStateList2 != null && colorStateList2.isStateful()) {
                    helper.recalculate(false);
                    helperChanged = true;
                }
            } else {
                helper.recalculate(false);
                helperChanged = true;
            }
            state |= helperChanged;
        }
        if (state) {
            invalidate();
        }
    }

    /**
     * Shows the scrims once the visible height, the height plus the negative currentOffset, falls
     * below the trigger: a height of 400 with an offset of -250 leaves 150, which is below a
     * trigger of 160. With no scrim set it does nothing.
     */
    public final void updateScrimVisibility() {
        if (this.contentScrim == null && this.statusBarScrim == null) {
            return;
        }
        setScrimsShown(getHeight() + this.currentOffset < getScrimVisibleHeightTrigger());
    }

    /**
     * Getters backed by the helper create it first, so they work before the first layout.
     */
    public int getCollapsedTitleGravity() {
        ensureCollapsingHelper();
        return this.collapsingTextHelper.collapsedTextGravity;
    }

    public Typeface getCollapsedTitleTypeface() {
        ensureCollapsingHelper();
        Typeface typeface = this.collapsingTextHelper.collapsedTypeface;
        // Falls back to Typeface.DEFAULT when no collapsed typeface is set.
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    public Drawable getContentScrim() {
        return this.contentScrim;
    }

    public int getExpandedTitleGravity() {
        ensureCollapsingHelper();
        return this.collapsingTextHelper.expandedTextGravity;
    }

    public Typeface getExpandedTitleTypeface() {
        ensureCollapsingHelper();
        Typeface typeface = this.collapsingTextHelper.expandedTypeface;
        // Falls back to Typeface.DEFAULT when no expanded typeface is set.
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    public int getExpandedTitleMarginBottom() {
        return this.expandedMarginBottom;
    }

    public int getExpandedTitleMarginEnd() {
        return this.expandedMarginEnd;
    }

    public int getExpandedTitleMarginStart() {
        return this.expandedMarginStart;
    }

    public int getExpandedTitleMarginTop() {
        return this.expandedMarginTop;
    }

    public int getMaxLines() {
        ensureCollapsingHelper();
        return this.collapsingTextHelper.maxLines;
    }

    public int getScrimAlpha() {
        return this.scrimAlpha;
    }

    public long getScrimAnimationDuration() {
        return this.scrimAnimationDuration;
    }

    /**
     * A trigger of 0 or more is returned unchanged. Otherwise, with a minimum height, it is twice
     * that plus the top inset, capped at the height: 56, inset 24 and height 300 give 136. Without
     * a minimum height it is a third of the height, so 100 for a height of 300.
     */
    public int getScrimVisibleHeightTrigger() {
        int trigger = this.scrimVisibleHeightTrigger;
        if (trigger >= 0) {
            return trigger;
        }
        WindowInsetsCompat insets = this.lastInsets;
        int insetTop = insets != null ? insets.getSystemWindowInsetTop() : 0;
        int minimumHeight = getMinimumHeight();
        return minimumHeight > 0 ? Math.min((minimumHeight * 2) + insetTop, getHeight()) : getHeight() / 3;
    }

    public Drawable getStatusBarScrim() {
        return this.statusBarScrim;
    }

    public CharSequence getTitle() {
        if (this.titleEnabled) {
            ensureCollapsingHelper();
            // Returns the helper's text, which can differ from the title field once the helper
            // exists.
            return this.collapsingTextHelper.text;
        }
        return null;
    }

    @Override // android.view.ViewGroup
    public final FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Defaults are index 0, which onAppBarOffsetChanged leaves unmoved, and ratio 0.5, which
        // only index 2 uses.
        IndexedLayoutParams indexedLayoutParams = new IndexedLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        indexedLayoutParams.index = 0;
        indexedLayoutParams.ratio = 0.5f;
        return indexedLayoutParams;
    }

    @Override // android.view.ViewGroup
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only IndexedLayoutParams pass, so any other params are converted through
        // generateLayoutParams; onAppBarOffsetChanged and onLayout cast to this type.
        return layoutParams instanceof IndexedLayoutParams;
    }

    @Override // android.view.ViewGroup
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Converted params keep their sizes but reset index and ratio to the defaults.
        IndexedLayoutParams indexedLayoutParams = new IndexedLayoutParams(layoutParams);
        indexedLayoutParams.index = 0;
        indexedLayoutParams.ratio = 0.5f;
        return indexedLayoutParams;
    }

    @Override // android.view.ViewGroup
    public final FrameLayout.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        IndexedLayoutParams indexedLayoutParams = new IndexedLayoutParams(getContext(), attributeSet);
        indexedLayoutParams.index = 0;
        indexedLayoutParams.ratio = 0.5f;
        TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.VivoCollapsingToolbarLayout_Layout);
        // The XML values replace the defaults; index 1 pins a child and index 2 gives it parallax
        // by ratio.
        indexedLayoutParams.index = typedArrayObtainStyledAttributes.getInt(0, 0);
        indexedLayoutParams.ratio = typedArrayObtainStyledAttributes.getFloat(1, 0.5f);
        typedArrayObtainStyledAttributes.recycle();
        return indexedLayoutParams;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        // Everything below happens only when the direct parent is the app bar; otherwise no offset
        // listener is registered.
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof VivoAppBarLayout) {
            View view = (View) parent;
            // Copies the parent's fitsSystemWindows so both views treat the system window insets
            // the same way.
            setFitsSystemWindows(view.getFitsSystemWindows());
            if (this.offsetListener == null) {
                // The listener is created once and reused across attaches, so the same instance is
                // registered here and removed on detach.
                this.offsetListener = new ToolbarHolder(this);
            }
            ToolbarHolder toolbarHolder = this.offsetListener;
            VivoAppBarLayout vivoAppBarLayout = (VivoAppBarLayout) parent;
            if (toolbarHolder != null) {
                vivoAppBarLayout.addOnOffsetChangedListener(toolbarHolder);
            }
            // Requests a fresh insets pass for this view.
            ViewCompat.requestApplyInsets(this);
        }
    }

    /**
     * The app bar moved to verticalOffset (0 expanded, negative as it collapses; ToolbarHolder
     * hands it on): pinned children (index 1) stay put within this layout, parallax children
     * (index 2) move by their ratio of the offset, the scrims follow, and the title takes the
     * share of the collapse range that is left.
     */
    public final void onAppBarOffsetChanged(int verticalOffset) {
        this.currentOffset = verticalOffset;
        WindowInsetsCompat insets = this.lastInsets;
        // A null lastInsets counts as an inset of 0.
        int insetTop = insets != null ? insets.getSystemWindowInsetTop() : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            IndexedLayoutParams params = (IndexedLayoutParams) child.getLayoutParams();
            // The offset helper's stored layoutTop from onLayout is the base for the pinned limit
            // below.
            ViewOffsetHelper offsetHelper = getOffsetHelper(child);
            if (params.index == 1) {
                // A pinned child moves down against the collapse, but not below the bottom: height
                // 300, layoutTop 0, child 56 and margin 0 give a limit of 244. An offset of -100
                // moves it 100, an offset of -300 moves it 244, and a negative limit gives 0.
                int maxOffset = getHeight() - offsetHelper.layoutTop - child.getHeight() - params.bottomMargin;
                offsetHelper.setTopAndBottomOffset(Math.max(0, Math.min(-verticalOffset, maxOffset)));
            } else if (params.index == 2) {
                // A parallax child moves back by the ratio of the offset, rounded: an offset of
                // -100 with ratio 0.5 moves it 50.
                offsetHelper.setTopAndBottomOffset(Math.round(-verticalOffset * params.ratio));
            }
        }
        updateScrimVisibility();
        // The status bar scrim's bounds depend on currentOffset, so it is redrawn on each offset
        // change while there is an inset to cover.
        if (this.statusBarScrim != null && insetTop > 0) {
            postInvalidateOnAnimation();
        }
        // The collapse range excludes the minimum height and the inset: height 300, minimum 56 and
        // inset 24 give 220, so an offset of -110 gives a fraction of 0.5. A range of 0 or less
        // skips the update and avoids division by zero.
        int expandRange = getHeight() - getMinimumHeight() - insetTop;
        if (this.collapsingTextHelper != null && expandRange > 0) {
            this.collapsingTextHelper.setExpansionFraction(1.0f - Math.abs(verticalOffset) / (float) expandRange);
        }
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Creates the helper first, since both branches write to it directly.
        ensureCollapsingHelper();
        // Layout direction 0 is left-to-right. Each branch writes layoutRtl and isRtl for its
        // direction.
        if (configuration.getLayoutDirection() == 0) {
            this.collapsingTextHelper.layoutRtl = false;
            this.collapsingTextHelper.isRtl = false;
            // The gravity setters recalculate the helper only when the gravity actually changes.
            setExpandedTitleGravity(Gravity.BOTTOM | Gravity.START);
            setCollapsedTitleGravity(Gravity.START);
            return;
        }
        CollapsingTextHelper helper = this.collapsingTextHelper;
        helper.layoutRtl = true;
        helper.isRtl = true;
        setExpandedTitleGravity(Gravity.BOTTOM | Gravity.END);
        setCollapsedTitleGravity(Gravity.END);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        ViewParent parent = getParent();
        ToolbarHolder toolbarHolder = this.offsetListener;
        // Unregisters the listener added in onAttachedToWindow, but only when the parent is still
        // the app bar.
        if (toolbarHolder != null && (parent instanceof VivoAppBarLayout)) {
            VivoAppBarLayout vivoAppBarLayout = (VivoAppBarLayout) parent;
            vivoAppBarLayout.removeOnOffsetChangedListener(toolbarHolder);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Runs the frame layout, shifts children for the inset, records each child's base position,
     * then recomputes the collapsed and expanded title bounds. It then takes the toolbar's title
     * if none is set, updates the scrims and finally reapplies the stored child offsets.
     */
    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View view;
        super.onLayout(changed, left, top, right, bottom);
        // Creates the helper before the bounds below are written into it.
        ensureCollapsingHelper();
        int index = 0;
        WindowInsetsCompat insets = this.lastInsets;
        if (insets != null) {
            int insetTop = insets.getSystemWindowInsetTop();
            int childCount = getChildCount();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                View childAt = getChildAt(childIndex);
                // Children that do not fit system windows and start inside the inset are pushed
                // below it: with an inset of 24, a child at top 0 moves to 24.
                if (!childAt.getFitsSystemWindows() && childAt.getTop() < insetTop) {
                    childAt.offsetTopAndBottom(insetTop);
                }
            }
        }
        int childCount = getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            ViewOffsetHelper childOffsetHelper = getOffsetHelper(getChildAt(childIndex));
            View childView = childOffsetHelper.view;
            // Recorded after super.onLayout and the inset shift, so layoutTop includes the shift;
            // pinned limits and later offsets are measured from these values.
            childOffsetHelper.layoutTop = childView.getTop();
            childOffsetHelper.layoutLeft = childView.getLeft();
        }
        if (this.titleEnabled && (view = this.placeholderView) != null) {
            // A placeholder that is detached or not VISIBLE turns the title off for drawing until
            // the next layout.
            boolean shown = view.isAttachedToWindow() && this.placeholderView.getVisibility() == View.VISIBLE;
            this.placeholderShown = shown;
            if (shown) {
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                int isRtl = getLayoutDirection() == 1 ? 1 : 0;
                View view2 = this.targetChild;
                if (view2 == null) {
                    view2 = this.targetView;
                }
                // Uses the target's direct child when known, because its offset helper and layout
                // params belong to this layout.
                ViewOffsetHelper offsetHelper = getOffsetHelper(view2);
                FrameLayout.LayoutParams layoutParams = (IndexedLayoutParams) view2.getLayoutParams();
                // The same limit as a pinned child's, height minus base top, child height and
                // bottom margin, so 300 - 0 - 56 - 0 = 244; the collapsed bounds are moved down by
                // it.
                int height = (((getHeight() - offsetHelper.layoutTop) - view2.getHeight()) - layoutParams.bottomMargin) - 0;
                // Maps the placeholder's bounds into this layout's coordinates.
                View placeholder = this.placeholderView;
                Rect rect = this.placeholderBounds;
                rect.set(0, 0, placeholder.getWidth(), placeholder.getHeight());
                ThreadLocal matrixHolder = MATRIX_HOLDER;
                Matrix matrix = (Matrix) matrixHolder.get();
                if (matrix == null) {
                    matrix = new Matrix();
                    matrixHolder.set(matrix);
                } else {
                    matrix.reset();
                }
                // The matrix is built from the placeholder up to this layout, including scrolls
                // and view transforms, so rect ends in this layout's coordinates.
                offsetDescendantMatrix(this, placeholder, matrix);
                ThreadLocal rectFHolder = RECT_F_HOLDER;
                RectF rectF = (RectF) rectFHolder.get();
                if (rectF == null) {
                    rectF = new RectF();
                    rectFHolder.set(rectF);
                }
                rectF.set(rect);
                matrix.mapRect(rectF);
                // Adding 0.5 before the cast rounds non-negative edges to the nearest pixel, so
                // 10.6 becomes 11.
                rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
                ViewGroup viewGroup = this.targetView;
                int titleMarginStart = 0;
                int titleMarginEnd = 0;
                int titleMarginTop = 0;
                int titleMarginBottom = 0;
                if (viewGroup instanceof VToolbarInter) {
                    VToolbarInter vToolbarInter = (VToolbarInter) viewGroup;
                    // A VToolbarInter adds its start content inset to the start margin in
                    // left-to-right layouts when its navigation button is not laid out.
                    titleMarginStart = vToolbarInter.getTitleMarginStart()
                            + (isRtl == 0 && !vToolbarInter.shouldLayout(vToolbarInter.navButtonView) ? vToolbarInter.getContentInsetStart() : 0);
                    titleMarginEnd = vToolbarInter.getTitleMarginEnd();
                    titleMarginTop = vToolbarInter.getTitleMarginTop();
                    titleMarginBottom = vToolbarInter.getTitleMarginBottom();
                } else if (viewGroup instanceof Toolbar) {
                    Toolbar toolbar = (Toolbar) viewGroup;
                    titleMarginStart = toolbar.getTitleMarginStart();
                    titleMarginEnd = toolbar.getTitleMarginEnd();
                    titleMarginTop = toolbar.getTitleMarginTop();
                    titleMarginBottom = toolbar.getTitleMarginBottom();
                }
                CollapsingTextHelper helper = this.collapsingTextHelper;
                // In left-to-right layouts the start margin insets the left edge and the end
                // margin the right; right-to-left swaps them. With a placeholder from 0 to 360,
                // start 16 and end 8, left-to-right gives 16 to 352.
                int collapsedLeft = rect.left + (isRtl != 0 ? titleMarginEnd : titleMarginStart);
                int collapsedTop = rect.top + height + titleMarginTop;
                int collapsedRight = rect.right - (isRtl == 0 ? titleMarginEnd : titleMarginStart);
                int collapsedBottom = rect.bottom + height - titleMarginBottom;
                helper.ensureLayout();
                Rect collapsedBounds = helper.collapsedBounds;
                // Writing and notifying only when a side changed keeps repeated layouts from
                // forcing a bounds recalculation.
                if (collapsedBounds.left != collapsedLeft || collapsedBounds.top != collapsedTop
                        || collapsedBounds.right != collapsedRight || collapsedBounds.bottom != collapsedBottom) {
                    collapsedBounds.set(collapsedLeft, collapsedTop, collapsedRight, collapsedBottom);
                    helper.boundsChanged = true;
                    helper.onBoundsChanged();
                }
                CollapsingTextHelper expandedHelper = this.collapsingTextHelper;
                // The expanded bounds span this layout's width minus the margins, start at the
                // placeholder's top plus the top margin and end at the height minus the bottom
                // margin: width 360 with margins of 16 gives 16 to 344.
                int expandedLeft = isRtl != 0 ? this.expandedMarginEnd : this.expandedMarginStart;
                int expandedTop = rect.top + this.expandedMarginTop;
                int expandedRight = (right - left) - (isRtl != 0 ? this.expandedMarginStart : this.expandedMarginEnd);
                int expandedBottom = (bottom - top) - this.expandedMarginBottom;
                Rect expandedBounds = expandedHelper.expandedBounds;
                if (expandedBounds.left != expandedLeft || expandedBounds.top != expandedTop
                        || expandedBounds.right != expandedRight || expandedBounds.bottom != expandedBottom) {
                    expandedBounds.set(expandedLeft, expandedTop, expandedRight, expandedBottom);
                    expandedHelper.boundsChanged = true;
                    expandedHelper.onBoundsChanged();
                }
                // One recalculation covers both bound changes.
                this.collapsingTextHelper.recalculate(false);
            }
        }
        // With no title set on the helper, the toolbar's own title is used, or null for other
        // target types.
        if (this.targetView != null && this.titleEnabled && TextUtils.isEmpty(this.collapsingTextHelper.text)) {
            ViewGroup toolbarView = this.targetView;
            setTitle(toolbarView instanceof VToolbarInter ? ((VToolbarInter) toolbarView).getTitle()
                    : toolbarView instanceof Toolbar ? ((Toolbar) toolbarView).getTitle() : null);
        }
        // Scrim visibility is checked again because the height or the minimum height may have
        // changed.
        updateScrimVisibility();
        int childCount2 = getChildCount();
        while (index < childCount2) {
            // The base positions were recorded above, and each child's stored offset is applied to
            // them again after the frame layout has placed it.
            getOffsetHelper(getChildAt(index)).applyOffsets();
            index++;
        }
    }

    /**
     * Builds in matrix the transform from view's coordinates to those of its ancestor target:
     * each parent's position and scroll, then the view's own position and transform.
     */
    public static void offsetDescendantMatrix(ViewParent target, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursing first builds the outer ancestors' translations before this view's, and each
        // parent's scroll is removed. With a parent at (0, 56), no scroll and a view at (16, 8),
        // the view's origin maps to (16, 64).
        if (parent instanceof View && parent != target) {
            View parentView = (View) parent;
            offsetDescendantMatrix(target, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            // The view's own transform, such as scale or rotation, is applied last, so it acts on
            // local points before the translations.
            matrix.preConcat(view.getMatrix());
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Finding the target before measuring makes the placeholder part of the toolbar when the
        // children are measured.
        updateTargets();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        WindowInsetsCompat insets = this.lastInsets;
        int insetTop = insets != null ? insets.getSystemWindowInsetTop() : 0;
        // With an UNSPECIFIED mode, the height is measured again as EXACTLY with the top
        // inset added, e.g. 300 + 72 = 372.
        if (mode == View.MeasureSpec.UNSPECIFIED && insetTop > 0) {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(getMeasuredHeight() + insetTop, View.MeasureSpec.EXACTLY));
        }
        // The minimum height becomes the target's measured height plus its vertical margins, 56 +
        // 4 + 4 = 64, taken from targetChild when that is a distinct direct child. The scrim
        // trigger and the collapse range both use it.
        View view = this.targetView;
        if (view != null) {
            View view2 = this.targetChild;
            if (view2 == null || view2 == this) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int measuredHeight = layoutParams instanceof ViewGroup.MarginLayoutParams ? view.getMeasuredHeight() + ((ViewGroup.MarginLayoutParams) layoutParams).topMargin + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : view.getMeasuredHeight();
                setMinimumHeight(measuredHeight);
                return;
            }
            ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
            int measuredHeight2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? view2.getMeasuredHeight() + ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin + ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin : view2.getMeasuredHeight();
            setMinimumHeight(measuredHeight2);
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Drawable drawable = this.contentScrim;
        if (drawable != null) {
            // Keeps the content scrim covering the whole view at its new size.
            drawable.setBounds(0, 0, width, height);
        }
    }

    public void setCollapsedSubtitleTypeface(Typeface typeface) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper.subtitleTypeface != typeface) {
            helper.subtitleTypeface = typeface;
            helper.recalculate(false);
        }
    }

    public void setCollapsedTitleGravity(int gravity) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper.collapsedTextGravity != gravity) {
            helper.collapsedTextGravity = gravity;
            helper.recalculate(false);
        }
    }

    public void setCollapsedTitleTextAppearance(int resId) {
        ensureCollapsingHelper();
        this.collapsingTextHelper.setCollapsedTextAppearance(resId);
    }

    public void setCollapsedTitleTextColor(int color) {
        setCollapsedTitleTextColor(ColorStateList.valueOf(color));
    }

    /**
     * A pending font load is cancelled, so it cannot later replace the typeface set here.
     */
    public void setCollapsedTitleTypeface(Typeface typeface) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        CancelableFontCallback fontCallback = helper.collapsedFontCallback;
        if (fontCallback != null) {
            fontCallback.cancel();
        }
        if (helper.collapsedTypeface != typeface) {
            helper.collapsedTypeface = typeface;
            helper.recalculate(false);
        }
    }

    public void setContentScrim(Drawable drawable) {
        Drawable drawable2 = this.contentScrim;
        if (drawable2 != drawable) {
            if (drawable2 != null) {
                drawable2.setCallback(null);
            }
            // The drawable is mutated before alpha changes, so other users of the same drawable
            // keep their alpha. The old scrim's callback is cleared first so it no longer
            // invalidates this view.
            Drawable drawableMutate = drawable != null ? drawable.mutate() : null;
            this.contentScrim = drawableMutate;
            if (drawableMutate != null) {
                // The new scrim is sized to the current view and takes the current scrimAlpha, so
                // it appears at once in the present collapse state.
                drawableMutate.setBounds(0, 0, getWidth(), getHeight());
                this.contentScrim.setCallback(this);
                this.contentScrim.setAlpha(this.scrimAlpha);
            }
            postInvalidateOnAnimation();
        }
    }

    public void setContentScrimColor(int color) {
        setContentScrim(new ColorDrawable(color));
    }

    public void setContentScrimResource(int resId) {
        setContentScrim(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setExpandedTitleGravity(int gravity) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper.expandedTextGravity != gravity) {
            helper.expandedTextGravity = gravity;
            helper.recalculate(false);
        }
    }

    public void setExpandedTitleTextAppearance(int resId) {
        ensureCollapsingHelper();
        this.collapsingTextHelper.setExpandedTextAppearance(resId);
    }

    public void setExpandedTitleTypeface(Typeface typeface) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        // A pending expanded font load is cancelled so it cannot override this typeface.
        CancelableFontCallback fontCallback = helper.expandedFontCallback;
        if (fontCallback != null) {
            fontCallback.cancel();
        }
        if (helper.expandedTypeface != typeface) {
            helper.expandedTypeface = typeface;
            helper.recalculate(false);
        }
    }

    public void setExpandedTitleColor(int color) {
        setExpandedTitleTextColor(ColorStateList.valueOf(color));
    }

    public void setExpandedTitleMarginBottom(int margin) {
        this.expandedMarginBottom = margin;
        // Margins take effect in onLayout, so each margin setter only requests a layout.
        requestLayout();
    }

    public void setExpandedTitleMarginEnd(int margin) {
        this.expandedMarginEnd = margin;
        requestLayout();
    }

    public void setExpandedTitleMarginStart(int margin) {
        this.expandedMarginStart = margin;
        requestLayout();
    }

    public void setExpandedTitleMarginTop(int margin) {
        this.expandedMarginTop = margin;
        requestLayout();
    }

    public void setCustomMinOffset(int offset) {
        this.customMinOffset = offset;
    }

    /**
     * With a helper, a new line count goes straight into it and recalculates; without one, the
     * count is stored for ensureCollapsingHelper.
     */
    public void setMaxLines(int lines) {
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper != null) {
            if (lines != helper.maxLines) {
                helper.maxLines = lines;
                Bitmap bitmap = helper.expandedTitleTexture;
                if (bitmap != null) {
                    bitmap.recycle();
                    helper.expandedTitleTexture = null;
                }
                helper.recalculate(false);
            }
        } else {
            this.maxLines = lines;
        }
    }

    public void setMultiChoiceMode(boolean multiChoiceMode) {
    }

    // Recomputes the interpolated title and subtitle state for the current collapse fraction.
    public void setReboundExpandDrawY(int drawY) {
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper != null) {
            helper.reboundExpandDrawY = drawY;
            View hostView = helper.view;
            // Nothing is recomputed until the host view has a size.
            if (hostView.getHeight() > 0 && hostView.getWidth() > 0) {
                helper.calculateCurrentOffsets();
                // fraction counts from the expanded end of the collapse.
                float fraction = (1.0f - helper.expandedFraction);
                helper.ensureLayout();
                RectF currentBounds = helper.currentBounds;
                // Left and right interpolate between equal values, so the horizontal edges stay at
                // the expanded bounds for any fraction. The same holds for currentDrawX, currentDrawRight and currentSubtitleDrawX.
                float boundsLeft = helper.expandedBounds.left;
                currentBounds.left = CollapsingTextHelper.lerp(boundsLeft, boundsLeft, fraction, null);
                helper.currentBounds.top = CollapsingTextHelper.lerp(helper.expandedDrawY, helper.collapsedDrawY, fraction, null);
                RectF currentBounds2 = helper.currentBounds;
                float boundsRight = helper.expandedBounds.right;
                currentBounds2.right = CollapsingTextHelper.lerp(boundsRight, boundsRight, fraction, null);
                helper.currentBounds.bottom = CollapsingTextHelper.lerp(helper.expandedBounds.bottom, helper.collapsedBounds.bottom, fraction, null);
                // The title typeface switches in steps: above 0.6 the collapsed one (collapsedTypeface), above 0.3
                // MEDIUM_TYPEFACE, otherwise the expanded one (expandedTypeface).
                helper.currentTypeface = fraction > 0.6 ? helper.collapsedTypeface : fraction > 0.3f ? CollapsingTextHelper.MEDIUM_TYPEFACE : helper.expandedTypeface;
                float titleStart = helper.expandedDrawX;
                helper.currentDrawX = AnimationUtils.lerp(titleStart, titleStart, fraction);
                helper.currentDrawY = AnimationUtils.lerp(helper.expandedDrawY, helper.collapsedDrawY, fraction);
                float expandedRight = helper.expandedBounds.right;
                helper.currentDrawRight = AnimationUtils.lerp(expandedRight, expandedRight, fraction);
                helper.setInterpolatedTextSize(CollapsingTextHelper.lerp(helper.expandedTextSize, helper.collapsedTextSize, fraction, helper.textSizeInterpolator));
                helper.setInterpolatedSubtitleTextSize(CollapsingTextHelper.lerp(helper.expandedSubtitleTextSize, helper.collapsedSubtitleTextSize, fraction, helper.textSizeInterpolator));
                hostView.postInvalidateOnAnimation();
                float subtitleStart = helper.expandedSubtitleDrawX;
                helper.currentSubtitleDrawX = AnimationUtils.lerp(subtitleStart, subtitleStart, fraction);
                helper.currentSubtitleDrawY = AnimationUtils.lerp(helper.expandedSubtitleDrawY, helper.collapsedSubtitleDrawY, fraction);
                TimeInterpolator interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
                // collapsedTextBlend is the value that draw uses to scale the paint's alpha for
                // the collapsed-text pass in the multi-line path.
                helper.collapsedTextBlend = 1.0f - CollapsingTextHelper.lerp(0.0f, 1.0f, 1.0f - fraction, interpolator);
                hostView.postInvalidateOnAnimation();
                CollapsingTextHelper.lerp(1.0f, 0.0f, fraction, interpolator);
                hostView.postInvalidateOnAnimation();
                ColorStateList collapsedColor = helper.collapsedTextColor;
                ColorStateList expandedColor = helper.expandedTextColor;
                // Colours are blended only when the two lists are different objects; the same list
                // gives a single colour for the current state.
                if (collapsedColor != expandedColor) {
                    helper.textPaint.setColor(CollapsingTextHelper.blendColors(helper.getCurrentColor(expandedColor), helper.getCurrentColor(helper.collapsedTextColor), fraction));
                } else {
                    helper.textPaint.setColor(helper.getCurrentColor(collapsedColor));
                }
                // Shadow radius, offsets and colour are interpolated between the expanded and
                // collapsed values with the same fraction.
                helper.textPaint.setShadowLayer(CollapsingTextHelper.lerp(helper.expandedShadowRadius, helper.collapsedShadowRadius, fraction, null), CollapsingTextHelper.lerp(helper.expandedShadowDx, helper.collapsedShadowDx, fraction, null),
                        CollapsingTextHelper.lerp(helper.expandedShadowDy, helper.collapsedShadowDy, fraction, null), CollapsingTextHelper.blendColors(helper.getCurrentColor(helper.expandedShadowColor), helper.getCurrentColor(helper.collapsedShadowColor), fraction));
                hostView.postInvalidateOnAnimation();
            }
        }
    }

    public void setScrimAnimationDuration(long duration) {
        this.scrimAnimationDuration = duration;
    }

    public void setScrimVisibleHeightTrigger(int height) {
        if (this.scrimVisibleHeightTrigger != height) {
            // Only a changed value updates the scrims immediately.
            this.scrimVisibleHeightTrigger = height;
            updateScrimVisibility();
        }
    }

    public void setScrimsShown(boolean shown) {
        int targetAlpha = 0;
        // Fades only when the view is laid out and not in the layout editor; otherwise the alpha
        // jumps straight to 0 or 255.
        boolean animate = isLaidOut() && !isInEditMode();
        if (this.scrimsShown != shown) {
            if (animate) {
                if (shown) {
                    targetAlpha = 255;
                }
                // Making sure the target is known lets setScrimAlpha invalidate the target as the
                // alpha steps.
                updateTargets();
                ValueAnimator valueAnimator = this.scrimAnimator;
                if (valueAnimator == null) {
                    ValueAnimator valueAnimator2 = new ValueAnimator();
                    this.scrimAnimator = valueAnimator2;
                    valueAnimator2.setDuration(this.scrimAnimationDuration);
                    // The interpolator is fixed when the animator is created, from the direction
                    // of that first change.
                    this.scrimAnimator.setInterpolator(targetAlpha > this.scrimAlpha ? AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR : AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
                    this.scrimAnimator.addUpdateListener(new AnimatorUpdater(0, this));
                } else if (valueAnimator.isRunning()) {
                    // A running fade is cancelled and restarted from the current scrimAlpha, so a
                    // reversal halfway through, at say 120, goes from 120 to 0 rather than from
                    // 255.
                    this.scrimAnimator.cancel();
                }
                this.scrimAnimator.setIntValues(this.scrimAlpha, targetAlpha);
                this.scrimAnimator.start();
            } else {
                setScrimAlpha(shown ? 255 : 0);
            }
            // Recorded immediately, even while the fade is still running.
            this.scrimsShown = shown;
        }
    }

    public void setStatusBarScrim(Drawable drawable) {
        Drawable drawable2 = this.statusBarScrim;
        if (drawable2 != drawable) {
            if (drawable2 != null) {
                drawable2.setCallback(null);
            }
            Drawable drawableMutate = drawable != null ? drawable.mutate() : null;
            this.statusBarScrim = drawableMutate;
            // Before the callback is attached, the new scrim receives this view's drawable state,
            // layout direction and visibility, then the current scrimAlpha.
            if (drawableMutate != null) {
                if (drawableMutate.isStateful()) {
                    this.statusBarScrim.setState(getDrawableState());
                }
                DrawableCompat.setLayoutDirection(this.statusBarScrim, getLayoutDirection());
                this.statusBarScrim.setVisible(getVisibility() == View.VISIBLE, false);
                this.statusBarScrim.setCallback(this);
                this.statusBarScrim.setAlpha(this.scrimAlpha);
            }
            postInvalidateOnAnimation();
        }
    }

    public void setStatusBarScrimColor(int color) {
        setStatusBarScrim(new ColorDrawable(color));
    }

    public void setStatusBarScrimResource(int resId) {
        setStatusBarScrim(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setTitle(CharSequence charSequence) {
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper != null) {
            // A null title always resets the helper, even if it already held null; any other text
            // resets it only when it differs. textToDraw is cleared along with text.
            if (charSequence == null || !TextUtils.equals(helper.text, charSequence)) {
                // Any cached expanded title bitmap is dropped along with the text, and the helper
                // is recalculated.
                helper.text = charSequence;
                helper.textToDraw = null;
                Bitmap bitmap = helper.expandedTitleTexture;
                if (bitmap != null) {
                    bitmap.recycle();
                    helper.expandedTitleTexture = null;
                }
                helper.recalculate(false);
            }
        } else {
            // Without a helper only the pending field changes; ensureCollapsingHelper picks it up
            // later.
            this.title = charSequence;
        }
    }

    public void setTitleEnabled(boolean enabled) {
        if (enabled != this.titleEnabled) {
            this.titleEnabled = enabled;
            // The placeholder is added or removed first, and the layout then recomputes
            // placeholderShown and the title bounds.
            updatePlaceholder();
            requestLayout();
        }
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Keeps both scrims' visibility in step with the view's visibility, without restarting
        // them.
        boolean visible = visibility == View.VISIBLE;
        Drawable drawable = this.statusBarScrim;
        if (drawable != null && drawable.isVisible() != visible) {
            this.statusBarScrim.setVisible(visible, false);
        }
        Drawable drawable2 = this.contentScrim;
        if (drawable2 == null || drawable2.isVisible() == visible) {
            return;
        }
        this.contentScrim.setVisible(visible, false);
    }

    public void setisTouchMove(boolean touchMove) {
    }

    @Override // android.view.View
    public final boolean verifyDrawable(Drawable drawable) {
        // Both scrims have this view as their callback; accepting them here lets their
        // invalidations redraw this view.
        return super.verifyDrawable(drawable) || drawable == this.contentScrim || drawable == this.statusBarScrim;
    }

    public void setScrimAlpha(int alpha) {
        ViewGroup viewGroup;
        if (alpha != this.scrimAlpha) {
            // The content scrim is drawn next to the target in drawChild, so the target is redrawn
            // too whenever the alpha changes.
            if (this.contentScrim != null && (viewGroup = this.targetView) != null) {
                viewGroup.postInvalidateOnAnimation();
            }
            this.scrimAlpha = alpha;
            postInvalidateOnAnimation();
        }
    }

    public void setCollapsedTitleTextColor(ColorStateList colorStateList) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper.collapsedTextColor != colorStateList) {
            helper.collapsedTextColor = colorStateList;
            helper.recalculate(false);
        }
    }

    public void setExpandedTitleTextColor(ColorStateList colorStateList) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper.expandedTextColor != colorStateList) {
            helper.expandedTextColor = colorStateList;
            helper.recalculate(false);
        }
    }

    /**
     * The highlight setters only store values without invalidating; they take effect on the next
     * draw. Drawing the highlight still needs the highlightPaint paint made in the constructor branch.
     */
    public void setHighlightAlpha(int alpha) {
        ensureCollapsingHelper();
        this.collapsingTextHelper.highlightAlpha = alpha;
    }

    public void setHighlightColor(int color) {
        ensureCollapsingHelper();
        this.collapsingTextHelper.highlightColor = color;
    }

    public void setHighlightTopOffset(int offset) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        // Stored only; draw applies the new offset the next time the highlight is drawn.
        if (helper.highlightTopOffset != offset) {
            helper.highlightTopOffset = offset;
        }
    }

    public void setHighlightVisibility(boolean visible) {
        ensureCollapsingHelper();
        this.collapsingTextHelper.highlightVisible = visible;
    }

    public void setSubtitle(CharSequence charSequence) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        // A null subtitle always resets the helper; other text resets it only when it differs,
        // clearing subtitleToDraw as well.
        if (charSequence == null || !TextUtils.equals(helper.subtitle, charSequence)) {
            helper.subtitle = charSequence;
            helper.subtitleToDraw = null;
            helper.recalculate(false);
        }
    }

    public void setSubtitleTextAlpha(int alpha) {
        ensureCollapsingHelper();
        // Changes only the subtitle paint, with no recalculation or invalidation.
        this.collapsingTextHelper.subtitlePaint.setAlpha(alpha);
    }

    public void setSubtitleTextColor(int color) {
        ensureCollapsingHelper();
        this.collapsingTextHelper.subtitlePaint.setColor(color);
    }

    public void setSubtitleTextSize(int size) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        // One size is applied to both the expanded and collapsed subtitle, so the subtitle keeps a
        // constant size while collapsing.
        helper.expandedSubtitleTextSize = helper.collapsedSubtitleTextSize = size;
        helper.recalculate(false);
    }

    public void setTitleModal(boolean modal) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        helper.recalculate(false);
    }

    public void setTitleTextAlpha(int alpha) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        // titleAlpha and titleHidden are read in draw(). titleHidden marks an alpha of 0, which the single-line path applies
        // only when isRtl is set.
        helper.titleAlpha = alpha;
        helper.textPaint.setAlpha(alpha);
        helper.titleHidden = alpha == 0;
        postInvalidateOnAnimation();
    }

    public float getEditModalAlphaDistance() {
        ensureCollapsingHelper();
        // Reads the helper's value, creating the helper first if needed.
        return this.collapsingTextHelper.editModalAlphaDistance;
    }

    public float getEditModalExpandDrawingY() {
        ensureCollapsingHelper();
        return this.collapsingTextHelper.editModalExpandDrawingY;
    }

    public void setExpandedSubTitleMarginTop(int marginTop) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        // The helper is recalculated even when the margin is unchanged.
        helper.expandedSubtitleMarginTop = marginTop;
        helper.recalculate(false);
    }

    public void setExpandedSubTitleTextSize(float size) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        // Only a changed size triggers a recalculation.
        if (helper.expandedSubtitleTextSize != size) {
            helper.expandedSubtitleTextSize = size;
            helper.recalculate(false);
        }
    }

    public void setExpandedSubtitleTypeface(Typeface typeface) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        if (helper.expandedSubtitleTypeface != typeface) {
            helper.expandedSubtitleTypeface = typeface;
            helper.recalculate(false);
        }
    }

    public void setExpandedTitleTextSize(float size) {
        ensureCollapsingHelper();
        CollapsingTextHelper helper = this.collapsingTextHelper;
        // Only a changed size triggers a recalculation of the title layout.
        if (helper.expandedTextSize != size) {
            helper.expandedTextSize = size;
            helper.recalculate(false);
        }
    }
}
