/*
 * Manages the LinearLayout content area of the search bar. Background, minimum height, margins,
 * layout type and enabled state are kept in fields, so setters work before the view exists, and
 * updateView replays them once it is created. attachToParent adds the view to a RelativeLayout
 * container, and updateLayoutParams sets its width and anchor from layoutType.
 * animateSearchContentWidth records the starting width and registers SearchAnimUpdateListener and
 * SearchWidthAnimListener. updateWidthAndMarginStart, updateBackgroundAlpha and updateMarginEnd
 * map a progress value onto width, margins and fill alpha. The inherited marginEnd flag switches
 * between a rounded BorderDrawable background and a plain drawable or color.
 */
package com.torviria.widget.search.helper.child;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.BorderDrawable;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.search.SearchAlphaUpdateListener;
import com.torviria.widget.search.SearchAnimatorListener;

import outline.LogOutline;

public final class SearchContentHelper2 extends SearchContentHelper<LinearLayout> {
    public boolean enabled;
    public int minHeight;
    public Drawable background;
    public int backgroundColor;
    public float cornerRadius;
    public int marginStart;
    /**
     * Negative means unset: attachToParent replaces it with defaultMarginEnd, and updateMarginEnd
     * overwrites it with each animated value.
     */
    public int marginEnd2;

    public int defaultMarginEnd;

    /**
     * Zero means not loaded yet. getDefaultBackgroundColor fills it lazily and setBackgroundTint
     * overwrites it.
     */
    public int defaultColor;

    /**
     * The content width recorded when an animation into search starts. updateWidthAndMarginStart
     * subtracts the animated areas from it.
     */
    public int defaultWidth;

    /**
     * 0 gives a full-width view with an anchor rule. 1 and 2 give fixed widths with no anchor.
     */
    public int layoutType;

    public SearchContentHelper2(Context context, ViewGroup mContainer, boolean light, boolean marginEnd, View.OnClickListener clickListener, ContentCallback callback) {
        super(context, mContainer, light, marginEnd, clickListener, callback);
    }

    @Override
    public void updateView() {
        // Without a view there is nothing to apply to; the stored fields wait for the next call
        // after creation.
        if (contentView == null) {
            return;
        }
        if (minHeight > 0) {
            setMinHeight(minHeight);
        }
        // In rounded style a stored drawable wins over a generated one.
        if (marginEnd) {
            if (background != null) {
                setBackgroundDrawable(background);
            } else {
                float defRadius = this.cornerRadius;
                // Written as !(x > 0) so that zero, negative and NaN radii all fall back to the
                // c_2.getDimensionPixelSize value.
                if (!(cornerRadius > 0)) {
                    defRadius = c_2.getDimensionPixelSize(2131167259, context);
                }
                // setBackgroundDrawable also stores this BorderDrawable in background, so later
                // updateView calls reuse it instead of rebuilding it from cornerRadius.
                setBackgroundDrawable(new BorderDrawable(defRadius, getDefaultBackgroundColor()));
            }
        } else {
            Drawable background;
            // The light theme loads its drawable by resource name and ignores any stored
            // background or color.
            if (light){
                int resId = VGlobalThemeUtils.getResourceId(context, "vigour_list_search_bg_normal_light",
                        "drawable", "vivo");
                background = c_2.getDrawable(context, resId);
                setBackgroundDrawable(background);
            } else {
                if (this.background == null) {
                    // A stored color of 0 means none was set. Any other color int is applied,
                    // including opaque ARGB colors such as 0xFF000000, which are negative ints.
                    if (backgroundColor != 0) {
                        setBackgroundColor(backgroundColor);
                    }
                } else {
                    setBackgroundDrawable(this.background);
                }
            }
        }
        // Enabled state is applied last, so its alpha is set after the background.
        setEnabledState(enabled);
    }

