/*
 * Tracks page changes of a ViewPager or ViewPager2 and sets blur and material alpha on the top and
 * bottom bars of a layout coordinator. Pages come from items, each a View or a platform or
 * androidx Fragment, and a page's nested scroll view carries top and bottom alpha values as view
 * tags. onPageScrolled blends the tagged alpha of the pages being crossed according to scroll
 * distance, then applies it to the bars by widget type. onPageScrollStateChanged and
 * onPageSelected record pager state and selection before calling updateViewBlur. layoutCoordinator
 * and viewPager are dereferenced without null checks, so both must be assigned before callbacks
 * arrive.
 */
package viewpager.blur;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.collapse.CollapseUtils;

import com.bumptech.glide.CompatUtils;
import com.bumptech.glide.ResourceHelper;
import com.torviria.core.blur.VBlurLinearLayout;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.commonlayout.VCommonLayoutCoordinator;
import com.torviria.widget.navigation.VBottomNavigationView;
import com.torviria.widget.vlinearmenu.VLinearMenuView;
import com.vivo.account.AccountHelper;

import java.util.ArrayList;

/**
 * Extends the ViewPager2 callback and implements the ViewPager listener. The three callbacks share
 * signatures, so one instance can be registered with either pager type.
 */
public final class ViewPagerBlurManager extends ViewPager2.OnPageChangeCallback implements ViewPager.OnPageChangeListener {
    private static final String TAG = "VViewpagerSwitchBlurMananger";
    public ArrayList items;
    public VCommonLayoutCoordinator layoutCoordinator;
    public ViewGroup viewPager;
    public boolean isSearchResultMode;
    /**
     * Last state from onPageScrollStateChanged. updateViewBlur treats 1 and 2, the pager's
     * dragging and settling states, apart from the others.
     */
    public int viewPagerState;
    public int currentPage;
    /**
     * The page selected before currentPage, shifted in onPageSelected. onPageScrolled uses it to
     * widen the range it scans after a jump.
     */
    public int previousPage;
    /**
     * Last offset passed to onPageScrolled; it is read only for logging.
     */
    public float positionOffset;
    /**
     * Pixel distance over which alpha blends between two pages. onPageScrolled divides by it, so
     * it must be non-zero or the blend becomes infinite or NaN.
     */
    public float alphaRange;
    /**
     * Set in onPageScrollStateChanged from the first value of the pager's measured size.
     * onPageScrolled subtracts positionOffsetPixels from it to get the distance left.
     */
    public int targetScrollY;
    public Context context;

    /**
     * Resolves the page at position to its view. A View item is used directly, a Fragment of
     * either kind gives its getView, and any other item, or none, gives null.
     */
    public final View getAdapterItemView(final int position) {
        final Object item = CompatUtils.safeGet(position, items);
        getAdapter2();
        View pageItemView = null;
        if (item instanceof View) {
            pageItemView = (View) item;
        } else if (item instanceof android.app.Fragment) {
            pageItemView = ((android.app.Fragment) item).getView();
        } else if (item instanceof Fragment) {
            pageItemView = ((Fragment) item).getView();
        }
        if ( CollapseUtils.debugCollapse) {
            StringBuffer sb = new StringBuffer();
            sb.append("position  = ").append(position).append(";");
            sb.append("item  = ").append(item).append(";");
            sb.append("ViewPagerAdapter  = ").append(getAdapter2()).append(";");

            getAdapter2();
            sb.append("instanceOf0 = ")
                    .append(false).append(";");
            sb.append("instanceOf1 = ")
                    .append(false).append(";");
            sb.append("instanceOf2  = ").append(item instanceof Fragment).append(";");
            sb.append("instanceOf3  = ")
                    .append(item instanceof android.app.Fragment).append(";");
            sb.append("pageItemView = ").append(pageItemView).append(";");
            TorviRiaLog.e(TAG, "getAdapterItemView: sb = " + sb);
        }
        if (pageItemView != null) {
            return pageItemView;
        }
        return null;
    }

