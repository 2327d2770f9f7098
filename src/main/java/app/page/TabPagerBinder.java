/*
 * Keeps a tab strip and a ViewPager in step with a list of page items. rebuildPages clears and
 * refills pageItems and rebinds the adapter through updatePagerAdapter. It then adds one tab per
 * item, styled by the layout's moveType and fixedTabsMode, and links pager and tabs with listeners
 * in both directions. updatePagerAdapter also recomputes selectedPosition, so it has to run after
 * the items are refilled.
 */
package app.page;

import app.accessibility.compat.AccessibilityActionCompat;
import app.club.util.DimenUtils;
import app.tabs.TabItem;
import app.tabs.callbacks.TabLayoutPageListener;
import app.tabs.callbacks.ViewPagerTabSelector;

import com.google.common.collect.j0_2;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.tabs.VTabItemButtonStyleImpl;
import com.torviria.widget.tabs.VTabItemStartOverImpl;
import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.tabs.internal.TabData;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.widgets.SafeViewPager;
import com.vivo.iqoo_corel.widgets.vivo_tablayout.VcTablayout;

import tabs.util.SharedCounters;

import ui.pager.FragmentTransactionAdapter;
import ui.pager.PagerItemAdapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 能够操作Tab封装TabLayout、ViewPager、PagerAdapter、标签页数
 */
public abstract class TabPagerBinder<D, VOF extends Fragment, ITI extends TabItem, PA extends FragmentTransactionAdapter> extends BaseTabFragment<D, VOF, ITI, PA> {

    @Override
    public final void updatePagerAdapter() {
        ArrayList<ITI> pageItems = this.pageItems;
        PagerItemAdapter pagerAdapter = (PagerItemAdapter) this.pagerAdapter;
        SafeViewPager viewPager = this.viewPager;
        // Binding is skipped when either the adapter or the pager is absent, but selectedPosition
        // is still recomputed below.
        if (pagerAdapter != null && viewPager != null) {
            pagerAdapter.bindPager(viewPager, pageItems);
        }

        int countPage;
        PagerAdapter pa = this.pagerAdapter;
        countPage = (pa == null) ? 0 : pa.getCount();
        ViewPager vp = this.viewPager;
        // -1 means no selection, either because there is no pager or because the adapter has zero
        // pages. Otherwise it mirrors the pager's current item.
        selectedPosition = ((vp == null) || (countPage <= 0)) ? -1 : vp.getCurrentItem();
    }

