/*
 * CoordinatorLayout subclass that finds and caches the views its scrolling logic works with: the
 * app bar, toolbar, view pagers, scroll targets, top and bottom bars and their anchor views. Each
 * getter returns its cached field when that field is non-null, and otherwise looks the view up by
 * an id taken from an id getter. These id getters return 0 here and are not final, so a subclass
 * can override them. Scroll targets go through findTargetView, which also requires the adapter of
 * any present ViewPager or ViewPager2 to implement the blur-switch callback interface. Setters
 * store their flags in public fields.
 */
package com.torviria.widget.vcoordinatorlayout;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.commonlayout.IVCommonLayoutViewpagerSwitchBlurCallback;
import com.torviria.widget.toolbar.VToolbar;

import appbar.AppBarOverscrollEffect;
import overscroll.OverscrollEffect;
import app.share2.ToolbarStyleUtils;

public class VCoordinatorLayout extends CoordinatorLayout {
    /**
     * Filled by getAppBarLayout from the first direct child of this type.
     */
    public VAppBarLayout appBarLayout;
    /**
     * Filled by getVToolbar, and once non-null it is returned without any further lookup.
     */
    public VToolbar toolbar;
    public boolean showLoadFooter;
    public boolean visKeepAppbarLayoutExpandedByItemCountLess;
    public boolean appbarLayoutBehaviorInterceptTouchEvent;
    /**
     * Cached main pager from getTargetViewPager; findTargetView reads it to decide whether an
     * adapter check runs.
     */
    public ViewGroup targetViewPager;
    /**
     * Like the other cache slots below, a non-null value is returned as is, so a view that
     * replaces it later is not seen until the field is set back to null.
     */
    public View targetVBlankView;
    public View targetScrollView;
    public View targetNestScroll;
    public View targetTopBarView;
    public View targetTopBarAnchorBottomView;
    public View targetTopBarSearchViewResultAnchorBottomView;
    public View targetBottomBarAnchorTopView;
    public ViewGroup titleAddmoreSearchViewResultViewPager;
    public View titleAddmoreSearchViewResultNestScroll;
    public View titleAddMoreSearchViewResultScrollView;
    public View targetBottomBarView;

    public boolean isVSearchViewInSearchByStart;
    public boolean isVSearchViewInSearchByEnd;

    /**
     * Cached background resource id, derived again from the toolbar each time the validity check
     * rejects it.
     */
    public int titleAddMoreSearchViewResultScrollViewWindowBgColorResId;
    public boolean appbarLayoutOverScrollEnable;
    /**
     * Only the curBlurViewPager accessors read and write this field here.
     */
    public ViewGroup curBlurViewPager;

    protected VCoordinatorLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public VCoordinatorLayout(android.content.Context context) {
        super(context);
    }

    /**
     * These base getters return 0 and are not final, so a subclass may supply other values.
     */
    public float getRomVersion() {
        return 0.0F;
    }

    public int getAppbarLayoutOvserScrollOffsetDown() {
        return 0;
    }

    public int getBreakPointHeightKeepCollapsed() {
        return 0;
    }

    /**
     * 获取切换ViewPager对应的滚动对象
     */
    public View getCurBlurTargetScrollView() {
        // Shares getTargetScrollView's cache and its tag write.
        return getTargetScrollView();
    }

    /**
     * 获取切换ViewPager对应的滚动对象
     */
    public View getCurBlurTargetNestScroll() {
        // Shares getTargetNestScroll's cached field.
        return getTargetNestScroll();
    }

    /**
     * 设置viewpager实例
     */
    public void setCurBlurViewPager(ViewGroup curBlurViewPager) {
        this.curBlurViewPager = curBlurViewPager;
    }

    /**
     * 获取viewpager实例
     */
    public ViewGroup getCurBlurViewPager() {
        return curBlurViewPager;
    }

