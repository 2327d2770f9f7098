/*
 * Keeps the tab list and the selection, owns the single child strip (SlidingTabIndicator) that
 * lays out the TabViews and draws the indicator, and keeps both in step with an optional
 * ViewPager. Tabs come from obtainTab, which reuses pooled TabData, and enter through addTab,
 * which keeps each tab's position equal to its list index; removeAllTabs returns them to the pool.
 * selectTab updates text styles, listeners and the indicator, either jumping through
 * setScrollPosition or sliding through animateToTab, while a pager's page listener calls
 * setScrollPosition with fractional offsets. The indicator drawable's bounds are the state shared
 * by the strip's animators, its layout pass and its draw.
 */
package com.torviria.widget.tabs.internal;

import ambientlight.EffectDrawableWrapper;
import navigation.ActivityNavigator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.ResMapManager;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.tabs.VTabLayout;

import java.util.ArrayList;

import app.pool.SynchronizedPool;
import app.tabs.callbacks.AdapterDataObserver;
import app.tabs.callbacks.OnTabSelectedListener;
import app.tabs.callbacks.TabLayoutPagerListener;
import tabs.util.TabIndicatorController;

/**
 * The tab strip under VTabLayout: a horizontally scrolling row of tab views (TabView) in a
 * SlidingTabIndicator that draws the selected-tab indicator and, when on, a light effect under
 * it. Tabs (TabData) are added, selected and removed here; selection is reported to the
 * OnTabSelectedListeners, and a ViewPager drives the indicator through setScrollPosition.
 */
public class VTabLayoutInternal extends HorizontalScrollView {
    /**
     * Scrollable mode centres the selected tab by scrolling. Fixed mode never scrolls
     * (calculateScrollX returns 0), and onMeasure stretches the strip to this view's width.
     */
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    /**
     * In fixed mode, FILL gives every tab width 0 and weight 1 so the tabs share the width; CENTER
     * centres the strip's content instead.
     */
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    /** Recycled tabs, so that rebuilding the tabs does not allocate new ones. */
    public static final SynchronizedPool tabPool = new SynchronizedPool(16);
    /** Set while a tab text size animation runs. */
    public static boolean textSizeAnimating;

    public final ContextBridge contextBridge;
    public final boolean isOverseas;
    public boolean globalTheme;
    /**
     * Refreshed on each configuration change.
     */
    public int currentOrientation;

    /**
     * Each tab's index in this list equals its position field; addTab renumbers the later tabs to
     * keep it so.
     */
    public final ArrayList<TabData> tabs = new ArrayList<>();
    /**
     * Null before any selection and after removeAllTabs.
     */
    public TabData selectedTab;
    /**
     * Holds no duplicates and no null (see addOnTabSelectedListener); the callbacks run from last
     * to first.
     */
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    public final SlidingTabIndicator slidingTabIndicator;
    /**
     * One GradientDrawable for the whole strip. Its left and right bounds carry the indicator
     * position between the animator, the layout pass and draw, and draw rewrites its top and
     * bottom on each frame.
     */
    public final Drawable selectedIndicator;
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public TabIndicatorController springScrollHelper;

    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    public DataSetObserver pagerAdapterObserver;
    public TabLayoutPagerListener adapterChangeListener;
    private app.tabs.callbacks.TabLayoutPageListener pageChangeListener;
    private app.tabs.callbacks.ViewPagerTabSelector currentVpSelectedListener;
    public int scrollState;

    /**
     * Draw treats 12 as the segment style, where the indicator sits behind the tabs; other values
     * draw an underline.
     */
    public int tabLayoutType = 10;
    public int tabAnimationType = 100;
    public int tabMode = MODE_SCROLLABLE;
    public int tabGravity = GRAVITY_FILL;
    /**
     * A positive value fixes the height in onMeasure unless the parent already gives an exact
     * height; -1 leaves measuring alone.
     */
    public int defaultHeight = -1;
    /**
     * -1 until updateTabMaxWidthLimit computes it.
     */
    public int tabMaxWidth = -1;
    public int tabPaddingStart;
    public int tabPaddingTop;
    public int tabPaddingEnd;
    public int tabPaddingBottom;
    public int defaultTabPadding;
    public int contentInsetStart;
    public int contentInsetEnd;
    public boolean fixedTabsMode;
    public boolean isCollapsingTabLayout;
    public boolean isCompactDevice;
    public boolean embedToolBar;
    public boolean scrollAnimationEnabled = true;
    /** Set by a tab strip once it has added its tabs: the next move to a tab jumps instead of animating. */
    public boolean suppressLayoutAnim;
    /** Set by a tab strip while it builds tabs whose custom item views take their icon settings. */
    public boolean pendingCustomIconParams;
    public Boolean clipOutlineEnabled = Boolean.FALSE;

    public float textSizeLarge;
    public float textSizeSelected;
    public float textSizeNormal;
    public float normalTextSize;
    public float selectedTextSize;
    public float normalTextSizeSp;
    public float selectedTextSizeSp;
    public int tabTextWeight = -1;
    public ColorStateList tabTextColors;
    public ColorStateList tabTextColorsRes;
    public int selectedTextColorValue;
    public int unselectedTextColorValue;
    public int normalTabColor;
    public int selectedTabColor;
    public boolean ellipsizeApplied;

    public int indicatorColor;
    public int selectedIndicatorHeight;
    public float selectedIndicatorRadius;
    public float collapsedIndicatorRadius;
    public float indicatorCornerRadius;
    public int indicatorVerticalOffset;
    /**
     * Milliseconds, used by animateToTab for both the scroll and the indicator slide.
     */
    public int indicatorAnimationDuration = 250;
    public float indicatorShadowOffset;
    public boolean tabIndicatorFullWidth = true;
    public int customSegmentColor;
    public int segmentColor;
    public boolean followSystemColor = true;
    public boolean followSystemFillet = true;

