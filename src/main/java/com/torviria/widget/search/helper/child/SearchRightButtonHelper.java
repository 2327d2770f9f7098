/*
 * Manages the Button at the end of a search bar and keeps its text, colour, size, weight,
 * background and visibility in fields, so that updateView can apply them again once the view
 * exists. createView builds the button, and attachToParent adds it to a RelativeLayout container.
 * The inherited state field picks the layout rule through applyLayoutRules: with state 0 the
 * button sits at the parent's end, and with any other value it sits after the input view.
 * updateForSearchState snaps translation, alpha and visibility to an end position, while the
 * add*AnimListeners methods register listeners that drive the same properties during animations.
 * fitTextToWidth measures the button, can shrink its text, and caches the result in buttonWidth,
 * which getButtonWidth and updateTranslationX read.
 */
package com.torviria.widget.search.helper.child;

import android.util.TypedValue;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.search.R;
import com.vivo.account.AccountHelper;

import searchanim.SearchAlphaAnimatorListener;
import app.refresh.TabTextAnimatorListener;

public final class SearchRightButtonHelper extends SearchContentHelper {
    public Drawable background;
    /**
     * Cached measured width. A value of 0 means the width has not been measured yet;
     * getButtonWidth fills it lazily, and fitTextToWidth overwrites it on each refit.
     */
    public int buttonWidth;
    public int marginStart;
    /**
     * Colour given through applyTextColor; resolveTextColor falls back to it when textColor is
     * still 0 in the marginEnd branch.
     */
    public int pendingTextColor;
    public CharSequence text;
    public int textColor;
    public int textColorRes;
    /**
     * TypedValue unit for textSize; updateView applies the size only when the unit is non-zero.
     */
    public int textSizeUnit;
    public int textWeight;
    public float textSize;
    // 1 = visible, -1 = gone
    public int visibleState;


    /**
     * Loaded only on first use in light mode, then reused.
     */
    public int darkTextColor;
    public int defaultTextColor;
    /**
     * Baseline text size in pixels, first captured in createView; setText restores it and
     * setFontScaleLevel scales from it.
     */
    public float defaultTextSize;
    /** The highest system font level the button text follows. */
    public int fontScaleLimit;

    private static final String
            TAG = "vsearchview_6.1.0.2_VSearchViewRightButtonHelper";

    public SearchRightButtonHelper(Context context, ViewGroup containerView,
            boolean isLight, boolean marginEnd, View.OnClickListener listener, ContentCallback callback) {
        super(context, containerView, isLight, marginEnd, listener, callback);
    }

    @Override
    public final void updateView() {

        if (contentView != null) {
            // A null or empty text falls back to the platform cancel string.
            if (!TextUtils.isEmpty(this.text)) {
                ((Button) contentView).setText(this.text);
            } else {
                ((Button) contentView).setText(android.R.string.cancel);
            }

            // 0 means no colour was resolved, so the button keeps whatever colour it has.
            int sTextColor = resolveTextColor();
            if (sTextColor != 0) {
                setTextColor(sTextColor);
            }

            // Only 1 shows the button, so the initial 0 also leaves it GONE.
            setVisibility3(this.visibleState == 1);
            if (this.background != null) {
                if (hasContentView()) {
                    ((Button) contentView).setBackground(this.background);
                }
            }

            // Both parts must hold: for example unit 2 (sp) with size 14 is applied, while unit 0
            // or size 0 is skipped.
            if (this.textSizeUnit != 0 && 0.0f < this.textSize) {
                if (hasContentView()) {
                    ((Button) contentView).setTextSize(this.textSizeUnit, this.textSize);
                    setTextWeight(this.textWeight);
                }
            }

            setTextWeight(this.textWeight);

            // Runs last so the measurement sees the final text, size, weight and background.
            fitTextToWidth();

        }

    }