    /**
     * Chooses a view id from the coordinator and looks it up inside agent. If nestScrollView
     * carries a true Boolean tag under the fixed id, the blank view id is used, or -1 in
     * search-result mode. Otherwise the search-result scroll view id or the target scroll view id
     * is used.
     */
    public final View findNestScrollView(final View agent, final View nestScrollView) {
        final Boolean isStartScrollAgent = (Boolean) ViewUtils.getTagValueOrDefault(
                Boolean.valueOf(false), 2131363462, nestScrollView);
        if (isStartScrollAgent != null && isStartScrollAgent.booleanValue()) {
            return ViewUtils.findViewByIdSafe(this.isSearchResultMode ? -1 : this.layoutCoordinator.getTargetVBlankViewId(), agent);
        }
        return ViewUtils.findViewByIdSafe(this.isSearchResultMode ? this.layoutCoordinator.getTitleAddmoreSearchViewResultScrollViewId() : this.layoutCoordinator.getTargetScrollViewId(), agent);
    }

    /**
     * Reads the top alpha stored as a Float tag on the page's scroll view, with 0.0f passed as the
     * default.
     */
    public final float getTopViewAlpha(final int position) {
        final View nestView = findNestScrollView(getAdapterItemView(position), null);
        return (float) ViewUtils.getTagValueOrDefault(Float.valueOf(0.0f), 2131363459, nestView);
    }

    /**
     * Reads the bottom alpha tag the same way; both ends of each blend in onPageScrolled come from
     * here.
     */
    public final float getBottomViewAlpha(final int position) {
        final View nestView = findNestScrollView(getAdapterItemView(position), null);
        return (float) ViewUtils.getTagValueOrDefault(Float.valueOf(0.0f), 2131363469, nestView);
    }

    /**
     * Returns the adapter of whichever pager type viewPager is, or null for any other ViewGroup.
     */
    public final Object getAdapter2() {
        if (viewPager instanceof ViewPager) {
            return ((ViewPager) viewPager).getAdapter();
        } else if (viewPager instanceof ViewPager2) {
            return ((ViewPager2) viewPager).getAdapter();
        }
        return null;
    }

    /**
     * Returns 0 when viewPager is neither pager type.
     */
    public final int getCurrentItem2() {
        int currentItem = 0;
        if (viewPager instanceof ViewPager) {
            currentItem = ((ViewPager) viewPager).getCurrentItem();
        } else if (viewPager instanceof ViewPager2) {
            currentItem = ((ViewPager2) viewPager).getCurrentItem();
        }
        return currentItem;
    }

