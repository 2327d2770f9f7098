/*
 * A TextView whose clickable spans fade their text color, and any attached image drawables, while
 * pressed, and which only takes touches that fall on the text. dispatchTouchEvent filters each
 * event against the bounds of the text line under the finger and sends one synthetic cancel when a
 * gesture leaves them. onTouchEvent records the span under ACTION_DOWN in pressedSpans and drives
 * the press-in and press-out animators from that span. The span color comes from the theme and is
 * re-applied over every ClickableSpan through setSpanColor by the constructor, visibility changes
 * and configuration changes.
 */
package com.torviria.widget.about;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;


import color.AttrIds;
import color.BaseHolder;
import color.BaseItemBuilder;
import app.theme.color.ColorDispatcher;
import color.DrawableAlphaListener;
import android.text.style.ForegroundColorSpan;


import logging.LogHelper;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ThemeIconColorUtils;

import java.util.Locale;

public class ClickableSpanTextView extends TextView {

    /**
     * Passed to setHighlightColor as 0, so the default link selection highlight is fully
     * transparent; it is also used as a zero argument elsewhere.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Both curves are the same; the press-in animations run for 200 ms and the press-out ones for
     * 250 ms.
     */
    public final PathInterpolator pressInInterpolator =
            new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);
    public final PathInterpolator pressOutInterpolator =
            new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);

    // --- Fields ---
    public boolean followSystemColor = true;
    /**
     * When true, any touch inside the view bounds reaches TextView, not only touches over a line
     * of text.
     */
    public boolean expandClickableArea = false;
    /**
     * Set after the synthetic cancel, so only one cancel is sent per trip off the text; cleared
     * when a touch lands on text again.
     */
    public boolean touchCancelled;
    /**
     * When set, later ACTION_CANCEL events still run the release animation in onTouchEvent.
     */
    public boolean cancelAllowed = false;

    /**
     * Both animators are reused across presses; each start reads the other's current alpha, so
     * reversing mid-animation does not jump.
     */
    public ValueAnimator pressInAnimator;
    public ValueAnimator pressOutAnimator;

    /**
     * Holds the color span for the current press state: spanColor at reduced alpha on down, and
     * full spanColor on release.
     */
    public ForegroundColorSpan highlightSpan;
    /**
     * The ClickableSpans at the offset of the last ACTION_DOWN, or null when that touch fell past
     * the end of the text.
     */
    public ClickableSpan[] pressedSpans;

    public final Context context;

    public int defaultColor;
    public int spanColor;

    public void setWindowPictureMode(boolean paramBoolean) {
    }

    public ClickableSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.context = context;

        // LinkMovementMethod routes taps on ClickableSpans to their onClick through the text's
        // movement method.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(DEFAULT_FLAG);

        // Starts from the theme color. When a global theme is applied and the named color resource
        // resolves to a positive id, the value c_2.getColor returns for that id replaces it.
        int systemColor = ThemeIconColorUtils.getThemeColor(getContext());
        if (VGlobalThemeUtils.isApplyGlobalTheme(context)) {
            int id = VGlobalThemeUtils.getResourceId(
                    context,
                    "title_btn_text_defualt_normal_light",
                    "color",
                    "vivo"
            );
            if (id > 0) {
                systemColor = c_2.getColor(context, id);
            }
        }

        defaultColor = systemColor;
        spanColor = defaultColor;
        // Colors any spans already present in text set during the TextView constructor.
        setSpanColor(spanColor);

        app.viewutils.ViewUtils.setViewNightMode(DEFAULT_FLAG, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Opting out keeps the system's automatic dark conversion from recoloring this view on
            // API 29 and later.
            setForceDarkAllowed(false);
        }

        updateTextDirection();
    }

    /**
     * Scales the color's existing alpha rather than replacing it. Example: withAlpha(0.3f,
     * 0xFF336699) gives (int)(255 * 0.3) = 76, so the result is 0x4C336699. A color that is
     * already half transparent drops to 30% of its own alpha.
     */
    public static int withAlpha(float alpha, int color) {
        int targetAlpha = (int) (Color.alpha(color) * alpha);
        return (targetAlpha << 24) | (color & 0xFFFFFF);
    }

    /**
     * Animates from 1 down to 0.3 when fadeOut is true, otherwise from 0.3 up to 1. Each frame
     * value goes to a DrawableAlphaListener built with this view and the drawable. A new animator
     * is created on every call and is not kept.
     */
    public final void animateDrawableAlpha(
            Drawable drawable,
            boolean fadeOut,
            long duration,
            PathInterpolator interpolator
    ) {

        ValueAnimator animator = ValueAnimator.ofFloat(
                fadeOut ? 1f : 0.3f,
                fadeOut ? 0.3f : 1f
        );

        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(
                new DrawableAlphaListener(0, this, drawable)
        );
        animator.start();
    }

    /**
     * Adds a new ForegroundColorSpan over each ClickableSpan's range without removing earlier
     * ones, so the color spans from earlier calls stay in the text beside the new ones.
     */
    public void setSpanColor(int color) {
        spanColor = color;
        highlightSpan = new ForegroundColorSpan(spanColor);

        CharSequence text = getText();
        // Does nothing unless the current text is a SpannableString.
        if (!(text instanceof SpannableString)) {
            return;
        }
        SpannableString spannable = (SpannableString) text;
        int length = spannable.length();

        ClickableSpan[] spans = spannable.getSpans(0, length, ClickableSpan.class);

        // Re-apply a new ForegroundColorSpan for every existing ClickableSpan
        for (ClickableSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = 18; // Spanned.SPAN_INCLUSIVE_INCLUSIVE

            spannable.setSpan(new ForegroundColorSpan(spanColor), start, end, flags);
        }
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        updateTextDirection();
    }

    /**
     * Reads the default locale at call time. In an RTL locale any RTL character makes a paragraph
     * right-to-left; otherwise the first strong character decides the direction.
     */
    public final void updateTextDirection() {
        int localeDir = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        boolean isRtl = (localeDir == LAYOUT_DIRECTION_RTL);

        // Follow the locale's layout direction
        setLayoutDirection(LAYOUT_DIRECTION_LOCALE);

        if (isRtl) {
            setTextDirection(TEXT_DIRECTION_ANY_RTL);
        } else {
            setTextDirection(TEXT_DIRECTION_FIRST_STRONG);
        }

        setGravity(Gravity.CENTER);
    }

    /**
     * With a global theme applied, this recomputes the color the same way the constructor does and
     * stores it in spanColor. Otherwise it hands followSystemColor and a ColorDispatcher for this
     * view to applyThemeColorForMode, and returns spanColor as it stands after that call. Callers
     * feed the result straight into setSpanColor.
     */
    public int getSystemColor() {
        if (VGlobalThemeUtils.isApplyGlobalTheme(context)) {
            int color = ThemeIconColorUtils.getThemeColor(getContext());
            int id = VGlobalThemeUtils.getResourceId(
                    context,
                    "title_btn_text_defualt_normal_light",
                    "color",
                    "vivo"
            );

            if (id > 0) {
                color = c_2.getColor(context, id);
            }

            spanColor = color;
            return spanColor;
        }

        // Default path
        ThemeIconColorUtils.applyThemeColorForMode(
                getContext(),
                followSystemColor,
                new ColorDispatcher(0, this),
                DEFAULT_FLAG
        );

        return spanColor;
    }

    /**
     * An event goes on to TextView only when it lies strictly inside the view and, unless
     * expandClickableArea is set, within the left, right, top and bottom of the text line at that
     * height. Any other event returns false. Example: with a short centered line, a touch in the
     * blank space beside it falls outside lineLeft to lineRight and is refused.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        boolean insideView =
                event.getX() > 0 &&
                        event.getX() < viewWidth &&
                        event.getY() > 0 &&
                        event.getY() < viewHeight;

        if (insideView && getLayout() != null) {
            // Only the top padding is removed to find the line; scroll is not added here.
            int y = (int) event.getY() - getTotalPaddingTop();
            int line = getLayout().getLineForVertical(y);

            float lineLeft = getLayout().getLineLeft(line);
            float lineRight = getLayout().getLineRight(line);
            float lineTop = getLayout().getLineTop(line);
            float lineBottom = getLayout().getLineBottom(line);

            if (expandClickableArea) {
                touchCancelled = false;
                return super.dispatchTouchEvent(event);
            } else if (
                    event.getX() - getTotalPaddingLeft() >= lineLeft &&
                            event.getX() - getTotalPaddingLeft() <= lineRight &&
                            event.getY() - getTotalPaddingTop() >= lineTop &&
                            event.getY() - getTotalPaddingTop() <= lineBottom
            ) {
                touchCancelled = false;
                return super.dispatchTouchEvent(event);
            }
        }

        if (!touchCancelled) {
            // The cancel is a copy of the refused event, so TextView and the movement method end
            // the gesture at the current position; the copy is recycled once dispatched.
            MotionEvent cancelEvent = MotionEvent.obtain(event);
            cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancelEvent);
            cancelEvent.recycle();
            touchCancelled = true;
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // TextView, and with it the movement method, handles the event first; its result is
        // returned unless a span was pressed.
        boolean superResult = super.onTouchEvent(event);
        int action = event.getAction();

        CharSequence text = getText();
        if (!(text instanceof Spannable)) {
            return superResult;
        }

        // The synthetic cancel from dispatchTouchEvent arrives before touchCancelled is set, so it
        // starts the release animation; later cancels are ignored unless cancelAllowed is set.
        if (touchCancelled && action == ACTION_CANCEL && !cancelAllowed) {
            return superResult;
        }

        Spannable spannable = (Spannable) getText();

        // Maps the touch into layout coordinates by removing padding and adding scroll, then to a
        // character offset on that line.
        if (action == ACTION_DOWN) {
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();

            touchX -= getTotalPaddingLeft();
            touchY -= getTotalPaddingTop();

            touchX += getScrollX();
            touchY += getScrollY();

            Layout layout = getLayout();
            int line = layout.getLineForVertical(touchY);
            int offset = layout.getOffsetForHorizontal(line, touchX);

            // getOffsetForHorizontal also returns the text length for touches right of the last
            // character. A second probe, one text size to the left, tells the two cases apart.
            // Example: with 10 characters, if both probes give 10 the finger is past the text and
            // nothing counts as pressed; if the second gives 9, the touch was on the last
            // character.
            if (offset >= getText().length()) {
                float testX = touchX - getTextSize();
                int altOffset = layout.getOffsetForHorizontal(line, testX);
                if (offset == altOffset) {
                    pressedSpans = null;
                    return superResult;
                }
            }

            // getSpans with a zero-width range at the offset finds the spans covering that
            // character; only the first one is animated below.
            pressedSpans = spannable.getSpans(offset, offset, ClickableSpan.class);
            LogHelper.logInt(
                    offset,
                    "OffsetForHorizontal off=",
                    "vabout_6.0.2.3"
            );
        }

        // Animate image spans if present
        if (pressedSpans != null && pressedSpans.length > 0) {
            ClickableSpan span = pressedSpans[0];
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            ImageSpan[] imageSpans = spannable.getSpans(start, end, ImageSpan.class);
            for (ImageSpan imgSpan : imageSpans) {
                Drawable drawable = imgSpan.getDrawable();
                // Only ImageSpans that are BaseItemBuilder instances with a drawable fade: down
                // fades to 0.3 over 200 ms, up or cancel returns to 1 over 250 ms, and other
                // actions are skipped.
                if (drawable == null || !(imgSpan instanceof BaseItemBuilder)) {
                    continue;
                }

                long duration;
                PathInterpolator interpolator;
                boolean fadeOut;

                if (event.getAction() == ACTION_DOWN) {
                    duration = 200L;
                    interpolator = pressInInterpolator;
                    fadeOut = true;
                } else if (event.getAction() == ACTION_UP || event.getAction() == ACTION_CANCEL) {
                    duration = 250L;
                    interpolator = pressOutInterpolator;
                    fadeOut = false;
                } else {
                    continue;
                }

                animateDrawableAlpha(drawable, fadeOut, duration, interpolator);
                invalidate();
            }
        }

        // Text color press animation
        if (action != ACTION_UP &&
                action != ACTION_DOWN &&
                action != ACTION_CANCEL) {
            return superResult;
        }

        if (pressedSpans != null && pressedSpans.length > 0) {
            ClickableSpan span = pressedSpans[0];
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            // A span no longer attached to the text reports -1 for its start and end, so there is
            // no range to animate.
            if (start < 0 || end < 0 || end < start) {
                return superResult;
            }

            if (action == ACTION_DOWN) {
                highlightSpan = new ForegroundColorSpan(withAlpha(0.3f, spanColor));

                // The update listener is replaced on every press, so it always targets the current
                // span's range. The last int argument differs between the first press and later
                // ones.
                if (pressInAnimator == null) {
                    pressInAnimator = new ValueAnimator();
                    pressInAnimator.setDuration(200L);
                    pressInAnimator.setInterpolator(pressInInterpolator);
                    pressInAnimator.removeAllUpdateListeners();

                    pressInAnimator.addUpdateListener(
                            new BaseHolder(this, spannable, start, end, 0)
                    );
                } else {
                    pressInAnimator.removeAllUpdateListeners();

                    pressInAnimator.addUpdateListener(
                            new BaseHolder(this, spannable, start, end, 1)
                    );
                }

                pressInAnimator.removeAllListeners();
                pressInAnimator.addListener(new AttrIds(this, 0));

                // Both animators hold one PropertyValuesHolder named alpha, which is the value
                // read here. A quick re-press during a release at alpha 0.6 therefore runs from
                // 0.6 down to 0.3 instead of restarting at 1.
                float startAlpha = 1f;
                if (pressOutAnimator != null && pressOutAnimator.isRunning()) {
                    startAlpha = (float) pressOutAnimator.getAnimatedValue("alpha");
                    pressOutAnimator.cancel();
                }

                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(
                        "alpha",
                        startAlpha,
                        0.3f
                );

                pressInAnimator.setValues(alpha);
                pressInAnimator.start();

            } else if (action == ACTION_UP || action == ACTION_CANCEL) {
                // Mirrors the press path. A release while the press-in has only reached 0.5 runs
                // from 0.5 up to 1 over 250 ms.
                highlightSpan = new ForegroundColorSpan(spanColor);

                if (pressOutAnimator == null) {
                    pressOutAnimator = new ValueAnimator();
                    pressOutAnimator.setDuration(250L);
                    pressOutAnimator.setInterpolator(pressOutInterpolator);
                    pressOutAnimator.removeAllUpdateListeners();

                    pressOutAnimator.addUpdateListener(
                            new BaseHolder(this, spannable, start, end, 2)
                    );
                } else {
                    pressOutAnimator.removeAllUpdateListeners();

                    pressOutAnimator.addUpdateListener(
                            new BaseHolder(this, spannable, start, end, 3)
                    );
                }

                pressOutAnimator.removeAllListeners();
                pressOutAnimator.addListener(new AttrIds(this, 1));

                float startAlpha = 0.3f;
                if (pressInAnimator != null && pressInAnimator.isRunning()) {
                    startAlpha = (float) pressInAnimator.getAnimatedValue("alpha");
                    pressInAnimator.cancel();
                }

                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(
                        "alpha",
                        startAlpha,
                        1f
                );

                pressOutAnimator.setValues(alpha);
                pressOutAnimator.start();
            }

            // pressedSpans is non-empty at this point, so the event is reported as consumed.
            return (pressedSpans == null || pressedSpans.length == 0)
                    ? false
                    : true;
        }

        return superResult;
    }

    @Override
    public final boolean performClick() {
        // A tap on a span does not call super.performClick, so the view's own click listener only
        // fires for taps away from the spans.
        if (pressedSpans == null || pressedSpans.length == 0) {
            return super.performClick();
        }
        return false;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs for visibility changes of this view or any ancestor, re-resolving the theme color
        // each time.
        setSpanColor(getSystemColor());
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recolors the spans after changes such as a switch between day and night mode.
        setSpanColor(getSystemColor());
    }

    /*
     * ====== Public setters / getters ======
     */

    public void setDefaultColor(int color) {
        // Only stores the value; no span is recolored here.
        defaultColor = color;
    }

    public void setExpandClickableArea(boolean expand) {
        // Read by dispatchTouchEvent on the next touch.
        expandClickableArea = expand;
    }

    public void setFollowSystemColor(boolean follow) {
        // Read by getSystemColor only on the path without a global theme.
        followSystemColor = follow;
    }
}
