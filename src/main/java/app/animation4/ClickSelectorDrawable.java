/*
 * Draws a list-item selector: a LayerDrawable with two layers, plus translucent press fills that
 * draw paints over them. onStateChange turns the view's state set into setSelectorActive calls.
 * Activating starts a fade-in on mHoverState; deactivating moves that state into the ten-slot
 * mAnimations array and fades it to zero, and draw later drops states marked mRemoved. setMode
 * sets corner flags that updateLayers copies into the BorderDrawable layers, and draw uses them to
 * choose between a rounded drawState and a plain rectangle, always the rectangle when mCompact is
 * set. setVisible and jumpToCurrentState cancel fades in flight, and the static VOS6 and sRipple
 * are shared by every instance.
 */
package app.animation4;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import app.datepicker.SystemColorApplier;
import app.viewutils.ViewUtils;

import com.torviria.core.utils.BorderDrawable;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.ViewInflater;

public final class ClickSelectorDrawable extends LayerDrawable {
    /**
     * Static, so it holds the ripple most recently built by any instance.
     */
    public static RippleDrawable sRipple;
    public static final boolean DEBUG = TorviRiaLog.debugEnabled;
    /**
     * Holds the result of the most recent isVos6 call made by any instance; it stays FALSE until
     * one runs, and onStateChange reads it.
     */
    public static Boolean VOS6 = Boolean.FALSE;
    public Paint paint;
    /**
     * The fade state that is active or entering; startEnterAnimation sets it, and it is cleared
     * when setSelectorActive(false) hands it to mAnimations or when setVisible(false) drops it.
     */
    public OpacitySelectorState mHoverState;
    /**
     * States fading out, packed into slots 0 to mAnimationsCount-1; the array gets ten slots on
     * the first deactivation and draw compacts it.
     */
    public AnimationState[] mAnimations;
    public boolean mTopRounded;
    public boolean mBottomRounded;
    public boolean mStartRounded;
    public boolean mEndRounded;
    public Bitmap mDrawingCache;
    /**
     * Alpha (0 to 255) of the press color's pressed-state entry; the enter fade rises from 0 to
     * this value and the exit fade falls from it back to 0.
     */
    public int pressAlpha;
    public boolean mSelectorEnabled;
    public boolean mSelectorActive;
    public ColorStateList pressColor;
    public ColorStateList backgroundColor;
    /**
     * Last mode passed to setMode; it starts at -1.
     */
    public int mMode;
    public int mAnimationsCount;
    public final boolean animatorsEnabled;
    public boolean mStateEnabled;
    /**
     * When true, draw fills plain rectangles even if corner flags are set.
     */
    public boolean mCompact;
    public final boolean hoverEnabled;
    public final Context mContext;
    public final ColorStateList mEffectColor;
    public final boolean mInitialized;
    /**
     * Corner radius in pixels for the layers and for rounded drawState; the three-argument
     * constructor loads it from a dimension resource, and the other constructors leave it at 0.
     */
    public int mRadius;
    public boolean mEmbedded;
    public int mDefaultColorRes;

    static {
        Arrays.asList("window_animation_scale", "transition_animation_scale", "animator_duration_scale");
    }

    public ClickSelectorDrawable(Context context) {
        // Chooses one of four color resources: new style with a ROM below 15 and isOverSeas false,
        // other new style, then isVos6 or not; the isVos6 call here also updates the static VOS6.
        this(context, com.bumptech.glide.c_2.getColor(context, isNewStyle(context) ? com.bumptech.glide.d_2.isRomBelow15(com.bumptech.glide.d_2.getMergedRomVersion(context)) && !ViewUtils.isOverSeas() ? 2131100804 : 2131100805 : isVos6(context) ? 2131100807 : 2131100806));
    }