    /**
     * Light mode always yields the lazily loaded dark colour. Without marginEnd, it only refreshes
     * defaultTextColor and returns textColor unchanged. With marginEnd and textColor 0, it takes
     * pendingTextColor, or, if that and defaultTextColor are both 0, the colour from textColorRes
     * or the theme. A textColor that is already non-zero is returned as it is.
     */
    public final int resolveTextColor() {
        int sTextColor = 0;

        if (this.light) {
            if (this.darkTextColor == 0) {
                this.darkTextColor = c_2.getColor(this.context, VGlobalThemeUtils.getResourceId(this.context, "vigour_title_btn_text_internet_dark", "color", "vivo"));
            }
            sTextColor = this.darkTextColor;
            this.textColor = sTextColor;
        } else if (!this.marginEnd) {
            if (this.textColorRes > 0) {
                defaultTextColor = c_2.getColor(this.context, this.textColorRes);
            }
        } else if (this.textColor == 0) {
            sTextColor = this.pendingTextColor;
            if (sTextColor == 0 && defaultTextColor == 0) {
                if (this.textColorRes > 0) {
                    defaultTextColor = c_2.getColor(this.context, this.textColorRes);
                    sTextColor = defaultTextColor;
                } else {
                    defaultTextColor = ThemeIconColorUtils.getThemeColor(this.context);
                    sTextColor = defaultTextColor;
                }
                this.textColor = sTextColor;
            } else {
                this.textColor = sTextColor;
            }
        }
        return this.textColor;
    }


    @Override
    public final View createView() {
        Button button = new Button(this.context, null, 2130970211);
        button.setId(R.id.torviria_inner_search_view_right_button_rom14_0);
        button.setOnClickListener(this.clickListener);
        ViewUtils.enableTouchFeedback(button);

        // Text weight is 500 when isDomestic is true, and setTextWeight70 otherwise.
        if (AccountHelper.isDomestic()) {
            TextWeightUtils.applyTextWeight(button, 500);
        } else {
            TextWeightUtils.setTextWeight70(button);
        }

        // Caps the button at a third of the display width (e.g. 1080 px gives 360) and zeroes the
        // horizontal padding, so the measured width is the text alone. marginStart is only loaded
        // here, so without marginEnd it stays 0.
        if (this.marginEnd) {
            button.setMaxWidth(AccountHelper.getDisplayWidth(this.context) / 3);
            this.marginStart = c_2.getDimensionPixelSize(2131167309, this.context);
            button.setPaddingRelative(0, button.getPaddingTop(), 0, button.getPaddingBottom());
        }

        // Taken after the weight is set and before any shrinking by fitTextToWidth.
        this.defaultTextSize = button.getTextSize();
        return button;
    }

