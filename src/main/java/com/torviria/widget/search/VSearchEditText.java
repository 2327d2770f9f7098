/*
 * EditText for a search box that sends taps to its own stored click listener. When
 * isRomVersionAtLeast16 returned true at construction, it also fades out text that overflows.
 * While unfocused and wider than the view, the text is scrolled in onDraw and covered by a
 * ShaderSpan. Focus, a tap or text that fits removes that span. updateFadeGradient rebuilds the
 * fade colors whenever size, text color or text size changes. Attaching registers an input-method
 * observer through an UploadCoordinator kept for the view's lifetime, and detaching unregisters
 * the coordinator's content observer.
 */
package com.torviria.widget.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import app.dispatch.UploadCoordinator;
import app.accessibility.SettingObserver;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

public class VSearchEditText extends EditText {

    /**
     * Delay before the runnable posted on ACTION_DOWN runs, taken from the platform long-press
     * timeout.
     */
    public static final int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
    public final boolean fadeEnabled;
    public final ShaderSpan fadeSpan = new ShaderSpan(this);
    /**
     * Multipliers applied to the text color's alpha at each gradient position. They pair index by
     * index with gradientOffsets, so both arrays must keep the same length.
     */
    public final float[] alphaStops = new float[]{1.0f, 0.94f, 0.00f};
    /**
     * Text keeps full alpha at 0, is at 94% alpha at 80% of the span and reaches zero at 98%.
     * CLAMP holds the last color beyond that point.
     */
    public final float[] gradientOffsets = new float[]{0.00f, 0.8f, 0.98f};
    public final BlurSetCallback observer = new BlurSetCallback(this);

    public UploadCoordinator helper;
    public LinearGradient textGradient;
    public OnClickListener clickListener;
    /**
     * Set when ACTION_UP has already called the listener, so performClick still plays the sound
     * but does not call the listener again.
     */
    public boolean clickHandled = false;
    /**
     * -1 means the padding has not been loaded yet. setAutoAdjustEndPadding fills it from a
     * dimension the first time it is enabled.
     */
    public int endPadding = -1;
    public boolean autoAdjustEndPadding;

    /**
     * Raw set of OnFocusChangeListener objects. Each one is called with true whenever the window
     * gains focus.
     */
    public final HashSet delayedFocusListeners = new HashSet();

    public boolean longPressed = false;
    /**
     * Owned by this view. ACTION_UP and ACTION_CANCEL clear all of its pending posts, which
     * cancels the DOWN runnable before the timeout.
     */
    public final Handler handler = new Handler();