    /**
     * Reads the pixel at the rounded centre, e.g. a 100x50 bitmap gives (50, 25) and a 101x51
     * bitmap gives (51, 26) because Math.round rounds halves up; any exception from getPixel is
     * rethrown as a RuntimeException.
     */
    public static int getCentralPixelColor(ClickSelectorDrawable clickSelectorDrawable, Bitmap bitmap) {
        int iRound = Math.round(bitmap.getWidth() / 2.0f);
        int iRound2 = Math.round(bitmap.getHeight() / 2.0f);
        int pixelColorFromBitmap;
        try {
            pixelColorFromBitmap = bitmap.getPixel(iRound, iRound2);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read pixel color from bitmap");
        }
        TorviRiaLog.logInfo("vclickdrawable_6.0.0.5", "getCentralPixelColorFromBitmap title pixelValue:" + Integer.toHexString(pixelColorFromBitmap));
        return pixelColorFromBitmap;
    }

    /**
     * Stores the global-theme flag in mEmbedded as a side effect, then resolves a highlight color:
     * the themed resource when a global theme applies and isValidResId accepts it, otherwise one
     * of two resources split at ROM 15.0.
     */
    public static void updateBackgroundColor(ClickSelectorDrawable clickSelectorDrawable) {
        Context context = clickSelectorDrawable.mContext;
        int resourceIdentifier;
        // The assignment inside the condition both records mEmbedded and picks the branch.
        if (clickSelectorDrawable.mEmbedded = VGlobalThemeUtils.isApplyGlobalTheme(context)) {
            resourceIdentifier = com.bumptech.glide.c_2.getIdentifier(context, "color_list_item_background_highlight", "color", "vivo");
        } else {
            resourceIdentifier = 0;
        }
        if (!com.bumptech.glide.c_2.isValidResId(resourceIdentifier)) {
            resourceIdentifier = com.bumptech.glide.d_2.getMergedRomVersion(context) >= 15.0f ? 2131100818 : 2131100817;
        }
        com.bumptech.glide.c_2.getColor(context, resourceIdentifier);
    }

    /**
     * Builds one layer in the shared selector color, with the int in setMode's sense: 2 flags only
     * the top and bottom corners, 3 flags the start and end corners, 1 keeps BorderDrawable's own
     * flags, and any other value gets radius 0 with start and end flags.
     */
    public static BorderDrawable createSelectorLayer(int i, Context context) {
        int radius = com.bumptech.glide.c_2.getDimensionPixelSize(2131167582, context);
        int color = com.bumptech.glide.c_2.getColor(context, 2131100816);
        BorderDrawable borderDrawable;
        if (i == 1) {
            borderDrawable = new BorderDrawable(radius, color);
        } else if (i == 2) {
            borderDrawable = new BorderDrawable(radius, color);
            borderDrawable.setCornerRadiiFlags(true, true, false, false);
        } else {
            if (i == 3) {
                borderDrawable = new BorderDrawable(radius, color);
            } else {
                borderDrawable = new BorderDrawable(0, color);
            }
            borderDrawable.setCornerRadiiFlags(false, false, true, true);
        }
        return borderDrawable;
    }

    /**
     * Equivalent to !isOverSeas || ROM > 6.0: overseas builds on 6.0 get the old style and on 6.5
     * the new one, while non-overseas builds always get the new one.
     */
    public static boolean isNewStyle(Context context) {
        return !ViewUtils.isOverSeas() || (ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getMergedRomVersion(context) > 6.0f);
    }

    /**
     * True when the ROM is above 5.0 and getOsName matches vos, ignoring case; each call also
     * overwrites the static VOS6.
     */
    public static boolean isVos6(Context context) {
        float mergedRomVersion = com.bumptech.glide.d_2.getMergedRomVersion(context);
        String osName = com.bumptech.glide.d_2.getOsName();
        boolean vos6 = mergedRomVersion > 5.0f && "vos".equalsIgnoreCase(osName);
        VOS6 = Boolean.valueOf(vos6);
        return vos6;
    }

