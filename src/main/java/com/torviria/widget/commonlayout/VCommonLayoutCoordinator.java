/*
 * Coordinator layout that binds a ViewPagerBlurManager to either the normal content pager or a
 * search-result pager, depending on whether a VSearchView is open. onFinishInflate creates the
 * manager only when one of those pagers exists, then binds it through switchBlurViewPager. That
 * method unhooks the manager from the old pager, resets its page state and hooks it to the new
 * ViewPager or ViewPager2. It ends with filterPageItems, which replaces the manager's item list
 * with the active pager's adapter items. The top and bottom bar anchor ids are passed to
 * e_2.anchorToBar at inflate and on the first measure. Several setters keep divider visibility and
 * blur padding in fields.
 */
package com.torviria.widget.commonlayout;

import app.club.util.DimenUtils;

import viewpager.blur.ViewPagerBlurManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.collapse.CollapseUtils;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.torviria.core.blur.VBlurLinearLayout;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.navigation.VBottomNavigationView;
import com.torviria.widget.search.VSearchView;
import com.torviria.widget.vcoordinatorlayout.VCoordinatorLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint({"CustomViewStyleable"})
public class VCommonLayoutCoordinator extends VCoordinatorLayout {
    // Cached divider states. The setters compare against these and skip the view update when
    // nothing changed; since the fields start false, a first call with false does nothing.
    public boolean bottomTargetViewDividerVisible;
    public boolean refreshScrollByTop;
    public boolean refreshTopViewBlurAlpha;
    // Base blur paddings. The total getters pass them as the default to
    // ViewUtils.getTagValueOrDefault.
    public int scrollBlurPaddingBottom;
    public int scrollBlurPaddingTop;
    public boolean topTargetViewDividerVisible;
    public View toolbarDivider;
    // Created once in onFinishInflate, and only when a pager exists. filterPageItems and the
    // adapter-item setters return early while it is null.
    public ViewPagerBlurManager pageChangeHelper;
    // Makes the anchoring and configureLayoutInternal in onMeasure run on the first measure pass
    // only.
    public boolean measured;

    public VCommonLayoutCoordinator(Context context) {
        super(context);
    }

    // Returns null in this class, so isVSearchViewInSearch reports false unless this is
    // overridden.
    public <T extends View> T getSearchView() {
        return null;
    }

    // Returns early unless the title add-more type is 1 and the requested state differs from
    // isVSearchViewInSearchByEnd. It then stores the state as a tag and a flag, rebinds the pager,
    // and resolves the nested-scroll and scroll-view targets for the chosen mode before touching
    // the anchor views.
    @Deprecated
    public void setVSearchViewInSearch(boolean z) {
        if (getTitleAddMoreViewType() != 1 || this.isVSearchViewInSearchByEnd == z) {
            return;
        }
        setTag(2131363525, Boolean.valueOf(z));
        setIsVSearchViewInSearchByEnd(z);
        switchBlurViewPager(z);
        if (z) {
            this.titleAddmoreSearchViewResultNestScroll = findTargetView(this.titleAddmoreSearchViewResultNestScroll, getTitleAddmoreSearchViewResultNestScrollId(), true, true);
        } else {
            this.targetNestScroll = findTargetView(this.targetNestScroll, getTargetNestScrollId(), false, true);
        }
        if (z) {
            this.titleAddMoreSearchViewResultScrollView = findTargetView(this.titleAddMoreSearchViewResultScrollView, getTitleAddmoreSearchViewResultScrollViewId(), true, true);
        } else {
            this.targetScrollView = findTargetView(this.targetScrollView, getTargetScrollViewId(), false, true);
            // Only when leaving search is the reset tag on the scroll target set to false.
            ViewUtils.setTagValue(Boolean.FALSE, R.id.vigour_layout_searchview_in_search_state_reset, this.targetScrollView);
        }
        if (z) {
            getTargetTopBarSearchViewResultAnchorBottomView();
        } else {
            getTargetTopBarAnchorBottomView();
        }
        getTargetBottomBarAnchorTopView();
        if (getTitleAddMoreViewType() == 1 && this.isVSearchViewInSearchByStart != z) {
            setTag(2131363525, Boolean.valueOf(z));
            setIsVSearchViewInSearchByStart(z);
            // f is 1 when entering search and 0 otherwise. The result anchor is therefore VISIBLE
            // (0) in search and GONE (8) when leaving it, and its alpha is set to fully opaque
            // either way.
            float f = z ? 1.0f : 0.0f;
            View targetTopBarSearchViewResultAnchorBottomView = getTargetTopBarSearchViewResultAnchorBottomView();
            ViewUtils.setVisibilityIfChanged(CollapseUtils.approxEquals(f, 0.0f) ? 8 : 0, targetTopBarSearchViewResultAnchorBottomView);
            ViewUtils.setAlphaClamped(targetTopBarSearchViewResultAnchorBottomView, 1.0f);
            if (z) {
                View searchView = getSearchView();
                // The cast assumes getSearchView returns a VSearchView.
                if (searchView != null && ((VSearchView) searchView).getSearchListMask() != null) {
                    setRefreshBottomViewBlurAlpha(false);
                }
            }
        }
        // Always ends with a NullPointerException
        throw null;
    }

