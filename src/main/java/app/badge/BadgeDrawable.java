/*
 * Draws a rounded badge over an anchor view, either a plain dot or a pill holding a number or
 * text, sized and placed from a BadgeConfig whose current BadgeState holds colors, radii, offsets,
 * alpha and the text. attachTo stores weak references to the anchor and its parent, then calls
 * updateBadgeBounds. That method checks that the anchor still sits in the parent, installs this
 * drawable as the parent's foreground, measures the text and computes the center, half sizes and
 * badgeRect. draw then paints the shape at badgeRect and centers the text on that center. Setters
 * write both the defaults and the current state, then recompute bounds or invalidate;
 * invalidateSelf also swaps in a themed color when the night-mode bits change.
 */
package app.badge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.PathInterpolator;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.vivo.account.AccountHelper;

import app.font.state.FontDrawableState;
import app.font.state.StatefulDrawable;
import app.font.state.TypefaceStateCallback;
import app.text.TextAppearance;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.club.util.DimenUtils;
import app.ui.text.CommonUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class BadgeDrawable extends Drawable implements StatefulDrawable, ViewTreeObserver.OnWindowFocusChangeListener, View.OnLayoutChangeListener {
    /**
     * Held weakly; methods read it through get() and skip their work, or return "" in
     * getBadgeText, once the context has been cleared.
     */
    public final WeakReference contextRef;
    public final MaterialShapeDrawable shapeDrawable;
    /**
     * Owns the text paint, the cached text width (textSize plus the dirty flag) and the lazily
     * built debug paint that draw uses.
     */
    public final FontDrawableState textHelper;
    public final Paint fillPaint;
    /**
     * When true, draw scales the canvas by the state's scale around a pivot near the badge edge;
     * nothing in this class sets it, so it stays false unless set from outside.
     */
    public boolean scaleEnabled;
    /**
     * The anchor's drawing rect in the parent's coordinates, refilled by updateBadgeBounds and
     * read by draw to pick the scale pivot.
     */
    public final Rect anchorRect;
    /**
     * Largest number shown as is; updateMaxNumber derives it from maxCharacters.
     */
    public int maxBadgeNumber;
    /**
     * Weak references, so the badge does not keep the anchor or its parent alive; both stay null
     * until attachTo runs, and updateBadgeBounds does nothing before that.
     */
    public WeakReference anchorView;
    public WeakReference anchorParent;
    public final BadgeConfig state;
    /**
     * Badge bounds in the parent's coordinates, also reported as the intrinsic width and height.
     */
    public final Rect badgeRect;
    /**
     * While true, invalidateSelf replaces the background with the themed color after a night-mode
     * change; setBadgeColor stores its follow argument here.
     */
    public boolean autoUpdateColor;
    public final boolean autoAdjust;
    /**
     * Last seen night-mode bits of the anchor's configuration; it starts at 0, so the first
     * invalidateSelf with an anchor in a set night mode triggers a recolor check.
     */
    public int uiMode;
    /**
     * Geometry written by updateBadgeBounds: the corner radius, the half sizes and the center at
     * which draw places the text.
     */
    public float cornerRadius;
    public float halfWidth;
    public float halfHeight;
    public float centerX;
    public float centerY;
    public ValueAnimator pendingAnimator;
    public ValueAnimator animator;
    public final boolean useLocaleFormat;

    /**
     * Sets up the text paint from the context's TextAppearance, builds BadgeConfig for the given
     * style and copies its color, alpha and visibility onto the paints. The updateBadgeBounds and
     * refreshAnchor calls here return early, because no anchor is attached yet.
     */
    public BadgeDrawable(Context context, int style) {
        this.pendingAnimator = null;
        this.anchorRect = new Rect();
        this.useLocaleFormat = true;
        this.uiMode = 0;
        this.autoAdjust = true;
        this.autoUpdateColor = true;
        TorviRiaLog.logDebug("VBadgeDrawable", "VBadgeDrawable: vbadgedrawable_6.0.0.3-周三 下午 2025-05-28 14:20:13.632 CST +0800");
        this.contextRef = new WeakReference(context);
        this.badgeRect = new Rect();
        // all corners and edges start at material's defaults with zero corner size
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(new AbsoluteCornerSize(0.0F)).build();
        this.shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        FontDrawableState fontDrawableState = new FontDrawableState(this);
        Reference callbackRef = fontDrawableState.callbackRef;
        this.textHelper = fontDrawableState;
        TextPaint textPaint = this.textHelper.textPaint;
        // Centered alignment lets draw pass centerX directly as the text x.
        textPaint.setTextAlign(Paint.Align.CENTER);
        Context contextObj = (Context) this.contextRef.get();
        if (contextObj != null) {
            TextAppearance textAppearance = new TextAppearance(contextObj);
            // A newly built object is never the same reference as the stored one, so this block
            // runs whenever the context is still alive.
            if (this.textHelper.fontRequest != textAppearance) {
                Context contextObj2 = (Context) this.contextRef.get();
                if (contextObj2 != null) {
                    if (this.textHelper.fontRequest != textAppearance) {
                        this.textHelper.fontRequest = textAppearance;
                        TypefaceStateCallback typefaceStateCallback = this.textHelper.callback;
                        textAppearance.updateTextPaint(contextObj2, textPaint, typefaceStateCallback);
                        StatefulDrawable statefulDrawable = (StatefulDrawable) callbackRef.get();
                        if (statefulDrawable != null) {
                            textPaint.drawableState = statefulDrawable.getState();
                        }
                        textAppearance.updateTextPaint(contextObj2, textPaint, typefaceStateCallback);
                        ColorStateList textColor = textAppearance.textColor;
                        // Falls back to opaque black (0xFF000000) when the appearance has no text
                        // color; the shadow color falls back to 0, which is fully transparent.
                        textPaint.setColor(textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : -16777216);
                        ColorStateList shadowColor = textAppearance.shadowColor;
                        int shadowColorInt = shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : 0;
                        float shadowDy = textAppearance.shadowDy;
                        textPaint.setShadowLayer(textAppearance.shadowRadius, textAppearance.shadowDx, shadowDy, shadowColorInt);
                        // Marks the cached text width stale, so the next updateBadgeBounds
                        // measures the text again.
                        this.textHelper.dirty = true;
                        StatefulDrawable callbackDrawable = (StatefulDrawable) callbackRef.get();
                        if (callbackDrawable != null) {
                            ((BadgeDrawable) callbackDrawable).invalidateSelf();
                            callbackDrawable.onStateChange(callbackDrawable.getState());
                        }
                    }
                    this.updateBadgeBounds();
                }
            }
        }
        // state must exist before the paint setup below reads its colors, alpha and visibility.
        this.state = new BadgeConfig(context, style);
        this.fillPaint = new Paint();
        BadgeState currentState = this.state.state;
        this.fillPaint.setColor(currentState.backgroundColor.intValue());
        this.fillPaint.setAntiAlias(true);
        // Derives maxBadgeNumber before any text is formatted or measured.
        this.updateMaxNumber();
        this.textHelper.dirty = true;
        this.updateBadgeBounds();
        this.invalidateSelf();
        textPaint.setAlpha(this.getAlpha());
        this.shapeDrawable.setAlpha(this.getAlpha());
        this.invalidateSelf();
        this.updateBackgroundColor();
        textPaint.setColor(currentState.textColor.intValue());
        this.invalidateSelf();
        this.refreshAnchor();
        this.updateBadgeBounds();
        // Visibility follows the config's visible flag, with restart false.
        this.setVisible(currentState.visible, false);
        PathInterpolator interpolator = BadgeUtils.fastOutSlowIn;
    }

    /**
     * Non-numeric text is shown as is when the config has a number, else "0". Numbers up to
     * maxBadgeNumber are formatted for the state's locale, so 1234 in an English locale becomes
     * "1,234". Larger numbers use the overflow format with the cap and "+", for example 999 and
     * "+" when the cap is 999. The "-2" text skips the parse and counts as numeric.
     */
    public final String getBadgeText() {
        BadgeConfig config = this.state;
        BadgeState current = config.state;
        boolean isDefaultText = AccountHelper.equalsNullSafe(current.numberText, "-2");
        int numeric = 1;
        if (!isDefaultText) {
            try {
                Integer.parseInt(current.numberText);
            } catch (Throwable e) {
                numeric = 0;
            }
        }
        if (numeric == 0) {
            return config.hasNumber() ? config.state.numberText : "0";
        }
        if (this.getNumber() <= this.maxBadgeNumber) {
            if (this.useLocaleFormat) {
                NumberFormat nf = NumberFormat.getInstance(config.state.locale);
                return nf.format(this.getNumber());
            }
            return String.valueOf(this.getNumber());
        }
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return "";
        }
        // format string resource for the "max number exceeded" label
        return String.format(config.state.locale, context.getString(2131886614), Integer.valueOf(this.maxBadgeNumber), "+");
    }

    public final ViewGroup getAnchorParent() {
        ViewGroup parent = null;
        Reference parentRef = this.anchorParent;
        if (parentRef != null) {
            parent = (ViewGroup) parentRef.get();
        }
        return parent;
    }

    /**
     * A parse failure gives 0 instead of throwing, and so does a config without a number.
     */
    public final int getNumber() {
        int number = 0;
        if (this.state.hasNumber()) {
            String numberString = this.state.state.numberText;
            try {
                number = Integer.parseInt(numberString);
            } catch (Exception e) {
                // non-numeric text counts as 0
            }
        }
        return number;
    }

    /**
     * Rebuilds the shape fill from the current background color; the check compares list objects
     * by reference, so any newly created list passes it.
     */
    public final void updateBackgroundColor() {
        ColorStateList fillColor = ColorStateList.valueOf(this.state.state.backgroundColor);
        MaterialShapeDrawable drawable = this.shapeDrawable;
        ColorStateList backgroundTintList = drawable.getFillColor();
        if (backgroundTintList != fillColor) {
            drawable.setFillColor(fillColor);
            this.invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Skips all drawing for empty bounds, zero alpha or an invisible drawable. Everything
        // after save is undone by restoreToCount, so the scale never carries over to later drawing
        // on the canvas.
        if (!this.getBounds().isEmpty() && this.getAlpha() != 0 && this.isVisible()) {
            int save = canvas.save();
            if (this.scaleEnabled) {
                // Recomputes the bounds first, so the pivot uses the current badgeRect and
                // anchorRect.
                this.updateBadgeBounds();
                RectF rect = new RectF();
                rect.set(this.badgeRect);
                float[] pivot = new float[2];
                Reference anchorRef = this.anchorView;
                View anchor;
                if (anchorRef != null) {
                    anchor = (View) anchorRef.get();
                } else {
                    anchor = null;
                }
                boolean rtl = anchor != null && anchor.getLayoutDirection() == 1;
                BadgeConfig gravity = this.state;
                // For the three gravity values tested here, the pivot x sits size pixels inside
                // the badge's start edge (left in LTR, right in RTL); for every other value it
                // sits inside the end edge.
                if (gravity.getGravity() != 8388659 && gravity.getGravity() != 8388691 && gravity.getGravity() != 8388627) {
                    if (rtl) {
                        pivot[0] = rect.left + gravity.getSize();
                    } else {
                        pivot[0] = rect.right - gravity.getSize();
                    }
                } else if (rtl) {
                    pivot[0] = rect.right - gravity.getSize();
                } else {
                    pivot[0] = rect.left + gravity.getSize();
                }

                float py;
                // The pivot y is the anchor's bottom or top edge when the badge straddles it,
                // otherwise the badge center; the two values in the first case always use the
                // center.
                switch (gravity.getGravity()) {
                    case 8388627:
                    case 8388629:
                        py = rect.centerY();
                        break;
                    case 8388691:
                    case 8388693: {
                        float anchorBottom = (float) this.anchorRect.bottom;
                        if (rect.top <= anchorBottom && rect.bottom >= anchorBottom) {
                            py = anchorBottom;
                        } else {
                            py = rect.centerY();
                        }
                        break;
                    }
                    default: {
                        float anchorTop = (float) this.anchorRect.top;
                        if (rect.top <= anchorTop && rect.bottom >= anchorTop) {
                            py = anchorTop;
                        } else {
                            py = rect.centerY();
                        }
                        break;
                    }
                }

                pivot[1] = py;
                float scale = this.state.state.scale;
                // A scale of 1.0, the BadgeState default, leaves the canvas unchanged.
                canvas.scale(scale, scale, pivot[0], pivot[1]);
            }

            this.shapeDrawable.draw(canvas);
            if (this.state.hasNumber()) {
                Rect outRect = new Rect();
                String text = this.getBadgeText();
                Paint paint = this.textHelper.textPaint;
                paint.getTextBounds(text, 0, text.length(), outRect);
                Paint.FontMetrics fm = paint.getFontMetrics();
                float textHeight = fm.descent - fm.ascent;
                float boundsTop = outRect.top;
                // Moves the baseline so the glyph bounds center on centerY; with ascent -20,
                // descent 5, bounds top -15, height 15 and bounds centerY -7, offsetY = -5 - 15 +
                // 20 + 7 = 7.
                float offsetY = (outRect.height() - textHeight) / 2.0F + boundsTop - fm.ascent - outRect.centerY();
                canvas.drawText(text, this.centerX, this.centerY + offsetY, paint);
            }
            // optional debug label drawn to the left of the badge
            String debugText = com.torviria.core.utils.G2DebugUtils.normalizeDebugTag("6.0.0.3");
            if (!AccountHelper.isBlank(debugText)) {
                Rect outRect = new Rect();
                FontDrawableState helper = this.textHelper;
                Paint debugPaint;
                synchronized (helper) {
                    if (helper.paint == null) {
                        Paint paint = new Paint(1);
                        paint.setColor(com.torviria.core.utils.G2DebugUtils.getDebugColor("6.0.0.3"));
                        paint.setTextSize(16.0F);
                        helper.paint = paint;
                        paint.setStrokeWidth(DimenUtils.dpToPx(0.3F));
                        helper.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                    debugPaint = helper.paint;
                }
                debugPaint.getTextBounds(debugText, 0, debugText.length(), outRect);
                // Ends the label 2 pixels left of the badge and roughly centers it on centerY.
                canvas.drawText(debugText, this.badgeRect.left - outRect.width() - 2, this.centerY + outRect.height() / 2, debugPaint);
            }

            canvas.restoreToCount(save);
        }
    }

    /**
     * Re-runs attachTo with the stored anchor and parent, so bounds and foreground follow the
     * current layout; does nothing once the anchor is gone.
     */
    public final void refreshAnchor() {
        Reference anchorRef = this.anchorView;
        if (anchorRef != null && anchorRef.get() != null) {
            View anchor = (View) this.anchorView.get();
            ViewGroup parent = null;
            Reference parentRef = this.anchorParent;
            if (parentRef != null) {
                parent = (ViewGroup) parentRef.get();
            }

            this.attachTo(anchor, parent);
        }
    }

    /**
     * maxBadgeNumber is 10^(maxCharacters-1) - 1, so maxCharacters 4 gives 999 and 3 gives 99; the
     * cached width is marked stale because the overflow label may change.
     */
    public final void updateMaxNumber() {
        this.maxBadgeNumber = (int) Math.pow(10.0, this.state.state.maxCharacters - 1.0) - 1;
        this.textHelper.dirty = true;
        this.updateBadgeBounds();
        this.invalidateSelf();
    }

    /**
     * Maps a 0..1 fraction to 0..255 with rounding, so 0.5 gives 128; values above 1 clamp at 255.
     */
    public final void setAlphaFraction(float fraction) {
        int alpha = (int) (fraction * 255.0F + 0.5);
        if (alpha > 255) {
            alpha = 255;
        }

        this.setAlpha(alpha);
    }

    /**
     * Alpha lives in the badge state, and setAlpha keeps the text paint and the shape in step with
     * it.
     */
    @Override
    public final int getAlpha() {
        return this.state.state.alpha;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.badgeRect.height();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.badgeRect.width();
    }

    /**
     * -3 is PixelFormat.TRANSLUCENT.
     */
    @Override
    public final int getOpacity() {
        return -3;
    }

    /**
     * Writes the color into both defaults and current state, then syncs the shape fill and
     * fillPaint; follow decides whether later night-mode changes may replace it.
     */
    public final void setBadgeColor(int color, boolean follow) {
        this.autoUpdateColor = follow;
        BadgeConfig config = this.state;
        config.defaults.backgroundColor = color;
        config.state.backgroundColor = color;
        this.updateBackgroundColor();
        this.fillPaint.setColor(color);
    }

    /**
     * Sets both the no-text and the with-text offsets, so the offset holds whether or not a number
     * is shown.
     */
    public final void setHorizontalOffset(int offsetX) {
        BadgeConfig config = this.state;
        config.defaults.horizontalOffsetWithoutText = offsetX;
        config.state.horizontalOffsetWithoutText = offsetX;
        this.updateBadgeBounds();
        config.defaults.horizontalOffsetWithText = offsetX;
        config.state.horizontalOffsetWithText = offsetX;
        this.updateBadgeBounds();
    }

    /**
     * After the normal invalidation, 0x30 masks the night-mode bits of the configuration. uiMode
     * is updated before setBadgeColor, whose own invalidateSelf calls then see no change, so the
     * recursion stops after one level.
     */
    @Override
    public final void invalidateSelf() {
        super.invalidateSelf();
        if (this.autoUpdateColor) {
            Reference anchorRef = this.anchorView;
            View anchor = anchorRef != null ? (View) anchorRef.get() : null;
            if (anchor != null) {
                // follow night mode changes with the themed badge color
                int nightMode = anchor.getContext().getResources().getConfiguration().uiMode & 0x30;
                if (this.uiMode != nightMode) {
                    this.uiMode = nightMode;
                    BadgeConfig config = this.state;
                    int currentColor = config.state.backgroundColor;
                    // colors[0] is used as the badge color for the current theme; a null result
                    // leaves the color unchanged.
                    int[] colors = CommonUtils.getTitleColors(anchor.getContext(), config.state.badgeResId, config.density);
                    if (colors != null) {
                        int themedColor = colors[0];
                        if (themedColor != currentColor) {
                            this.setBadgeColor(themedColor, true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    /**
     * Only invalidates; the scale takes effect in draw, and only while scaleEnabled is true.
     */
    public final void setScale(float scale) {
        BadgeConfig config = this.state;
        config.defaults.scale = scale;
        config.state.scale = scale;
        this.invalidateSelf();
    }

    public final void setVerticalOffset(int offsetY) {
        BadgeConfig config = this.state;
        config.defaults.verticalOffsetWithoutText = offsetY;
        config.state.verticalOffsetWithoutText = offsetY;
        this.updateBadgeBounds();
        config.defaults.verticalOffsetWithText = offsetY;
        config.state.verticalOffsetWithText = offsetY;
        this.updateBadgeBounds();
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewGroup group = this.getAnchorParent();
        Reference anchorRef = this.anchorView;
        View view = null;
        if (anchorRef != null) {
            view = (View) anchorRef.get();
        }

        if (view != null) {
            this.attachTo(view, group);
        }
    }

    @Override
    public final boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    /**
     * Writes alpha into both defaults and current state, then applies it to the text paint and the
     * shape.
     */
    @Override
    public final void setAlpha(int alpha) {
        BadgeConfig config = this.state;
        config.defaults.alpha = alpha;
        config.state.alpha = alpha;
        this.textHelper.textPaint.setAlpha(this.getAlpha());
        this.shapeDrawable.setAlpha(this.getAlpha());
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
    }

    /**
     * Replaces any previous anchor. With a null parent the anchor rect stays in the anchor's own
     * coordinates and no foreground is installed.
     */
    public final void attachTo(View anchor, ViewGroup anchorParent) {
        this.anchorView = new WeakReference(anchor);
        PathInterpolator interpolator = BadgeUtils.fastOutSlowIn;
        this.anchorParent = new WeakReference(anchorParent);
        ViewUtils.disableClipping(anchor.getParent());
        this.updateBadgeBounds();
        this.invalidateSelf();
    }

    /**
     * Recomputes the badge geometry from the anchor and config; it does nothing without a context
     * and an anchor.
     */
    public final void updateBadgeBounds() {
        Context context = (Context) this.contextRef.get();
        Reference anchorRef = this.anchorView;
        View anchorView = null;
        if (anchorRef != null) {
            anchorView = (View) anchorRef.get();
        }

        ViewGroup anchorViewParent = this.getAnchorParent();
        if (context != null && anchorView != null) {
            int numeric = 1;
            if (anchorViewParent != null) {
                PathInterpolator interpolator = ViewUtils.standardInterpolator;
                // the badge is shown only while the anchor still belongs to the parent
                boolean attached;
                // The anchor counts as attached if it is found by id when its id is valid, by tag
                // when it has one, or otherwise through containsView; an anchor with no parent
                // fails.
                if (anchorView.getParent() != null) {
                    int viewId = anchorView.getId();
                    if (com.bumptech.glide.c_2.isValidResId(viewId)) {
                        attached = anchorViewParent.findViewById(viewId) == anchorView;
                    } else {
                        Object tag = anchorView.getTag();
                        if (tag == null) {
                            attached = ViewUtils.containsView(anchorView, anchorViewParent);
                        } else {
                            attached = anchorViewParent.findViewWithTag(tag) == anchorView;
                        }
                    }
                } else {
                    attached = false;
                }

                // A detached anchor removes this badge from the parent's foreground only if it is
                // still the foreground, then stops without updating the geometry.
                if (!attached) {
                    if (this.getAnchorParent().getForeground() == this) {
                        this.getAnchorParent().setForeground(null);
                    }
                    return;
                }

                // An existing foreground that is not this badge is left in place.
                if (this.getAnchorParent().getForeground() == null) {
                    this.getAnchorParent().setForeground(this);
                }
            }

            Rect outRect = new Rect();
            // outRect keeps the old bounds, so setBounds below runs only when they change.
            outRect.set(this.badgeRect);
            Rect rect = this.anchorRect;
            anchorView.getDrawingRect(rect);
            if (anchorViewParent == null) {
                PathInterpolator fastOutSlowIn = BadgeUtils.fastOutSlowIn;
            } else {
                anchorViewParent.offsetDescendantRectToMyCoords(anchorView, rect);
            }

            BadgeConfig config = this.state;
            int size = config.getSize();
            BadgeState numberState = config.state;
            if (!AccountHelper.equalsNullSafe(numberState.numberText, "-2")) {
                try {
                    Integer.parseInt(numberState.numberText);
                } catch (Throwable e) {
                    numeric = 0;
                }
            }

            BadgeState current = config.state;
            float halfWidth;
            // One digit, or the "-2" text, gives a circle: dotRadius without a number, badgeRadius
            // with one. Longer numbers and non-numeric text give a pill whose half height is
            // badgeRadius.
            if (numeric != 0 && this.getNumber() <= 9) {
                if (!config.hasNumber()) {
                    halfWidth = current.dotRadius;
                } else {
                    halfWidth = current.badgeRadius;
                }

                this.cornerRadius = halfWidth;
                this.halfHeight = halfWidth;
            } else {
                this.halfHeight = this.cornerRadius = current.badgeRadius;
                String text = this.getBadgeText();
                FontDrawableState helper = this.textHelper;
                float textWidth;
                // helper.textSize holds the last measured width and helper.dirty marks it stale.
                // Callers that change the text or the cap must set dirty before this runs.
                if (!helper.dirty) {
                    textWidth = helper.textSize;
                } else {
                    if (text == null) {
                        textWidth = 0.0F;
                    } else {
                        textWidth = helper.textPaint.measureText((CharSequence) text, 0, text.length());
                    }
                    helper.textSize = textWidth;
                    helper.dirty = false;
                }

                // Text measuring 20 px with textPadding 6 gives halfWidth 16, a 32 px wide pill.
                halfWidth = textWidth / 2.0F + current.textPadding;
            }

            this.halfWidth = halfWidth;
            // hasNumber picks the with-text or the without-text offset, and verticalPadding is
            // added to it.
            int verticalOffset = config.hasNumber() ? current.verticalOffsetWithText.intValue() : current.verticalOffsetWithoutText.intValue();
            int offsetY = current.verticalPadding.intValue() + verticalOffset;
            int padding = current.verticalPadding;
            // The two center-vertical values center on the anchor's middle plus verticalPadding
            // only and ignore the offsets. Bottom values put the center offsetY above the anchor
            // bottom; all other values put it offsetY below the anchor top.
            switch (config.getGravity()) {
                case 8388627:
                case 8388629:
                    this.centerY = (rect.bottom + rect.top) / 2.0F + padding;
                    break;
                case 8388691:
                case 8388693:
                    this.centerY = (float) (rect.bottom - offsetY);
                    break;
                default:
                    this.centerY = (float) (rect.top + offsetY);
                    break;
            }

            int horizontalOffset = config.hasNumber() ? current.horizontalOffsetWithText.intValue() : current.horizontalOffsetWithoutText.intValue();
            int offsetX = current.horizontalPadding.intValue() + horizontalOffset;
            int gravity = config.getGravity();
            BadgeState defaults = config.defaults;
            // The side used depends on gravity, layout direction (0 is LTR) and alignRight. With
            // default gravity, LTR and alignRight false, rect.right 100, halfWidth 8, size 2 and
            // offsetX 4 give centerX 100 - 8 + 2 + 4 = 98.
            if (gravity != 8388627 && gravity != 8388659 && gravity != 8388691) {
                if (anchorView.getLayoutDirection() == 0) {
                    if (defaults.alignRight) {
                        this.centerX = (float) rect.right + this.halfWidth - (float) size - (float) offsetX;
                    } else {
                        this.centerX = (float) rect.right - this.halfWidth + (float) size + (float) offsetX;
                    }
                } else if (!defaults.alignRight) {
                    this.centerX = (float) rect.left + this.halfWidth - (float) size - (float) offsetX;
                } else {
                    this.centerX = (float) rect.left - this.halfWidth + (float) size + (float) offsetX;
                }
            } else if (anchorView.getLayoutDirection() != 0) {
                if (defaults.alignRight) {
                    this.centerX = (float) rect.right + this.halfWidth - (float) size - (float) offsetX;
                } else {
                    this.centerX = (float) rect.right - this.halfWidth + (float) size + (float) offsetX;
                }
            } else if (!defaults.alignRight) {
                this.centerX = (float) rect.left + this.halfWidth - (float) size - (float) offsetX;
            } else {
                this.centerX = (float) rect.left - this.halfWidth + (float) size + (float) offsetX;
            }

            // The int casts truncate toward zero, so fractional edges round down for positive
            // coordinates.
            this.badgeRect.set((int) (this.centerX - this.halfWidth), (int) (this.centerY - this.halfHeight),
                    (int) (this.centerX + this.halfWidth), (int) (this.centerY + this.halfHeight));
            float radius = this.cornerRadius;
            MaterialShapeDrawable drawable = this.shapeDrawable;
            // The corner size equals cornerRadius, which matches halfHeight, so the ends come out
            // fully rounded.
            ShapeAppearanceModel shapeAppearanceModel = drawable.getShapeAppearanceModel().toBuilder().setAllCornerSizes(new AbsoluteCornerSize(radius)).build();
            drawable.setShapeAppearanceModel(shapeAppearanceModel);
            if (!outRect.equals(this.badgeRect)) {
                drawable.setBounds(this.badgeRect);
            }
        }
    }

    /**
     * Empty; focus changes leave the badge as it is.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

    }
}