    public boolean lightEffectEnabled;
    public boolean effectReady;
    public boolean effectShowing;
    public int effectViewId;
    /**
     * Centre and edge colours of the light effect's radial gradient; updateEffectCurve replaces
     * their alpha bits.
     */
    public final int[] effectColors = new int[2];
    /**
     * Zero or less means no shader, so draw leaves the effect out.
     */
    public float effectRadius;
    public float effectWidth;
    public float effectHeight;
    public float effectStartValue;
    public float effectEndValue;
    public float effectOffset;
    /**
     * Holds the radial shader from updateEffectCurve; draw skips the effect while the shader is
     * null.
     */
    public final Paint effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The ambient light and inner border drawables that the tab items (VTabItemStartOverImpl)
     * share: made once, by the first item selected, where the light effect is supported.
     */
    public final boolean supportEffectDrawable = ActivityNavigator.isLightEffectSupported();
    public EffectDrawableWrapper tabLayoutAmbientDrawable;
    public EffectDrawableWrapper tabLayoutBorderDrawable;
    public float[] ambientPositions = {0.3f, 0.2f};
    public final float[] ambientStops = {0.0f, 1.0f};
    public float ambientLightStrength;
    public float borderStrokeWidth;
    /**
     * What a tab tells accessibility services: a tab that is not selected offers the action
     * accessibilityRole (the tab strip sets click) labelled tabAccessibilityDescription.
     * accessibilityInfoPolicy is an extra policy object the tab strip may hand over (none).
     */
    public app.accessibility.compat.AccessibilityActionCompat accessibilityRole;
    public CharSequence tabAccessibilityDescription;
    public Object accessibilityInfoPolicy;