    public VSearchEditText(Context context) {
        super(context, null, 2130970210);
        final OnFocusChangeListener listener = new FocusChangeListener(0, this);
        // The ROM 13 text size applies from ROM 13 on.
        if (com.bumptech.glide.d_2.getMergedRomVersion(context) >= 13.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, com.bumptech.glide.c_2.getDimensionPixelSize(R.dimen.torviria_search_edittext_text_size_rom13_0, mContext));
        }
        // Assigned after the setTextSize call above, so that call sees fadeEnabled as false and
        // skips building a gradient.
        this.fadeEnabled = com.bumptech.glide.d_2.isRomVersionAtLeast16(mContext);
        setAutoAdjustEndPadding(fadeEnabled);
        if (this.fadeEnabled) {
            setOnFocusChangeListener(listener);
        }
        // Goes through the overridden setFilters. Because this array already holds a
        // LengthInputFilter, it reaches the superclass unchanged.
        setFilters(new InputFilter[]{new LengthInputFilter()});
    }

    public final void clearFadeSpans() {
        if (fadeEnabled) {
            Editable editable = getText();
            // Removes every ShaderSpan over the full text, not only fadeSpan.
            final ShaderSpan[] spans = editable.getSpans(0, getText().length(), ShaderSpan.class);
            for (ShaderSpan span : spans) {
                editable.removeSpan(span);
            }
        }
    }

    public final void scrollToEnd() {
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            Layout layout = getLayout();
            if (layout != null) {
                // Scrolls so the right edge of the first line fits inside the padded width. For
                // example, lineRight 900, width 600 and paddingEnd 40 give 340. A line that fits
                // would give a negative value, which is clamped to 0.
                scrollTo(Math.max(0, (int) (layout.getLineRight(0) - getWidth() + getPaddingEnd())), 0);
            }
        } else {
            // LTR resets the horizontal scroll to the start of the text.
            scrollTo(0, 0);
        }
    }

    public final void updateFadeGradient() {
        // Holds the measured width, which is the length of the LTR gradient. Without a size or a
        // layout there is nothing to span, and a later size change rebuilds the gradient.
        final int height = getMeasuredWidth();
        if (height <= 0 || getLayout() == null) {
            return;
        }

        int drawMaskColor = getCurrentTextColor();
        final float[] stops = alphaStops;
        final int drawMaskStopLength = stops.length;
        final int[] stopMaskColors = new int[drawMaskStopLength];
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        int alpha = Color.alpha(drawMaskColor);
        if (alpha < 0 || alpha > 255) {
            TorviRiaLog.logErrorMessage("VSearchEditText", "Get origin alpha failed, alpha is " + alpha + " origin color is " + drawMaskColor);
            alpha = 0;
        }

        final float[] alphaStops = stops;
        for (int i = 0; i < drawMaskStopLength; i++) {
            // Keeps the RGB of the current text color and replaces its alpha with stop times the
            // original alpha. For example, 0xFF336699 gives alphas 255, 239 and 0.
            stopMaskColors[i] = (drawMaskColor & 0x00FFFFFF) | (((int) (alphaStops[i] * alpha)) << 24);
        }

        if (!rtl) {
            textGradient = new LinearGradient(0, 0, height, 0, stopMaskColors, gradientOffsets, Shader.TileMode.CLAMP);
        } else {
            // In RTL the gradient starts at the x of text offset 0 and runs one view width toward
            // the left.
            int startX = (int) getLayout().getPrimaryHorizontal(0);
            int endX = startX - getWidth();
            textGradient = new LinearGradient(startX, 0, endX, 0, stopMaskColors, gradientOffsets, Shader.TileMode.CLAMP);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the player reference. When both the weakly held context and the observer remain,
        // it unregisters the observer and deletes the coordinator's Uri, swallowing any exception
        // from the delete. helper is kept, so the next attach reuses it.
        if (helper != null) {
            helper.currentPlayer = null;
            Context context = (Context) ((WeakReference) helper.helper).get();
            SettingObserver settingObserver = (SettingObserver) helper.cache;
            if (settingObserver != null && context != null) {
                context.getContentResolver().unregisterContentObserver(settingObserver);
                try {
                    context.getContentResolver().delete((Uri) helper.callback, null, null);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A new gesture starts with longPressed cleared. The posted runnable runs only if
                // no UP or CANCEL arrives within the timeout.
                longPressed = false;
                handler.postDelayed(new SearchRunnable(0, this), LONG_PRESS_TIMEOUT);
                break;
            }
            case MotionEvent.ACTION_UP: {
                handler.removeCallbacksAndMessages(null);
                if (!longPressed) {
                    if (clickListener != null) {
                        // A tap counts only if it ends inside the view while the view is enabled.
                        // The fade span is removed before the listener runs.
                        if (ViewUtils.isTouchInsideView(this, event, false) && isEnabled()) {
                            clearFadeSpans();
                            clickListener.onClick(this);
                            clickHandled = true;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacksAndMessages(null);
                longPressed = false;
                break;
        }

        // The superclass still sees every event, so cursor and selection handling keep working. If
        // it triggers performClick for this tap, clickHandled prevents a second listener call.
        final boolean handled = super.onTouchEvent(event);
        if (clickHandled) {
            post(new SearchRunnable(1, this));
        }
        return handled;
    }

    @Override
    public void setFilters(InputFilter[] filter) {
        // append a LengthInputFilter when the given filters lack one
        if (filter != null && filter.length > 0) {
            // One extra slot holds the appended filter. For example, [A] becomes [A,
            // LengthInputFilter(0)] and [A, LengthInputFilter] stays as given. A null or empty
            // array reaches the superclass untouched.
            final int filterLength = filter.length + 1;
            final InputFilter[] newFilters = new InputFilter[filterLength];
            boolean containLengthFilter = false;
            for (int i = 0; i < filterLength; i++) {
                if (i < filter.length) {
                    newFilters[i] = filter[i];
                    if (filter[i] instanceof LengthInputFilter) {
                        containLengthFilter = true;
                    }
                }

                // Checked only at the extra index, after every given filter has been scanned, so a
                // LengthInputFilter in any position prevents the append.
                if (!containLengthFilter && i == filter.length) {
                    newFilters[i] = new LengthInputFilter(0);
                    filter = newFilters;
                }
            }
        }
        super.setFilters(filter);
    }
    
    @Override
	public final boolean callOnClick() {
		// The stored listener is never handed to the superclass, so it is called directly here.
		super.callOnClick();
		if (clickListener != null) {
			clickListener.onClick(this);
			return true;
		}
		return false;
		
	}
 
	@Override
	public final boolean hasOnClickListeners() {
		super.hasOnClickListeners();
		// The answer comes from the stored field, because the superclass never receives the
		// listener.
		return clickListener != null;		
	}

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (helper == null) {
            // Created on the first attach only. The observer is registered again on every attach.
            helper = new UploadCoordinator(mContext);
        }
        helper.registerInputMethodObserver(observer);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (fadeEnabled) {
            if (!isFocused()) {
                final Layout layout = getLayout();
                // A missing layout counts as width 0, so any spans are cleared.
                float width = layout != null ? layout.getLineWidth(0) : 0;
                if (width > getWidth()) {
                    scrollToEnd();
                    final Spanned spanned = getText();
                    // getSpanStart returns -1 when fadeSpan is not attached, which keeps it from
                    // being added twice on repeated draws.
                    if (spanned.getSpanStart(fadeSpan) == -1) {
                        getText().setSpan(fadeSpan, 0, getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    clearFadeSpans();
                }
            } else {
                // Focused text is shown without the fade.
                clearFadeSpans();
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (autoAdjustEndPadding && getParent() != null) {
            ViewGroup parent = (ViewGroup) getParent();
            // reapply the end padding when this view reaches the parent's end edge
            if ((getLayoutDirection() == LAYOUT_DIRECTION_RTL && left == 0) || parent.getMeasuredWidth() == right) {
                setPaddingRelative(0, 0, endPadding, 0);
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        super.onSizeChanged(width, height, oldwidth, oldheight);
        if (fadeEnabled) {
            // The LTR gradient spans the measured width, so it is rebuilt on every size change.
            updateFadeGradient();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only when focus is gained. The set is not cleared, so each listener fires again on
        // every later gain.
        if (hasFocus && !delayedFocusListeners.isEmpty()) {
            Iterator listeners = delayedFocusListeners.iterator();

            while (listeners.hasNext()) {
                OnFocusChangeListener listener = (OnFocusChangeListener) listeners.next();
                listener.onFocusChange(this, hasFocus);
                TorviRiaLog.logDebug("VSearchEditText", "SearchEdit get delayed windows focus");
            }
        }
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        // Returns false, with no sound, when no listener is stored.
        if (clickListener != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            if (!clickHandled) {
                clickListener.onClick(this);
            }
            return true;
        }
        return false;
    }

    public void setAutoAdjustEndPadding(boolean enable) {
        this.autoAdjustEndPadding = enable;
        // The dimension is read only while endPadding is still -1. Disabling keeps the value
        // already loaded.
        if (enable && endPadding < 0) {
            endPadding = com.bumptech.glide.c_2.getDimensionPixelSize(R.dimen.torviria_search_disable_button_fade_distance_rom13_0, mContext);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is kept only in this field, which is why click handling, callOnClick and
        // hasOnClickListeners are overridden.
        this.clickListener = listener;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // The gradient colors are derived from the current text color.
        if (fadeEnabled) {
            updateFadeGradient();
        }
    }

    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Text size changes the layout, and the early return and the RTL start both depend on the
        // layout.
        if (fadeEnabled) {
            updateFadeGradient();
        }
    }

}