    public final void attachToParent() {
        if (!hasContentView()) {
            getContentView();
        }

        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "addToParentView value.getParent=" + ((Button) contentView).getParent() + ",mParentView=" + this.container + ",mSearchRightButtonText=" + this.text);
        }

        // A button that already has a parent is skipped, so repeated calls add it once; a
        // container that is not a RelativeLayout leaves it unattached.
        if (((Button) contentView).getParent() == null && this.container != null) {
            if (this.container instanceof RelativeLayout) {
                ((Button) contentView).setX(0.0f);
                ((Button) contentView).setY(0.0f);

                // Wraps its content, is centred vertically, takes the state-dependent end rule,
                // and then gets marginStart.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                applyLayoutRules(layoutParams);

                layoutParams.setMarginStart(marginStart);
                this.container.addView(contentView, layoutParams);
            }
        }
    }

    public final void applyLayoutRules(ViewGroup.LayoutParams value) {
        if (value instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) value;
            // Each branch removes the other rule, so switching states never leaves both
            // ALIGN_PARENT_END and END_OF set.
            if (this.state == 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.removeRule(RelativeLayout.END_OF);
            } else {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.addRule(RelativeLayout.END_OF, R.id.torviria_inner_search_view_right_input_rom14_0);
            }
        }
    }

    /**
     * Attaches the button first, then puts the translation update listener (mode 1) and end
     * listener (mode 4) on the translation animator before wiring the alpha animator.
     */
    public final void addTranslationAnimListeners(ValueAnimator translationAnimator, ValueAnimator alphaAnimator, boolean isToSearch) {
        if (!isAttached()) {
            attachToParent();
        }
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "SearchRightButtonTranslationXAnim：mIsToSearch=" + isToSearch);
        }

        translationAnimator.addUpdateListener(new SearchAnimatorUpdateListener(this, isToSearch, 1));

        translationAnimator.addListener(new TabTextAnimatorListener(this, isToSearch, 4));

        addAlphaAnimListeners(alphaAnimator, isToSearch);

    }


    public final void addAlphaAnimListeners(ValueAnimator alphaAnimator, boolean isToSearch) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "createSearchRightButtonAlphaAnim：isToSearch=" + isToSearch);
        }

        alphaAnimator.addUpdateListener(new BackgroundAlphaAnimUpdateListener(this, isToSearch));

        alphaAnimator.addListener(new SearchAlphaAnimatorListener(this, isToSearch));

    }

    /**
     * Returns 0 while there is no content view; otherwise it measures once and then serves the
     * cached value.
     */
    public final int getButtonWidth() {
        if (hasContentView() && this.buttonWidth == 0) {
            this.buttonWidth = measureWidth((Button) contentView);
        }

        return this.buttonWidth;
    }

    /**
     * With marginEnd, if the button has grown to its max width (e.g. 360) and its last line is
     * ellipsized, the text drops to a fixed smaller pixel size and the method runs again. On that
     * second pass the size already equals the smaller one, so the recursion stops.
     */
    public final void fitTextToWidth() {
        if (hasContentView()) {
            int viewWidth = measureWidth((Button) contentView);
            if (this.marginEnd) {
                Layout layout = ((TextView) contentView).getLayout();
                if (layout != null && layout.getLineCount() > 0) {
                    int ellipsisCount = layout.getEllipsisCount(layout.getLineCount() - 1);
                    if (ellipsisCount > 0) {
                        float ellipsizedSize = c_2.getDimensionPixelSize(2131167318, this.context);
                        if (viewWidth == ((Button) contentView).getMaxWidth() && ellipsizedSize != ((Button) contentView).getTextSize()) {
                            ((Button) contentView).setTextSize(TypedValue.COMPLEX_UNIT_PX, ellipsizedSize);
                            fitTextToWidth();
                            return;
                        }
                    }
                }
            }

            this.buttonWidth = viewWidth;
            // Before the button has layout params (not yet attached), only buttonWidth is updated.
            if (hasContentView() && ((Button) contentView).getLayoutParams() != null) {
                ViewGroup.LayoutParams layoutParams = ((Button) contentView).getLayoutParams();
                layoutParams.width = viewWidth;
                ((Button) contentView).setLayoutParams(layoutParams);
            }
        }

    }

    /**
     * searchState 1 means moving toward search, and only then is the button attached. Progress 1.0
     * snaps to the end position: toward search gives translation 0, alpha 1 and VISIBLE; otherwise
     * it gives a translation of width plus container padding, alpha 0 and GONE.
     */
    public final void updateForSearchState(int searchState, boolean animationRunning) {
        boolean isToSearch = 1 == searchState;
        if (isToSearch && !isAttached()) {
            attachToParent();
        }

        // The layout rules are applied again so they match the current state.
        if (isAttached() && ((Button) contentView).getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = ((Button) contentView).getLayoutParams();
            applyLayoutRules(layoutParams);
            ((Button) contentView).setLayoutParams(layoutParams);
        }

        updateTranslationX(1.0f, isToSearch);
        if (!isToSearch) {
            setVisibility3(false);
        }
        applyAlpha(1.0f, isToSearch);
        setVisibility3(isToSearch);
    }

    /**
     * Sets an absolute x. Toward search, x = startX - translationRange*progress (startX 500, range
     * 100, progress 0.5 gives 450); otherwise x = startX + translationRange*progress.
     */
    public final void updateX(float progress, int startX, int translationRange, boolean isToSearch) {
        if (isAttached()) {
            float translationX = 0 * (isToSearch ? 1.0f - progress : progress) + (startX - translationRange * (isToSearch ? progress : -progress));
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug(TAG, "updateSearchRightButtonX：translationX=" + translationX + ",startX=" + startX + ",translationRange=0");
            }

            if (hasContentView()) {
                ((Button) contentView).setX(translationX);
            }
        }
    }

    public final void updateTranslationX(float progress, boolean isToSearch) {
        int defaultSearchRightButtonWidth = getButtonWidth();
        // Needs a non-null container. Width 120 plus paddingEnd 24 gives 144; at progress 0.25,
        // toward search yields 108 and the other direction yields 36, so the button slides in from
        // 144 to 0.
        float translationX = isToSearch ? (1.0f - progress) * (float) (defaultSearchRightButtonWidth + this.container.getPaddingEnd()) : (float) (defaultSearchRightButtonWidth + this.container.getPaddingEnd()) * progress;
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "updateSearchRightButtonTranslationX：translationX=" + translationX + ",defaultSearchRightButtonWidth=" + this.getButtonWidth());
        }

        if (hasContentView()) {
            ((Button) contentView).setTranslationX(translationX);
        }
    }

    public final void applyAlpha(float pr, boolean isToSearch) {
        // Toward search, alpha rises with progress; otherwise it falls.
        float alpha = isToSearch ? pr : 1.0f - pr;

        if (hasContentView()) {
            ((Button) contentView).setAlpha(alpha);
        }
    }

    public final void setVisibility3(boolean isVisibility) {
        // Recorded even without a view, so updateView can apply it later.
        this.visibleState = isVisibility ? 1 : -1;
        if (hasContentView()) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug(TAG, "setSearchRightButtonVisibility：visible=" + isVisibility);
            }
            ((Button) contentView).setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }

    }

    public final void setText(CharSequence text) {
        this.text = text;
        if (hasContentView()) {
            ((Button) contentView).setText(text);
            // Restores the baseline size first, so a size shrunk for earlier text is not kept for
            // the new text.
            if (this.marginEnd) {
                ((Button) contentView).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.defaultTextSize);
            }

            fitTextToWidth();
        }
    }

    public final void setTextColor(int pendingTextColor) {
        // Stored even without a view, and reused by resolveTextColor when it returns.
        this.textColor = pendingTextColor;
        if (hasContentView()) {
            ((Button) contentView).setTextColor(pendingTextColor);
        }

    }

    public final void setTextWeight(int fontWeight) {
        this.textWeight = fontWeight;
        if (hasContentView()) {
            TextWeightUtils.applyTextWeight((TextView) contentView, fontWeight);
            // The current size is captured again as the baseline that setText3 restores, unless it
            // is the shrunk size set by fitTextToWidth.
            if (!this.marginEnd || ((Button) contentView).getTextSize() != c_2.getDimensionPixelSize(2131167318, this.context)) {
                this.defaultTextSize = ((Button) contentView).getTextSize();
            }
            // A new weight changes the text width, so the button is measured again.
            fitTextToWidth();
        }

    }

    public final void setBackground(Drawable drawable) {
        this.background = drawable;
        if (hasContentView()) {
            ((Button) contentView).setBackground(this.background);
            // A new background can change padding and so the width, hence the refit.
            fitTextToWidth();
        }

    }

    @Override
    public final void setSearchState(int state, boolean immediate) {
        // The state is stored before the update so applyLayoutRules picks the rule for the new
        // state.
        this.state = state;
        updateForSearchState(state, immediate);
    }

    /** Caps the button text's size at the system font level given. */
    public final void setFontScaleLevel(int level) {
        fontScaleLimit = level;
        // Needs a measured baseline. Each call scales from defaultTextSize rather than the current
        // size, so repeated calls do not compound.
        if (hasContentView() && defaultTextSize > 0.0f) {
            ((Button) contentView).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    app.ui.text.CommonUtils.limitFontSize(context, level, defaultTextSize));
        }
    }

    /** The text colour from textColorRes, else the theme colour. */
    public final int getDefaultTextColor() {
        // 0 means not yet resolved, and the resolved colour is cached.
        if (defaultTextColor == 0) {
            defaultTextColor = textColorRes > 0 ? c_2.getColor(context, textColorRes) : ThemeIconColorUtils.getThemeColor(context);
        }
        return defaultTextColor;
    }

    public final void applyTextColor(int color) {
        // Ignored in light mode, where resolveTextColor always uses the dark colour.
        if (!this.light) {
            this.pendingTextColor = color;
            setTextColor(color);
        }
    }

    public final void setMode(int state) {
        if (this.state != state) {
            this.state = state;
            // Runs only on a real change, and always with searchState 0, so the button is laid out
            // for the new state and ends hidden and translated out.
            updateForSearchState(0, true);
        }
    }
}