    public VTabLayoutInternal(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.contextBridge = ResMapManager.byRomVer(context);
        this.isOverseas = app.viewutils.ViewUtils.isOverSeas();
        this.currentOrientation = context.getResources().getConfiguration().orientation;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // A plain GradientDrawable: setSelectedTabIndicatorColor colours it and draw sets its
        // corner radius.
        GradientDrawable indicator = new GradientDrawable();
        this.selectedIndicator = indicator;
        this.slidingTabIndicator = new SlidingTabIndicator(context, this);
        // The strip becomes this scroll view's single child with MATCH_PARENT height; fillViewport
        // stretches it to at least this view's width when its tabs are narrower.
        super.addView(this.slidingTabIndicator, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.normalTabColor = 0xFF808080;
        this.selectedTabColor = 0xFF000000;
        // Selected tabs take selectedTabColor and all other tabs normalTabColor, until
        // setTabTextColors replaces the list.
        this.tabTextColors = createTabTextColors(this.normalTabColor, this.selectedTabColor);
        this.tabTextColorsRes = this.tabTextColors;
    }

    // ---- tabs ----

    /** A tab from the pool (or a new one) with its view, not yet added. */
    public TabData obtainTab() {
        // The pool may be empty (acquire returns null), and a pooled tab keeps only what
        // removeAllTabs did not clear, so the owner, position and skip flag are reset here.
        TabData tab = (TabData) tabPool.acquire();
        if (tab == null) {
            tab = new TabData();
        }
        // addTab checks this owner and throws for a tab that belongs to another layout.
        tab.parentTabLayout = this;
        tab.position = -1;
        tab.skipAnimation = false;
        // Each tab gets a new TabView; only TabData objects are pooled.
        TabView tabView = new TabView(getContext(), this);
        tabView.setTab(tab);
        tabView.setFocusable(true);
        tab.tabView = tabView;
        return tab;
    }

    public void addTab(TabData tab) {
        // The first tab added is selected; the tabs after it are not.
        addTab(tab, this.tabs.isEmpty());
    }

    public void addTab(TabData tab, boolean setSelected) {
        addTab(tab, this.tabs.size(), setSelected);
    }

    public void addTab(TabData tab, int position, boolean setSelected) {
        if (tab.parentTabLayout != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        // position may be any index from 0 to the current size, and ArrayList.add throws outside
        // that range. Inserting X at 1 into [A, B] gives [A, X, B], and B's position becomes 2.
        tab.position = position;
        this.tabs.add(position, tab);
        for (int i = position + 1; i < this.tabs.size(); i++) {
            this.tabs.get(i).position = i;
        }
        TabView tabView = tab.tabView;
        // The view starts unselected; it becomes selected only through selectTab.
        tabView.setSelected(false);
        tabView.setActivated(false);
        // The view goes in at the same index as the tab in the list, so child index and tab
        // position match.
        this.slidingTabIndicator.addView(tabView, position, createTabLayoutParams());
        applyTabPadding(tabView);
        if (setSelected) {
            selectTab(tab, true);
        }
    }

    public final LinearLayout.LayoutParams createTabLayoutParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With FILL in fixed mode each tab gets width 0 and weight 1, so three tabs each take a
        // third of the strip.
        if (this.tabMode == MODE_FIXED && this.tabGravity == GRAVITY_FILL) {
            lp.width = 0;
            lp.weight = 1.0f;
        }
        return lp;
    }

    public int getTabCount() {
        return this.tabs.size();
    }

    public TabData getTabAt(int index) {
        if (index < 0 || index >= getTabCount()) {
            return null;
        }
        return this.tabs.get(index);
    }

    public int getSelectedTabPosition() {
        // -1 when nothing is selected.
        return this.selectedTab != null ? this.selectedTab.position : -1;
    }

    public void removeAllTabs() {
        // Views are removed from the last index down.
        for (int i = this.slidingTabIndicator.getChildCount() - 1; i >= 0; i--) {
            this.slidingTabIndicator.removeViewAt(i);
        }
        // Each tab is cleared and released to the pool. Its parentTabLayout is now null, so
        // passing a held TabData to addTab again would throw.
        for (TabData tab : this.tabs) {
            tab.parentTabLayout = null;
            tab.tabView = null;
            tab.icon = null;
            tab.text = null;
            tab.contentDescription = null;
            tab.customView = null;
            tab.position = -1;
            tabPool.add(tab);
        }
        this.tabs.clear();
        // The previous selection is dropped without any onTabUnselected call.
        this.selectedTab = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !this.selectedListeners.contains(listener)) {
            this.selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        this.selectedListeners.remove(listener);
    }

    public void selectTab(TabData tab) {
        selectTab(tab, true);
    }

    /**
     * Selecting the selected tab again only tells the listeners of a reselect. Otherwise the
     * indicator moves (or jumps, without updateIndicator or when the tab asks to skip animation)
     * and the text states change.
     */
    public void selectTab(TabData tab, boolean updateIndicator) {
        TabData current = this.selectedTab;
        // Tabs are compared by identity; passing null while nothing is selected returns here with
        // no callbacks.
        if (current == tab) {
            if (current != null) {
                for (int i = this.selectedListeners.size() - 1; i >= 0; i--) {
                    this.selectedListeners.get(i).onTabReselected(tab);
                }
                // A reselect also re-centres the tab and slides the indicator to it.
                animateToTab(tab.position);
            }
            return;
        }
        int newPosition = tab != null ? tab.position : -1;
        if (updateIndicator) {
            // With no previous selection, or one whose position is -1, the indicator jumps instead
            // of sliding, since there is no start tab.
            if ((current == null || current.position == -1) && newPosition != -1) {
                setScrollPosition(newPosition, 0.0f, true, true);
            } else if (newPosition != -1) {
                if (tab.skipAnimation) {
                    setScrollPosition(newPosition, 0.0f, true, true);
                } else {
                    animateToTab(newPosition);
                }
            }
            // Selected and activated flags move only when updateIndicator is true; otherwise the
            // views keep their state.
            if (newPosition != -1) {
                setSelectedTabView(newPosition);
            }
        }
        // The old tab is unselected first: its text style and onTabUnselected run before the new
        // tab's.
        if (current != null) {
            if (current.tabView != null) {
                updateTextStyle(current.tabView.getTextView(), false);
            }
            for (int i = this.selectedListeners.size() - 1; i >= 0; i--) {
                this.selectedListeners.get(i).onTabUnselected(current);
            }
            // skipAnimation lasts for a single selection and is cleared on both tabs.
            current.skipAnimation = false;
        }
        // Set before onTabSelected runs, so listeners already see the new tab through
        // getSelectedTabPosition.
        this.selectedTab = tab;
        if (tab != null) {
            if (tab.tabView != null) {
                updateTextStyle(tab.tabView.getTextView(), true);
            }
            for (int i = this.selectedListeners.size() - 1; i >= 0; i--) {
                this.selectedListeners.get(i).onTabSelected(tab);
            }
            tab.skipAnimation = false;
        }
    }

    public final void setSelectedTabView(int position) {
        int count = this.slidingTabIndicator.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = this.slidingTabIndicator.getChildAt(i);
            child.setSelected(i == position);
            child.setActivated(i == position);
        }
    }

    /** Scrolls so the tab at this position is centred and moves the indicator there. */
    public final void animateToTab(int position) {
        // -1 means the tab is not in the strip.
        if (position == -1) {
            return;
        }
        // Before the view is attached and laid out, tab widths are unknown, so the indicator jumps
        // instead.
        if (getWindowToken() == null || !isLaidOut()) {
            setScrollPosition(position, 0.0f, true, true);
            return;
        }
        int target = calculateScrollX(position, 0.0f);
        // A one-shot flag: it is cleared here, so only the next move jumps.
        if (this.suppressLayoutAnim) {
            this.suppressLayoutAnim = false;
            setScrollPosition(position, 0.0f, true, true);
            return;
        }
        // With animation off, or when the view is already at the target, it scrolls at once; the
        // indicator slides in either case.
        if (this.scrollAnimationEnabled && getScrollX() != target) {
            ValueAnimator scroll = ValueAnimator.ofInt(getScrollX(), target);
            scroll.setDuration(getScrollDuration());
            scroll.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
            scroll.start();
        } else {
            scrollTo(target, 0);
        }
        this.slidingTabIndicator.animateIndicatorToPosition(position, this.indicatorAnimationDuration);
    }

    public int getScrollDuration() {
        return this.indicatorAnimationDuration;
    }