    @Override
    public LinearLayout createView() {
        LinearLayout view = new VSearchViewContentHelper$ExtendSearchContent(context);
        view.setId(2131364612);
        view.setVerticalGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    /**
     * Creates the view if needed and adds it only once. It does nothing if the view already has a
     * parent or the container is not a RelativeLayout, since the rules used here belong to
     * RelativeLayout.
     */
    public void attachToParent() {
        if (!hasContentView()) {
            getContentView();
        }
        if (contentView.getParent() != null) {
            return;
        }
        ViewGroup group = container;
        if (group == null || !(group instanceof RelativeLayout)) {
            return;
        }
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // With argument 0 and the layoutType field 0, this adds ALIGN_PARENT_END, so the view
        // spans start to end.
        updateLayoutParams(params, 0);
        // A negative start margin is normalized to -1 and then skipped, so only values of 0 or
        // more reach the params. For example, -5 becomes -1 and leaves the default margin.
        if (marginStart < 0) {
            marginStart = -1;
        }
        if (marginStart >= 0) {
            if (marginStart < 0) {
                marginStart = -1;
            }
            params.setMarginStart(marginStart);
        }
        // A negative end margin falls back to defaultMarginEnd; if that is also negative, no end
        // margin is set.
        if (marginEnd2 < 0) {
            marginEnd2 = defaultMarginEnd;
        }
        if (marginEnd2 >= 0) {
            if (marginEnd2 < 0) {
                marginEnd2 = defaultMarginEnd;
            }
            params.setMarginEnd(marginEnd2);
        }
        group.addView(contentView, params);
    }

    /**
     * The layoutType argument picks the anchor rule, while the field this.layoutType picks the
     * width. Anchors are added only when the field is 0. Types 1 and 2 get a fixed width from
     * c_2.getDimensionPixelOffset and no anchor.
     */
    public void updateLayoutParams(ViewGroup.LayoutParams layoutParams, int layoutType) {
        // Params that are not RelativeLayout params are left untouched.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            int searchContentWidth = 0;
            if (1 == this.layoutType) {
                searchContentWidth = c_2.getDimensionPixelOffset(2131167327, context);
            } else if (2 == this.layoutType) {
                searchContentWidth = c_2.getDimensionPixelOffset(2131167326, context);
            } else {
                searchContentWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            params.width = searchContentWidth;
            // Both anchors are removed first, so switching anchors never leaves the view with
            // START_OF and ALIGN_PARENT_END at once.
            params.removeRule(RelativeLayout.START_OF);
            params.removeRule(RelativeLayout.ALIGN_PARENT_END);
            // For example, argument 1 with field 0 places the view before the view with the given
            // id, and argument 0 with field 0 aligns it to the parent end.
            if (1 == layoutType) {
                if (0 == this.layoutType) {
                    params.addRule(RelativeLayout.START_OF, 2131364616);
                }
            } else {
                if (0 == this.layoutType) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_END);
                }
            }
        }
    }

    public void animateSearchContentWidth(ValueAnimator valueAnimator, int searchContentStartArea, int searchContentEndArea, boolean isToSearch,
                                          SearchAlphaUpdateListener alphaUpdateListener, SearchAnimatorListener animatorListener) {
        // Attaches first, so the width can be read and the listeners act on a parented view.
        if (!isAttached()) {
            attachToParent();
        }
        if (isToSearch && isAttached()) {
            int width = contentView.getWidth();
            // A width of 0 means the view has not been laid out yet, so the previous defaultWidth
            // is kept.
            if (width != 0) {
                defaultWidth = width;
                if (TorviRiaLog.DEBUG) {
                    LogOutline.appendIntAndLog(new StringBuilder("recordSearchContentDefaultWidth.mDefaultSearchContentWidth:"),
                            defaultWidth, "vsearchview_6.1.0.2_VSearchViewSearchContentHelper");
                }
            }
        }
        if (TorviRiaLog.DEBUG) {
            LogOutline.appendIntAndLog(new StringBuilder("executeSearchContentWidthAndMarginAnim：isToSearch=").append(isToSearch)
                    .append(",searchContentStartArea=").append(searchContentStartArea).append(",searchContentEndArea="),
                    searchContentEndArea, "vsearchview_6.1.0.2_VSearchViewSearchContentHelper");
        }
        // Listeners are added to whatever the animator already holds; none are removed here.
        valueAnimator.addUpdateListener(new SearchAnimUpdateListener(this, isToSearch, searchContentStartArea, searchContentEndArea, alphaUpdateListener));
        valueAnimator.addListener(new SearchWidthAnimListener(this,isToSearch, searchContentStartArea, searchContentEndArea, animatorListener));
    }

    public int getDefaultBackgroundColor() {
        // Because 0 is the sentinel, a resource color of 0 is reloaded on every call.
        if (defaultColor == 0) {
            defaultColor = c_2.getColor(context, 2131101069);
        }
        return defaultColor;
    }

    public void setBackgroundDrawable(Drawable background) {
        // Stored even when no view exists, so updateView can apply it later.
        this.background = background;
        if (hasContentView()) {
            contentView.setBackground(background);
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        // Ignored in rounded style, where the color comes from the BorderDrawable fill. Reading
        // the view's background back makes updateView take the stored-drawable branch next time.
        if (!marginEnd) {
            this.backgroundColor = backgroundColor;
            if (hasContentView()) {
                contentView.setBackgroundColor(backgroundColor);
                background = contentView.getBackground();
            }
        }
    }

    public void setBackgroundTint(ColorStateList tint, PorterDuff.Mode tintMode) {
        // A null tint changes nothing. A non-null tint's default color becomes defaultColor, which
        // updateBackgroundAlpha then uses.
        if (tint != null) {
            defaultColor = tint.getDefaultColor();
            if (hasContentView()) {
                Drawable drawable = contentView.getBackground();
                if (drawable != null) {
                    // A rounded background gets its fill color replaced. Any other drawable is
                    // wrapped by ViewUtils.tintDrawable and set on the view, but the wrapped
                    // drawable is not stored in background.
                    if (marginEnd && drawable instanceof BorderDrawable) {
                        BorderDrawable roundedCornerDrawable = (BorderDrawable) drawable;
                        roundedCornerDrawable.setFillColor(defaultColor);
                        setBackgroundDrawable(roundedCornerDrawable);
                    } else {
                        Drawable tintedDrawable = ViewUtils.tintDrawable(drawable, tint, tintMode);
                        contentView.setBackground(tintedDrawable);
                    }
                }
            }
        }
    }

    public void setEnabledState(boolean enabled){
        this.enabled = enabled;
        if (hasContentView()) {
            contentView.setEnabled(enabled);
            if (hasContentView()) {
                boolean themeEnabled = ThemeIconColorUtils.enabled;
                boolean strongDisabledAlpha = app.club.util.ClubUtils.isNightMode(context);
                // disabled content is faded, more weakly in night mode (as list items do)
                float alpha = 1.0F;
                if (strongDisabledAlpha) {
                    if (!enabled) {
                        alpha = 0.4F;
                    }
                } else {
                    if (!enabled) {
                        alpha = 0.3F;
                    }
                }
                // For example, a disabled view in night mode gets alpha 0.4, and an enabled view
                // always gets 1.0.
                contentView.setAlpha(alpha);
            }
        }
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        if (hasContentView()) {
            contentView.setMinimumHeight(this.minHeight);
        }
    }

    /**
     * A marginStart of -1 or less leaves the start margin as it is, while width is always applied.
     * Layout changes take effect only once the view holds RelativeLayout params, as it does after
     * attachToParent.
     */
    public void setSearchContentWidthAndMarginStart(int width, int marginStart) {
        if (TorviRiaLog.DEBUG) {
            TorviRiaLog.d("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                    "setSearchContentWidthAndMarginStart:width=" + width + ",marginStart=" + marginStart);
        }
        if (-1 < marginStart) {
            this.marginStart = marginStart;
        }
        if (hasContentView() && contentView.getLayoutParams() != null
                && contentView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.width = width;
            if (marginStart > -1) {
                layoutParams.setMarginStart(marginStart);
            }
            contentView.setLayoutParams(layoutParams);
        }
    }

    public void refreshLayoutParams(int layoutType, boolean marginEnd) {
        if (isAttached() && contentView.getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            updateLayoutParams(layoutParams, layoutType);
            contentView.setLayoutParams(layoutParams);
        }
        // Afterwards the rounded fill is reset to the full alpha of the default color.
        updateBackgroundAlpha(1f, true);
    }

    public void setLayoutType(int layoutType) {
        if (this.layoutType != layoutType) {
            this.layoutType = layoutType;
            // Runs only on a real change and passes anchor argument 0, so a new type 0 gets
            // ALIGN_PARENT_END.
            refreshLayoutParams(0, true);
        }
    }

    public void updateBackgroundAlpha(float progress, boolean isToShow) {
        if (TorviRiaLog.DEBUG) {
            TorviRiaLog.d("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                    "updateSearchContentBackgroundAlpha isToSearch=" + isToShow + ",progress=" + progress);
        }
        if (!isToShow) {
            // Hiding inverts the progress, so progress 0 means fully visible.
            progress = 1.0f - progress;
        }
        if (hasContentView() && marginEnd
                && contentView.getBackground() != null
                && contentView.getBackground() instanceof BorderDrawable) {
            BorderDrawable roundedCornerDrawable = (BorderDrawable) contentView.getBackground();
            int color = getDefaultBackgroundColor();
            int bgAlpha = Color.alpha(color);
            roundedCornerDrawable
                    .setFillColor(ViewUtils.withAlpha((progress * bgAlpha) / 255f, color));
            contentView.setBackground(roundedCornerDrawable);
        } else {
            TorviRiaLog.d("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                    "SearchContent.value == null || null == value.background || VRoundedCornerDrawable != value.background");
        }
    }

    public void updateMarginEnd(float progress, int maxMarginEnd, boolean isToShow) {
        // The result is truncated toward zero. For example, maxMarginEnd 48 at progress 0.3 while
        // showing gives 14.
        int marginEnd = (int) (maxMarginEnd * (isToShow ? progress : 1 - progress));
        if (TorviRiaLog.DEBUG) {
            TorviRiaLog.d("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                    "updateSearchContentMarginEnd, isToSearch=" + isToShow + ", marginRange=" + maxMarginEnd + ", progress=" + progress + ", marginEnd=" + marginEnd);
        }
        // Stored even without a view. The cast below requires the view's params to be
        // MarginLayoutParams.
        marginEnd2 = marginEnd;
        if (hasContentView() && contentView.getLayoutParams() != null) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            layoutParams.setMarginEnd(marginEnd);
            contentView.setLayoutParams(layoutParams);
        }
    }

    public void updateWidthAndMarginStart(float progress, int searchContentStartArea, int searchContentEndArea, boolean isToSearch) {
        if (TorviRiaLog.DEBUG) {
            TorviRiaLog.d("vsearchview_6.1.0.2_VSearchViewSearchContentHelper",
                    "updateSearchContentWidthAndMarginStart(), isToSearch=" + isToSearch + ", searchContentStartArea=" + searchContentStartArea
                    + ", searchContentEndArea=" + searchContentEndArea + ", progress=" + progress);
        }
        int startArea = searchContentStartArea;
        // The start area shrinks toward search and grows away from it. A zero or negative area is
        // passed through unscaled; a negative one then leaves marginStart unchanged.
        if (startArea > 0) {
            startArea =
                    (int) (searchContentStartArea * (isToSearch ? 1.0f - progress : progress));
        }
        int endArea = (int) (searchContentEndArea * (!isToSearch ? 1.0f - progress : progress));
        if (TorviRiaLog.DEBUG) {
            LogOutline.appendIntAndLog(androidx.activity.result.d_2.intPairText("updateSearchContentWidthAndMarginStart(), searchContentStartArea=",
                    startArea, ",searchContentEndArea=", endArea, ",mDefaultSearchContentWidth="), defaultWidth,
                    "vsearchview_6.1.0.2_VSearchViewSearchContentHelper");
        }
        // For example, defaultWidth 1000, start 100, end 200, going to search at progress 0.25:
        // start 75, end 50, so width 875 and start margin 75.
        setSearchContentWidthAndMarginStart(defaultWidth - startArea - endArea,
                startArea);
    }
}