    public final void updateViewBlur(int selectedPosition) {
        int currentState = viewPagerState;
        VCommonLayoutCoordinator refreshCoordinator = this.layoutCoordinator;
        // States 1 and 2 both turn refresh off for both bars; any other state, such as idle (0),
        // turns it on.
        if (currentState != 1) {
            if (currentState != 2) {
                refreshCoordinator.setRefreshTopViewBlurAlpha(true);
                refreshCoordinator.setRefreshBottomViewBlurAlpha(true);
                View curBlurTargetScrollView;
                for (int i = 0; i < CompatUtils.safeSize(items); i++) {
                    curBlurTargetScrollView = getAdapterItemView(i);
                    if (curBlurTargetScrollView == null) {
                        continue;
                    }
                    findNestScrollView(curBlurTargetScrollView,
                            ViewUtils.findViewByIdSafe(this.isSearchResultMode ? this.layoutCoordinator.getTitleAddmoreSearchViewResultNestScrollId() : this.layoutCoordinator.getTargetNestScrollId(), curBlurTargetScrollView));
                    // The first page with a view ends in a NullPointerException.
                    throw new NullPointerException();
                }
                View targetScrollView = getAdapterItemView(selectedPosition);
                if (targetScrollView == null) {
                    targetScrollView = viewPager.getChildCount() > 0 ? viewPager.getChildAt(0) : null;
                }
                findNestScrollView(targetScrollView,
                        ViewUtils.findViewByIdSafe(this.isSearchResultMode ? this.layoutCoordinator.getTitleAddmoreSearchViewResultNestScrollId() : this.layoutCoordinator.getTargetNestScrollId(), targetScrollView));
                if (this.isSearchResultMode) {
                    refreshCoordinator.getTargetTopBarSearchViewResultAnchorBottomView();
                } else {
                    refreshCoordinator.getTargetTopBarAnchorBottomView();
                }
                refreshCoordinator.getTargetBottomBarAnchorTopView();
                // This path always ends in a NullPointerException.
                throw new NullPointerException();
            } else {
                refreshCoordinator.setRefreshTopViewBlurAlpha(false);
                refreshCoordinator.setRefreshBottomViewBlurAlpha(false);
            }
        } else {
            refreshCoordinator.setRefreshTopViewBlurAlpha(false);
            refreshCoordinator.setRefreshBottomViewBlurAlpha(false);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        viewPagerState = state;
        StringBuffer sb = new StringBuffer();
        // This is taken before the empty check, so targetScrollY stays current even when items is
        // empty.
        targetScrollY = ViewUtils.getMeasuredSize(viewPager)[0];
        if (CompatUtils.isEmpty(items)) {
            return;
        }
        int currentItem = getCurrentItem2();
        updateViewBlur(currentItem);

        if (CollapseUtils.debugCollapse) {
            View tag = layoutCoordinator.getCurBlurTargetScrollView();
            int cacheTag = ResourceHelper.getIdResource(context, "view_cache_test_tag");

            sb.append("mTargetViewPager  = ").append(AccountHelper.toIdentityString(viewPager)).append(";");
            sb.append("mViewpagerState  = ").append(viewPagerState).append(";");
            sb.append("mPositionOffset  = ").append(positionOffset).append(";");
            sb.append("getCurrentItem  = ").append(currentItem).append(";");

            sb.append("\nfromViewCacheTestTag  = \u3010" + ViewUtils.getTagValue(cacheTag, tag) + "\u3011;");
            sb.append("fromTargetScrollView  = \u3010" + AccountHelper.toIdentityString(tag) + "\u3011;");
            sb.append("fromTargetCalculator  = \u3010" + AccountHelper.toIdentityString(ViewUtils.getTagValue(2131364083, tag)) + "\u3011;");
            sb.append("fromTargetScrollViewTagBlur  = \u3010" + ViewUtils.getTagValueOrDefault(0.0f, 2131363469, tag) + "\u3011;");
            TorviRiaLog.e(TAG, "onPageScrollStateChanged: sb = " + sb);
        }

        // Snap is forced on when the coordinator has snapEnabled and is not snapLocked. Otherwise
        // it is enabled in every state except 1, so dragging disables it and idle or settling
        // re-enables it.
        if (this.layoutCoordinator.snapLocked ? false : this.layoutCoordinator.snapEnabled) {
            this.layoutCoordinator.setSnapExpandedCollapsedEnable(true);
        } else {
            this.layoutCoordinator.setSnapExpandedCollapsedEnable(state != 1);
        }
        return;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This is stored before the empty check, so it is updated even with no items.
        this.positionOffset = positionOffset;
        if (CompatUtils.isEmpty(items)) {
            return;
        }
        final StringBuffer sb = new StringBuffer();
        final int currentItem = getCurrentItem2();
        if (TorviRiaLog.debugEnabled) {
            sb.append("currentItem  = ").append(currentItem).append(";");
            sb.append("position  = ").append(position).append(";");
        }
        float bottomViewCurrentAlpha;
        float topViewCurrentAlpha;
        // A gap of more than one page between position and currentItem means the pages crossed are
        // not neighbours.
        if (Math.abs(position - currentItem) > 1) {
            // Scans each page from the lower of position and currentItem up to the highest of
            // position, currentItem and previousPage, keeping the largest tagged values. Example:
            // position 0, currentItem 3 and previousPage 1 scan pages 0 to 3.
            int page = Math.min(position, currentItem);
            int maxPosition = Math.max(position, currentItem);
            final int curItem = Math.max(previousPage, maxPosition);
            topViewCurrentAlpha = 0.0f;
            bottomViewCurrentAlpha = 0.0f;
            while (page <= curItem) {
                final float bottomViewAlpha = getBottomViewAlpha(page);
                final float topViewAlpha = getTopViewAlpha(page);
                topViewCurrentAlpha = Math.max(topViewCurrentAlpha, bottomViewAlpha);
                bottomViewCurrentAlpha = Math.max(bottomViewCurrentAlpha, topViewAlpha);
                ++page;
            }
            // Any nonzero offset pins the bottom bar value to 1.
            if (positionOffset != 0.0f) {
                bottomViewCurrentAlpha = 1.0f;
            }

            if (CollapseUtils.debugCollapse) {
                sb.append("topViewCurrentAlpha  = " + topViewCurrentAlpha + ";");
                sb.append("bottomViewCurrentAlpha  = " + bottomViewCurrentAlpha + ";");
                TorviRiaLog.v(TAG, "onPageScrolled-0: sb = " + sb);
            }
        } else {
            // Stays 0 when there is no adapter. The last-page cap below then never matches, and a
            // forward scroll always targets position + 1.
            int adapterCount = 0;

            if (viewPager instanceof ViewPager) {
                if (((ViewPager) viewPager).getAdapter() != null) {
                    adapterCount = ((ViewPager) viewPager).getAdapter().getCount();
                }

            } else if (viewPager instanceof ViewPager2) {
                RecyclerView.Adapter adapter = ((ViewPager2) viewPager).getAdapter();
                if (adapter != null) {
                    adapterCount = adapter.getItemCount();
                }
            }

            int nextPagerPos  = getCurrentItem2();
            // At offset 0 or 1 the scroll rests on position itself. Otherwise a forward scroll
            // targets the page after position, capped at the last page, and a backward scroll
            // leaves the current item. Example: with 5 pages and offset 0.4, position 2 gives 3
            // and position 4 stays 4.
            if (positionOffset == 0.0f || positionOffset == 1.0f) {
                nextPagerPos = position;
            } else if (position >= nextPagerPos) {
                nextPagerPos  = position == adapterCount - 1 ? position : position + 1;
            }


            // This block only logs; its extra lookups don't change the alphas computed below.
            if (CollapseUtils.debugCollapse) {
                sb.append("position  = ").append(position).append(";");
                sb.append("currentItem  = ").append(currentItem).append(";");
                sb.append("nextPagerPos  = ").append(nextPagerPos).append(";");
                sb.append("positionOffset  = ").append(positionOffset).append(";");
                sb.append("positionOffsetPixels  = ").append(positionOffsetPixels).append(";");
                View tag = layoutCoordinator.getCurBlurTargetScrollView();
                int cacheTag = ResourceHelper.getIdResource(context, "view_cache_test_tag");

                sb.append("\nfromViewCacheTestTag  = \u3010" + tag + "\u3011;");
                sb.append("fromViewCacheTestTag  = \u3010" + ViewUtils.getTagValue(cacheTag, tag) + "\u3011;");
                sb.append("fromTargetScrollView  = \u3010" + AccountHelper.toIdentityString(tag) + "\u3011;");
                sb.append("fromTargetCalculator  = \u3010" + AccountHelper.toIdentityString(ViewUtils.getTagValue(2131364083, tag)) + "\u3011;");
                sb.append("fromTargetScrollViewTagBlur  = \u3010" + ViewUtils.getTagValueOrDefault(0.0f, 2131363469, tag) + "\u3011;");
                View pageView = getAdapterItemView(nextPagerPos);
                final View nextScrollView = findNestScrollView(pageView, null);
                sb.append("\npageViewLog  = \u3010" + pageView + "\u3011;");
                sb.append("toTargetScrollViewLog  = \u3010" + nextScrollView + "\u3011;");
                sb.append("toViewCacheTestTag  = \u3010" + ViewUtils.getTagValue(cacheTag, nextScrollView) + "\u3011;");
                sb.append("toTargetScrollView  = \u3010" + AccountHelper.toIdentityString(nextScrollView) + "\u3011;");
                sb.append("toTargetCalculator  = \u3010" + AccountHelper.toIdentityString(ViewUtils.getTagValue(2131364083, nextScrollView)) + "\u3011;");
                sb.append("toTargetScrollViewTagBlur  = \u3010" + ViewUtils.getTagValueOrDefault(0.0f, 2131363469, nextScrollView) + "\u3011;");
            }


            // A backward scroll blends towards the current item, and a forward scroll towards the
            // next page.
            final int targetPosition;
            if (position < currentItem) {
                targetPosition = currentItem;
            } else {
                targetPosition = nextPagerPos;
            }
            final float mCurrentAlpha1 = getBottomViewAlpha(position);
            final float mCurrentAlpha2 = getBottomViewAlpha(targetPosition);
            final float[] mAlpha = new float[]{mCurrentAlpha1, mCurrentAlpha2};
            // True while scrolling back towards a lower position.
            boolean isAddTask = false;
            if (position < currentItem) {
                isAddTask = true;
            }
            float mCurrentAlpha;
            float mMaxAlpha = Math.max(mCurrentAlpha2, mAlpha[0]);
            float mMinAlpha = Math.min(mAlpha[0], mCurrentAlpha2);
            // The blend rate is range / alphaRange per pixel; the ratio's multiply by 100 and the
            // later divide by 100 cancel out.
            float mBlurAlphaRange = mMaxAlpha - mMinAlpha;
            float mBlurAlphaChangeRatio = mBlurAlphaRange * 100.0f / alphaRange;

            // Example with alphaRange 200, min 0.2 and max 0.8, giving range 0.6 and rate 0.003: a
            // rising blend at 100 pixels gives 0.2 + 100 × 0.003 = 0.5, and reaches 0.8 from 200
            // pixels on.
            if (isAddTask) {
                if (mAlpha[0] < mAlpha[1]) {
                    if (positionOffsetPixels <= alphaRange) {
                        mCurrentAlpha = mAlpha[0] + positionOffsetPixels * (mBlurAlphaRange / alphaRange);
                    } else {
                        mCurrentAlpha = mMaxAlpha;
                    }
                } else {
                    // A backward scroll onto a page with lower or equal alpha uses the distance
                    // left to targetScrollY, capped at alphaRange.
                    mCurrentAlpha = (mBlurAlphaChangeRatio / 100.0f) * Math.min(alphaRange, targetScrollY - positionOffsetPixels) + mMinAlpha;
                }
            } else {
                // A forward scroll onto a page with lower alpha measures from the far edge.
                // Example: with targetScrollY 1000, alphas 0.8 then 0.2 and 900 pixels scrolled,
                // the result is 0.2 + 100 × 0.003 = 0.5. At 800 pixels or fewer it stays 0.8.
                if (mAlpha[0] > mAlpha[1]) {
                    if (targetScrollY - positionOffsetPixels <= alphaRange) {
                        mCurrentAlpha = mAlpha[1] + (targetScrollY - positionOffsetPixels) * (mBlurAlphaRange / alphaRange);
                    } else {
                        mCurrentAlpha = mMaxAlpha;
                    }
                } else {
                    mCurrentAlpha = (mBlurAlphaChangeRatio / 100.0f) * Math.min(alphaRange, positionOffsetPixels) + mMinAlpha;
                }
            }
            // Clamps the blend into the range from mMinAlpha to mMaxAlpha. This matters when
            // targetScrollY minus the scrolled pixels goes negative and would push the value below
            // the minimum.
            topViewCurrentAlpha = Math.min(mCurrentAlpha, mMaxAlpha);
            topViewCurrentAlpha = Math.max(topViewCurrentAlpha, mMinAlpha);


            if (CollapseUtils.debugCollapse) {
                StringBuffer sb2 = new StringBuffer();

                sb2.append("position  = ").append(position).append(";");
                sb2.append("currentItem  = ").append(currentItem).append(";");
                sb2.append("nextPagerPos  = ").append(nextPagerPos).append(";");
                sb2.append("mPositionOffset  = ").append(this.positionOffset).append(";");
                sb2.append("\npositionBlur  = ").append(getBottomViewAlpha(position)).append(";");
                sb2.append("currentItemBlur  = ").append(getBottomViewAlpha(currentItem)).append(";");
                sb2.append("nextPagerPosBlur  = ").append(getBottomViewAlpha(nextPagerPos)).append(";");
                sb2.append("\nmMaxAlpha  = ").append(mMaxAlpha).append(";");
                sb2.append("mMinAlpha  = ").append(mMinAlpha).append(";");
                sb2.append("mCurrentAlpha  = ").append(topViewCurrentAlpha).append(";");
                TorviRiaLog.v(TAG, "getTargetScollViewBlurAlpha: sb = " + sb2);
            }
            // Between neighbour pages the bottom bar always gets full alpha.
            bottomViewCurrentAlpha = 1.0f;
        }
        if ( CollapseUtils.debugCollapse) {

            sb.append("topViewCurrentAlpha  = " + topViewCurrentAlpha + ";");
            sb.append("bottomViewCurrentAlpha  = " + bottomViewCurrentAlpha + ";");
            TorviRiaLog.d(TAG, "onPageScrolled-1: sb = " + sb);
        }
        View tempView;
        for (int i = 0; i < CompatUtils.safeSize(items); i++) {
            tempView = getAdapterItemView(i);
            if (tempView == null) {
                continue;
            }
            findNestScrollView(tempView,
                    ViewUtils.findViewByIdSafe(this.isSearchResultMode ? this.layoutCoordinator.getTitleAddmoreSearchViewResultNestScrollId() : this.layoutCoordinator.getTargetNestScrollId(), tempView));
            // The first page with a view ends in a NullPointerException.
            throw new NullPointerException();
        }

        // The top bar receives the blended value in different ways, depending on its type and on
        // whether its blur is enabled.
        View topBarView = layoutCoordinator.getTargetTopBarView();
        if (topBarView instanceof VBlurLinearLayout) {
            VBlurLinearLayout topBarBlurLayout = (VBlurLinearLayout) topBarView;
            if (topBarBlurLayout instanceof VBlurLinearLayout) {
                final Context ctx = layoutCoordinator.getContext();
                final boolean isTopBarHeightMatchClient = layoutCoordinator.isTopBarHeightMatchClient();
                boolean isHideDivider = !layoutCoordinator.topTargetViewDividerVisible;
                // With blur enabled, the divider follows the coordinator's visibility flag. A bar
                // whose height doesn't match the client area gets the value as both blur and
                // material alpha. Otherwise blur alpha follows the value until it reaches 1 and is
                // then held at 1.
                if (topBarBlurLayout.blurEnabled) {
                    topBarBlurLayout.setDividerVisible(!isHideDivider);
                    if (!isTopBarHeightMatchClient) {
                        topBarBlurLayout.setBlurAlphaAndMaterialAlpha(topViewCurrentAlpha);
                    } else {
                        if (topBarBlurLayout.getBlurAlpha() < 1.0f) {
                            topBarBlurLayout.updateBlurAlpha(topViewCurrentAlpha, false, false);
                        } else {
                            topBarBlurLayout.updateBlurAlpha(1.0f, true, false);
                        }
                        topBarBlurLayout.setDividerAlpha(topViewCurrentAlpha);
                    }
                } else if (VBlurUtils.isBlurSupported(ctx) && !CompatUtils.isSpecialDisplay(ctx)) {
                    if (CompatUtils.isRomVersionAtLeast(ctx, 5.0f)) {
                        // On version 5.0 or later the divider hides only when the coordinator
                        // hides it and the value is nonzero; at 0 it shows. On either version its
                        // alpha is then set to 1.
                        if (isHideDivider && topViewCurrentAlpha != 0.0f) {
                            isHideDivider = true;
                        } else {
                            isHideDivider = false;
                        }
                        topBarBlurLayout.setDividerVisible(!isHideDivider);
                    } else {
                        topBarBlurLayout.setDividerVisible(!isHideDivider);
                    }
                    topBarBlurLayout.setDividerAlpha(1.0f);
                } else {
                    topBarBlurLayout.setDividerVisible(!isHideDivider);
                    topBarBlurLayout.setDividerAlpha(topViewCurrentAlpha);
                }
            }
        } else {
            // Any other top bar view gets the value as material alpha.
            VBlurUtils.setMaterialAlpha(topBarView, topViewCurrentAlpha);
        }

        final View curBarBottomView = layoutCoordinator.getTargetBottomBarView();
        // The bottom bar is updated according to its widget type; any other view gets material
        // alpha.
        if (curBarBottomView instanceof VBlurLinearLayout) {
            final VBlurLinearLayout blurBottomBar = (VBlurLinearLayout) curBarBottomView;
            blurBottomBar.setBlurAlphaAndMaterialAlpha(bottomViewCurrentAlpha);
        } else if (curBarBottomView instanceof VBottomNavigationView) {
            final VBottomNavigationView bottomNavigationView = (VBottomNavigationView) curBarBottomView;
            VBlurUtils.setMaterialAlpha(curBarBottomView, bottomViewCurrentAlpha);
            bottomNavigationView.setDividerLineAlpha(bottomViewCurrentAlpha);
        } else if (curBarBottomView instanceof VLinearMenuView) {
            final VLinearMenuView vLinearMenuView = (VLinearMenuView) curBarBottomView;
            vLinearMenuView.setVLinearMenuViewBlureAlpha(bottomViewCurrentAlpha);
        } else {
            VBlurUtils.setMaterialAlpha(curBarBottomView, bottomViewCurrentAlpha);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int currentPagePosition = position;
        // previousPage and currentPage shift even when items is empty, so the range scan in
        // onPageScrolled can reach back to the page just left.
        previousPage = currentPage;
        currentPage = currentPagePosition;
        if (CompatUtils.isEmpty(items)) {
            return;
        }
        if (CollapseUtils.debugCollapse) {
            final StringBuffer sb = new StringBuffer();
            sb.append("position  = ").append(position).append(";");
            sb.append("mPositionOffset  = ").append(positionOffset).append(";");
            TorviRiaLog.i(TAG, "onPageSelected: sb = " + sb);
        }

        updateViewBlur(position);

        return;
    }


}