    @Override
    public void rebuildPages() {
        ArrayList<ITI> items = this.pageItems;
        // Items are cleared before fillPageItems, so repeated rebuilds do not accumulate entries
        // in the list.
        items.clear();

        fillPageItems(items);
        updatePagerAdapter();
        ViewPager pager = viewPager;
        VTabLayoutInternal tabLayoutInternal = this.tabLayout;
        // Without a tab layout or pager, only the item list and the adapter are refreshed. No tabs
        // or listeners are added.
        if (tabLayoutInternal == null || pager == null) return;

        for (ITI item : items) {
            VcTablayout theTab = this.tabLayout;
            String title = item.getTitle();
            theTab.scrollAnimationEnabled = true;
            theTab.pendingCustomIconParams = true;
            int i = theTab.moveType;
            ContextBridge context = theTab.contextBridge;
            // moveType 0 builds a plain inflated text tab, and any other value builds a custom
            // item view.
            if (i == 0) {
                TabData textTab = theTab.obtainTab();
                TextView textView;

                textView = (TextView) LayoutInflater.from(context).inflate(2131558935, textTab.tabView, false);

                if (!theTab.isOverseas) {
                    VTabLayout.disableFLayout(context, textView);
                }

                textView.setText(title);
                theTab.setTextWeightAndFontScaleLevel(textView);
                textView.setLayoutDirection(theTab.getLayoutDirection());

                int tabCount = theTab.getTabCount();
                // Only the first tab added (tab count 0) starts selected. It receives the selected
                // text style and an animated size change.
                boolean initSelectStatus = tabCount == 0;
                theTab.updateTextStyle(textView, initSelectStatus);

                if (initSelectStatus) {
                    theTab.animateTextSize(textView, true, 25);
                }
                textTab.customView = textView;
                textTab.refreshView();
                theTab.addTab(textTab, initSelectStatus);
                theTab.suppressLayoutAnim = true;
                theTab.addOnTabSelectedListener(theTab.customizeTabItemCallback);
            } else {
                TabData tabData = theTab.obtainTab();
                boolean fixedTabsMode = theTab.fixedTabsMode;
                ArrayList tabItemViews = theTab.tabItemViews;
                // Fixed mode uses button-style items centered in their tab view and re-spaces
                // every tab after each addition.
                if (fixedTabsMode) {
                    VTabItemButtonStyleImpl tabItem = new VTabItemButtonStyleImpl(context, null);
                    tabData.tabView.setGravity(Gravity.CENTER_HORIZONTAL);
                    tabData.customView = tabItem;
                    tabData.refreshView();
                    // These pixel sizes are written to static fields of SharedCounters and are
                    // overwritten on every fixed-mode tab.
                    SharedCounters.first = com.bumptech.glide.c_2.getDimensionPixelSize(2131168070, context);
                    SharedCounters.second = com.bumptech.glide.c_2.getDimensionPixelSize(2131168063, context);
                    tabItem.setText(title);
                    tabItem.normalTextSize = theTab.normalTextSize;
                    tabItem.setTabLayoutArea(theTab.tabAnimationType);
                    tabData.customView = tabItem;
                    tabData.refreshView();
                    theTab.addTab(tabData, theTab.getTabCount() == 0);
                    tabItemViews.add(tabItem);
                    int tabCount2 = theTab.getTabCount();
                    boolean isRtlLocale = AppUtils.isRtlLocale();
                    // Margins are recomputed for every tab because each addition changes which tab
                    // is last. A single tab gets no margins; otherwise 1dp sits only between
                    // neighbours. For example, three tabs in a left-to-right locale give tab 0 end
                    // 1dp, tab 1 both, and tab 2 start 1dp; RTL swaps start and end on the outer
                    // tabs.
                    for (int i2 = 0; i2 < tabCount2; i2++) {
                        TabData tabAt = theTab.getTabAt(i2);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabAt.tabView.getLayoutParams();
                        if (tabCount2 == 1) {
                            layoutParams.setMarginStart(0);
                            layoutParams.setMarginEnd(0);
                            tabAt.tabView.setLayoutParams(layoutParams);
                        } else if (i2 == 0) {
                            layoutParams.setMarginStart(isRtlLocale ? DimenUtils.dpToPx(1.0f) : 0);
                            layoutParams.setMarginEnd(isRtlLocale ? 0 : DimenUtils.dpToPx(1.0f));
                        } else if (i2 != tabCount2 - 1) {
                            layoutParams.setMarginStart(DimenUtils.dpToPx(1.0f));
                            layoutParams.setMarginEnd(DimenUtils.dpToPx(1.0f));
                        } else {
                            layoutParams.setMarginStart(isRtlLocale ? 0 : DimenUtils.dpToPx(1.0f));
                            layoutParams.setMarginEnd(isRtlLocale ? DimenUtils.dpToPx(1.0f) : 0);
                        }
                    }
                } else {
                    // Inflates a start-over item view and copies the layout's direction, effect,
                    // color, text-size and animation settings onto it.
                    VTabItemStartOverImpl tabItem2 = (VTabItemStartOverImpl) LayoutInflater.from(context).inflate(2131558937, tabData.tabView, false);
                    tabItem2.setLayoutDirection(theTab.getLayoutDirection());
                    tabItem2.setTabLayoutAmbientLightId(theTab.effectViewId);
                    // The effect callback is created lazily on first use and then reused for every
                    // later tab of this layout.
                    if (theTab.fontWeightState == null) {
                        theTab.fontWeightState = new j0_2(18, theTab);
                    }
                    tabItem2.setStartOverEffectCallback(theTab.fontWeightState);
                    tabItem2.setInnerBorderEffectColors(theTab.effectColors);
                    tabItem2.setText(title);
                    boolean z = theTab.isCollapsingTabLayout;
                    // Reached only when the layout is not collapsing, the ROM check passes and
                    // tabLayoutType is 10, so the value passed is false.
                    if (!z && com.bumptech.glide.d_2.isRomVersionAtLeast16(context) && theTab.tabLayoutType == 10) {
                        tabItem2.setCollapsingTabLayout(z);
                    }
                    tabItem2.setIndicatorColor(theTab.indicatorColor);
                    theTab.setTextWeightAndFontScaleLevel(tabItem2.getTextView());
                    tabItem2.updateTextSize(theTab.normalTextSize, theTab.selectedTextSize);
                    tabItem2.setAnimType(theTab.animationType);
                    tabItem2.setTabLayoutArea(theTab.tabAnimationType);
                    tabData.customView = tabItem2;
                    tabData.refreshView();
                    // As with text tabs, only the first tab added starts selected.
                    boolean isInit2 = theTab.getTabCount() == 0;
                    theTab.addTab(tabData, isInit2);
                    tabItemViews.add(tabItem2);
                }
            }
            // Indicator offset is set to the tab bar height after each tab is added.
            theTab.setIndicatorOffsetY(theTab.tabBarHeight);
        }

        // Accessibility settings apply to the whole tab layout once all tabs exist.
        tabLayoutInternal.accessibilityRole = AccessibilityActionCompat.CLICK;
        tabLayoutInternal.tabAccessibilityDescription = "选中";
        tabLayoutInternal.accessibilityInfoPolicy = null;
        // Pager swipes update the tab layout, and tab selection moves the pager. The selector is
        // registered after the tabs, so the first tab's initial selection during addTab is not
        // forwarded to the pager through it.
        pager.addOnPageChangeListener(new TabLayoutPageListener(tabLayoutInternal));
        tabLayoutInternal.addOnTabSelectedListener(new ViewPagerTabSelector(pager));
    }
}