    /**
     * Moves the indicator (and scroll position) to position + offset, as a ViewPager does while
     * it is dragged. With updateText, the selected text state follows the nearest tab.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateText, boolean updateIndicator) {
        // Rounds to the nearest tab: position 2 with offset 0.6 gives 3, and with offset 0.4 gives
        // 2. A result outside the strip returns with no change.
        int roundedPosition = Math.round(position + positionOffset);
        if (roundedPosition < 0 || roundedPosition >= this.slidingTabIndicator.getChildCount()) {
            return;
        }
        if (updateIndicator) {
            this.slidingTabIndicator.setIndicatorPositionFromTabPosition(position, positionOffset);
        }
        // A negative position passes the check above only with a large enough offset (-1 with 0.7
        // rounds to 0); the scroll then resets to 0.
        scrollTo(position < 0 ? 0 : calculateScrollX(position, positionOffset), 0);
        if (updateText) {
            setSelectedTabView(roundedPosition);
        }
    }

    public final int calculateScrollX(int position, float positionOffset) {
        // Fixed mode never scrolls.
        if (this.tabMode != MODE_SCROLLABLE) {
            return 0;
        }
        View selectedChild = this.slidingTabIndicator.getChildAt(position);
        if (selectedChild == null) {
            return 0;
        }
        View nextChild = position + 1 < this.slidingTabIndicator.getChildCount() ? this.slidingTabIndicator.getChildAt(position + 1) : null;
        int selectedWidth = selectedChild.getWidth();
        int nextWidth = nextChild != null ? nextChild.getWidth() : 0;
        // Centres the tab: a tab at left 300 and width 100 in a view 400 wide gives 300 + 50 - 200
        // = 150.
        int scrollBase = selectedChild.getLeft() + selectedWidth / 2 - getWidth() / 2;
        // Moves toward the next tab by half the sum of both widths times the offset: widths 100
        // and 120 at offset 0.5 add 55.
        int scrollOffset = (int) ((selectedWidth + nextWidth) * 0.5f * positionOffset);
        // In right-to-left layouts the next tab lies to the left, so the offset is subtracted.
        return getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? scrollBase + scrollOffset : scrollBase - scrollOffset;
    }

    /** The ViewPager's scroll state, kept for the indicator updates that follow. */
    public void updateScrollState(int state) {
        this.scrollState = state;
    }

    // ---- ViewPager ----

    public void setupWithViewPager(ViewPager pager) {
        // Hooks on an earlier pager are removed first, so calling this again, or with another
        // pager, leaves no stale listeners.
        if (this.viewPager != null && this.adapterChangeListener != null) {
            this.viewPager.removeOnAdapterChangeListener(this.adapterChangeListener);
        }
        if (this.viewPager != null && this.pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
        }
        if (this.currentVpSelectedListener != null) {
            removeOnTabSelectedListener(this.currentVpSelectedListener);
            this.currentVpSelectedListener = null;
        }
        this.viewPager = pager;
        // Passing null detaches: the old adapter is unregistered and all tabs are removed.
        if (pager == null) {
            setPagerAdapter(null, false);
            return;
        }
        this.pageChangeListener = new app.tabs.callbacks.TabLayoutPageListener(this);
        pager.addOnPageChangeListener(this.pageChangeListener);
        // A new selector is made for each pager and registered as a tab listener; the previous one
        // was removed above.
        this.currentVpSelectedListener = new app.tabs.callbacks.ViewPagerTabSelector(pager);
        addOnTabSelectedListener(this.currentVpSelectedListener);
        // The adapter change listener is made once and reused across pagers.
        if (this.adapterChangeListener == null) {
            this.adapterChangeListener = new TabLayoutPagerListener(this);
        }
        pager.addOnAdapterChangeListener(this.adapterChangeListener);
        setPagerAdapter(pager.getAdapter(), true);
        // Places the indicator and the text state on the pager's current page without animation.
        setScrollPosition(pager.getCurrentItem(), 0.0f, true, true);
    }

