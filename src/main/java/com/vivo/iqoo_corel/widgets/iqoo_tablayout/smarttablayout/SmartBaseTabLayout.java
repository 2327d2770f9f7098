package com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.tabs.TabStyleProvider;

/**
 * A scrollable strip of tabs bound to a ViewPager: one tab per page, built by the custom tab view
 * when one is set and by createTabView from the page title otherwise. A tap selects the tab's
 * page and tells the tab click listener; the tab of the current page is selected and kept in view.
 */
public abstract class SmartBaseTabLayout<T extends View> extends HorizontalScrollView {
    public final LinearLayout tabStrip;
    public TabStyleProvider customTabView;
    public SmartTabClickListener onTabClickListener;
    public ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SmartBaseTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract T createTabView(CharSequence title);

    public abstract int getItemCount(PagerAdapter adapter);

    /** Selected tabs in dark text, the others in grey. */
    public ColorStateList getTabViewTextColors() {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFF222222, 0xFF888888});
    }

    /** 14sp, in pixels. */
    public float getTabViewTextSize() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, getResources().getDisplayMetrics());
    }

    /** -1: no background of its own (the theme's selectable background is used). */
    public int getTabViewBackgroundResId() {
        return -1;
    }

    /** 16dp, in pixels. */
    public int getPaddingHorizontal() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, getResources().getDisplayMetrics());
    }

    public void setCustomTabView(TabStyleProvider provider) {
        customTabView = provider;
    }

    public void setOnTabClickListener(SmartTabClickListener listener) {
        onTabClickListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        tabStrip.removeAllViews();
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = pager.getAdapter();
        int count = getItemCount(adapter);
        for (int i = 0; i < count; i++) {
            View tab = customTabView != null
                    ? customTabView.createTabView(tabStrip, i, adapter)
                    : createTabView(adapter.getPageTitle(i));
            if (tab == null) {
                continue;
            }
            final int position = i;
            tab.setOnClickListener(v -> {
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClicked(position);
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            });
            if (tab.getParent() == null) {
                tabStrip.addView(tab);
            }
        }
        selectTab(pager.getCurrentItem());
    }

    /** Marks the tab at position as selected, restyles each tab and scrolls the selected one into view. */
    public void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            if (customTabView != null) {
                customTabView.updateTabStyle(tab, selected);
            }
        }
        if (customTabView != null) {
            customTabView.onPageSelected(position);
        }
        View selectedTab = tabStrip.getChildAt(position);
        if (selectedTab != null) {
            smoothScrollTo(Math.max(0, selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2), 0);
        }
    }
}
