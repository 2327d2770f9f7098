package com.vivo.tablayou_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnIndexChangedListener;
import app.listeners.TabPageListener;
import app.listeners.ViewClickListener;

/**
 * A scrolling strip of text tabs kept in step with a ViewPager2: one tab per page title, the
 * current one drawn in the selected size and colour with an indicator line under it. The pager's
 * scroll and selection reach it through TabPageListener, and a tap on a tab goes through
 * ViewClickListener (kind 0), which asks tabSwitchChecker and then turns the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Decides whether a tap may switch to the tab at index. */
    public interface TabSwitchChecker {
        boolean canSwitch(int index);
    }

    public final LinearLayout tabsContainer;
    public ViewPager2 viewPager;
    public int currentTab;
    public float currentPositionOffset;
    public OnIndexChangedListener onIndexChangedListener;
    public TabSwitchChecker tabSwitchChecker;
    /** When set, a tap jumps to the page without the smooth scroll. */
    public boolean snapOnTabClick;

    private final List<String> titles = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TabPageListener pageListener;
    private boolean tabSpaceEqual;
    private float textSizeSp = 14f;
    private float textSelectSizeSp = 16f;
    private int textSelectColor = Color.parseColor("#FF333333");
    private int textUnselectColor = Color.parseColor("#FF999999");
    private final float tabPadding;
    private final float indicatorHeight;
    private final float indicatorWidth;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tabPadding = dp(12);
        indicatorHeight = dp(3);
        indicatorWidth = dp(16);
        indicatorPaint.setColor(Color.parseColor("#FF415FFF"));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Binds the strip to the pager, with one tab per title in order. */
    public void setViewPager(ViewPager2 viewPager, List<String> titles) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.isEmpty()) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.size() != viewPager.getAdapter().getItemCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        if (this.viewPager != null && pageListener != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageListener);
        }
        this.viewPager = viewPager;
        this.titles.clear();
        this.titles.addAll(titles);
        pageListener = new TabPageListener(this);
        viewPager.registerOnPageChangeCallback(pageListener);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            // the tab's own title view, as TaggedHolder finds it in each tab
            tab.setId(com.vivo.club.R.id.competition_tab_title);
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setOnClickListener(new ViewClickListener(0, this));
            tabsContainer.addView(tab);
        }
        currentTab = viewPager != null ? viewPager.getCurrentItem() : currentTab;
        updateTabStyles();
    }

    private void updateTabStyles() {
        int padding = (int) tabPadding;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setPadding(padding, 0, padding, 0);
            LinearLayout.LayoutParams lp = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tab.setLayoutParams(lp);
        }
        updateTabSelection(currentTab);
    }

    /** Shows the tab at position as selected and the others as not. */
    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View child = tabsContainer.getChildAt(i);
            if (child instanceof TextView) {
                TextView tab = (TextView) child;
                boolean selected = i == position;
                tab.setSelected(selected);
                tab.setTextColor(selected ? textSelectColor : textUnselectColor);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSelectSizeSp : textSizeSp);
                tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }

    /** Scrolls the strip so the current tab, moved on by the page offset, stays in view. */
    public void scrollToCurrentTab() {
        if (tabsContainer.getChildCount() <= 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int newScrollX = tab.getLeft() + offset;
        if (currentTab > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - getPaddingLeft();
            newScrollX += tab.getWidth() / 2;
        }
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabsContainer.getChildCount() <= 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View current = tabsContainer.getChildAt(currentTab);
        float left = current.getLeft();
        float right = current.getRight();
        if (currentPositionOffset > 0 && currentTab < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        float center = getPaddingLeft() + (left + right) / 2;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2, bottom, indicatorPaint);
    }

    /** Selects the tab at index and turns the pager to it. */
    public void setCurrentTab(int index, boolean smoothScroll) {
        currentTab = index;
        if (viewPager != null) {
            viewPager.setCurrentItem(index, smoothScroll);
        }
        updateTabSelection(index);
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public boolean isTabSpaceEqual() {
        return tabSpaceEqual;
    }

    /** Whether the tabs share the width equally. */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        updateTabStyles();
    }

    /** Text size of the unselected tabs, in sp. */
    public void setTextsize(float textSizeSp) {
        this.textSizeSp = textSizeSp;
        updateTabSelection(currentTab);
    }

    /** Text size of the selected tab, in sp. */
    public void setTextSelectSize(float textSelectSizeSp) {
        this.textSelectSizeSp = textSelectSizeSp;
        updateTabSelection(currentTab);
    }

    public void setOnTabSelectListener(OnIndexChangedListener listener) {
        this.onIndexChangedListener = listener;
    }

    public void setOnTabSelectInterceptor(TabSwitchChecker checker) {
        this.tabSwitchChecker = checker;
    }
}