    public void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
        // Unregisters from the old adapter first, so its data changes no longer reach this layout.
        if (this.pagerAdapter != null && this.pagerAdapterObserver != null) {
            this.pagerAdapter.unregisterDataSetObserver(this.pagerAdapterObserver);
        }
        this.pagerAdapter = adapter;
        if (addObserver && adapter != null) {
            // The observer is made once and kept across adapters.
            if (this.pagerAdapterObserver == null) {
                this.pagerAdapterObserver = new AdapterDataObserver(0, this);
            }
            adapter.registerDataSetObserver(this.pagerAdapterObserver);
        }
        // The tabs are rebuilt on every call, even for the same adapter.
        populateFromPagerAdapter();
    }

    /** One tab per adapter page, titled with the page title; the pager's page is selected. */
    public void populateFromPagerAdapter() {
        // Every rebuild starts from an empty strip, so tabs added by hand are removed too.
        removeAllTabs();
        PagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                TabData tab = obtainTab();
                tab.text = adapter.getPageTitle(i);
                tab.refreshView();
                // Added unselected; the selection is set after the loop.
                addTab(tab, false);
            }
            if (this.viewPager != null && count > 0) {
                int current = this.viewPager.getCurrentItem();
                // Right after the rebuild getSelectedTabPosition is -1, so with pages present this
                // selects the pager's page; current < getTabCount covers a pager whose index is
                // past the adapter's count.
                if (current != getSelectedTabPosition() && current < getTabCount()) {
                    selectTab(getTabAt(current), true);
                }
            }
        }
        // A hook for subclasses; it runs even when there is no adapter.
        onTabsPopulated();
    }

    /** Called after the tabs were rebuilt from the pager adapter. */
    public void onTabsPopulated() {
    }

    // ---- text ----

    public static ColorStateList createTabTextColors(int normalColor, int selectedColor) {
        // State sets are matched in order: the selected set comes first, and the empty set, which
        // matches any state, is the fallback.
        return new ColorStateList(new int[][]{View.SELECTED_STATE_SET, View.EMPTY_STATE_SET}, new int[]{selectedColor, normalColor});
    }

    /** Widths of the text at the normal size and at the selected size: {normal, selected}. */
    public static float[] measureTextWidths(TextView textView, float normalSize, float selectedSize) {
        CharSequence text = textView.getText();
        String value = text == null ? "" : text.toString();
        // A copy, so changing its size leaves the text view's own paint alone.
        TextPaint paint = new TextPaint(textView.getPaint());
        paint.setTextSize(normalSize);
        float normalWidth = paint.measureText(value);
        paint.setTextSize(selectedSize);
        float selectedWidth = paint.measureText(value);
        return new float[]{normalWidth, selectedWidth};
    }

    /** Scales a tab view and colours its text. */
    public static void applyTabScaleAndColor(VTabLayout tabLayout, View tab, float scale, int color) {
        if (tab == null) {
            return;
        }
        tab.setScaleX(scale);
        tab.setScaleY(scale);
        // Only a TabView or a plain TextView gets the colour; any other view is only scaled.
        TextView textView = tab instanceof TabView ? ((TabView) tab).getTextView() : tab instanceof TextView ? (TextView) tab : null;
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public ColorStateList getTabTextColors() {
        return this.tabTextColors;
    }

    public void setTabTextColors(ColorStateList colors) {
        // The same list object is ignored; otherwise every tab's refreshView is called so the tab
        // picks up the new list.
        if (this.tabTextColors != colors) {
            this.tabTextColors = colors;
            for (TabData tab : this.tabs) {
                tab.refreshView();
            }
        }
    }

    /** Text size and colour for a selected or unselected tab. */
    public void updateTextStyle(TextView textView, boolean selected) {
        if (textView == null) {
            return;
        }
        updateTextSelectedState(textView, selected);
        float size = selected ? this.selectedTextSize : this.normalTextSize;
        // A size of 0 or less leaves the text size unchanged; sizes are in pixels.
        if (size > 0.0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void updateTextSelectedState(TextView textView, boolean selected) {
        // The colour list picks its colour from the selected state set here.
        textView.setSelected(selected);
        if (this.tabTextColors != null) {
            textView.setTextColor(this.tabTextColors);
        }
    }

    public boolean isRtlTextView(TextView textView) {
        // Uses the first line's paragraph direction once the text is laid out, and the view's
        // layout direction before that.
        Layout layout = textView.getLayout();
        if (layout != null && layout.getLineCount() > 0) {
            return layout.getParagraphDirection(0) == Layout.DIR_RIGHT_TO_LEFT;
        }
        return textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void setTextViewEllipsize(TabData tab) {
        if (tab == null || tab.tabView == null) {
            return;
        }
        TextView textView = tab.tabView.getTextView();
        if (textView != null) {
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public void updateEllipsizeForAllTabs() {
        for (TabData tab : this.tabs) {
            setTextViewEllipsize(tab);
        }
        this.ellipsizeApplied = true;
    }

    /** Weight of a sub-tab's text: the tab text weight when one is set. */
    public void setSubTabLayoutWeight(TextView textView) {
        if (this.tabTextWeight > 0) {
            // The weight is multiplied by 10 before it is applied; a weight of 0 or less skips the
            // call.
            com.torviria.core.utils.TextWeightUtils.applyTextWeight(textView, this.tabTextWeight * 10);
        }
    }

    /** The widest a tab's text may be: the visible width less the content insets. */
    public void updateTabMaxWidthLimit() {
        // Falls back to the display width before the first measure. Insets of 16 and 16 on a view
        // 1080 wide give a limit of 1048, and the limit never goes below 0.
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : getResources().getDisplayMetrics().widthPixels;
        this.tabMaxWidth = Math.max(0, width - this.contentInsetStart - this.contentInsetEnd);
        for (TabData tab : this.tabs) {
            if (tab.tabView != null && tab.tabView.getTextView() != null) {
                tab.tabView.getTextView().setMaxWidth(this.tabMaxWidth);
            }
        }
    }

    // ---- layout ----

    public int getTabLayoutType() {
        return this.tabLayoutType;
    }

    public int getTabMode() {
        return this.tabMode;
    }

    public void setTabMode(int mode) {
        // A call with the same value does nothing; a change re-applies layout params and padding
        // to every tab.
        if (this.tabMode != mode) {
            this.tabMode = mode;
            updateTabViews();
        }
    }

    public void setTabGravity(int gravity) {
        if (this.tabGravity != gravity) {
            this.tabGravity = gravity;
            updateTabViews();
        }
    }

    public final void updateTabViews() {
        // Only fixed mode with CENTER centres the tabs; every other combination aligns them to the
        // start edge.
        this.slidingTabIndicator.setGravity(this.tabMode == MODE_FIXED && this.tabGravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (int i = 0; i < this.slidingTabIndicator.getChildCount(); i++) {
            View child = this.slidingTabIndicator.getChildAt(i);
            // Fresh params each time, so a change of mode or gravity switches the tabs between
            // weighted and wrap-content widths.
            child.setLayoutParams(createTabLayoutParams());
            applyTabPadding(child);
        }
        requestLayout();
    }

    public void setDefaultHeight(int height) {
        this.defaultHeight = height;
        requestLayout();
    }

    public void setTabPaddingStart(int padding) {
        this.tabPaddingStart = padding;
        updateTabViews();
    }

    public void setTabPaddingEnd(int padding) {
        this.tabPaddingEnd = padding;
        updateTabViews();
    }

    public void setTabPaddingBottom(int padding) {
        this.tabPaddingBottom = padding;
        updateTabViews();
    }

    public final void applyTabPadding(View tabView) {
        tabView.setPaddingRelative(this.tabPaddingStart, this.tabPaddingTop, this.tabPaddingEnd, this.tabPaddingBottom);
    }

    public void updateTabPadding(TabData tab) {
        if (tab != null && tab.tabView != null) {
            applyTabPadding(tab.tabView);
        }
    }

    public void applyContentInsets(int start, int end) {
        this.contentInsetStart = start;
        // A negative end inset becomes 0; the start inset is used as given.
        this.contentInsetEnd = Math.max(end, 0);
        // The insets pad the strip itself rather than this scroll view, so they scroll with the
        // tabs.
        this.slidingTabIndicator.setPaddingRelative(start, 0, this.contentInsetEnd, 0);
    }

    public void setTabLayoutPaddingEnd(int paddingEnd) {
        setPaddingRelative(getPaddingStart(), getPaddingTop(), paddingEnd, getPaddingBottom());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive default height plus the vertical padding becomes an exact height, unless the
        // parent already set one.
        if (this.defaultHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.defaultHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // In fixed mode the strip is remeasured to exactly this view's width, so weighted tabs
        // share the full width whether their content is narrower or wider.
        if (this.tabMode == MODE_FIXED && getChildCount() == 1) {
            View child = getChildAt(0);
            if (child.getMeasuredWidth() != getMeasuredWidth()) {
                int childHeight = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height);
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), childHeight);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.currentOrientation = newConfig.orientation;
    }

    // ---- indicator ----

    public void setSelectedTabIndicatorColor(int color) {
        this.indicatorColor = color;
        if (this.selectedIndicator instanceof GradientDrawable) {
            ((GradientDrawable) this.selectedIndicator).setColor(color);
        }
        this.slidingTabIndicator.postInvalidateOnAnimation();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        this.selectedIndicatorHeight = height;
        this.slidingTabIndicator.postInvalidateOnAnimation();
    }

    /** The indicator's bounds in the strip (the segment style draws it behind the selected tab). */
    public Rect getSegmentIndicatorBounds() {
        return this.selectedIndicator.getBounds();
    }

    /** Places the segment indicator (behind the selected tab) at these bounds. */
    public void setSegmentIndicatorBounds(Rect bounds) {
        Rect current = this.selectedIndicator.getBounds();
        // Only left and right come from bounds; top and bottom stay, and draw sets them anyway.
        this.selectedIndicator.setBounds(bounds.left, current.top, bounds.right, current.bottom);
        this.slidingTabIndicator.postInvalidateOnAnimation();
    }

    /** Scales the tab at position (the pressed segment shrinks) and resets the others. */
    public void setSegmentTabScale(float scale, int position) {
        for (int i = 0; i < this.slidingTabIndicator.getChildCount(); i++) {
            View child = this.slidingTabIndicator.getChildAt(i);
            // Every other tab is reset to 1, so after this call only that tab is scaled.
            float childScale = i == position ? scale : 1.0f;
            child.setScaleX(childScale);
            child.setScaleY(childScale);
        }
    }

    /** Redraws the strip after the indicator bounds changed. */
    public static void updateIndicatorBounds(VTabLayoutInternal tabLayout) {
        tabLayout.slidingTabIndicator.postInvalidateOnAnimation();
    }

    /** Shows the light effect while the indicator moves and hides it at the end. */
    public static void applyEffectShowHide(VTabLayoutInternal tabLayout, boolean show) {
        // With the effect off the call is ignored, and effectShowing keeps its value.
        if (!tabLayout.lightEffectEnabled) {
            return;
        }
        tabLayout.effectShowing = show;
        tabLayout.slidingTabIndicator.postInvalidateOnAnimation();
    }

    public void setLightEffectEnable(boolean enable) {
        this.lightEffectEnabled = enable;
        // Turning the effect off also clears effectShowing, so turning it back on shows nothing
        // until applyEffectShowHide(true).
        if (!enable) {
            this.effectShowing = false;
        }
        this.slidingTabIndicator.postInvalidateOnAnimation();
    }

    /**
     * Builds the light effect's shader: a radial glow in the effect colours, from the start value
     * (day) or the end value (night) of opacity at its centre to none at its edge.
     */
    public void updateEffectCurve(int uiMode) {
        // With no radius there is no shader, and draw skips the effect.
        if (this.effectRadius <= 0.0f) {
            this.effectPaint.setShader(null);
            return;
        }
        float opacity = uiMode == Configuration.UI_MODE_NIGHT_YES ? this.effectEndValue : this.effectStartValue;
        // Opacity is clamped to 0..1 and scaled to 0..255: 0.4 gives round(102.0) = 102 as the
        // centre alpha.
        int alpha = Math.round(Math.max(0.0f, Math.min(1.0f, opacity)) * 255);
        // Keeps the colour's RGB and replaces its alpha. The edge gets alpha 0, so the glow fades
        // out at the radius.
        int center = (this.effectColors[0] & 0x00FFFFFF) | (alpha << 24);
        int edge = this.effectColors[1] & 0x00FFFFFF;
        // Centred at the origin; draw translates the canvas to the indicator before drawing the
        // circle.
        this.effectPaint.setShader(new RadialGradient(0.0f, 0.0f, this.effectRadius, center, edge, Shader.TileMode.CLAMP));
        this.slidingTabIndicator.postInvalidateOnAnimation();
    }

    /**
     * The strip of tab views. It draws the selected indicator (below the tabs, or behind them in
     * the segment style) and the light effect under it.
     */
    public static class SlidingTabIndicator extends LinearLayout {
        public final VTabLayoutInternal tabLayout;
        /**
         * -1 until the first placement; onLayout then falls back to the layout's selected tab.
         */
        public int selectedPosition = -1;
        public float selectionOffset;
        public int lastIndicatorLeft = -1;
        public int lastIndicatorRight = -1;
        public boolean animationSkipFlag;
        public boolean isIndicatorMoving;
        public float currentShadowRadius;
        public float shadowOffsetY;
        public float scaleFactor = 1.0f;
        /**
         * Only one slide runs at a time; a new slide or a direct placement cancels the running
         * one.
         */
        public ValueAnimator selectAnimator;

        public SlidingTabIndicator(Context context, VTabLayoutInternal tabLayout) {
            super(context);
            this.tabLayout = tabLayout;
            // LinearLayout skips drawing by default, and the indicator is drawn in draw, so
            // drawing is turned on here.
            setWillNotDraw(false);
            setOrientation(LinearLayout.HORIZONTAL);
        }

        public void setSelectedIndicatorRadius(float radius) {
            this.tabLayout.selectedIndicatorRadius = radius;
            postInvalidateOnAnimation();
        }

        public static void disableClipChildren(SlidingTabIndicator indicator) {
            indicator.setClipChildren(false);
            indicator.setClipToPadding(false);
        }

        public void setIndicatorPositionFromTabPosition(int position, float positionOffset) {
            // Cancels a running slide so that a pager drag takes over the indicator at once.
            if (this.selectAnimator != null && this.selectAnimator.isRunning()) {
                this.selectAnimator.cancel();
            }
            this.selectedPosition = position;
            this.selectionOffset = positionOffset;
            View selected = getChildAt(position);
            View next = getChildAt(position + 1);
            RectF start = TabIndicatorBounds.computeIndicatorRect(this.tabLayout, selected, -1.0f);
            int left = (int) start.left;
            int right = (int) start.right;
            // Interpolates linearly toward the next tab: a left edge going from 100 to 300 at
            // offset 0.25 gives 150.
            if (positionOffset > 0.0f && next != null) {
                RectF end = TabIndicatorBounds.computeIndicatorRect(this.tabLayout, next, -1.0f);
                left = (int) (left + (end.left - left) * positionOffset);
                right = (int) (right + (end.right - right) * positionOffset);
            }
            setIndicatorBounds(left, right);
            // Records the placed bounds as the start of a later slide.
            updateLastIndicatorBounds();
        }

        public final void setIndicatorBounds(int left, int right) {
            Rect bounds = this.tabLayout.selectedIndicator.getBounds();
            this.tabLayout.selectedIndicator.setBounds(left, bounds.top, right, bounds.bottom);
            postInvalidateOnAnimation();
        }

        public void updateLastIndicatorBounds() {
            Rect bounds = this.tabLayout.selectedIndicator.getBounds();
            this.lastIndicatorLeft = bounds.left;
            this.lastIndicatorRight = bounds.right;
        }

        /** Slides the indicator from its current tab to the tab at position. */
        public void animateIndicatorToPosition(int position, int duration) {
            if (this.selectAnimator != null && this.selectAnimator.isRunning()) {
                this.selectAnimator.cancel();
            }
            View target = getChildAt(position);
            if (target == null) {
                return;
            }
            // getChildAt returns null for -1, so before any placement the start view is null; it
            // is passed on as it is.
            View start = getChildAt(this.selectedPosition);
            // Captures the current bounds before the animator starts.
            updateLastIndicatorBounds();
            // Progress runs from 0 to 1 over duration ms; the update listener gets the start and
            // target tab views, and the position listener gets the target index.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(duration);
            animator.addUpdateListener(new IndicatorBoundsUpdateListener(this, start, target));
            animator.addListener(new IndicatorPositionAnimatorListener(this, position));
            animator.addListener(new IndicatorStartAnimatorListener(this));
            animator.addListener(new IndicatorEndAnimatorListener(this));
            this.isIndicatorMoving = true;
            this.selectAnimator = animator;
            animator.start();
        }

        /** Sets the text style of the tab at position to selected or unselected. */
        public void updateTabTextState(int position, boolean selected) {
            View child = getChildAt(position);
            if (child instanceof TabView) {
                child.setSelected(selected);
                this.tabLayout.updateTextStyle(((TabView) child).getTextView(), selected);
            }
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // A layout pass during a slide leaves the indicator to the animator; otherwise it
            // re-places the indicator, since tab widths may have changed.
            if (this.selectAnimator == null || !this.selectAnimator.isRunning()) {
                int position = this.selectedPosition >= 0 ? this.selectedPosition : this.tabLayout.getSelectedTabPosition();
                if (position >= 0) {
                    setIndicatorPositionFromTabPosition(position, this.selectionOffset);
                }
            }
        }

        @Override
        public void draw(Canvas canvas) {
            VTabLayoutInternal layout = this.tabLayout;
            Drawable indicator = layout.selectedIndicator;
            Rect bounds = indicator.getBounds();
            // Type 12 is the segment style.
            boolean segment = layout.tabLayoutType == 12;
            int indicatorHeight = layout.selectedIndicatorHeight;
            // The segment is drawn before the children, so the tabs paint over it.
            if (segment) {
                // Behind the tabs, over their whole height.
                indicator.setBounds(bounds.left, 0, bounds.right, getHeight());
                if (indicator instanceof GradientDrawable) {
                    ((GradientDrawable) indicator).setCornerRadius(layout.indicatorCornerRadius);
                }
                // A zero-width indicator, as before any placement, is not drawn.
                if (bounds.width() > 0) {
                    indicator.draw(canvas);
                }
                super.draw(canvas);
                return;
            }
            // Underline style: the tabs draw first, then the effect and the indicator over them.
            super.draw(canvas);
            if (indicatorHeight <= 0 || bounds.width() <= 0) {
                return;
            }
            // The bottom edge sits indicatorVerticalOffset above the strip's bottom, and the
            // height scales by scaleFactor: height 6 at factor 1.5 gives 9.
            int bottom = getHeight() - layout.indicatorVerticalOffset;
            int height = Math.round(indicatorHeight * this.scaleFactor);
            indicator.setBounds(bounds.left, bottom - height, bounds.right, bottom);
            if (indicator instanceof GradientDrawable) {
                ((GradientDrawable) indicator).setCornerRadius(layout.selectedIndicatorRadius);
            }
            // The effect needs all three: enabled, showing, and a shader from updateEffectCurve.
            if (layout.lightEffectEnabled && layout.effectShowing && layout.effectPaint.getShader() != null) {
                int save = canvas.save();
                // Centres the glow on the indicator's middle, shifted down by effectOffset.
                canvas.translate(bounds.centerX(), bottom - height / 2.0f + layout.effectOffset);
                // Scales the circle of diameter 2 * effectRadius to effectWidth by effectHeight:
                // radius 20 and width 80 stretch x by 2. Each term is held at 1 or more so neither
                // factor divides by zero.
                canvas.scale(Math.max(1.0f, layout.effectWidth) / Math.max(1.0f, layout.effectRadius * 2),
                        Math.max(1.0f, layout.effectHeight) / Math.max(1.0f, layout.effectRadius * 2));
                canvas.drawCircle(0.0f, 0.0f, layout.effectRadius, layout.effectPaint);
                // Restores the canvas so the indicator is drawn without the effect's transform.
                canvas.restoreToCount(save);
            }
            indicator.draw(canvas);
        }
    }

    /**
     * The view of one tab: a text view with the tab's text, or the tab's custom view. A click
     * selects the tab.
     */
    public static class TabView extends LinearLayout {
        public final VTabLayoutInternal tabLayout;
        public TabData tab;
        public TextView textView;
        public View customView;
        public TextView customTextView;

        public TabView(Context context, VTabLayoutInternal tabLayout) {
            super(context);
            this.tabLayout = tabLayout;
            setGravity(Gravity.CENTER);
            setOrientation(LinearLayout.HORIZONTAL);
            // Clickable, so a tap reaches performClick.
            setClickable(true);
        }

        public void setTab(TabData tab) {
            // Only a different tab rebuilds the contents.
            if (this.tab != tab) {
                this.tab = tab;
                updateTabContents();
            }
        }

        @Override
        public boolean performClick() {
            boolean handled = super.performClick();
            // Selection goes through the owning layout, so tapping the selected tab reaches
            // onTabReselected; a tab removed from its layout gets only the normal click handling.
            if (this.tab != null && this.tab.parentTabLayout != null) {
                this.tab.parentTabLayout.selectTab(this.tab, true);
                return true;
            }
            return handled;
        }

        /** Shows the tab's custom view, or its text in the tab's own text view. */
        public void updateTabContents() {
            TabData tab = this.tab;
            View custom = tab != null ? tab.customView : null;
            if (custom != null) {
                // A custom view is first taken out of any other parent, then replaces all
                // children, the default text view included.
                if (custom.getParent() != this) {
                    if (custom.getParent() instanceof ViewGroup) {
                        ((ViewGroup) custom.getParent()).removeView(custom);
                    }
                    removeAllViews();
                    addView(custom);
                }
                this.customView = custom;
                // textView is dropped so getTextView falls back to the custom view when that view
                // is a TextView.
                this.textView = null;
                this.customTextView = custom instanceof TextView ? (TextView) custom : null;
            } else {
                // Going back from a custom view removes it; a new default text view is then
                // created, since textView was cleared.
                if (this.customView != null) {
                    removeView(this.customView);
                    this.customView = null;
                    this.customTextView = null;
                }
                if (this.textView == null) {
                    this.textView = new TextView(getContext());
                    this.textView.setSingleLine(true);
                    this.textView.setGravity(Gravity.CENTER);
                    addView(this.textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                this.textView.setText(tab != null ? tab.text : null);
                // Applies the normal size; updateTextStyle sets the selected size later.
                if (this.tabLayout.normalTextSize > 0.0f) {
                    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.tabLayout.normalTextSize);
                }
                if (this.tabLayout.tabTextColors != null) {
                    this.textView.setTextColor(this.tabLayout.tabTextColors);
                }
            }
            // A null description leaves the previous one in place.
            if (tab != null && tab.contentDescription != null) {
                setContentDescription(tab.contentDescription);
            }
            // Mirrors the layout's selection whenever the tab is bound.
            setSelected(tab != null && tab.parentTabLayout != null && tab.parentTabLayout.selectedTab == tab);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(android.view.accessibility.AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(info);
            app.accessibility.compat.AccessibilityActionCompat role = this.tabLayout.accessibilityRole;
            // A selected tab offers no action.
            if (role != null && !isSelected()) {
                info.addAction(new android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction(
                        role.actionId, this.tabLayout.tabAccessibilityDescription));
            }
        }

        /** The text view that shows the tab's title: its own, or a custom view that is one. */
        public TextView getTextView() {
            return this.textView != null ? this.textView : this.customTextView;
        }

        public int getContentWidth() {
            // Measures the shown content rather than the tab, so padding is left out; 0 before
            // layout or when there is no content.
            View content = this.customView != null ? this.customView : this.textView;
            return content != null ? content.getWidth() : 0;
        }

        public int getContentHeight() {
            View content = this.customView != null ? this.customView : this.textView;
            return content != null ? content.getHeight() : 0;
        }
    }
}
