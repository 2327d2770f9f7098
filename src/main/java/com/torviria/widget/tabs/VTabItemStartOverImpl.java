/*
 * Draws one tab of a tab strip: a text label and an underline indicator, both driven by one
 * selection progress, selectProgress, that runs from 0 (unselected) to 1 (selected). setSelected
 * either sets that progress at once or starts the select or deselect ValueAnimator.
 * refreshTextColor turns the progress into text color, scale and minimum width. onDraw turns it
 * into the indicator's extent and alpha. On ROM 16 and later the indicator is a capped rounded
 * bar, and selection can build ambient and border effect drawables that belong to the owning
 * VTabLayout and are shared with this item; updateEffectDrawables then places those effects under
 * the bar. updateTextSize must measure the label widths before refreshTextColor or onDraw read
 * them.
 */
package com.torviria.widget.tabs;

import app.callback.DismissRunnable;
import app.club.util.DimenUtils;
import app.feed.holders.CallbackAnimatorListener;
import navigation.ActivityNavigator;
import app.pages.SearchTextWatcher;
import app.tabs.callbacks.StartOverEffectCallback;
import app.viewutils.ViewUtils;

import ambientlight.EffectDrawableWrapper;


import tabs.util.TabIndicatorView;
import tabs.util.TabItemAnimListener;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.google.common.collect.j0_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.resmap.ResMapManager;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.tabs.internal.TabLayoutEffectRunnable;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import widget.MathUtils;

public class VTabItemStartOverImpl extends FrameLayout implements TabIndicatorView {
    /**
     * Zero; used as the first loop index in setSelected, as the select animator's listener code
     * and as the default padding in setCollapsingTabLayout.
     */
    public static final int DEFAULT_STATE = 0;
    public ContextBridge contextBridge;
    public int[] innerBorderColors;
    /**
     * The constructor and onMeasure read this flag. When it is true, the item gets bottom padding
     * and its height is built from the text. setCollapsingTabLayout(false) switches to a
     * fixed-height dimension instead.
     */
    public boolean isCollapsing = true;
    /**
     * Text color clamps this to 0..1 in refreshTextColor, but text scale, animated width and
     * indicator extent use the raw value.
     */
    public float selectProgress;
    /**
     * 0 scales the text and spans the indicator over it; 1 draws a fixed-width centered line, uses
     * its own item height and leaves the text unscaled.
     */
    public int animType = 0;
    /**
     * In animType 1, a positive value replaces unselectedTextWidth at draw time, so it sets the
     * line length.
     */
    public int lineWidth = 0;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. Stroke width matters only for the drawLine path, which
     * older ROM versions use.
     */
    public final Paint paint = new Paint(1);
    /**
     * Set through setIndicatorVisible. When false, setSelected jumps straight to the end state
     * with no animation.
     */
    public boolean animationsEnabled = false;
    public int animationDuration = 350;
    /**
     * Duration of the border fade-in and also the start delay of the fade-out, so the fade-out
     * begins as the fade-in ends.
     */
    public int effectDuration = 350;
    public final int effectFadeOutDuration = 400;
    /**
     * Cubic-bezier easing shared by both the select and the deselect progress animators.
     */
    public final Interpolator selectInterpolator = new android.view.animation.PathInterpolator(0.360f, 0.300f, 0.100f, 1.000f);
    public final Interpolator fadeInInterpolator = new android.view.animation.PathInterpolator(0.250f, 0.350f, 0.250f, 1.000f);
    public final Interpolator fadeOutInterpolator = new android.view.animation.PathInterpolator(0.010f, 0.010f, 0.250f, 1.000f);

    public boolean useThemeColors = false;
    public int indicatorHeight = 0;
    public float animDistance;
    public float indicatorWidth;
    /**
     * onDraw and getBaseY compare this against 100 and 200 to choose where, and whether, the
     * indicator is drawn.
     */
    public int tabLayoutArea = 100;
    public int indicatorOffsetY;
    /**
     * Also used as the end value of the border fade-in animator and the start value of the
     * fade-out.
     */
    public float bottomPadding = 0.0f;
    public final float cornerRadius;
    /**
     * Shadow layer radius for the indicator paint when ambient effects are unsupported; a deselect
     * resets it to 0.
     */
    public float shadowRadius = 0.0f;
    public int unselectedTextColor;
    public int selectedTextColor;
    public int indicatorColor;
    /**
     * This initializer runs before the constructor body. The constructor then forces it false
     * under a global theme or below ROM 16.
     */
    public boolean lightEffectEnabled = VBlurUtils.isGlobalBlurEnabled(getContext());
    public final boolean ambientEffectSupported = ActivityNavigator.isLightEffectSupported();
    public StartOverEffectCallback startOverEffectCallback = null;
    public EffectDrawableWrapper tabLayoutBorderDrawable = null;
    public EffectDrawableWrapper tabLayoutAmbientDrawable = null;
    public int tabLayoutAmbientLightId;
    /**
     * The two ambient gradient colors. Every write sets both of them to indicatorColor.
     */
    public final int[] tabLayoutAmbientColors = new int[2];
    /**
     * Points at either nightPositions or dayPositions, chosen from the night bits of uiMode; the
     * array is shared, not copied.
     */
    public float[] ambientPositions = {0.3f, 0.2f};
    public final float[] nightPositions = {0.5f, 0.3f};
    public final float[] dayPositions = {0.3f, 0.2f};
    public final float[] gradientStops = {0.0f, 1.0f};
    /**
     * Offsets added to the ambient highlight center; setAnimType scales them by 1 or 0.75.
     */
    public float extraOffsetX = 0.0f;
    public float extraOffsetY = 0.0f;
    public float indicatorCenterX = 0.0f;
    public float indicatorCenterY = 0.0f;
    public final boolean useLegacyLayout;
    /**
     * Label width in pixels at the selected and the unselected text size, each capped at the text
     * view's max width.
     */
    public float selectedTextWidth = 0.0f;
    public float unselectedTextWidth = 0.0f;
    /**
     * Scale applied to the text view; it is 1 at progress 0 and
     * selectedTextSize/unselectedTextSize at progress 1.
     */
    public float textScale;
    public float unselectedTextSize = 0.0f;
    public float selectedTextSize = 0.0f;
    /**
     * Width between unselectedTextWidth and selectedTextWidth at the current progress; used as
     * minimum width and as the RTL pivot.
     */
    public float animatedTextWidth = 0.0f;
    public ValueAnimator selectAnimator = null;
    public ValueAnimator deselectAnimator = null;
    public ValueAnimator borderFadeInAnimator = null;
    public ValueAnimator borderFadeOutAnimator = null;
    public TextView textView = null;
    public int nightModeFlags;