    // Hides the search-result anchor unless search has started. It passes the top bar and each
    // nested scroll target to ViewUtils.setTraversalBefore, all before the superclass attaches.
    @Override // android.view.ViewGroup, android.view.View
    public void onAttachedToWindow() {
        if (!this.isVSearchViewInSearchByStart) {
            ViewUtils.setVisibilityIfChanged(8, getTargetTopBarSearchViewResultAnchorBottomView());
        }
        ViewUtils.setTraversalBefore(getTargetTopBarView(), getCurBlurTargetNestScroll());
        ViewUtils.setTraversalBefore(getTargetTopBarView(), getTitleAddmoreSearchViewResultNestScroll());
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getTargetViewPager() != null || getTitleAddmoreSearchViewResultViewPager() != null) {
            if (this.pageChangeHelper == null) {
                ViewPagerBlurManager viewPagerBlurManager = new ViewPagerBlurManager();
                // alphaRange is 1 dp in pixels, for example 3 px at a density of 3.
                viewPagerBlurManager.alphaRange = DimenUtils.dp2px(1);
                viewPagerBlurManager.isSearchResultMode = false;
                viewPagerBlurManager.items = new ArrayList();
                // Integer.MIN_VALUE marks that there is no current page. switchBlurViewPager
                // restores a page only when currentPage is 0 or more.
                viewPagerBlurManager.currentPage = Integer.MIN_VALUE;
                viewPagerBlurManager.previousPage = 0;
                viewPagerBlurManager.targetScrollY = 0;
                viewPagerBlurManager.layoutCoordinator = this;
                viewPagerBlurManager.context = getContext();
                this.pageChangeHelper = viewPagerBlurManager;
                // Binds the manager to the search-result pager if search is open, otherwise to the
                // normal pager.
                switchBlurViewPager(isVSearchViewInSearch());
            }
        }
        // Only the top bar anchoring happens at inflate; the bottom bar and search-result
        // anchoring wait for the first onMeasure.
        e_2.anchorToBar(true, getTargetTopBarAnchorBottomViewId(), getTargetTopBarAnchorBottomViewFlag(), this);
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        if (this.measured) {
            return;
        }
        this.measured = true;
        e_2.anchorToBar(false, getTargetBottomBarAnchorTopViewId(), getTargetBottomBarAnchorTopViewFlag(), this);
        e_2.anchorToBar(true, getTargetTopBarSearchViewResultAnchorBottomViewId(), getTargetTopBarAnchorBottomViewFlag(), this);
        configureLayoutInternal();
    }

    // The list argument is not read. Both setters only run filterPageItems again, which gets the
    // items through the getters; in this class those getters return null.
    public <T> void setTitleAddMoreSearchViewResultViewPagerAdapterItems(List<T> list) {
        if (!(this.pageChangeHelper instanceof ViewPagerBlurManager)) {
            return;
        }
        filterPageItems();
    }

    public <T> void setViewPagerAdapterItems(List<T> list) {
        if (!(this.pageChangeHelper instanceof ViewPagerBlurManager)) {
            return;
        }
        filterPageItems();
    }

    public List<Object> getTitleAddMoreSearchViewResultViewPagerAdapterItems() {
        return null;
    }

    public List<Object> getViewPagerAdapterItems() {
        return null;
    }

    // Replaces the manager's items with the active pager's adapter items. When no pager or no
    // items are found, the existing list is left untouched.
    public void filterPageItems() {
        List<?> viewPagerAdapterItems;
        if (!(this.pageChangeHelper instanceof ViewPagerBlurManager)) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (isVSearchViewInSearch()) {
            if (getTitleAddmoreSearchViewResultViewPager() != null) {
                viewPagerAdapterItems = getTitleAddMoreSearchViewResultViewPagerAdapterItems();
            } else {
                viewPagerAdapterItems = null;
            }
        } else {
            if (getTargetViewPager() != null) {
                viewPagerAdapterItems = getViewPagerAdapterItems();
            } else {
                viewPagerAdapterItems = null;
            }
        }
        if (viewPagerAdapterItems != null) {
            arrayList.addAll(viewPagerAdapterItems);
        }
        if (d_2.isNullOrEmpty(arrayList)) {
            return;
        }
        ViewPagerBlurManager viewPagerBlurManager = this.pageChangeHelper;
        ArrayList arrayList2 = new ArrayList();
        // Collects the old items that are not in the new list. Example: old [A, B, C] and new [B,
        // D] give [A, C] here, and after clear and addAll the list is [B, D].
        for (int i = 0; i < d_2.sizeOrZero(viewPagerBlurManager.items); i++) {
            if (!arrayList.contains(viewPagerBlurManager.items.get(i))) {
                arrayList2.add(viewPagerBlurManager.items.get(i));
            }
        }
        viewPagerBlurManager.items.clear();
        viewPagerBlurManager.items.addAll(arrayList);
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            List<?> list = viewPagerBlurManager.items;
            if (list != null) {
                list.remove(next);
            }
        }
    }

    // A null search view counts as not searching; otherwise the cast assumes a VSearchView.
    public final boolean isVSearchViewInSearch() {
        View searchView = getSearchView();
        if (searchView == null) {
            return false;
        }
        return ((VSearchView) searchView).isSearchOpen();
    }

    // Picks the search-result pager when z is true and the target pager otherwise. It records that
    // pager as the current blur pager even if it is null.
    public void switchBlurViewPager(boolean z) {
        ViewGroup titleAddmoreSearchViewResultViewPager;
        if (getTitleAddmoreSearchViewResultViewPager() == null && getTargetViewPager() == null) {
            return;
        }
        if (z) {
            titleAddmoreSearchViewResultViewPager = getTitleAddmoreSearchViewResultViewPager();
        } else {
            titleAddmoreSearchViewResultViewPager = getTargetViewPager();
        }
        setCurBlurViewPager(titleAddmoreSearchViewResultViewPager);
        ViewPagerBlurManager viewPagerBlurManager = this.pageChangeHelper;
        if (titleAddmoreSearchViewResultViewPager != null) {
            ViewGroup oldViewPager = viewPagerBlurManager.viewPager;
            // Rebinding happens only when the pager changes. A call with the same pager goes
            // straight to filterPageItems.
            if (oldViewPager != titleAddmoreSearchViewResultViewPager) {
                if (oldViewPager instanceof ViewPager) {
                    ((ViewPager) oldViewPager).removeOnPageChangeListener(viewPagerBlurManager);
                } else if (oldViewPager instanceof ViewPager2) {
                    ((ViewPager2) oldViewPager).unregisterOnPageChangeCallback(viewPagerBlurManager);
                }
                // Clears the page tracking so that positions from the old pager do not carry over
                // to the new one.
                viewPagerBlurManager.viewPagerState = 0;
                viewPagerBlurManager.currentPage = Integer.MIN_VALUE;
                viewPagerBlurManager.positionOffset = 0.0f;
                viewPagerBlurManager.previousPage = 0;
                viewPagerBlurManager.targetScrollY = 0;
                viewPagerBlurManager.viewPager = titleAddmoreSearchViewResultViewPager;
                viewPagerBlurManager.isSearchResultMode = z;
                if (titleAddmoreSearchViewResultViewPager instanceof ViewPager) {
                    ((ViewPager) titleAddmoreSearchViewResultViewPager).addOnPageChangeListener(viewPagerBlurManager);
                } else if (titleAddmoreSearchViewResultViewPager instanceof ViewPager2) {
                    ((ViewPager2) titleAddmoreSearchViewResultViewPager).registerOnPageChangeCallback(viewPagerBlurManager);
                }
                // The page is restored only when currentPage is 0 or more at this point; it was
                // set to Integer.MIN_VALUE just above. ViewPager2 is moved without smooth
                // scrolling.
                if (viewPagerBlurManager.viewPager != null) {
                    int position = viewPagerBlurManager.currentPage;
                    if (position >= 0) {
                        ViewGroup currentViewPager = viewPagerBlurManager.viewPager;
                        if (currentViewPager instanceof ViewPager) {
                            ((ViewPager) currentViewPager).setCurrentItem(position);
                        } else if (currentViewPager instanceof ViewPager2) {
                            ((ViewPager2) currentViewPager).setCurrentItem(position, false);
                        }
                    }
                }
            }
        }
        filterPageItems();
    }

    // Called from onMeasure on the first measure pass only.
    public void configureLayoutInternal() {
        Context context = this.mContext;
        // Always fails with a NullPointerException
        throw null;
    }

    public <T extends View> T getTabLayoutView() {
        return null;
    }

    public int getVscrollBlurPaddingTop() {
        return this.scrollBlurPaddingTop;
    }

    public int getVscrollBlurPaddingBottom() {
        return this.scrollBlurPaddingBottom;
    }

    public void setScrollBlurPaddingTop(int scrollBlurPaddingTop) {
        this.scrollBlurPaddingTop = scrollBlurPaddingTop;
    }

    public void setScrollBlurPaddingBottom(int scrollBlurPaddingBottom) {
        this.scrollBlurPaddingBottom = scrollBlurPaddingBottom;
    }

    // Reads the total from a tag on this view, passing scrollBlurPaddingTop as the default value;
    // the bottom getter below does the same with the bottom padding.
    public int getVScrollBlurPaddingTopTotal() {
        return ((Integer) ViewUtils.getTagValueOrDefault(Integer.valueOf(this.scrollBlurPaddingTop), R.id.vigour_id_vscroll_blur_padding_top_total, this)).intValue();
    }

    public int getVScrollBlurPaddingBottomTotal() {
        return ((Integer) ViewUtils.getTagValueOrDefault(Integer.valueOf(this.scrollBlurPaddingBottom), R.id.vigour_id_vscroll_blur_padding_bottom_total, this)).intValue();
    }

    public FrameLayout getTopTargetAddMoreViewContainer() {
        return null;
    }

    // Returns the given view when it is non-null, so a cached reference is reused; otherwise it
    // searches this layout's subtree for id i.
    @Override // com.torviria.widget.vcoordinatorlayout.VCoordinatorLayout
    public View resolveView(int i, View view) {
        if (view == null) {
            return ViewUtils.findViewByIdSafe(i, this);
        }
        return view;
    }

    public int getTitletype() {
        return 0;
    }

    @Override
    public float getNestScrollTransContentY() {
        return 0.0f;
    }

    @Deprecated
    /**
     * App-bar snapping through page drags (ViewPagerBlurManager): with snapEnabled and not
     * snapLocked it stays on, otherwise it is off while a page is dragged.
     */
    public boolean snapEnabled;
    public boolean snapLocked;

    /** Whether the top bar is as tall as this layout, so that it covers the whole client area. */
    public boolean isTopBarHeightMatchClient() {
        View topBar = getTargetTopBarView();
        // A missing top bar counts as not matching. Heights come from the last layout, so before
        // layout both are 0 and a present top bar matches.
        return topBar != null && topBar.getHeight() >= getHeight();
    }

    // Same as setTopTargetViewDividerVisibility.
    public void setBlurLinearLayoutDividerVisibility(boolean z) {
        setTopTargetViewDividerVisibility(z);
    }

    public void setTopTargetViewDividerVisibility(boolean z) {
        if (this.topTargetViewDividerVisible == z) {
            return;
        }
        this.topTargetViewDividerVisible = z;
        // The field is updated even when the top bar is not a VBlurLinearLayout, so a later call
        // with the same value is skipped.
        if (getTargetTopBarView() instanceof VBlurLinearLayout) {
            ((VBlurLinearLayout) getTargetTopBarView()).setDividerVisible(z);
        }
    }

    public void setBottomTargetViewDividerVisibility(boolean z) {
        if (this.bottomTargetViewDividerVisible == z) {
            return;
        }
        this.bottomTargetViewDividerVisible = z;
        View targetBottomBarView = getTargetBottomBarView();
        // VBlurLinearLayout and VBottomNavigationView use different divider methods; for any other
        // bar type only the field changes.
        if (targetBottomBarView instanceof VBlurLinearLayout) {
            ((VBlurLinearLayout) targetBottomBarView).setDividerVisible(z);
        } else if (targetBottomBarView instanceof VBottomNavigationView) {
            ((VBottomNavigationView) targetBottomBarView).setDividerLineVisibility(z);
        }
    }

    // Looked up once by id. A null result is not cached, so later calls search again.
    public View getToolbarDivider() {
        if (this.toolbarDivider == null) {
            this.toolbarDivider = findViewById(R.id.vigour_layout_list_divider_line);
        }
        return this.toolbarDivider;
    }

    public void setRefreshTopViewBlurAlpha(boolean z) {
        this.refreshTopViewBlurAlpha = z;
    }

    public void setRefreshBottomViewBlurAlpha(boolean z) {
    }

    // An unchanged value returns early; otherwise only the field is updated.
    public void setRefreshScrollByTop(boolean z) {
        if (this.refreshScrollByTop == z) {
            return;
        }
        this.refreshScrollByTop = z;
    }

    public void setNeverRefreshTopViewBlur(boolean z) {
    }

    public void setNeverRefreshBottomViewBlur(boolean z) {
    }
}