    public VAppBarLayout getAppBarLayout() {
        // A missing app bar is not remembered, so every call scans again until one is present.
        if (null != appBarLayout) {
            return appBarLayout;
        }

        int childCount = getChildCount();
        // Only direct children are checked, and the first match wins.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof VAppBarLayout) {
                appBarLayout = (VAppBarLayout) child;
                break;
            }
        }
        return appBarLayout;
    }

    public void setAppbarLayoutBehaviorInterceptTouchEvent(boolean yes) {
        appbarLayoutBehaviorInterceptTouchEvent = yes;
    }

    /**
     * 设置是否开启appbarlayout视图过度效果
     */
    public void setAppbarLayoutOvserScrollEnable(boolean yes) {
        appbarLayoutOverScrollEnable = yes;
    }

    /**
     * With these base ids of 0, any override changes which view findTargetView looks up.
     */
    public int getTargetVBlankViewId() {
        return 0;
    }

    public int getTargetScrollViewId() {
        return 0;
    }

    public int getTargetNestScrollId() {
        return 0;
    }


    public <T> T getTargetVBlankView() {
        // The cast to T is unchecked, so a view of the wrong type fails with ClassCastException
        // where the caller uses it.
        targetVBlankView = findTargetView(targetVBlankView, getTargetVBlankViewId(), false, false);
        return (T) targetVBlankView;
    }

    /**
     * 获取切换ViewPager对应的滚动对象
     */
    public View getTargetScrollView() {
        targetScrollView = findTargetView(targetScrollView, getTargetScrollViewId(), false, false);
        // The tag is written with Boolean.FALSE under a fixed key on every call, even when the
        // view came from the cache. When no view was found, null is passed in.
        ViewUtils.setTagValue(Boolean.FALSE, 2131363532, targetScrollView);
        return targetScrollView;
    }

    /**
     * 获取切换ViewPager对应的滚动对象
     */
    public View getTargetNestScroll() {
        targetNestScroll = findTargetView(targetNestScroll, getTargetNestScrollId(), false, false);
        return targetNestScroll;
    }

    public int getTargetTopBarAnchorBottomViewFlag() {
        return 0;
    }

    /**
     * 获取顶部TopBar AnchorBottom View Id
     */
    public int getTargetTopBarAnchorBottomViewId() {
        return 0;
    }

    /**
     * 获取顶部TopBar AnchorBottom View
     */
    public View getTargetTopBarAnchorBottomView() {
        targetTopBarAnchorBottomView = resolveView(getTargetTopBarAnchorBottomViewId(), targetTopBarAnchorBottomView);
        return targetTopBarAnchorBottomView;
    }

    // 已有缓存时直接返回，否则按id查找
    public View resolveView(int flag, View view) {
        // The flag argument is used as a view id and is read only when view is null. Nothing is
        // stored here, so callers assign the result to their own field.
        if (null != view) {
            return view;
        }

        view = ViewUtils.findViewByIdSafe(flag, this);
        return view;
    }

    public int getTargetTopBarSearchViewResultAnchorBottomViewFlag() {
        return 0;
    }

    /**
     * 获取顶部TopBar Search AnchorBottom View Id
     */
    public int getTargetTopBarSearchViewResultAnchorBottomViewId() {
        return 0;
    }

    /**
     * 获取顶部TopBar AnchorBottom View
     */
    public View getTargetTopBarSearchViewResultAnchorBottomView() {
        targetTopBarSearchViewResultAnchorBottomView = resolveView(getTargetTopBarSearchViewResultAnchorBottomViewId(), targetTopBarSearchViewResultAnchorBottomView);
        return targetTopBarSearchViewResultAnchorBottomView;
    }

    public int getTargetBottomBarAnchorTopViewFlag() {
        return 0;
    }


    public int getTitleAddmoreSearchViewResultViewPagerId() {
        return 0;
    }

    /**
     * 获取Search状态搜索列表页的ViewPager
     */
    public ViewGroup getTitleAddmoreSearchViewResultViewPager() {
        // The cast throws ClassCastException if the id resolves to a view that is not a ViewGroup.
        titleAddmoreSearchViewResultViewPager = (ViewGroup) resolveView(getTitleAddmoreSearchViewResultViewPagerId(), titleAddmoreSearchViewResultViewPager);
        return titleAddmoreSearchViewResultViewPager;
    }

    public int getTitleAddmoreSearchViewResultScrollViewId() {
        return 0;
    }

    public <T extends View> T getTitleAddMoreSearchViewResultScrollView() {
        // Passing true makes the adapter check use the search-result pager instead of the main
        // target pager.
        titleAddMoreSearchViewResultScrollView = findTargetView(titleAddMoreSearchViewResultScrollView, getTitleAddmoreSearchViewResultScrollViewId(), true, false);
        return (T) titleAddMoreSearchViewResultScrollView;
    }

    public int getTitleAddmoreSearchViewResultNestScrollId() {
        return 0;
    }

    public View getTitleAddmoreSearchViewResultNestScroll() {
        titleAddmoreSearchViewResultNestScroll = findTargetView(titleAddmoreSearchViewResultNestScroll, getTitleAddmoreSearchViewResultNestScrollId(), true, false);
        return titleAddmoreSearchViewResultNestScroll;
    }

    /**
     * The cached targetView is returned unless isForceFind is set. Otherwise the view is found by
     * id from this layout. The chosen pager only decides whether its adapter is checked first; the
     * id lookup is the same either way.
     */
    public final View findTargetView(View targetView, int targetViewId, boolean isTitleAddmoreSearchViewResultView, boolean isForceFind) {
        //多次findViewById，如果是一致的，不需要重复查找
        if (null != targetView && !isForceFind) {
            return targetView;
        }

        ViewGroup searchVp;
        ViewGroup vp;
        if (isTitleAddmoreSearchViewResultView) {
            searchVp = getTitleAddmoreSearchViewResultViewPager();
            vp = searchVp;
        } else {
            vp = getTargetViewPager();
        }
        // With no pager there is no adapter to check, so the id lookup runs directly.
        if (null == vp) {
            targetView = ViewUtils.findViewByIdSafe(targetViewId, this);
            return targetView;
        }

        Object switchCallback = null;
        // Only ViewPager and ViewPager2 adapters are checked. Any other ViewGroup leaves
        // switchCallback null and passes.
        if (vp instanceof ViewPager) {
            ViewPager vp1 = (ViewPager) vp;
            vp1.getCurrentItem();
            PagerAdapter pagerAdapter = vp1.getAdapter();
            switchCallback = pagerAdapter;
        } else if (vp instanceof ViewPager2) {
            ViewPager2 vp2 = (ViewPager2) vp;
            vp2.getCurrentItem();
            RecyclerView.Adapter<?> adapter = vp2.getAdapter();
            switchCallback = adapter;
        }

        // A pager with no adapter yet passes. An adapter that lacks
        // IVCommonLayoutViewpagerSwitchBlurCallback throws a RuntimeException, and the message
        // includes the pager's id name.
        if (null != switchCallback && !(switchCallback instanceof IVCommonLayoutViewpagerSwitchBlurCallback)) {
            throw new RuntimeException("请在ViewPager的Adapter中实现 IVCommonLayoutViewpagerSwitchBlurCallback 接口;viewpager=" + c_2.getViewIdName(vp));
        }

        // The view is returned but not stored; the calling getter writes it into its cache field.
        targetView = ViewUtils.findViewByIdSafe(targetViewId, this);
        return targetView;
    }

    /**
     * 获取 Search 添加态 自定义View Id
     */
    public int getTitleAddMoreViewLayoutResId() {
        return 0;
    }

    /**
     * 获取AppBarLayout Search 添加态 自定义View
     */
    public <T extends View> T getTitleAddMoreView() {
        return null;
    }

    public int getTitleAddMoreViewType() {
        return 0;
    }

    public int getTitleVTabLayoutResId() {
        return 0;
    }

    public int getTargetTopBarViewId() {
        return 0;
    }

    public View getTargetTopBarView() {
        targetTopBarView = resolveView(getTargetTopBarViewId(), targetTopBarView);
        return targetTopBarView;
    }

    public int getTargetViewPagerId() {
        return 0;
    }

    public ViewGroup getTargetViewPager() {
        // The cast throws ClassCastException if the id resolves to a view that is not a ViewGroup.
        targetViewPager = (ViewGroup) resolveView(getTargetViewPagerId(), targetViewPager);
        return targetViewPager;
    }

    public void setIsVSearchViewInSearchByStart(boolean yes) {
        isVSearchViewInSearchByStart = yes;
    }

    public void setIsVSearchViewInSearchByEnd(boolean yes) {
        isVSearchViewInSearchByEnd = yes;
    }

    /**
     * 获取底部BottomBar anchorTopView
     */
    public int getTargetBottomBarAnchorTopViewId() {
        return 0;
    }

    /**
     * 获取底部BottomBar anchorTopView
     */
    public View getTargetBottomBarAnchorTopView() {
        targetBottomBarAnchorTopView = resolveView(getTargetBottomBarAnchorTopViewId(), targetBottomBarAnchorTopView);
        return targetBottomBarAnchorTopView;
    }

    /**
     * 获取底部BottomBar View
     */
    public int getTargetBottomBarViewId() {
        return 0;
    }

    /**
     * 获取底部BottomBar View
     */
    public View getTargetBottomBarView() {
        targetBottomBarView = resolveView(getTargetBottomBarViewId(), targetBottomBarView);
        // When the bottom bar id finds nothing, the root view of the activity reached from this
        // layout's context is used. That fallback is cached like a found view.
        if(null == targetBottomBarView) {
            //默认设置ActivityRootView
            targetBottomBarView = ViewUtils.findRootView(ViewUtils.getActivity(mContext));
        }
        return targetBottomBarView;
    }

    @Override
    public final WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // The super call sends the insets on to children, but its return value is dropped. The
        // parent gets back the same insets object it passed in.
        super.dispatchApplyWindowInsets(insets);
        return insets;
    }

    public float getNestScrollTransContentY() {
        return 0;
    }

    public void setScrollViewClipChildren(boolean clipChildren) {

    }

    public void setCheckTargetViewLayoutChangeClose(boolean close) {

    }

    public void setVisKeepAppbarlayoutExpandedByItemCountLess(boolean visKeepAppbarlayoutExpandedByItemCountLess) {
        this.visKeepAppbarLayoutExpandedByItemCountLess = visKeepAppbarlayoutExpandedByItemCountLess;
    }

    public void setshowLoadFooter(boolean showLoadFooter) {
        this.showLoadFooter = showLoadFooter;
    }

    public boolean viewPagerScrolledCheckExpanded;

    public void setViewPagerScolledCheckExpanded(boolean viewPagerScolledCheckBehavior) {
        this.viewPagerScrolledCheckExpanded = viewPagerScolledCheckBehavior;
    }

    public void setSnapExpandedCollapsedEnable(boolean snapExpandedCollapsedEnable) {
        // Without an app bar child the call does nothing. Otherwise the setting is forwarded to
        // the app bar and not kept here.
        VAppBarLayout appBarLayout = getAppBarLayout();
        if (null == appBarLayout) {
            return;
        }

        appBarLayout.setSnapExpandedCollapsedEnable(snapExpandedCollapsedEnable);
    }

    public VToolbar getVToolbar() {
        // Search order is: the cache, then the fixed toolbar id anywhere in this layout, then the
        // top bar view itself or its direct children.
        if (null != toolbar) {
            return toolbar;
        }

        // A null result leaves the field null, so later calls try this lookup again.
        toolbar = findViewById(R.id.toolbar_origin_ui_appbarlayout_title);

        if (null != toolbar) {
            return toolbar;
        }

        View topBar = getTargetTopBarView();
        if (null == topBar) {
            return null;
        }

        if (topBar instanceof VToolbar) {
            toolbar = (VToolbar) topBar;
        } else if (!(topBar instanceof ViewGroup)) {
            // A top bar that is neither a VToolbar nor a ViewGroup gives null.
            return null;
        }
        ViewGroup viewgroup = (ViewGroup) topBar;
        int childCount = viewgroup.getChildCount();
        // If several direct children are VToolbar instances, the loop keeps the last one,
        // replacing any earlier match.
        for (int i = 0; i < childCount; i++) {
            View childView = viewgroup.getChildAt(i);
            if (childView instanceof VToolbar) {
                toolbar = (VToolbar) childView;
            }
        }
        return toolbar;
    }

    public int getTitleAddMoreSearchViewResultScrollViewWindowBgColorResId() {
        // Reuses the stored id when c_2.isValidResId accepts it. Otherwise the id is derived from the
        // toolbar's title background and stored.
        if (c_2.isValidResId(titleAddMoreSearchViewResultScrollViewWindowBgColorResId)) {
            return titleAddMoreSearchViewResultScrollViewWindowBgColorResId;
        }

        // The derived id is stored, so once it passes the validity check, later calls reuse it
        // instead of reading the toolbar again.
        titleAddMoreSearchViewResultScrollViewWindowBgColorResId = ToolbarStyleUtils.getTitleBackgroundRes(getVToolbar());
        return titleAddMoreSearchViewResultScrollViewWindowBgColorResId;
    }

    /**
     * 获取 AppBarOverscroll，首次访问时创建
     */
    public OverscrollEffect getAppBarOverscroll() {
        // Without an app bar, nothing is created and null is returned.
        VAppBarLayout view = getAppBarLayout();
        if (null == view) {
            return null;
        }

        // The effect is kept on the app bar rather than here, so it is created once per app bar
        // and shared with any code that reads appbarLayoutOverscroll.
        if (null == view.appbarLayoutOverscroll) {
            view.appbarLayoutOverscroll = new AppBarOverscrollEffect();
        }
        return view.appbarLayoutOverscroll;
    }

}