    // Builds the press layer: a ripple on old styles that are not VOS 6, otherwise an empty color drawable.
    private static Drawable createPressDrawable(Context context, ColorStateList colorStateList) {
        // The default press layer when no ripple is built is a transparent ColorDrawable.
        Drawable drawable = new ColorDrawable();
        if (!isNewStyle(context)) {
            if (isVos6(context)) {
                TorviRiaLog.logDebug("vclickdrawable_6.0.0.5", "isVos6");
            } else {
                TorviRiaLog.logDebug("vclickdrawable_6.0.0.5", " not isVos6");
                // The opaque ColorDrawable(-1) serves as the ripple's mask, which limits the
                // ripple to the layer bounds; the mask itself is not drawn.
                RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, null, new ColorDrawable(-1));
                drawable = rippleDrawable;
                sRipple = rippleDrawable;
            }
        }
        return drawable;
    }

    /**
     * Cancels every fade in flight, nulls their slots so no stale states stay referenced, resets
     * the count and redraws; mHoverState is left untouched.
     */
    public final void clearAnimations() {
        int count = this.mAnimationsCount;
        AnimationState[] animationStateArr = this.mAnimations;
        for (int i = 0; i < count; i++) {
            animationStateArr[i].cancel();
        }
        if (animationStateArr != null) {
            Arrays.fill(animationStateArr, 0, count, null);
        }
        this.mAnimationsCount = 0;
        super.invalidateSelf();
    }

    /**
     * Paints the layers first, then the press fills over them: each exiting fade in array order,
     * then mHoverState last, so it sits on top.
     */
    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        AnimationState[] animationStateArr = this.mAnimations;
        int count = this.mAnimationsCount;
        int index = 0;
        int kept = 0;
        // Drop finished animations and compact the array.
        for (int i = 0; i < count; i++) {
            AnimationState animationState = animationStateArr[i];
            if (!animationState.mRemoved) {
                animationStateArr[kept] = animationState;
                kept++;
            }
        }
        // Nulling the tail releases the removed states; e.g. [A, B, C] with B removed ends as [A,
        // C, null] with a count of 2.
        for (int i = kept; i < count; i++) {
            animationStateArr[i] = null;
        }
        this.mAnimationsCount = kept;
        // With no hover state and no fades left, only the layers are drawn.
        if (this.mHoverState == null && kept <= 0) {
            return;
        }
        // The paint is created lazily, here or in setColorFilter, whichever runs first, so a
        // filter set earlier is kept.
        if (this.paint == null) {
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.FILL);
        }
        // The color follows the drawable's current state, with -855310 as the fallback when
        // pressColor has no match.
        int colorForState = this.pressColor.getColorForState(getState(), -855310);
        Paint paint = this.paint;
        paint.setColor(colorForState);
        boolean compact = this.mCompact;
        if (kept > 0) {
            AnimationState[] animationStateArr2 = this.mAnimations;
            while (index < kept) {
                boolean topRounded = this.mTopRounded;
                // Rounded drawing needs at least one corner flag and mCompact false; otherwise a
                // flat rectangle over the owner's bounds is filled.
                if ((topRounded || this.mBottomRounded || this.mStartRounded || this.mEndRounded) && !compact) {
                    animationStateArr2[index].drawState(canvas, paint, this.mRadius, topRounded, this.mBottomRounded, this.mStartRounded, this.mEndRounded);
                } else {
                    // The flat path casts to OpacitySelectorState; the only entries
                    // setSelectorActive adds to mAnimations are of that type.
                    OpacitySelectorState opacitySelectorState = (OpacitySelectorState) animationStateArr2[index];
                    opacitySelectorState.removeFinishedAnimators();
                    // setAlpha replaces the alpha of colorForState, so the fill opacity comes from
                    // the fade and not from pressColor.
                    paint.setAlpha(opacitySelectorState.alpha);
                    canvas.drawRect(opacitySelectorState.mOwner.getBounds(), paint);
                }
                index++;
            }
        }
        OpacitySelectorState hoverState = this.mHoverState;
        if (hoverState != null) {
            boolean topRounded = this.mTopRounded;
            if ((topRounded || this.mBottomRounded || this.mStartRounded || this.mEndRounded) && !compact) {
                hoverState.drawState(canvas, paint, this.mRadius, topRounded, this.mBottomRounded, this.mStartRounded, this.mEndRounded);
            } else {
                hoverState.removeFinishedAnimators();
                paint.setAlpha(hoverState.alpha);
                canvas.drawRect(hoverState.mOwner.getBounds(), paint);
            }
        }
    }

    public final void refresh() {
        super.invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, matching the partly transparent press fills.
        return -3;
    }

    @Override
    public final void getOutline(Outline outline) {
        outline.setRect(getBounds());
        // Converts alpha from 0-255 to 0-1, e.g. 255 gives 1.0 and 51 gives 0.2.
        outline.setAlpha(getAlpha() / 255.0f);
    }

    /**
     * backgroundColor must not be null, because updateLayers reads its default color straight
     * away.
     */
    public final void setBackgroundColor(ColorStateList colorStateList) {
        this.backgroundColor = colorStateList;
        updateLayers();
    }

    public final void setPressColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            throw new IllegalArgumentException("color cannot be null");
        }
        this.pressColor = colorStateList;
        // Takes the color for the pressed state alone, or the default when no entry matches; e.g.
        // 0x33000000 gives pressAlpha 0x33, which is 51.
        int colorForState = colorStateList.getColorForState(new int[]{android.R.attr.state_pressed}, colorStateList.getDefaultColor());
        this.pressAlpha = Color.alpha(colorForState);
        if (DEBUG) {
            StringBuilder builder = new StringBuilder("pressColor:");
            ViewInflater.appendInt(colorForState, builder, "  mPressAlpha:");
            TorviRiaLog.logDebug("vclickdrawable_6.0.0.5", builder.append(this.pressAlpha).append(" this:").append(this).toString());
        }
        // Only this drawable's own ripple press layer, if present, is recolored.
        Drawable pressLayer = getDrawable(0);
        RippleDrawable ripple = pressLayer instanceof RippleDrawable ? (RippleDrawable) pressLayer : null;
        if (ripple != null) {
            ripple.setAlpha(this.pressAlpha);
            ripple.setColor(colorStateList);
        }
        super.invalidateSelf();
    }

    /**
     * Reads the press color attribute and lets LayerDrawable inflate the layers from the same XML.
     */
    @Override
    public final void inflate(Resources resources, XmlPullParser parser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // StyleAttrs.attrs holds one attribute, so index 0 below is the press color.
        int[] attrs = StyleAttrs.attrs;
        TypedArray typedArray;
        // Without a theme only plain resource attributes are read; with one, theme references in
        // the XML also resolve.
        if (theme == null) {
            typedArray = resources.obtainAttributes(attributeSet, attrs);
        } else {
            typedArray = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
        }
        // Padding mode 1 is PADDING_MODE_STACK, set before super.inflate parses the layers.
        super.setPaddingMode(1);
        super.inflate(resources, parser, attributeSet, theme);
        ColorStateList colorStateList = typedArray.getColorStateList(0);
        // A missing attribute leaves the constructor's pressColor in place; pressAlpha is not
        // recomputed here as it is in setPressColor.
        if (colorStateList != null) {
            this.pressColor = colorStateList;
        }
        typedArray.recycle();
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    /**
     * Only a change of value acts: true starts the enter fade, and false moves mHoverState to the
     * exit list and fades it out.
     */
    public final void setSelectorActive(boolean z) {
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.appendAndLog(new StringBuilder().append(this).append(" setSelectorActive active=").append(z)
                    .append(",mSelectorActive="), this.mSelectorActive, "vclickdrawable_6.0.0.5");
        }
        if (this.mSelectorActive != z) {
            this.mSelectorActive = z;
            if (z) {
                startEnterAnimation();
            } else {
                OpacitySelectorState hoverState = this.mHoverState;
                if (hoverState != null) {
                    // Hand the active state over to the exiting animations and fade it out.
                    if (this.mAnimations == null) {
                        // Ten slots, the same limit startEnterAnimation checks before starting a
                        // new fade.
                        this.mAnimations = new AnimationState[10];
                    }
                    this.mAnimations[this.mAnimationsCount++] = hoverState;
                    hoverState.mExitAnimationDuration = 0;
                    hoverState.mDelay = 0;
                    // Fades from the full pressAlpha down to 0, however far the enter fade had
                    // got.
                    int[] values = {hoverState.mOwner.pressAlpha, 0};
                    ObjectAnimator animator = ObjectAnimator.ofInt(hoverState, OpacitySelectorState.OPACITY_PROPERTY, values);
                    OpacitySelectorState.applyAnimationConfig(animator, hoverState.mDelay, hoverState.mExitAnimationDuration, false);
                    animator.addListener(hoverState.redrawCallback);
                    long elapsed = AnimationUtils.currentAnimationTimeMillis() - hoverState.mStartTime;
                    // Keeps the state visible for at least 100 ms after its enter start: 30 ms
                    // elapsed gives a 70 ms delay, and 0 ms, or 100 ms or more, gives none.
                    animator.setStartDelay(elapsed > 0L && elapsed < 100L ? 100L - elapsed : 0L);
                    animator.start();
                    hoverState.animators.add(animator);
                    // Clearing mHoverState makes the next activation build a fresh state instead
                    // of reusing the fading one.
                    this.mHoverState = null;
                }
            }
        }
    }

    /**
     * Cancels the hover state but keeps the reference, then drops every exiting fade.
     */
    @Override
    public final void jumpToCurrentState() {
        super.jumpToCurrentState();
        OpacitySelectorState hoverState = this.mHoverState;
        if (hoverState != null) {
            hoverState.cancel();
        }
        clearAnimations();
    }

    public final void startEnterAnimation() {
        // Starts nothing while ten exiting fades are held, which is the array size used in
        // setSelectorActive.
        if (this.mAnimationsCount >= 10) {
            return;
        }
        if (this.mHoverState == null) {
            // An existing hover state is reused, e.g. when setVisible(true) runs while the
            // selector is still active.
            this.mHoverState = new OpacitySelectorState(this);
        }
        OpacitySelectorState hoverState = this.mHoverState;
        hoverState.mEnterAnimationDuration = 0;
        hoverState.mDelay = 0;
        hoverState.mOwner.refresh();
        OpacitySelectorState state = this.mHoverState;
        // mStartTime feeds the exit delay computed in setSelectorActive.
        state.mStartTime = AnimationUtils.currentAnimationTimeMillis();
        ArrayList animators = state.animators;
        // Earlier animators on this state are cancelled so that two fades never drive the same
        // opacity property.
        for (int i = 0; i < animators.size(); i++) {
            ((Animator) animators.get(i)).cancel();
        }
        animators.clear();
        // Rises from 0 to pressAlpha; with the constructors' pressAlpha of 0, the fill stays
        // invisible until setPressColor runs.
        int[] values = {0, state.mOwner.pressAlpha};
        ObjectAnimator animator = ObjectAnimator.ofInt(state, OpacitySelectorState.OPACITY_PROPERTY, values);
        OpacitySelectorState.applyAnimationConfig(animator, state.mDelay, state.mEnterAnimationDuration, true);
        animator.start();
        animators.add(animator);
    }

    public final void updateLayers() {
        // Only the default color of backgroundColor is used, never its per-state colors.
        int defaultColor = this.backgroundColor.getDefaultColor();
        BorderDrawable foreground = null;
        BorderDrawable background;
        // On API 29 and later a fully transparent background removes layer 0; below 29 a
        // transparent BorderDrawable is kept.
        if (defaultColor == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background = null;
        } else {
            Drawable drawable = getDrawable(0);
            // An existing BorderDrawable in layer 0 is updated in place; a ripple or ColorDrawable
            // from the two-argument constructor is replaced, after which setPressColor finds no
            // ripple to recolor.
            if (drawable instanceof BorderDrawable) {
                background = (BorderDrawable) drawable;
            } else {
                background = null;
            }
            if (background == null) {
                background = new BorderDrawable(this.mRadius, this.backgroundColor.getDefaultColor());
            } else {
                // radius is set as a field, so invalidateSelf is called to redraw with the new
                // value.
                background.radius = this.mRadius;
                background.invalidateSelf();
                background.setFillColor(this.backgroundColor.getDefaultColor());
            }
            background.setCornerRadiiFlags(this.mTopRounded, this.mBottomRounded, this.mStartRounded, this.mEndRounded);
        }
        setDrawable(0, background);
        // Layer 1 is always a transparent BorderDrawable that shares the radius and corner flags.
        Drawable drawable = getDrawable(1);
        if (drawable instanceof BorderDrawable) {
            foreground = (BorderDrawable) drawable;
        }
        if (foreground == null) {
            foreground = new BorderDrawable(this.mRadius, 0);
        } else {
            foreground.radius = this.mRadius;
            foreground.invalidateSelf();
            foreground.setFillColor(0);
        }
        foreground.setCornerRadiiFlags(this.mTopRounded, this.mBottomRounded, this.mStartRounded, this.mEndRounded);
        setDrawable(1, foreground);
        super.invalidateSelf();
    }

    /**
     * Both constructors call this last, once every field is set; it hands the drawable to
     * ThemeIconColorUtils.applyThemeColorForMode through a SystemColorApplier of type 3.
     */
    public final void observeAnimationScale(Context context) {
        ThemeIconColorUtils.applyThemeColorForMode(context, this.animatorsEnabled, new SystemColorApplier(3, this, context), 0);
    }

    /**
     * Maps the mode to corner flags: 1 sets all four, 2 top and bottom, 3 start and end, and any
     * other value none. The layers change only on the next updateLayers, but draw reads the flags
     * directly.
     */
    public final void setMode(int i) {
        this.mMode = i;
        if (i == 1) {
            this.mTopRounded = true;
            this.mBottomRounded = true;
            this.mStartRounded = true;
            this.mEndRounded = true;
            return;
        }
        if (i == 2) {
            this.mTopRounded = true;
            this.mBottomRounded = true;
            this.mStartRounded = false;
            this.mEndRounded = false;
            return;
        }
        this.mTopRounded = false;
        this.mBottomRounded = false;
        if (i == 3) {
            this.mStartRounded = true;
            this.mEndRounded = true;
        } else {
            this.mStartRounded = false;
            this.mEndRounded = false;
        }
    }

    /**
     * The hover state and the exiting states are invalidated through their owners, so the fills
     * use the new bounds on the next draw.
     */
    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        AnimationState hoverState = this.mHoverState;
        if (hoverState != null) {
            hoverState.mOwner.refresh();
        }
        int count = this.mAnimationsCount;
        if (count > 0) {
            AnimationState[] animationStateArr = this.mAnimations;
            for (int i = 0; i < count; i++) {
                AnimationState animationState = animationStateArr[i];
                ((OpacitySelectorState) animationState).mOwner.refresh();
            }
        }
        super.invalidateSelf();
    }

    /**
     * Collects six flags from the state set; state_active counts as selected, and hover counts
     * only when hoverEnabled is set.
     */
    @Override
    public final boolean onStateChange(int[] iArr) {
        boolean enabled = false;
        boolean focused = false;
        boolean pressed = false;
        boolean hovered = false;
        boolean selected = false;
        boolean activated = false;
        for (int state : iArr) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused) {
                focused = true;
            } else if (state == android.R.attr.state_pressed) {
                pressed = true;
            } else if (state == android.R.attr.state_hovered) {
                hovered = this.hoverEnabled;
            } else if (state == android.R.attr.state_selected || state == android.R.attr.state_active) {
                selected = true;
            } else if (state == android.R.attr.state_activated) {
                activated = true;
            }
        }
        if (DEBUG) {
            TorviRiaLog.logDebug("vclickdrawable_6.0.0.5", "enabled:" + enabled + " focused:" + focused + " pressed:" + pressed + " hovered:" + hovered + " selected:" + selected + " activated:" + activated + " color:" + Integer.toHexString(this.pressColor.getColorForState(getState(), -855310)));
        }
        // With mStateEnabled false, state changes never toggle the selector. For example, new
        // style, enabled and pressed makes it active, while old style without VOS6, enabled and
        // only pressed leaves it inactive; selected and activated count only when mSelectorEnabled
        // is set.
        if (this.mStateEnabled) {
            // Pressing only activates the selector on the new style or on VOS 6.
            setSelectorActive((!(isNewStyle(this.mContext) || VOS6.booleanValue()) ? (enabled && hovered) || (enabled && selected && this.mSelectorEnabled) || (enabled && activated && this.mSelectorEnabled) : (enabled && pressed) || (enabled && hovered) || (enabled && selected && this.mSelectorEnabled) || (enabled && activated && this.mSelectorEnabled)) ? true : false);
        }
        // The layers still receive the state through super, and its result decides whether a
        // redraw is needed.
        return super.onStateChange(iArr);
    }

    @Override
    public final void setAlpha(int i) {
    }

    /**
     * Shares the lazily created paint with draw, so the filter affects only the press fills and
     * not the layer drawables.
     */
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        if (this.paint == null) {
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.FILL);
        }
        this.paint.setColorFilter(colorFilter);
        super.invalidateSelf();
    }

    @Override
    public final boolean setVisible(boolean z, boolean z2) {
        boolean visible = super.setVisible(z, z2);
        // Hiding drops the hover state, marks the selector inactive and clears the fades, so a
        // later show starts from idle.
        if (!z) {
            OpacitySelectorState hoverState = this.mHoverState;
            if (hoverState != null) {
                hoverState.cancel();
                this.mHoverState = null;
                this.mSelectorActive = false;
            }
            clearAnimations();
        } else if (visible) {
            if (this.mSelectorActive) {
                startEnterAnimation();
            }
            jumpToCurrentState();
        }
        return visible;
    }

    public ClickSelectorDrawable(Context context, int i) {
        // Layer 0 is the press drawable built from the color argument and layer 1 an empty
        // BorderDrawable, while pressColor starts at -855310.
        super(new Drawable[]{createPressDrawable(context, ColorStateList.valueOf(i)), new BorderDrawable(0.0f, 0)});
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(i);
        this.pressAlpha = 0;
        this.mSelectorEnabled = true;
        this.mSelectorActive = false;
        this.pressColor = ColorStateList.valueOf(-855310);
        this.backgroundColor = ColorStateList.valueOf(0);
        this.mMode = -1;
        this.mAnimationsCount = 0;
        boolean romOverQ = ThemeIconColorUtils.enabled;
        this.animatorsEnabled = true;
        this.mStateEnabled = true;
        // Starts compact, so draw fills flat rectangles; this constructor leaves mRadius at 0 and
        // mInitialized false.
        this.mCompact = true;
        this.hoverEnabled = true;
        new BorderDrawable(0.0f, 0);
        new Handler(Looper.getMainLooper());
        this.mContext = context;
        if (colorStateListValueOf == null) {
            throw new IllegalArgumentException("VivoListViewSelectorDrawable requires a non-null color");
        }
        this.mEffectColor = colorStateListValueOf;
        this.mInitialized = false;
        observeAnimationScale(context);
        TorviRiaLog.logDebug("vclickdrawable_6.0.0.5", "vclickdrawable_6.0.0.5");
    }

    public ClickSelectorDrawable(Context context, int i, boolean z) {
        // Both layers are built by createSelectorLayer from the mode i, before any field is set.
        super(new Drawable[]{createSelectorLayer(i, context), createSelectorLayer(i, context)});
        boolean compact = false;
        this.pressAlpha = 0;
        this.mSelectorEnabled = true;
        this.mSelectorActive = false;
        this.pressColor = ColorStateList.valueOf(-855310);
        this.backgroundColor = ColorStateList.valueOf(0);
        int windowBgDrawableGray = -1;
        this.mMode = -1;
        this.mAnimationsCount = 0;
        boolean romOverQ = ThemeIconColorUtils.enabled;
        this.animatorsEnabled = true;
        this.mStateEnabled = true;
        this.mCompact = true;
        this.hoverEnabled = true;
        new BorderDrawable(0, 0);
        new Handler(Looper.getMainLooper());
        this.mContext = context;
        // Overrides the true set just above; false stops onStateChange from toggling the selector.
        this.mStateEnabled = z;
        this.mRadius = com.bumptech.glide.c_2.getDimensionPixelSize(2131167582, context);
        setMode(i);
        float mergedRomVersion = com.bumptech.glide.d_2.getMergedRomVersion(context);
        boolean overSeas = ViewUtils.isOverSeas();
        // Compact, meaning flat rectangles, for overseas builds on ROM 6.0 or lower and for other
        // builds below 15.0; e.g. non-overseas 14.0 is compact and 15.0 is not.
        this.mCompact = (overSeas && mergedRomVersion <= 6.0f) || (!overSeas && mergedRomVersion < 15.0f) ? true : compact;
        this.mEmbedded = VGlobalThemeUtils.isApplyGlobalTheme(context);
        this.mDefaultColorRes = 2131100814;
        int color = com.bumptech.glide.c_2.getColor(context, 2131100814);
        int color2 = com.bumptech.glide.c_2.getColor(context, 2131100816);
        // With a global theme the themed card color is tried first, and a result of 0 triggers the
        // computed choice below.
        if (this.mEmbedded) {
            color2 = com.bumptech.glide.c_2.getColor(context, 2131100815);
            if (color2 == 0) {
                int titleColor = com.bumptech.glide.c_2.getColor(context, VGlobalThemeUtils.getResourceId(context, "vigour_text_color_primary_light", "color", "vivo"));
                try {
                    // -1 remains when the setting is absent or reading it fails, which lands in
                    // the last band below.
                    windowBgDrawableGray = Settings.System.getInt(context.getContentResolver(), "theme_gray_value", -1);
                } catch (Exception e) {
                    if (TorviRiaLog.debugEnabled) {
                        androidx.activity.result.d_2.logError(e, new StringBuilder("getWindowBgDrawableGray"), "CardStyleUtils");
                    }
                }
                // Three gray bands, 190 to 255, 140 to 189 and everything else, are each split at
                // a brightness of 215; e.g. gray 200 with brightness 230 picks 2131100813, and
                // gray -1 with brightness 100 picks 2131100808.
                int perceivedBrightness = (int) com.bumptech.glide.e_2.perceivedBrightness(titleColor);
                // Pick the card color by window background gray level and title brightness.
                color2 = com.bumptech.glide.c_2.getColor(context,
                        windowBgDrawableGray >= 190 && windowBgDrawableGray <= 255 ? perceivedBrightness > 215 ? 2131100813 : 2131100812
                        : windowBgDrawableGray >= 140 && windowBgDrawableGray < 190 ? perceivedBrightness > 215 ? 2131100811 : 2131100810
                        : perceivedBrightness > 215 ? 2131100809 : 2131100808);
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logInfo("CardStyleUtils",
                            androidx.activity.result.d_2.intPairText("getCardColor windowBgDrawableGray:", windowBgDrawableGray, " titleColorGray:",
                            perceivedBrightness, " cardColor:").append(Integer.toHexString(color2)).toString());
                }
            }
        }
        // The chosen card color becomes the background, and mEffectColor takes the base resource
        // color.
        this.backgroundColor = ColorStateList.valueOf(color2);
        this.mEffectColor = ColorStateList.valueOf(color);
        this.mInitialized = true;
        observeAnimationScale(context);
        TorviRiaLog.logDebug("vclickdrawable_6.0.0.5", "vclickdrawable_6.0.0.5");
    }
}
