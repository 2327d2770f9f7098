/*
 * Holds the views, colors, corner radii and text-size state of one feedback button, and pushes
 * them onto the root view, main and sub text views, icon view and optional accessory view. Color
 * changes are animated by ObjectAnimators on the "FillColor" and "TextColor" properties, which
 * call setFillColor and setTextColor on each frame. In two-line mode, initStateColors must create
 * the two PartialColorSpan fields before setMainTextSpan or setSubTextSpan use them. Each corner
 * keeps a default and a current radius: setFillet sets both, and setSingleFillet (driven by
 * updateFillet) remaps the current radius of corners whose default matches a given size. Most
 * methods dereference rootView, textView and context without checks, so these must be assigned
 * before use.
 */
package app.ui.feedback;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.PathInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.RangedAutoFitTextConfig;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.button.NoTouchLinearLayout;
import com.torviria.widget.button.VBaseButton;

import app.publish.holder.FocusListener;
import logging.LogHelper;
import span.PartialColorSpan;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.theme.color.ColorDispatcher;
import units.PixelUtils;
import app.viewutils.ViewUtils;

public final class VButtonStyler {

    /**
     * Both interpolators share the same control points, so state changes ease in and out along one
     * curve.
     */
    public static final PathInterpolator enterInterpolator = new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);

    public static final PathInterpolator exitInterpolator = new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);

    /**
     * Text color that the text animator and the spans read; animateStateColors compares it with
     * the old text color to decide whether to animate.
     */
    public int currentTextColor;
    public int leftTopDefaultRadius;
    /**
     * Each corner has a current radius (used for drawing) and a default radius (the key that
     * setSingleFillet matches against), set in pairs by setFillet.
     */
    public ColorStateList colorStateList;
    public int leftBottomRadius;
    public ColorStateList textColorStateList;
    public int leftBottomDefaultRadius;
    public int currentFillet;
    public int rightTopRadius;
    public int borderColor;
    public int rightTopDefaultRadius;
    public int defaultFillet;
    public int rightBottomRadius;
    public int rightBottomDefaultRadius;
    /**
     * Type 5 gets special handling throughout: state colors, ellipsis and marquee setup, and its
     * own radius mapping.
     */
    public int buttonType;
    public int gravity;
    public int subTextColor;
    public int viewWidth;
    public String defaultLabel;
    public ValueAnimator fadeAnimator;
    public String lastLabel;
    public ValueAnimator scaleAnimator;
    public ObjectAnimator fillColorAnimator;
    public ObjectAnimator textColorAnimator;
    public float strokeWidth;
    public int largeFillet;
    /**
     * The fade, scale and color animators are kept in fields so the running instance can still be
     * reached after start.
     */
    public float alphaBase;
    public boolean isPendingState;
    public boolean isPressed;
    public boolean followNightSystem;
    public String pendingText;
    public boolean animEnabled;
    public CharSequence pendingSubText;
    public int subTextWeight;
    public boolean followFillet;
    public ContextBridge context;
    public boolean isLayoutChecked;
    public ImageView iconView;
    public View rootView;
    public boolean hasPendingAnimation;
    public View accessoryView;
    public boolean useAlphaTint;
    public boolean isRom15Style;
    public TextView textView;
    public int backgroundColor;
    public boolean isPreviewMode;
    public int iconIndex;
    public int unselectedColor;
    public TextView subTextView;
    public int selectedColor;
    public NoTouchLinearLayout contentLayout;
    public int unselectedTextColor;
    public float pressedScale;
    public int selectedTextColor;
    public float currentScale;
    public int inactiveColor;
    public boolean isLargeFont;
    public float scaleProgress;
    public int activeColor;
    public int fillColorCache;
    public int colorBackup;
    public int iconWidth;
    public int tintAlpha;
    public int iconHeight;
    public int marginEnd;
    public int iconResId;
    public int fixedSize;
    public int currentFillColor;
    public boolean defaultSelected;
    public int fillColor;
    public int iconPadding;
    public boolean twoLineEnabled;
    public int textPadding;
    public int shadowColor;
    public int textHeight;
    public int textPaddingEnd;
    public boolean clickThrottle;
    public int subTextHeight;
    public boolean forceAnimate;
    public PartialColorSpan fillColorSpan;
    /**
     * -1 turns off both the font-scale sizing in updateTextSize and the font level limit in
     * updateMainTextSize.
     */
    public int textSizeIndex;
    public PartialColorSpan textColorSpan;
    public float textScale;
    public int paddingStart;
    /**
     * Text size in pixels; updateTextSize treats it as already scaled by the system font scale,
     * and updateMainTextSize uses it as the autosize maximum.
     */
    public float baseTextSize;
    public int textColor;
    public boolean isRtl;
    public int innerWidth;
    public int leftTopRadius;

    /**
     * Mode value tested across the class: 4 (with twoLineEnabled) means two-line mode, 1 changes
     * the color-resolving gate, and 3 with a Button root moves fade alpha into alphaValue instead
     * of the view.
     */
    public int stateMode = 2;
    /**
     * Paint with anti-aliasing and bitmap filtering, plus paths for clip, outline, stroke and fill
     * shapes.
     */
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public final Path mClipPath = new Path();

    public Path mOutlinePath = new Path();

    public Path mStrokePath = new Path();

    public final Path mFillPath = new Path();

    public float pressScale;
    public float maxScale;
    public boolean followColor;
    public boolean isMeasuringState;
    /**
     * Time of the last accepted click, used by the 250 ms throttle in animateStateColors.
     */
    public long lastClickTime;
    public boolean animating;
    public boolean isMeasuring;
    public float alphaValue;
    public float progress;
    public long animationDuration;
    public boolean isSelectedState;
    public boolean isWide;
    /**
     * Fixed at construction from the default locale, so a later locale change does not update it.
     */
    public final boolean isRtlLocale;
    public int buttonSize;
    public boolean hasAnimation;
    /**
     * Handler bound to the main looper, so its messages run on the UI thread whichever thread
     * posts them.
     */
    public final FeedbackHandler mainHandler;
    public boolean multiLineText;
    public boolean isCompact;

    static {
        new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f);
    }

    /**
     * Routes the color through VBaseButton.setButtonTextColor when the view is one, otherwise
     * through TextView.setTextColor; a null view reaches the else branch and throws
     * NullPointerException.
     */
    public static void applyTextColor(TextView view, int color) {
        if (view instanceof VBaseButton) {
            ((VBaseButton) view).setButtonTextColor(color);
        } else {
            view.setTextColor(color);
        }
    }

    /**
     * Same routing as applyTextColor, but for a full ColorStateList.
     */
    public static void applyTextColorList(TextView view, ColorStateList colors) {
        if (view instanceof VBaseButton) {
            ((VBaseButton) view).setButtonTextColor(colors);
        } else {
            view.setTextColor(colors);
        }
    }

    /**
     * Scales the color's existing alpha by a percentage and keeps RGB. The percentage is first
     * mapped to 0..255 and then applied as a fraction: with opaque input and 10 percent,
     * round(25.5)=26 and 26/255*255 gives alpha 26; with input alpha 128 and 50 percent,
     * round(127.5)=128 and 128/255*128 rounds to 64.
     */
    public static int withAlpha(int color, int alphaPercent) {
        int scaledAlpha = (int) Math.round(alphaPercent * 2.55);
        double alpha = scaledAlpha / 255.0 * Color.alpha(color);
        return Color.argb((int) Math.round(alpha),
                Color.red(color),
                Color.green(color),
                Color.blue(color));
    }

    /**
     * Returns 0 rather than throwing when there is no context or resources; otherwise rounds dp
     * times density, so 11 dp at density 2.75 gives round(30.25)=30 px.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null || context.getResources() == null) {
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * True only when the accessibility service exists, is enabled and has touch exploration on;
     * context itself must not be null.
     */
    public static boolean isAccessibilityTouchEnabled(Context context) {
        AccessibilityManager manager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * Applies the progress span to the main text; this only does anything in two-line mode. An
     * empty argument reuses the text already shown, so the span can be refreshed for a new
     * progress without passing the text again. fillColorSpan must already exist (from
     * initStateColors).
     */
    public final void setMainTextSpan(CharSequence text) {
        if (!isTwoLineMode()) {
            return;
        }
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            text = textView.getText().toString();
        }
        if (rootView instanceof LinearLayout) {
            textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            if (text == null) {
                return;
            }
        }
        SpannableString spannableString = new SpannableString(text);
        CharSequence charSequence = text;
        // Progress, cover color and cover length are copied into the shared span before it is
        // attached, so the span draws with the current values.
        fillColorSpan.progress = progress;
        fillColorSpan.coverColor = currentTextColor;
        fillColorSpan.coverLength = viewWidth;
        LogHelper.appendIntAndLog(new StringBuilder("mProgress:").append(progress).append("-------mViewWidth:"),
                viewWidth, "vbutton_6.1.0.1");
        // The span covers the whole text, from index 0 to its length.
        spannableString.setSpan(fillColorSpan, 0, charSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // Autosizing is skipped while a measuring pass is running, so text size is not changed
        // mid-measure.
        if (multiLineText && !isMeasuring) {
            updateMainTextSize();
        }
        updateLayoutMargins();
    }

    /**
     * Subtext twin of setMainTextSpan, using textColorSpan and subTextColor; unlike the main text
     * it does not update icon margins.
     */
    public final void setSubTextSpan(CharSequence text) {
        if (!isTwoLineMode()) {
            return;
        }
        if (subTextView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            text = subTextView.getText().toString();
        }
        if (rootView instanceof LinearLayout) {
            subTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            if (text == null) {
                return;
            }
        }
        SpannableString spannableString = new SpannableString(text);
        CharSequence charSequence = text;
        textColorSpan.progress = progress;
        textColorSpan.coverColor = subTextColor;
        textColorSpan.coverLength = viewWidth;
        spannableString.setSpan(textColorSpan, 0, charSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        subTextView.setText(spannableString);

        if (multiLineText && !isMeasuring) {
            updateSubTextSize();
        }
    }

    /**
     * pendingSubText is stored first because ensureSubTextView only creates the view when it is
     * non-empty. With a LinearLayout root, null text hides the subtext view and stops here,
     * leaving its old text in place.
     */
    public final void setSubText(CharSequence text) {
        pendingSubText = text;
        ensureSubTextView();

        if (rootView instanceof LinearLayout) {
            if (subTextView != null) {
                subTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
                if (text == null) {
                    return;
                }
            }
        }
        if (subTextView != null) {
            subTextView.setText(text);
            // Color and weight are set again on each call, so the subtext keeps subTextColor and
            // subTextWeight whatever text is set.
            subTextView.setTextColor(subTextColor);
            if (multiLineText && !isMeasuring) {
                updateSubTextSize();
            }
            // The weight is read before ensureSubTextView, and the view is checked for null again
            // before use.
            int weight = subTextWeight;
            ensureSubTextView();
            if (subTextView != null) {
                TextWeightUtils.applyTextWeight(subTextView, weight);
            }
        }
    }

    /**
     * With a LinearLayout root, null text hides the main text view instead of clearing it. Margins
     * are recomputed afterwards because they depend on whether the text is visible.
     */
    public final void setMainText(CharSequence text) {
        if (rootView instanceof LinearLayout) {
            textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            if (text == null) {
                return;
            }
        }
        textView.setText(text);
        if (multiLineText && !isMeasuring) {
            updateMainTextSize();
        }
        updateLayoutMargins();
    }

    /**
     * Also the "TextColor" property target, so it runs on every frame of the text color animation.
     * It updates currentTextColor, which is the value animateStateColors compares against.
     */
    public final void setTextColor(int color) {
        textColor = color;
        currentTextColor = color;
        applyTextColor(textView, color);
    }

    /**
     * Scales the text by the app font scale, capped at the level chosen by textSizeIndex, instead
     * of by the system scale. The level is 1-based: level <= 0 takes the first entry, a level
     * within the array takes entry level-1, and a larger level takes the last entry. With five
     * levels, level 3 reads index 2 and level 7 reads index 4; an empty array gives scale 1.0.
     */
    public final void updateTextSize() {
        float scale;
        if (textSizeIndex != -1) {
            Configuration configuration = context.getResources().getConfiguration();
            context.getResources();

            float systemFontScale = configuration.fontScale;
            int level = textSizeIndex;
            final float[] fontScaleLevels = CommonUtils.getFontScaleLevels();
            if (fontScaleLevels.length == 0) {
                scale = 1.0f;
            } else {
                if (level <= 0) {
                    scale = fontScaleLevels[0];
                } else if (fontScaleLevels.length >= level) {
                    scale = fontScaleLevels[level - 1];
                } else {
                    scale = fontScaleLevels[fontScaleLevels.length - 1];
                }
            }
            // The app font scale is capped at the chosen level
            float appFontScale = context.getApplicationContext().getResources().getConfiguration().fontScale;
            if (appFontScale > scale) {
                appFontScale = scale;
            }
            // Dividing by the system scale removes it from baseTextSize before the capped app
            // scale is applied: base 48 px, system 1.2, app 1.3, cap 1.15 gives 48/1.2=40, then
            // 40*1.15=46 px.
            float fontScaleRatio = baseTextSize / systemFontScale;
            float currentTextSize = fontScaleRatio * appFontScale;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
        }
    }

    /**
     * Also used as the span cover length and as the fixed width for main text autosizing, so it
     * should be set before those run.
     */
    public final void setViewWidth(int width) {
        viewWidth = width;
    }

    /**
     * Sets defaults: 2000 ms animation duration, buttonSize -1 (no size-specific radii or minimum
     * sizes), full alpha and zero progress. It also captures the locale direction and creates the
     * main-looper handler.
     */
    public VButtonStyler() {
        new RectF();
        pressScale = 0.3f;
        maxScale = 1.0f;
        boolean followSystemColor = ThemeIconColorUtils.enabled;
        followColor = true;
        isMeasuringState = false;
        lastClickTime = 0L;
        animating = false;
        isMeasuring = false;
        alphaValue = 1.0f;
        progress = 0.0f;
        animationDuration = 2000L;
        isSelectedState = false;
        isWide = false;
        isRtlLocale = TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        buttonSize = -1;
        hasAnimation = false;
        mainHandler = new FeedbackHandler(this, Looper.getMainLooper(), 0);
        multiLineText = false;
        isCompact = false;
    }

    /**
     * Animates fill and text colors from old to new over 200 ms. Each channel only animates when
     * its old color matches the current one, or when forceAnimate is set, so a request based on a
     * stale starting color is dropped for that channel.
     */
    public final void animateStateColors(int oldFillColor, int newFillColor, int oldTextColor, int newTextColor) {
        if (!clickThrottle) {
            long now = System.currentTimeMillis();
            // Ignore clicks that come too fast after the previous one
            if (Math.abs(now - lastClickTime) <= 250L) {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "stateButtonClickAnim isFastClick");
                }
                return;
            } else {
                lastClickTime = now;
            }
        }
        if (oldFillColor == currentFillColor || forceAnimate) {
            // ObjectAnimator calls setFillColor by property name each frame; ArgbEvaluator blends
            // each channel, because interpolating the packed int would give wrong colors in
            // between.
            fillColorAnimator = ObjectAnimator.ofInt(this, "FillColor", oldFillColor, newFillColor);
            fillColorAnimator.setDuration(200L);
            fillColorAnimator.setInterpolator(enterInterpolator);
            fillColorAnimator.setEvaluator(new ArgbEvaluator());
            // The listener gets the final color and a channel index: 0 for fill, 1 for text.
            fillColorAnimator.addListener(new StateColorAnimListener(this, newFillColor, 0));
            fillColorAnimator.start();
            animating = true;
        }
        if (currentTextColor == oldTextColor || forceAnimate) {
            textColorAnimator = ObjectAnimator.ofInt(this, "TextColor", oldTextColor, newTextColor);
            textColorAnimator.setDuration(200L);
            textColorAnimator.setInterpolator(enterInterpolator);
            textColorAnimator.setEvaluator(new ArgbEvaluator());
            textColorAnimator.addListener(new StateColorAnimListener(this, newTextColor, 1));
            textColorAnimator.start();
            animating = true;
        }
    }

    /**
     * Decides which color the text gets over a given background. The gate passes when the fill is
     * not transparent and stateMode is not 1, or when fallbackColor differs from
     * unselectedTextColor. If it passes and the background's RGB (alpha ignored) is not white,
     * #333333 or black, the color is applied to textView and returned. A neutral background, or a
     * failed gate, returns fallbackColor without touching the view.
     */
    public final int resolveFillColor(int color, int backgroundColor, int fallbackColor) {
        if (Color.alpha(fillColor) != 0 && stateMode != 1 || fallbackColor != unselectedTextColor) {
            if (Color.rgb(Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)) != Color.parseColor("#ffffff") && Color.rgb(Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)) != Color.parseColor("#333333") && Color.rgb(Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)) != Color.parseColor("#000000")) {

                applyTextColor(textView, color);
            } else {
                color = fallbackColor;
            }
            return color;
        }
        return fallbackColor;
    }

    /**
     * Same gate as resolveFillColor, but it tests the color itself: a non-neutral RGB returns
     * colors[2], and a neutral one returns the fallback. colors needs at least three entries.
     */
    public final int resolveSubTextColor(int color, int fallbackColor, int[] colors) {
        if (Color.alpha(fillColor) != 0 && stateMode != 1 || fallbackColor != unselectedTextColor) {
            if (Color.rgb(Color.red(color), Color.green(color), Color.blue(color)) != Color.parseColor("#ffffff") && Color.rgb(Color.red(color), Color.green(color), Color.blue(color)) != Color.parseColor("#333333") && Color.rgb(Color.red(color), Color.green(color), Color.blue(color)) != Color.parseColor("#000000")) {

                return colors[2];
            }
            return fallbackColor;
        }
        return fallbackColor;
    }

    /**
     * Same gate again. A non-neutral color yields colors[1] when the list passes isValidColorList,
     * otherwise a lightened colors[2]. A white color on a white background yields colors[1] only
     * for a valid list. Every other case keeps fallbackColor.
     */
    public final int resolveTextColorForState(int color, int fallbackColor, int backgroundColor, int[] colors) {
        if (Color.alpha(fillColor) != 0 && stateMode != 1 || fallbackColor != unselectedTextColor) {
            if (Color.rgb(Color.red(color), Color.green(color), Color.blue(color)) != Color.parseColor("#ffffff") && Color.rgb(Color.red(color), Color.green(color), Color.blue(color)) != Color.parseColor("#333333") && Color.rgb(Color.red(color), Color.green(color), Color.blue(color)) != Color.parseColor("#000000")) {

                if (ThemeIconColorUtils.isValidColorList(colors)) {
                    fallbackColor = colors[1];
                } else {

                    fallbackColor = ThemeIconColorUtils.lightenColor(colors[2]);
                }
            } else if (Color.rgb(Color.red(color), Color.green(color), Color.blue(color)) == Color.parseColor("#ffffff")
                    && Color.rgb(Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)) == Color.parseColor("#ffffff")
                    && Color.rgb(Color.red(color), Color.green(color), Color.blue(color)) != Color.parseColor("#000000")
                    && ThemeIconColorUtils.isValidColorList(colors)) {

                fallbackColor = colors[1];
            }
            return fallbackColor;
        }
        return fallbackColor;
    }

    public final void updateFillet() {
        boolean debug = TorviRiaLog.debugEnabled;
        if (debug) {
            StringBuilder builder = new StringBuilder("mFollowColor=").append(followColor)
                    .append(",getFollowSystemColor=true,mFollowNightSystemColor=");
            boolean followSystemColor = ThemeIconColorUtils.enabled;
            LogHelper.appendBooleanAndLog(builder, followNightSystem, "vbutton_6.1.0.1");
        }
        // ensureInitialized runs before each read of the static primaryColor and filletLevel
        // fields, so they are filled in before use.
        ThemeIconColorUtils.ensureInitialized();
        int primaryColor = ThemeIconColorUtils.primaryColor;
        ThemeIconColorUtils.ensureInitialized();
        // ColorDispatcher carries this styler and the primary color into the theme call;
        // night-system following is passed as mode 1, otherwise 0.
        ThemeIconColorUtils.applyThemeColorForMode(context, followColor, new ColorDispatcher(this, primaryColor), followNightSystem ? 1 : 0);
        ThemeIconColorUtils.ensureInitialized();
        int level = ThemeIconColorUtils.filletLevel;
        if (debug) {
            StringBuilder builder = new StringBuilder();
            builder.append((Object) textView.getText());
            builder.append(" updateFillet mDefaultFillet=");
            builder.append(defaultFillet);
            builder.append(",dp2Px(mContext,32)=");
            androidx.activity.result.d_2.appendPair(builder, largeFillet, ",level=", level, ",mFollowFillet=");
            LogHelper.appendBooleanAndLog(builder, followFillet, "vbutton_6.1.0.1");
        }
        // When followFillet is false, no radius changes; only the invalidate at the end runs.
        if (followFillet) {
            // Fixed dp mapping, used unless isDomesticNewRom(context) or isRom15Style holds. Each
            // setSingleFillet call only rewrites corners whose default equals its first argument,
            // so several calls cover buttons built with different default radii. At density 3,
            // level 2 on a non-type-5 button turns corners with a 24 dp (72 px) default into 34 dp
            // (102 px).
            if (!com.bumptech.glide.d_2.isDomesticNewRom(context) && !isRom15Style) {
                if (level == 0) {
                    if (buttonType != 5) {
                        setSingleFillet(largeFillet, dpToPx(context, 11.0f));
                        setSingleFillet(dpToPx(context, 24.0f), dpToPx(context, 8.0f));
                        setSingleFillet(dpToPx(context, 24.0f), dpToPx(context, 8.0f));
                    } else {
                        setSingleFillet(dpToPx(context, 18.0f), dpToPx(context, 6.0f));
                        if (isRom15Style) {
                            setSingleFillet(dpToPx(context, 8.0f), dpToPx(context, 3.0f));
                        } else {
                            setSingleFillet(dpToPx(context, 8.0f), dpToPx(context, 4.0f));
                        }
                    }
                } else if (level == 2) {
                    if (buttonType == 5) {
                        setSingleFillet(dpToPx(context, 18.0f), dpToPx(context, 25.0f));
                        setSingleFillet(dpToPx(context, 8.0f), dpToPx(context, 11.0f));
                    } else {
                        setSingleFillet(largeFillet, dpToPx(context, 45.0f));
                        setSingleFillet(dpToPx(context, 24.0f), dpToPx(context, 34.0f));
                        setSingleFillet(dpToPx(context, 24.0f), dpToPx(context, 34.0f));
                    }
                } else if (level == 3) {
                    if (buttonType == 5) {
                        setSingleFillet(dpToPx(context, 18.0f), dpToPx(context, 35.0f));
                        setSingleFillet(dpToPx(context, 8.0f), dpToPx(context, 16.0f));
                    } else {
                        setSingleFillet(largeFillet, dpToPx(context, 63.0f));
                        setSingleFillet(dpToPx(context, 24.0f), dpToPx(context, 48.0f));
                        setSingleFillet(dpToPx(context, 24.0f), dpToPx(context, 48.0f));
                    }
                } else {
                    // Levels other than 0, 2 and 3 restore every corner and the fillet to its
                    // stored default, which undoes any earlier remapping.
                    leftTopRadius = leftTopDefaultRadius;
                    leftBottomRadius = leftBottomDefaultRadius;
                    rightTopRadius = rightTopDefaultRadius;
                    rightBottomRadius = rightBottomDefaultRadius;
                    currentFillet = defaultFillet;
                    if (debug) {
                        LogHelper.appendIntAndLog(new StringBuilder().append((Object) textView.getText())
                                .append(" updateFillet default mLeftTopRadius=").append(leftTopRadius)
                                .append(",mLeftBottomRadius=").append(leftBottomRadius).append(",mRightTopRadius=")
                                .append(rightTopRadius).append(",mRightBottomRadius="), rightBottomRadius,
                                "vbutton_6.1.0.1");
                    }
                }
            } else {
                // Rom 15 style: radii come from the theme per button size
                if (debug) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1",
                            "mIsRom15_0mButtonSize:" + buttonSize + ",mFillet:" + PixelUtils.pxToDpInt(context, currentFillet));
                }
                // Theme-driven branch: the button size picks a dimension resource as the default
                // radius to match, and the theme supplies the target radius. Sizes 3 and 4 share
                // the same resource and theme key.
                if (buttonSize == 1) {
                    int fillet = ThemeIconColorUtils.getRoundRadius(context, 102, followFillet, 3);
                    setSingleFillet(context.getResources().getDimensionPixelSize(2131166765), fillet);
                }
                if (buttonSize == 2) {
                    int fillet = ThemeIconColorUtils.getRoundRadius(context, 102, followFillet, 3);
                    setSingleFillet(context.getResources().getDimensionPixelSize(2131166758), fillet);
                }
                if (buttonSize == 3) {
                    int fillet = ThemeIconColorUtils.getRoundRadius(context, 103, followFillet, 3);
                    setSingleFillet(context.getResources().getDimensionPixelSize(2131166750), fillet);
                }
                if (buttonSize == 4) {
                    int fillet = ThemeIconColorUtils.getRoundRadius(context, 103, followFillet, 3);
                    setSingleFillet(context.getResources().getDimensionPixelSize(2131166750), fillet);
                }
                // Type 5 is remapped after any size mapping; level 0, 2 or 3 then adds a second
                // mapping with its own dp target.
                if (buttonType == 5) {
                    int fillet = ThemeIconColorUtils.getRoundRadius(context, 101, followFillet, 3);
                    setSingleFillet(context.getResources().getDimensionPixelSize(2131166768), fillet);
                    if (level == 0) {
                        setSingleFillet(context.getResources().getDimensionPixelSize(2131166774), dpToPx(context, 3.0f));
                    } else if (level == 2) {
                        setSingleFillet(context.getResources().getDimensionPixelSize(2131166774), dpToPx(context, 11.0f));
                    } else if (level == 3) {
                        setSingleFillet(context.getResources().getDimensionPixelSize(2131166774), dpToPx(context, 16.0f));
                    }
                }
            }
            GradientDrawable drawable;
            // mutate() gives this view its own drawable state, so the new corner radius does not
            // change other views sharing the same background. The root's background takes
            // priority, and the text view's background is only used when the root's is not a
            // GradientDrawable.
            if (rootView != null && rootView.getBackground() instanceof GradientDrawable) {
                drawable = (GradientDrawable) rootView.getBackground().mutate();
                if (drawable != null) {
                    drawable.setCornerRadius(currentFillet);
                    rootView.setBackground(drawable);
                }
            } else if (textView != null && textView.getBackground() instanceof GradientDrawable) {
                drawable = (GradientDrawable) textView.getBackground().mutate();
                if (drawable != null) {
                    drawable.setCornerRadius(currentFillet);
                    textView.setBackground(drawable);
                }
            }
        }
        // rootView must be set: it is invalidated even when followFillet is false.
        rootView.invalidate();
    }

    /**
     * Only type 5 with a text view is set up: one line ending in an ellipsis, plus a focus
     * listener. The tap detector is attached when the locale country is not CN and the root is a
     * LinearLayout, or whenever forceTouchListener is true, because the || applies to the whole
     * first condition.
     */
    public final void setupTextEllipsis(boolean forceTouchListener) {
        if (buttonType == 5) {
            if (textView != null) {
                textView.setMaxLines(1);
                textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
                textView.setOnFocusChangeListener(new FocusListener(3, this));

                if (!context.getResources().getConfiguration().locale.getCountry().equals("CN") && (rootView instanceof LinearLayout) || forceTouchListener) {
                    rootView.setOnTouchListener(new TapDetector(this));
                }
            }
        }
    }

    /**
     * Lazily creates the subtext view, and only under three conditions: a LinearLayout root, no
     * subtext view yet, and pending subtext to show. The view starts GONE; setSubText makes it
     * visible. It is not focusable and is hidden from accessibility, and it goes into
     * contentLayout rather than directly into the root.
     */
    public final void ensureSubTextView() {
        if (!(rootView instanceof LinearLayout) || subTextView != null || TextUtils.isEmpty(pendingSubText)) {
            return;
        }
        subTextView = new TextView(((LinearLayout) rootView).getContext());
        // Allows two lines in multi-line mode, otherwise one, and ellipsizes at the end either
        // way.
        subTextView.setMaxLines(multiLineText ? 2 : 1);
        subTextView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        subTextView.setId(2131364571);
        subTextView.setVisibility(View.GONE);
        subTextView.setGravity(Gravity.CENTER);
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        subTextView.setFocusableInTouchMode(false);
        subTextView.setFocusable(false);
        subTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        LinearLayout.LayoutParams layoutParamLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        contentLayout.addView(subTextView, layoutParamLl);
        // In stateMode 4 outside overseas builds, both texts get their font sizes reset and the
        // root gets equal top and bottom padding from one dimension resource, keeping its start
        // and end padding.
        if (!ViewUtils.isOverSeas() && stateMode == 4) {
            CommonUtils.resetFontSizeIfNeeded(context, textView, 5);
            CommonUtils.resetFontSizeIfNeeded(context, subTextView, 4);

            int paddingTop = com.bumptech.glide.c_2.getDimensionPixelSize(2131166751, context);
            int paddingBottom = com.bumptech.glide.c_2.getDimensionPixelSize(2131166751, context);
            rootView.setPaddingRelative(rootView.getPaddingStart(), paddingTop,
                    rootView.getPaddingEnd(), paddingBottom);
        }

        // Gravity.NO_GRAVITY means unset, so the content layout keeps its own gravity in that
        // case.
        if (gravity != Gravity.NO_GRAVITY) {
            contentLayout.setGravity(gravity);
        }
    }

    /**
     * Two-line mode needs both stateMode 4 and twoLineEnabled; either alone is not enough.
     */
    public final boolean isTwoLineMode() {
        return stateMode == 4 && twoLineEnabled;
    }

    /**
     * Autosizes the subtext between two dimension resources converted to dp; the debug logs print
     * the main text beside the size for context.
     */
    public final void updateSubTextSize() {
        if (subTextView == null) {
            return;
        }
        float maxSize = PixelUtils.pxToDp(context, context.getResources().getDimensionPixelSize(2131166779));
        float minSize = PixelUtils.pxToDp(context, context.getResources().getDimensionPixelSize(2131166762));
        boolean debug = TorviRiaLog.debugEnabled;
        if (debug) {
            TorviRiaLog.logDebug("vbutton_6.1.0.1",
                    androidx.activity.result.d_2.floatPairText("subText----minSize\uff1a", minSize, "---maxSize\uff1a", maxSize,
                            "-----text\uff1a").append((Object) textView.getText()).toString());
        }
        UiUtils2.autoSizeText(subTextView, new RangedAutoFitTextConfig(1, maxSize, minSize, false));
        if (debug) {
            TorviRiaLog.logDebug("vbutton_6.1.0.1",
                    "subText----currentSize\uff1a" + PixelUtils.pxToDp(context, subTextView.getTextSize()) + "-----text\uff1a" + textView.getText());
        }
    }

    /**
     * Autosizes the main text between baseTextSize (as the maximum) and a minimum resource chosen
     * by size and compactness. Button sizes 2, 3 and 4 share one pair of resources, and every
     * other size, including -1, uses the other pair.
     */
    public final void updateMainTextSize() {
        if (textView == null) {
            return;
        }
        float maxSize = PixelUtils.pxToDp(context, baseTextSize);
        int size = buttonSize;
        int minSizeResId;
        if (size != 2 && size != 3 && size != 4) {
            minSizeResId = isCompact ? 2131166766 : 2131166764;
        } else {
            minSizeResId = isCompact ? 2131166757 : 2131166756;
        }
        float minSize = PixelUtils.pxToDp(context, context.getResources().getDimensionPixelSize(minSizeResId));
        boolean debug = TorviRiaLog.debugEnabled;
        if (debug) {
            TorviRiaLog.logDebug("vbutton_6.1.0.1",
                    androidx.activity.result.d_2.floatPairText("buttonText----minSize\uff1a", minSize, "-----maxSize\uff1a", maxSize,
                            "-----text\uff1a").append((Object) textView.getText()).toString());
        }
        RangedAutoFitTextConfig sizeConfig = new RangedAutoFitTextConfig(1.0f, maxSize, minSize, false);
        int level = textSizeIndex;
        // The font level limit is passed only when a level is set, so -1 leaves the config's own
        // default.
        if (level != -1) {
            sizeConfig.fontLevelLimit = level;
        }
        // The text is fitted to viewWidth, so setViewWidth has to be called before sizing gives a
        // meaningful result.
        sizeConfig.fixedWidth = viewWidth;
        UiUtils2.autoSizeText(textView, sizeConfig);
        if (debug) {
            TorviRiaLog.logDebug("vbutton_6.1.0.1",
                    "buttonText----currentSize\uff1a" + PixelUtils.pxToDp(context, textView.getTextSize()) + "-----text\uff1a" + textView.getText());
        }
    }

    /**
     * Remembers the requested color in fillColorCache before changing it. A transparent
     * background, or one equal to either of the first two color resources, returns the fallback. A
     * semi-transparent background that is not the third resource, with useAlphaTint on, returns
     * the color at 10 percent alpha. Otherwise the color is returned unchanged.
     */
    public final int resolveFillColorAlpha(int color, int backgroundColor, int fallbackColor) {
        fillColorCache = color;
        if (Color.alpha(backgroundColor) != 0 && backgroundColor != context.getResources().getColor(2131100543) && backgroundColor != context.getResources().getColor(2131100555)) {
            if (backgroundColor != context.getResources().getColor(2131100558) && Color.alpha(backgroundColor) != 255 && useAlphaTint) {
                color = withAlpha(color, 10);
            }
        } else {
            color = fallbackColor;
        }
        return color;
    }

    /**
     * Maps a fill color to a state fill from the theme list, which needs at least 13 entries. A
     * transparent color comes back unchanged. Either of two color resources, or translucent white
     * #1FFFFFFF, gives colors[12], or colors[5] at 4 percent for type 5. Other translucent colors
     * with tint on give colors[2] at 10 percent. Remaining colors give colors[2].
     */
    public final int resolveFillColorState(int color, int[] colors) {
        int defaultFill = colors[2];
        if (Color.alpha(color) != 0) {
            if (color == context.getResources().getColor(2131100543) || color == context.getResources().getColor(2131100555) || color == Color.parseColor("#1FFFFFFF")) {
                if (buttonType != 5) {
                    return colors[12];
                }
                color = withAlpha(colors[5], 4);
            } else if (color != context.getResources().getColor(2131100558) && Color.alpha(color) != 255 && useAlphaTint) {
                // For type 5, when colors[2] equals this specific value, the 30 percent alpha is
                // used instead of 10 percent; the same check appears in the opaque branch below.
                if (buttonType == 5 && colors[2] == -12304834) {
                    color = withAlpha(colors[2], 30);
                } else {
                    color = withAlpha(colors[2], 10);
                }
            } else {
                if (buttonType != 5 || colors[2] != -12304834) {
                    return defaultFill;
                }
                color = withAlpha(colors[2], 30);
            }
        }
        return color;
    }

    /**
     * Text-color counterpart of resolveFillColorState. A transparent color passes through, and the
     * neutral colors give colors[12] at 12 percent. Translucent tinted colors give colors[1] at 20
     * percent, or at 30 percent for type 5, when the list is valid; an invalid list gives a
     * lightened colors[2] at 20 percent. Otherwise the result is colors[1], except for type 5 with
     * a valid list, which gets colors[1] at 30 percent.
     */
    public final int resolveTextColorState(int color, int[] colors) {
        int defaultText = colors[1];
        if (Color.alpha(color) != 0) {
            if (color == context.getResources().getColor(2131100543) || color == context.getResources().getColor(2131100555) || color == Color.parseColor("#1FFFFFFF")) {
                color = withAlpha(colors[12], 12);
            } else if (color != context.getResources().getColor(2131100558) && color != ThemeIconColorUtils.lightenColor(context.getResources().getColor(2131100558)) && color != ThemeIconColorUtils.lightenColor(Color.parseColor("#579CF8")) && Color.alpha(color) != 255 && useAlphaTint) {
                if (ThemeIconColorUtils.isValidColorList(colors)) {
                    if (buttonType != 5) {
                        return withAlpha(colors[1], 20);
                    }
                    color = withAlpha(colors[1], 30);
                } else {
                    color = ThemeIconColorUtils.lightenColor(withAlpha(colors[2], 20));
                }
            } else {
                if (buttonType != 5 || !ThemeIconColorUtils.isValidColorList(colors)) {
                    return defaultText;
                }
                color = withAlpha(colors[1], 30);
            }
        }
        return color;
    }

    public final int getMarginEnd() {
        return marginEnd;
    }

    public final TextView getTextView() {
        return textView;
    }

    /**
     * The animator must carry a value named "alpha". For a Button root in stateMode 3 with white
     * text, the value is stored in alphaValue and the view's own alpha is left alone; otherwise it
     * goes straight to the root view.
     */
    public final void onAlphaUpdate(ValueAnimator animator) {
        if ((rootView instanceof Button) && stateMode == 3 && currentTextColor == Color.parseColor("#ffffff")) {
            alphaValue = (float) animator.getAnimatedValue("alpha");
        } else {
            rootView.setAlpha((float) animator.getAnimatedValue("alpha"));
        }
    }

    public final float getTextScale() {
        return textScale;
    }

    /**
     * Must run before setMainTextSpan or setSubTextSpan in two-line mode, since they write into
     * these spans without null checks.
     */
    public final void initStateColors() {
        if (isTwoLineMode()) {
            fillColorSpan = new PartialColorSpan(currentTextColor, textHeight);
            textColorSpan = new PartialColorSpan(subTextColor, subTextHeight);
        }
    }

    /**
     * Only type 5 is initialised: defaultSelected picks the selected or unselected fill and text
     * colors. postInvalidate lets this be called from a non-UI thread. The debug log reads
     * textView, so it must not be null.
     */
    public final void initStateButton() {
        if (TorviRiaLog.debugEnabled) {
            StringBuilder stringBuilder = new StringBuilder("initStateButton mIsDefaultSelected=");
            stringBuilder.append(defaultSelected);
            stringBuilder.append(",text=");
            stringBuilder.append((Object) textView.getText());
            stringBuilder.append(" mStateButtonSelectedColor:");
            LogHelper.appendHexAndText(selectedColor, stringBuilder, " mStateButtonSelectedTextColor:");
            LogHelper.appendHexAndText(selectedTextColor, stringBuilder, " mStateButtonUnSelectedColor:");
            LogHelper.appendHexAndText(unselectedColor, stringBuilder, " mStateButtonUnSelectedTextColor:");
            TorviRiaLog.logDebug("vbutton_6.1.0.1", stringBuilder.append(Integer.toHexString(unselectedTextColor)).toString());
        }
        if (buttonType == 5) {
            currentFillColor = defaultSelected ? selectedColor : unselectedColor;

            currentTextColor = defaultSelected ? selectedTextColor : unselectedTextColor;
            applyTextColor(textView, currentTextColor);

            rootView.postInvalidate();

        }
    }

    /**
     * Needs iconView and textView with a LinearLayout root. When an accessory view exists, its
     * visibility stands in for the icon's.
     */
    public final void updateLayoutMargins() {
        if (!(rootView instanceof LinearLayout)) {
            return;
        }

        int iconShown = iconView.getVisibility() == View.VISIBLE ? 1 : 0;
        int textShown = textView.getVisibility() == View.VISIBLE ? 1 : 0;
        LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        // An accessory view takes the icon's place
        if (accessoryView != null) {
            iconShown = accessoryView.getVisibility() == View.VISIBLE ? 1 : 0;
        }

        // With icon and text both shown, marginEnd becomes the gap on the text side: marginStart
        // in RTL, marginEnd otherwise. With only the icon shown, its end margin is cleared so
        // nothing pads a lone icon.
        if (iconShown != 0 && textShown != 0) {
            if (isRtl) {
                iconLayoutParams.setMarginStart(marginEnd);
            } else {
                iconLayoutParams.setMarginEnd(marginEnd);
            }
        } else if (iconShown != 0) {
            iconLayoutParams.setMarginEnd(0);
        }

        // fixedSize -1 leaves the icon's own size; any other value makes it square.
        if (fixedSize != -1) {
            iconLayoutParams.height = fixedSize;
            iconLayoutParams.width = fixedSize;
        }

        iconView.setLayoutParams(iconLayoutParams);
        if (accessoryView != null) {
            // The accessory view gets the same LayoutParams instance as the icon, so it takes the
            // same margins and size.
            accessoryView.setLayoutParams(iconLayoutParams);
        }
    }

    /**
     * Swaps the icon view and an accessory view in the root at the same child index. Passing the
     * current accessory does nothing.
     */
    public final void setAccessoryView(View view) {
        if (accessoryView == view) {
            return;
        }
        if (iconView != null && rootView instanceof LinearLayout) {
            int index = ((LinearLayout) rootView).indexOfChild(iconView);
            // The index is only updated while the icon is still a child, so once it has been
            // removed the last known position is reused.
            if (index >= 0) {
                iconIndex = index;
            }
            ((LinearLayout) rootView).removeView(iconView);
            if (view == null) {
                // Clearing the accessory removes it and puts the icon back at its old index.
                if (accessoryView != null) {
                    ((LinearLayout) rootView).removeView(accessoryView);
                    accessoryView = null;
                    ((LinearLayout) rootView).addView(iconView, iconIndex);
                } else {
                    accessoryView = view;
                    ((LinearLayout) rootView).addView(view, iconIndex);
                }
            } else {
                accessoryView = view;
                ((LinearLayout) rootView).addView(view, iconIndex);
            }
        }
        updateLayoutMargins();
    }

    /**
     * Target of the "FillColor" animation, so it runs each frame. Equal colors return early
     * without an invalidate, and fillColor is kept in step because the color-resolving gates read
     * it.
     */
    public final void setFillColor(int color) {
        if (currentFillColor == color) {
            return;
        }
        currentFillColor = color;
        fillColor = color;
        rootView.invalidate();
    }

    /**
     * Sets all current and default radii to one value, so a later setSingleFillet keyed on this
     * value remaps every corner. When the value equals currentFillet nothing changes, even if the
     * defaults differ.
     */
    public final void setFillet(int fillet) {
        if (currentFillet == fillet) {
            return;
        }
        currentFillet = fillet;
        leftBottomRadius = fillet;
        leftTopRadius = fillet;
        rightTopRadius = fillet;
        rightBottomRadius = fillet;
        defaultFillet = fillet;
        leftBottomDefaultRadius = fillet;
        leftTopDefaultRadius = fillet;
        rightTopDefaultRadius = fillet;
        rightBottomDefaultRadius = fillet;
        rootView.invalidate();
    }

    /**
     * Setting the same id again only reloads the image. -1 hides the icon and keeps the stored id.
     * Any other id is shown, and if it names a layout resource it is also inflated and installed
     * as the accessory view. Nothing happens without an icon view.
     */
    public final void setIconResource(int resId) {
        if (resId == iconResId) {
            if (iconView != null) {
                iconView.setImageResource(resId);
            }
            return;
        }
        if (iconView != null) {
            if (resId == -1) {
                iconView.setVisibility(View.GONE);
            } else {
                iconResId = resId;
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(resId);
                // A layout resource is inflated as an accessory view
                if ("layout".equals(context.getResources().getResourceTypeName(iconResId))) {
                    setAccessoryView(LayoutInflater.from(context).inflate(iconResId, null, false));
                }
            }
            updateLayoutMargins();
        }
    }

    /**
     * A null drawable hides the icon instead of clearing it; margins are recomputed either way
     * because they depend on its visibility.
     */
    public final void setIconDrawable(Drawable drawable) {
        if (iconView != null) {
            if (drawable == null) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(drawable);
            }
            updateLayoutMargins();
        }
    }

    /**
     * For type 5, turns the ellipsis into a marquee that repeats 3 times. The single-line and
     * focusable settings are what TextView needs for marquee scrolling, and the fading edge
     * softens the clipped ends.
     */
    public final void enableMarquee() {
        if (buttonType == 5) {
            if (textView != null) {
                textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                textView.setMarqueeRepeatLimit(3);
                textView.setFocusable(true);
                textView.setSingleLine(true);

                textView.setFocusableInTouchMode(true);
                textView.setHorizontalFadingEdgeEnabled(true);
                textView.setFadingEdgeLength(context.getResources().getDimensionPixelSize(2131166747));
            }
        }
    }

    /**
     * Rewrites only the corners (and the overall fillet) whose default radius equals
     * defaultRadius, and leaves the others alone. With all defaults at 72, a call (72, 102) sets
     * every corner to 102, while (48, 30) changes nothing. It does not invalidate; callers such as
     * updateFillet do that.
     */
    public final void setSingleFillet(int defaultRadius, int targetFillet) {
        if (defaultFillet == defaultRadius) {
            currentFillet = targetFillet;
        }
        if (leftTopDefaultRadius == defaultRadius) {
            leftTopRadius = targetFillet;
        }
        if (leftBottomDefaultRadius == defaultRadius) {
            leftBottomRadius = targetFillet;
        }
        if (rightTopDefaultRadius == defaultRadius) {
            rightTopRadius = targetFillet;
        }
        if (rightBottomDefaultRadius == defaultRadius) {
            rightBottomRadius = targetFillet;
        }
        if (TorviRiaLog.debugEnabled) {
            StringBuilder builder = new StringBuilder();
            builder.append((Object) textView.getText());
            builder.append(" setSingleFillet mLeftTopRadius=");
            builder.append(leftTopRadius);
            builder.append(",mLeftBottomRadius=");
            builder.append(leftBottomRadius);
            builder.append(",mRightTopRadius=");
            builder.append(rightTopRadius);
            builder.append(",mRightBottomRadius=");
            androidx.activity.result.d_2.appendPair(builder, rightBottomRadius, ",defaultFillet=", defaultRadius, ",currentDefault=");
            LogHelper.appendIntAndLog(builder, targetFillet, "vbutton_6.1.0.1");
        }
    }
}