    public VTabItemStartOverImpl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.selectProgress = 0.0f;
        this.contextBridge = ResMapManager.byRomVer(context);
        // Legacy layout applies only when the ROM is below 16 and the app runs overseas; it adds a
        // minimum height and changes measuring.
        this.useLegacyLayout = !CompatUtils.isRomVersionAtLeast16(this.contextBridge) && ViewUtils.isOverSeas();
        // uiMode & 48 keeps the UI_MODE_NIGHT_MASK bits; 32 is UI_MODE_NIGHT_YES, which selects
        // the night gradient positions.
        this.nightModeFlags = getResources().getConfiguration().uiMode & 48;
        if (this.nightModeFlags == 32) {
            this.ambientPositions = this.nightPositions;
        } else {
            this.ambientPositions = this.dayPositions;
        }
        this.useThemeColors = VGlobalThemeUtils.isApplyGlobalTheme(context);
        this.contextBridge = ResMapManager.byRomVer(context);
        // A global theme turns the light effect off no matter what the blur setting says.
        if (this.useThemeColors) {
            this.lightEffectEnabled = false;
        }
        // Both sizes are in pixels; their ratio sets the selected text scale in refreshTextColor.
        this.unselectedTextSize = getResources().getDimensionPixelOffset(R.dimen.vigour_sub_title_tab_padding_normal);
        this.selectedTextSize = getResources().getDimensionPixelOffset(R.dimen.vigour_text_t5_size);
        this.cornerRadius = CommonUtils.getDimensionPixelSizeSafe(R.dimen.corner_radius, this.contextBridge);
        this.bottomPadding = CommonUtils.getDimensionPixelSizeSafe(R.dimen.vigour_tab_layout_start_over_padding, this.contextBridge);
        // On ROM 16 and later, a collapsing item reserves bottomPadding below its content. Older
        // ROMs lose the light effect entirely.
        if (CompatUtils.isRomVersionAtLeast16(context)) {
            if (this.isCollapsing) {
                setPadding(0, 0, 0, (int) this.bottomPadding);
            }
        } else {
            this.lightEffectEnabled = false;
        }
        this.indicatorHeight = CommonUtils.getDimensionPixelSizeSafe(R.dimen.vigour_tab_outline_line_bt_height_start_over_ptr_inn, this.contextBridge);
        // The stroke width equals the bar height, so the drawLine path matches the thickness of
        // the rounded-bar path.
        this.paint.setStrokeWidth(this.indicatorHeight);
        this.indicatorColor = ContextCompat.getColor(this.contextBridge, R.color.viv_tab_outline_line_bt_bg_start_over_ptr_inn);
        this.paint.setColor(this.indicatorColor);
        this.indicatorOffsetY = getResources().getDimensionPixelOffset(R.dimen.vigour_tab_outline_line_bt_off_start_over);
        // A FrameLayout skips onDraw by default; without this call the indicator would never be
        // drawn.
        setWillNotDraw(false);
        if (this.useLegacyLayout) {
            setMinimumHeight(DimenUtils.dpToPx(this.contextBridge, CommonUtils.getIntegerRes(R.integer.vigour_tablayout_item_min_height_directionality_start_over, this.contextBridge)));
        }
    }

    /**
     * Passes the text view with weight 70 when selected and 60 otherwise.
     */
    private void setTextWeight(boolean z) {
        TextWeightUtils.setTextWeightRom14(z ? this.textView : this.textView, z ? 70 : 60);
    }

    @Override
    public final void setIndicatorVisible(boolean z) {
        // This flag controls only whether setSelected animates; it does not hide the indicator.
        this.animationsEnabled = z;
    }

    public void setLineWidth(int i) {
        this.lineWidth = i;
        invalidate();
    }

    /**
     * Draws the indicator between x = f and x = f2, centered on baseY. On ROM 16 and later it
     * insets each end by 10% of the span and caps the width at a dimension, centering the capped
     * bar. Example: f = 0, f2 = 200 gives 20..180; with a cap of 60 the excess of 100 shifts the
     * start to 70, so the bar runs 70..130. Older ROMs draw the full span.
     */
    public final void drawRoundIndicator(Canvas canvas, float f, float f2, float baseY) {
        if (CompatUtils.isRomVersionAtLeast16(this.contextBridge)) {
            float f3 = (f2 - f) * 0.1f;
            float f4 = f + f3;
            float f5 = f2 - f3;
            int dimensionPixelSizeSafe = CommonUtils.getDimensionPixelSizeSafe(R.dimen.vigour_tab_indicator_max_width_start_over_ptr, this.contextBridge);
            // indicatorWidth is stored even when the bar ends up empty; updateEffectDrawables
            // reads this value for the highlight and the border weights.
            this.indicatorWidth = f5 - f4;
            float f6 = dimensionPixelSizeSafe;
            float f7 = 0.0f;
            if (this.indicatorWidth > f6) {
                f7 = this.indicatorWidth - f6;
                f4 = (f7 / 2.0f) + f4;
                f5 = f4 + f6;
                this.indicatorWidth = f6;
            }
            // A zero or negative span draws nothing, including the effects.
            if (f5 <= f4) {
                return;
            }
            // The ambient glow is drawn before the bar so it sits behind it, and only for the
            // selected item.
            if (this.tabLayoutAmbientDrawable != null && isSelected() && this.ambientEffectSupported) {
                this.tabLayoutAmbientDrawable.draw(canvas);
            }
            if (!this.ambientEffectSupported) {
                this.paint.setShadowLayer(this.shadowRadius, 0.0f, 0.0f, this.indicatorColor);
            }
            float f9 = this.indicatorHeight / 2.0f;
            canvas.drawRoundRect(f4, baseY - f9, f5, baseY + f9, this.cornerRadius, this.cornerRadius, this.paint);
            // The border effect is drawn after the bar, in the bar's own coordinates: translated
            // to its top-left corner and sized width by height. save/restoreToCount keeps the
            // translation from leaking into later drawing.
            if (this.tabLayoutBorderDrawable != null && isSelected() && this.ambientEffectSupported) {
                int save2 = canvas.save();
                canvas.translate(f4, baseY - (this.indicatorHeight / 2.0f));
                this.tabLayoutBorderDrawable.effect.setSize((int) this.indicatorWidth, this.indicatorHeight);
                this.tabLayoutBorderDrawable.draw(canvas);
                canvas.restoreToCount(save2);
            }
            return;
        }
        float f10 = this.indicatorHeight / 2.0f;
        canvas.drawRoundRect(f, baseY - f10, f2, baseY + f10, this.cornerRadius, this.cornerRadius, this.paint);
    }

    /**
     * Blends each ARGB channel of the two text colors with MathUtils.lerp at the clamped progress,
     * then packs them back into one int with shifts of 24/16/8/0. Requires textView, which
     * onFinishInflate sets.
     */
    public final void refreshTextColor() {
        float min = Math.min(Math.max(this.selectProgress, 0.0f), 1.0f);
        int i = this.unselectedTextColor;
        int i2 = this.selectedTextColor;
        float alpha = Color.alpha(i);
        float red = Color.red(i);
        float green = Color.green(i);
        float blue = Color.blue(i);
        float alpha2 = Color.alpha(i2);
        float red2 = Color.red(i2);
        float green2 = Color.green(i2);
        float blue2 = Color.blue(i2);
        this.textView.setTextColor((Math.round(MathUtils.lerp(alpha2, alpha, min, alpha)) << 24) | (Math.round(MathUtils.lerp(red2, red, min, red)) << 16) | (Math.round(MathUtils.lerp(green2, green, min, green)) << 8) | Math.round(MathUtils.lerp(blue2, blue, min, blue)));
        if (this.animType == 0) {
            // Example: unselected size 40 and selected size 50 at progress 0.5 give 1 +
            // (10/40)*0.5 = 1.125.
            this.textScale = (((this.selectedTextSize - this.unselectedTextSize) / this.unselectedTextSize) * this.selectProgress) + 1.0f;
            int baseline = this.textView.getBaseline();
            // Pivoting at the baseline keeps the text baseline fixed while it scales; a baseline
            // of 0 or less keeps the previous pivot.
            if (baseline > 0) {
                this.textView.setPivotY(baseline);
            }
            this.textView.setScaleX(this.textScale);
            this.textView.setScaleY(this.textScale);
            this.animatedTextWidth = MathUtils.lerp(this.selectedTextWidth, this.unselectedTextWidth, this.selectProgress, this.unselectedTextWidth);
            // The horizontal pivot sits at the start edge of the text (the left edge, or the
            // animated width when RTL), so growth runs toward the end side.
            this.textView.setPivotX((AccountHelper.isRtlText(this.textView) || AppUtils.isRtlLocale()) ? this.animatedTextWidth : 0.0f);
            // A growing minimum width reserves room for the scaled text, so it is not clipped as
            // it grows.
            this.textView.setMinWidth((int) this.animatedTextWidth);
        }
        requestLayout();
    }

    @Override
    public final void updateTextSize(float f, float f2) {
        // Stores the new pixel sizes, measures the widths again, then reapplies color and scale
        // for the current progress.
        this.unselectedTextSize = f;
        this.selectedTextSize = f2;
        updateTextSize();
        refreshTextColor();
    }

    public final void updateTextSize() {
        VTabLayout.disableFLayout(this.contextBridge, this.textView);
        if (this.animType == 0) {
            if (CompatUtils.getMergedRomVersion(this.contextBridge) > 15.0f && !ViewUtils.isOverSeas()) {
                setTextWeight(isSelected());
            }
            // Measures with the text view's own paint at both sizes. The paint is left at the
            // unselected size, and the selected look comes from scaling in refreshTextColor.
            // Example: text that measures 120 px against a max width of 100 is stored as 100.
            this.textView.getPaint().setTextSize(this.selectedTextSize);
            int maxWidth = this.textView.getMaxWidth();
            this.selectedTextWidth = Math.min(this.textView.getPaint().measureText(this.textView.getText().toString()), maxWidth);
            this.textView.getPaint().setTextSize(this.unselectedTextSize);
            this.unselectedTextWidth = Math.min(this.textView.getPaint().measureText(this.textView.getText().toString()), maxWidth);
            // The minimum width matches the current state until refreshTextColor replaces it with
            // the animated width.
            this.textView.setMinWidth((int) (isSelected() ? this.selectedTextWidth : this.unselectedTextWidth));
        }
        requestLayout();
    }

    public EffectDrawableWrapper getTabLayoutAmbientDrawable() {
        return this.tabLayoutAmbientDrawable;
    }

    public EffectDrawableWrapper getTabLayoutBorderDrawable() {
        return this.tabLayoutBorderDrawable;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only an existing ambient drawable needs updating. The gradient is set again only when
        // the night bits actually change.
        if (this.tabLayoutAmbientDrawable != null) {
            int i = configuration.uiMode & 48;
            if (this.nightModeFlags != i) {
                if (i == 32) {
                    this.ambientPositions = this.nightPositions;
                } else {
                    this.ambientPositions = this.dayPositions;
                }
                this.nightModeFlags = i;
                this.tabLayoutAmbientDrawable.effect.setGradient(this.tabLayoutAmbientLightId, this.tabLayoutAmbientColors, this.ambientPositions, this.gradientStops);
            }
        }
    }

    @Override
    public void setFollowNightSystemColor(boolean z) {
    }

    @Override
    public void setFollowSystemColor(boolean z) {
    }

    @Override
    public void setIndicatorColor(int i) {
        this.indicatorColor = i;
        EffectDrawableWrapper effectDrawableWrapper = this.tabLayoutAmbientDrawable;
        if (effectDrawableWrapper != null) {
            int[] iArr = this.tabLayoutAmbientColors;
            // Both gradient colors take the indicator color, then the gradient is pushed to the
            // effect under this item's light id.
            iArr[1] = iArr[0] = this.indicatorColor;
            effectDrawableWrapper.effect.setGradient(this.tabLayoutAmbientLightId, iArr, this.ambientPositions, this.gradientStops);
        }
        this.paint.setColor(this.indicatorColor);
        invalidate();
    }

    @Override
    public void setSelected(boolean z) {
        // The bottom padding becomes the end value of the border fade-in, so the animation is tied
        // to the reserved space.
        float f = this.bottomPadding;
        // Setting the same state again returns early, so running animations are not restarted.
        if (z == isSelected()) {
            return;
        }
        StartOverEffectCallback startOverEffectCallback = this.startOverEffectCallback;
        if (startOverEffectCallback != null) {
            // Lazily create the tab layout's shared ambient and border effect drawables
            VTabLayout tabLayout = (VTabLayout) ((j0_2) startOverEffectCallback).payload;
            // This branch runs on every selection change in either direction. It builds each
            // shared drawable once on the tab layout and hands them to this item if it lacks
            // either one.
            if (tabLayout.supportEffectDrawable && tabLayout.lightEffectEnabled) {
                TorviRiaLog.debug("VTabLayoutInternal", "initEffectDrawable mTabLayoutAmbientDrawable init");
                if (tabLayout.tabLayoutAmbientDrawable == null) {
                    // A size of at least 1 px keeps the effect valid before the tab layout has
                    // been laid out.
                    float width = Math.max(tabLayout.getWidth(), 1);
                    float height = Math.max(tabLayout.getHeight(), 1);
                    EffectDrawableWrapper ambientDrawable = EffectDrawableWrapper.create(0, tabLayout);
                    ambientDrawable.effect.initAmbient();
                    float centerX = width / 2.0f;
                    float centerY = height / 2.0f;
                    float radius = tabLayout.effectRadius;
                    ambientDrawable.effect.setAmbientLight(tabLayout.effectViewId, width, height, centerX, centerY, centerX, centerY, radius, radius);
                    ambientDrawable.effect.setGradient(tabLayout.effectViewId, tabLayout.effectColors, tabLayout.ambientPositions, tabLayout.ambientStops);
                    ambientDrawable.effect.setBlurRadius(tabLayout.effectViewId, tabLayout.ambientLightStrength);
                    ambientDrawable.effect.setMaskMode();
                    // Shown once so the node is set up, then hidden until a tab is selected.
                    ambientDrawable.effect.setOffset(tabLayout.effectViewId);
                    ambientDrawable.effect.setOffsetMode(tabLayout.effectViewId);
                    tabLayout.tabLayoutAmbientDrawable = ambientDrawable;
                }
                if (tabLayout.tabLayoutBorderDrawable == null) {
                    EffectDrawableWrapper borderDrawable = EffectDrawableWrapper.create(1, tabLayout);
                    borderDrawable.effect.setEdgeLight();
                    borderDrawable.effect.setShadowMode();
                    borderDrawable.effect.setStrokeWidth(tabLayout.borderStrokeWidth);
                    borderDrawable.effect.setEnabled();
                    borderDrawable.effect.setRenderMode();
                    tabLayout.tabLayoutBorderDrawable = borderDrawable;
                }
                if (getTabLayoutAmbientDrawable() == null || getTabLayoutBorderDrawable() == null) {
                    setTabLayoutAmbientDrawable(tabLayout.tabLayoutAmbientDrawable);
                    setTabLayoutBorderDrawable(tabLayout.tabLayoutBorderDrawable);
                }
                // A TabLayoutEffectRunnable is posted to the tab layout on each pass through this
                // branch, so it runs after the current frame's work.
                tabLayout.post(new TabLayoutEffectRunnable(tabLayout));
            } else {
                TorviRiaLog.debug("VTabLayoutInternal", "initEffectDrawable Does not support VEffectDrawable");
            }
        }
        // On ROM 16 and later in animType 0 (not overseas), widths are measured again and the
        // weight is switched before animating, because weight changes the measured text width.
        if (CompatUtils.getMergedRomVersion(this.contextBridge) > 15.0f && this.animType == 0 && !ViewUtils.isOverSeas()) {
            updateTextSize();
            setTextWeight(z);
        }
        // The text view's selected state is updated first, so its own state-based drawing agrees
        // with the new state.
        this.textView.setSelected(z);
        // Without animation, any running select or deselect animator is cancelled so it cannot
        // overwrite the progress, which then jumps to 1 or 0.
        if (!this.animationsEnabled) {
            ValueAnimator[] valueAnimatorArr = {this.selectAnimator, this.deselectAnimator};
            for (int i = DEFAULT_STATE; i < 2; i++) {
                ValueAnimator valueAnimator = valueAnimatorArr[i];
                if (valueAnimator != null && (valueAnimator.isStarted() || valueAnimator.isRunning())) {
                    valueAnimator.cancel();
                }
            }
            this.selectProgress = z ? 1.0f : 0.0f;
            refreshTextColor();
            super.setSelected(z);
            return;
        }
        Interpolator interpolator = this.selectInterpolator;
        if (z) {
            // Border fade animators exist only when the bar has height, bottom padding is positive
            // and the light effect is on. Each is created once, fading in from 0 to the padding
            // and out from the padding to 0.
            if (this.indicatorHeight > 0 && f > 0.0f && this.lightEffectEnabled) {
                if (this.borderFadeInAnimator == null) {
                    this.borderFadeInAnimator = ValueAnimator.ofFloat(0.0f, f);
                    this.borderFadeInAnimator.setInterpolator(this.fadeInInterpolator);
                    this.borderFadeInAnimator.addUpdateListener(new TabItemAnimListener(this, 2));
                }
                if (this.borderFadeOutAnimator == null) {
                    this.borderFadeOutAnimator = ValueAnimator.ofFloat(f, 0.0f);
                    this.borderFadeOutAnimator.setInterpolator(this.fadeOutInterpolator);
                    this.borderFadeOutAnimator.addUpdateListener(new TabItemAnimListener(this, 3));
                }
            }
            if (this.selectAnimator == null) {
                this.selectAnimator = new ValueAnimator();
                this.selectAnimator.setInterpolator(interpolator);
                // Listener codes 0 to 3 give the select, deselect, fade-in and fade-out animators
                // separate listeners; only the select animator also gets a
                // CallbackAnimatorListener.
                this.selectAnimator.addUpdateListener(new TabItemAnimListener(this, DEFAULT_STATE));
                this.selectAnimator.addListener(new CallbackAnimatorListener(6, this));
            }
            // The opposite animator is cancelled first so the two do not both write progress.
            if (this.deselectAnimator != null && this.deselectAnimator.isRunning()) {
                this.deselectAnimator.cancel();
            }
            // Values are set again on each start, so selection runs from 0 even if a cancelled
            // deselect stopped partway.
            this.selectAnimator.setValues(PropertyValuesHolder.ofFloat("progress", 0.0f, 1.0f));
            this.selectAnimator.setDuration(this.animationDuration);
            this.selectAnimator.start();
            if (this.indicatorHeight > 0 && f > 0.0f && this.lightEffectEnabled) {
                if (this.borderFadeInAnimator != null) {
                    this.borderFadeInAnimator.setDuration(this.effectDuration);
                    this.borderFadeInAnimator.start();
                }
                if (this.borderFadeOutAnimator != null) {
                    // The fade-out waits for the fade-in, so one selection glows for
                    // effectDuration + 400 ms; with the default 350 that is 750 ms.
                    this.borderFadeOutAnimator.setStartDelay(this.effectDuration);
                    this.borderFadeOutAnimator.setDuration(this.effectFadeOutDuration);
                    this.borderFadeOutAnimator.start();
                }
            }
        } else {
            if (this.deselectAnimator == null) {
                this.deselectAnimator = new ValueAnimator();
                this.deselectAnimator.setInterpolator(interpolator);
                this.deselectAnimator.addUpdateListener(new TabItemAnimListener(this, 1));
            }
            if (this.selectAnimator != null && this.selectAnimator.isRunning()) {
                this.selectAnimator.cancel();
            }
            // A deselect stops any border animation and clears the shadow radius, so no glow stays
            // on the item being left.
            if (this.borderFadeInAnimator != null && this.borderFadeInAnimator.isRunning()) {
                this.borderFadeInAnimator.cancel();
                this.shadowRadius = 0.0f;
            }
            if (this.borderFadeOutAnimator != null) {
                this.borderFadeOutAnimator.cancel();
                this.shadowRadius = 0.0f;
            }
            this.deselectAnimator.setValues(PropertyValuesHolder.ofFloat("progress", 1.0f, 0.0f));
            this.deselectAnimator.setDuration(this.animationDuration);
            this.deselectAnimator.start();
        }
        // The superclass state changes after the animators start; onDraw reads isSelected() to
        // pick the alpha and extent rules.
        super.setSelected(z);
    }

    public void setStartOverEffectCallback(StartOverEffectCallback startOverEffectCallback) {
        this.startOverEffectCallback = startOverEffectCallback;
    }

    public void setTabLayoutAmbientDrawable(EffectDrawableWrapper effectDrawableWrapper) {
        this.tabLayoutAmbientDrawable = effectDrawableWrapper;
    }

    public void setTabLayoutAmbientLightId(int i) {
        this.tabLayoutAmbientLightId = i;
    }

    public void setTabLayoutBorderDrawable(EffectDrawableWrapper effectDrawableWrapper) {
        this.tabLayoutBorderDrawable = effectDrawableWrapper;
    }

    /**
     * Returns the y position of the indicator. On ROM 16 and later it is the bar's center, at the
     * text bottom plus offset. Below ROM 16 with area 100 it adds half the height plus 1. In other
     * cases it uses getBottom() minus half the height. Example: text bottom 100, offset 6, height
     * 4 gives 106, 109 or getBottom() - 2.
     */
    private float getBaseY() {
        float baseY;
        if (this.tabLayoutArea == 100 || CompatUtils.isRomVersionAtLeast16(this.contextBridge)) {
            if (CompatUtils.isRomVersionAtLeast16(this.contextBridge)) {
                baseY = this.textView.getBottom() + this.indicatorOffsetY;
            } else {
                baseY = ((this.textView.getBottom() + this.indicatorOffsetY) + (this.indicatorHeight / 2.0f)) + 1.0f;
            }
        } else {
            baseY = getBottom() - (this.indicatorHeight / 2.0f);
        }
        return baseY;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTextView() {
        return this.textView;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float baseY = getBaseY();
        float left;
        float right;
        if (this.animType == 0) {
            // In animType 0 the indicator is drawn only for area 100, or area 200 on a compatible
            // ROM; otherwise only the children are drawn.
            if (this.tabLayoutArea == 100 || (this.tabLayoutArea == 200 && CompatUtils.isCompatibleRom(this.contextBridge))) {
                left = this.textView.getLeft();
                if (isSelected()) {
                    // For the selected item, right is selectedTextWidth * progress, so the bar
                    // grows as progress rises. Example: width 100 at progress 0.5 gives right = 50
                    // with full alpha.
                    right = this.selectedTextWidth * this.selectProgress;
                    this.paint.setAlpha(255);
                } else {
                    // The item being deselected keeps the length of the scaled text, capped at the
                    // text view's content width, while its alpha follows progress down to 0.
                    right = Math.min((this.textView.getWidth() - this.textView.getPaddingLeft()) - this.textView.getPaddingRight(), this.selectedTextWidth * this.textScale);
                    this.paint.setAlpha((int) (255.0f * this.selectProgress));
                }
                if (!CompatUtils.isRomVersionAtLeast16(this.contextBridge)) {
                    canvas.drawLine(left, baseY, right, baseY, this.paint);
                } else {
                    drawRoundIndicator(canvas, left, right, baseY);
                }
            }
        } else if (this.animType == 1) {
            if (this.lineWidth > 0) {
                this.unselectedTextWidth = this.lineWidth;
            }
            float f = this.useLegacyLayout ? 0.0f : (this.textView.getWidth() - this.unselectedTextWidth) / 2.0f;
            if (isSelected()) {
                right = (this.selectProgress * this.unselectedTextWidth) + f;
            } else {
                right = f + this.unselectedTextWidth;
            }
            left = f;
            this.paint.setAlpha(!isSelected() ? (int) (255.0f * this.selectProgress) : 255);
            if (!CompatUtils.isRomVersionAtLeast16(this.contextBridge)) {
                canvas.drawLine(left, baseY, right, baseY, this.paint);
            } else {
                drawRoundIndicator(canvas, left, right, baseY);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain a TextView with id tabText; most methods assume this view is
        // present.
        this.textView = (TextView) findViewById(R.id.tabText);
        // The starting colors come from the text view's color state list; resource colors below
        // then replace them.
        this.unselectedTextColor = this.textView.getTextColors().getColorForState(FrameLayout.ENABLED_STATE_SET, this.textView.getCurrentTextColor());
        this.selectedTextColor = this.textView.getTextColors().getColorForState(FrameLayout.ENABLED_SELECTED_STATE_SET, this.textView.getCurrentTextColor());
        // On ROM 16 and later the selected color comes from resources, and child clipping is
        // turned off so effects can draw outside the text view.
        if (CompatUtils.isRomVersionAtLeast16(this.contextBridge)) {
            this.selectedTextColor = CommonUtils.getColor2(this.contextBridge, R.color.viv_tab_text_select_color_ptr_inn);
            setClipChildren(false);
        }
        this.unselectedTextColor = CommonUtils.getColor2(this.contextBridge, R.color.viv_tab_text_unselect_color_ptr_inn);
        // A global theme replaces both text colors and the indicator color with theme resources,
        // looked up by name.
        if (this.useThemeColors) {
            this.selectedTextColor = CommonUtils.getColor2(this.contextBridge, VGlobalThemeUtils.getResourceId(this.contextBridge, "text_menu_color", "color", "vivo"));
            this.unselectedTextColor = CommonUtils.getColor2(this.contextBridge, VGlobalThemeUtils.getResourceId(this.contextBridge, "vigour_tmbsel_text_color_light", "color", "vivo"));
            this.indicatorColor = CommonUtils.getColor2(this.contextBridge, VGlobalThemeUtils.getResourceId(this.contextBridge, "title_btn_text_defualt_normal_light", "color", "vivo"));
            this.paint.setColor(this.indicatorColor);
        }
        TextWeightUtils.setTextWeight65(this.textView);
        this.textView.addTextChangedListener(new SearchTextWatcher(1, this));
        this.textView.setEllipsize(TextUtils.TruncateAt.END);
        // Posted so that it runs on the UI thread after inflation and the current layout work are
        // done.
        post(new DismissRunnable(17, this));
    }

    @Override // android.widget.FrameLayout, android.view.View
    public final void onMeasure(int i, int i2) {
        int dimensionPixelSize;
        super.onMeasure(i, i2);
        if (this.textView != null) {
            // Uses the text view's scaleY on the measured height, so the item grows with the
            // selected text scale.
            int measuredHeight = (int) (this.textView.getScaleY() * getMeasuredHeight());
            if (this.isCollapsing) {
                // Example: a measured height of 40 at scale 1.125 gives 45; adding offset 6, bar 4
                // and padding 8 gives a height of 63.
                dimensionPixelSize = this.indicatorOffsetY + this.indicatorHeight + 0 + measuredHeight + ((int) this.bottomPadding);
            } else {
                dimensionPixelSize = CommonUtils.getDimensionPixelSizeSafe(R.dimen.vigour_tablayout_height_inn, getContext());
            }
            // animType 1 ignores the computed heights and uses a fixed dp height from an integer
            // resource.
            if (this.animType == 1) {
                dimensionPixelSize = DimenUtils.dpToPx(this.contextBridge, CommonUtils.getIntegerRes(R.integer.vigour_tablayout_item_min_height_zwz, this.contextBridge));
            }
            setMeasuredDimension(getMeasuredWidth(), dimensionPixelSize);
        }
        // Legacy layout measures the text widths again on every measure pass.
        if (this.useLegacyLayout) {
            updateTextSize();
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Text pivot, scale and minimum width depend on the laid-out text, so they are reapplied
        // after a size change.
        refreshTextColor();
    }

    /**
     * Scales the effect distance and offsets by 1 for animType 0 and by 0.75 otherwise. Example: a
     * distance of 20 px becomes 15 px.
     */
    @Override
    public void setAnimType(int i) {
        float f;
        this.animType = i;
        if (i == 0) {
            f = 1.0f;
        } else {
            f = 0.75f;
        }
        this.animDistance = CommonUtils.getDimensionPixelSizeSafe(R.dimen.vigour_tab_outline_bt_anim_distance, this.contextBridge) * f;
        this.extraOffsetX = CommonUtils.getIntegerRes(R.integer.vigour_tab_outline_bt_marginstart, this.contextBridge) * f;
        this.extraOffsetY = CommonUtils.getIntegerRes(R.integer.vigour_tab_outline_bt_marginbottom, this.contextBridge) * f;
    }

    @Override
    public void setAnimationDuration(int i) {
        // One duration drives both selection progress and border fade-in. Existing animators get
        // it now; border animators read it when they start.
        this.effectDuration = i;
        this.animationDuration = i;
        if (this.selectAnimator != null) {
            this.selectAnimator.setDuration(i);
        }
        if (this.deselectAnimator != null) {
            this.deselectAnimator.setDuration(i);
        }
    }

    /**
     * Passing true only stores the flag for onMeasure. Passing false sets a non-collapsing bar
     * height and padding (0 unless overseas on ROM 16 and later), then refreshes the text.
     */
    public void setCollapsingTabLayout(boolean z) {
        this.isCollapsing = z;
        if (!this.isCollapsing) {
            this.indicatorHeight = CommonUtils.getDimensionPixelSizeSafe(R.dimen.vigour_tablayout_start_over_outline_bt_height_inn, this.contextBridge);
            int i = DEFAULT_STATE;
            if (ViewUtils.isOverSeas() && CompatUtils.isRomVersionAtLeast16(this.contextBridge)) {
                ContextBridge contextBridge = this.contextBridge;
                i = DimenUtils.dpToPx(contextBridge, CommonUtils.getIntegerRes(R.integer.vigour_tab_indicator_height_directionality_start_over_inn, contextBridge));
            }
            setPadding(0, 0, 0, i);
            this.indicatorHeight = CommonUtils.getDimensionPixelSizeSafe(R.dimen.vigour_tablayout_start_over_outline_bt_height_inn, this.contextBridge);
            setIndicatorHeight(this.indicatorHeight);
            refreshTextColor();
        }
    }

    @Override
    public void setColors(ColorStateList colorStateList) {
        // Needs textView, whose current color is the fallback for states the list does not cover.
        this.unselectedTextColor = colorStateList.getColorForState(FrameLayout.ENABLED_STATE_SET, this.textView.getCurrentTextColor());
        this.selectedTextColor = colorStateList.getColorForState(FrameLayout.ENABLED_SELECTED_STATE_SET, this.textView.getCurrentTextColor());
        refreshTextColor();
    }

    public void setIcon(Drawable drawable) {
    }

    @Override
    public void setIndicatorHeight(int i) {
        this.indicatorHeight = i;
        this.paint.setStrokeWidth(i);
        invalidate();
    }

    @Override
    public void setIndicatorOffsetY(int i) {
        this.indicatorOffsetY = i;
        invalidate();
    }

    /**
     * Stored as given and applied with cumulative weights to the border effect in
     * updateEffectDrawables.
     */
    public void setInnerBorderEffectColors(int... iArr) {
        this.innerBorderColors = iArr;
    }

    @Override
    public void setLightEffectEnable(boolean z) {
        // This setter can turn the light effect back on after the constructor turned it off.
        this.lightEffectEnabled = z;
    }

    @Override
    public void setTabLayoutArea(int i) {
        this.tabLayoutArea = i;
    }

    @Override
    public void setText(CharSequence charSequence) {
        // Text set before inflation is dropped.
        if (this.textView != null) {
            this.textView.setText(charSequence);
        }
    }

    // Positions the ambient light and inner border effects under the current indicator
    public static void updateEffectDrawables(VTabItemStartOverImpl vTabItemStartOverImpl) {
        // Copies the current indicator color into both gradient colors before anything else, so
        // the ambient light matches the bar.
        if (vTabItemStartOverImpl.tabLayoutAmbientDrawable != null) {
            vTabItemStartOverImpl.tabLayoutAmbientColors[0] = vTabItemStartOverImpl.tabLayoutAmbientColors[1] = vTabItemStartOverImpl.indicatorColor;
            vTabItemStartOverImpl.tabLayoutAmbientDrawable.effect.setGradient(vTabItemStartOverImpl.tabLayoutAmbientLightId, vTabItemStartOverImpl.tabLayoutAmbientColors, vTabItemStartOverImpl.ambientPositions, vTabItemStartOverImpl.gradientStops);
        }
        if (vTabItemStartOverImpl.textView != null) {
            float[] fArr = new float[2];
            float left = vTabItemStartOverImpl.textView.getLeft();
            // Repeats drawRoundIndicator's span rules from the text start to progress *
            // selectedTextWidth: a 10% inset on ROM 16 and later, and the width cap only for
            // animType 0. Example: 0..100 becomes 10..90, then with a cap of 60 becomes 20..80.
            float f = vTabItemStartOverImpl.selectProgress * vTabItemStartOverImpl.selectedTextWidth;
            fArr[0] = left;
            fArr[1] = f;
            if (CompatUtils.isRomVersionAtLeast16(vTabItemStartOverImpl.contextBridge)) {
                float f2 = (fArr[1] - fArr[0]) * 0.1f;
                fArr[0] = left + f2;
                fArr[1] = f - f2;
                if (vTabItemStartOverImpl.animType == 0) {
                    int dimensionPixelSizeSafe = CommonUtils.getDimensionPixelSizeSafe(R.dimen.vigour_tab_indicator_max_width_start_over_ptr, vTabItemStartOverImpl.contextBridge);
                    float f3 = fArr[1] - fArr[0];
                    float f4 = dimensionPixelSizeSafe;
                    if (f3 > f4) {
                        fArr[0] = fArr[0] + ((f3 - f4) / 2.0f);
                        fArr[1] = fArr[0] + f4;
                    }
                }
            }
            // An inverted span is widened to 0.5 px so the width and center stay defined.
            if (fArr[1] < fArr[0]) {
                fArr[1] = fArr[0] + 0.5f;
            }
            float f5 = fArr[1] - fArr[0];
            if (vTabItemStartOverImpl.tabLayoutAmbientDrawable != null) {
                // The highlight center is the span midpoint plus extraOffsetX, and the y is baseY
                // plus half the bar height plus extraOffsetY. The highlight width comes from
                // indicatorWidth stored at the last draw.
                vTabItemStartOverImpl.indicatorCenterX = (f5 / 2.0f) + fArr[0] + vTabItemStartOverImpl.extraOffsetX;
                vTabItemStartOverImpl.indicatorCenterY = ((vTabItemStartOverImpl.indicatorHeight / 2.0f) + vTabItemStartOverImpl.getBaseY()) + vTabItemStartOverImpl.extraOffsetY;
                vTabItemStartOverImpl.tabLayoutAmbientDrawable.effect.setGradient(vTabItemStartOverImpl.tabLayoutAmbientLightId, vTabItemStartOverImpl.tabLayoutAmbientColors, vTabItemStartOverImpl.ambientPositions, vTabItemStartOverImpl.gradientStops);
                vTabItemStartOverImpl.tabLayoutAmbientDrawable.setHighlight(vTabItemStartOverImpl.tabLayoutAmbientLightId, vTabItemStartOverImpl.indicatorWidth, vTabItemStartOverImpl.animDistance, vTabItemStartOverImpl.indicatorCenterX, vTabItemStartOverImpl.indicatorCenterY);
            }
            if (vTabItemStartOverImpl.tabLayoutBorderDrawable != null) {
                // The border colors are weighted by values built from the last drawn bar width and
                // height, and the border corners use the bar's corner radius.
                float[] buildCumulativeWeights = ActivityNavigator.buildCumulativeWeights(vTabItemStartOverImpl.indicatorWidth, vTabItemStartOverImpl.indicatorHeight);
                vTabItemStartOverImpl.tabLayoutBorderDrawable.effect.setColors(vTabItemStartOverImpl.innerBorderColors, buildCumulativeWeights);
                vTabItemStartOverImpl.tabLayoutBorderDrawable.setPosition(vTabItemStartOverImpl.cornerRadius, vTabItemStartOverImpl.cornerRadius);
            }
        }
    }

    /**
     * Turns off clipping on this item and on a ViewGroup parent, so the glow and shadow can draw
     * outside the item's bounds.
     */
    public static void disableClipping(VTabItemStartOverImpl vTabItemStartOverImpl) {
        vTabItemStartOverImpl.setClipToPadding(false);
        vTabItemStartOverImpl.setClipChildren(false);
        if (vTabItemStartOverImpl.getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) vTabItemStartOverImpl.getParent();
            viewGroup.setClipToPadding(false);
            viewGroup.setClipChildren(false);
        }
    }
}
