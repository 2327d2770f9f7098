/*
 * RelativeLayout that exposes the VSearchViewApi by handing nearly every call to one delegate
 * chosen at construction. That delegate is VSearchView3, given this view as host, when
 * isCompatibleRom returns true, and otherwise NoOpVSearchViewApi, which keeps the interface
 * defaults. Lifecycle hooks run the superclass work first and then reach the delegate: attach
 * calls onSearchShown and detach calls dismissSearch. Configuration, window visibility,
 * breakpoint, draw and layout events are forwarded too. Key events reach the delegate before the
 * children.
 */
package com.torviria.widget.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vivo.common.animation.SearchControl;
import com.vivo.common.animation.SearchView;
import grid.breakpoint.GridOp;

import java.util.ArrayList;

public class VSearchView extends RelativeLayout implements VSearchViewApi {

    /**
     * Chosen once in the constructor and never replaced. Every forwarding method below calls it.
     */
    public final VSearchViewApi delegate;
    /**
     * Bounds from the previous onLayout, compared with currentBounds to tell the delegate whether
     * position or size changed. It starts empty, so the first layout at non-zero bounds reports a
     * change.
     */
    public final Rect lastBounds = new Rect();
    public final Rect currentBounds = new Rect();

    public VSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        // Only the VSearchView3 branch receives this view as its host.
        delegate = com.bumptech.glide.d_2.isCompatibleRom(context) ? new VSearchView3(context, attrs, this) : new NoOpVSearchViewApi();
    }

    @Override
    public void setSearchListener(SearchStateListener mSearchStateListener) {
        // The listener is held only by the delegate. With NoOpVSearchViewApi, what happens to it
        // is the interface default.
        delegate.setSearchListener(mSearchStateListener);
    }

    @Override
    public void setVSearchViewScreenListener(SearchScreenListener mListener) {
        delegate.setVSearchViewScreenListener(mListener);
    }

    @Override
    public void setSearchText(CharSequence searchText) {
        delegate.setSearchText(searchText);
    }

    @Override
    public void setSearchLayoutType(int type) {
        delegate.setSearchLayoutType(type);
    }

    @Override
    public void setSearchFirstIcon(Drawable icon) {
        delegate.setSearchFirstIcon(icon);
    }

    @Override
    public void setFontScaleLevel(int fontScaleLevel) {
        delegate.setFontScaleLevel(fontScaleLevel);
    }

    @Override
    public void setSearchContentLineColor(int color) {
        delegate.setSearchContentLineColor(color);
    }

    @Override
    public void setSearchContentBackgroundColor(int color) {
        delegate.setSearchContentBackgroundColor(color);
    }

    @Override
    public void setSearchFirstIconContentDescription(String description) {
        delegate.setSearchFirstIconContentDescription(description);
    }

    @Override
    public void setSearchFirstIconOnClickListener(OnClickListener onClickListener) {
        delegate.setSearchFirstIconOnClickListener(onClickListener);
    }

    @Override
    public void setSearchFirstIconVisible(boolean visible) {
        delegate.setSearchFirstIconVisible(visible);
    }

    @Override
    public void setSearchHint(String searchHint) {
        delegate.setSearchHint(searchHint);
    }

    @Override
    public void setSearchInputType(int inputType) {
        delegate.setSearchInputType(inputType);
    }

    @Override
    public void setSearchHintTextColor(int color) {
        delegate.setSearchHintTextColor(color);
    }

    @Override
    public void setSearchTextColor(int color) {
        delegate.setSearchTextColor(color);
    }

    public void setSearchFirstIcon(final int resId) {
    }

    @Override
    public void setClearIcon(Drawable icon) {
        delegate.setClearIcon(icon);
    }

    @Override
    public void setSearchIcon(Drawable icon) {
        delegate.setSearchIcon(icon);
    }

    @Override
    public Button getRightButton() {
        // Returns whatever the delegate supplies, so the result depends on which delegate was
        // chosen.
        return delegate.getRightButton();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The superclass handles the change first, then the delegate reacts through its own
        // method, onSearchConfigurationChanged.
        delegate.onSearchConfigurationChanged(newConfig);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Routed to the delegate's setEnabledImpl. super.setEnabled is not called here, so the
        // delegate decides what enabling changes.
        delegate.setEnabledImpl(enabled);
    }

    /**
     * This view's own implementation of the hook has an empty body. setEnabled sends the call to
     * the delegate instead of here.
     */
    @Override
    public void setEnabledImpl(boolean enabled) {
    }

    @Override
    public void setSwitchWithAnimator(boolean enable) {
        delegate.setSwitchWithAnimator(enable);
    }

    @Override
    public void setTopEnter(boolean topEnter) {
        delegate.setTopEnter(topEnter);
    }

    @Override
    public void setBlurEnable(boolean blurEnable) {
        delegate.setBlurEnable(blurEnable);
    }

    /**
     * Window background and blur settings go to the delegate unchanged. This view stores none of
     * these values.
     */
    @Override
    public void setWindowBackgroundTransition(boolean transition) {
        delegate.setWindowBackgroundTransition(transition);
    }

    @Override
    public void setTopBlurViewContainerBackgroundAlpha(float alpha) {
        delegate.setTopBlurViewContainerBackgroundAlpha(alpha);
    }

    @Override
    public void setWindowBackgroundColor(int color) {
        delegate.setWindowBackgroundColor(color);
    }

    @Override
    public void setCollapseDistance(int collapseDistance) {
        // The collapse distance, like the margins and layout settings nearby, is kept only by the
        // delegate.
        delegate.setCollapseDistance(collapseDistance);
    }

    @Override
    public void setWindowBackgroundResId(int resId) {
        delegate.setWindowBackgroundResId(resId);
    }

    @Override
    public void setSearchStateMarginTop(int marginTop) {
        delegate.setSearchStateMarginTop(marginTop);
    }

    @Override
    public void setShowSearchView(boolean showSearchView) {
        delegate.setShowSearchView(showSearchView);
    }

    public void setSearchSecondIcon(final int resId) {
    }

    @Override
    public void setRightButtonOnClickListener(OnClickListener listener) {
        // Right-button listener, background, colors and text are all applied by the delegate to
        // the button that getRightButton returns.
        delegate.setRightButtonOnClickListener(listener);
    }

    @Override
    public void setRightButtonBackground(Drawable drawable) {
        delegate.setRightButtonBackground(drawable);
    }

    @Override
    public void setRightButtonTextColor(int color) {
        delegate.setRightButtonTextColor(color);
    }

    @Override
    public void setRightButtonTextColor(ColorStateList colors) {
        delegate.setRightButtonTextColor(colors);
    }

    @Override
    public void setRightButtonLineColor(int color) {
        delegate.setRightButtonLineColor(color);
    }

    @Override
    public void setRightButtonText(CharSequence text) {
        delegate.setRightButtonText(text);
    }

    @Override
    public void setDividerAlpha(float alpha) {
        delegate.setDividerAlpha(alpha);
    }

    @Override
    public void setFollowSystemColor(boolean enable) {
        delegate.setFollowSystemColor(enable);
    }

    public void setFollowSystemFillet(boolean enable) {
    }

    @Override
    public void setSearchEditTextCursor(Drawable drawable) {
        delegate.setSearchEditTextCursor(drawable);
    }

    @Override
    public void setSearchSecondIconContentDescription(String description) {
        delegate.setSearchSecondIconContentDescription(description);
    }

    @Override
    public void setSearchSecondIconOnClickListener(OnClickListener onClickListener) {
        delegate.setSearchSecondIconOnClickListener(onClickListener);
    }

    @Override
    public void setSearchResultBackground(Drawable drawable) {
        delegate.setSearchResultBackground(drawable);
    }

    @Override
    public void setSearchResultShadowAlpha(int alpha) {
        delegate.setSearchResultShadowAlpha(alpha);
    }

    @Override
    public final void onActionViewExpanded() {
        delegate.onActionViewExpanded();
    }

    @Override
    public final void onActionViewCollapsed() {
        delegate.onActionViewCollapsed();
    }

    @Override
    public void setSearchSecondIconVisible(boolean visible) {
        delegate.setSearchSecondIconVisible(visible);
    }

    @Override
    public void setSearchSecondIcon(Drawable icon) {
        delegate.setSearchSecondIcon(icon);
    }

    /**
     * Read from the delegate. This view keeps no search state of its own apart from the layout
     * bounds.
     */
    @Override
    public int getSysSearchState() {
        return delegate.getSysSearchState();
    }

    @Override
    public void setSysSearchType(int type) {
        delegate.setSysSearchType(type);
    }

    @Override
    public void setSysSearchMarginLeft(int marginleft) {
        delegate.setSysSearchMarginLeft(marginleft);
    }

    @Override
    public void setSysSearchMarginRight(int marginright) {
        delegate.setSysSearchMarginRight(marginright);
    }

    @Override
    public void setIsVSearchFitSystemBarWidth(boolean isVSearchFitSystemBarWidth) {
        delegate.setIsVSearchFitSystemBarWidth(isVSearchFitSystemBarWidth);
    }

    @Override
    public void setSearchList(View searchList) {
        // The list and its mask are held by the delegate, so getSearchList and getSearchListMask
        // return the delegate's views.
        delegate.setSearchList(searchList);
    }

    @Override
    public void setCardStyle(boolean cardStyle) {
        delegate.setCardStyle(cardStyle);
    }

    @Override
    public View getSearchList() {
        return delegate.getSearchList();
    }

    @Override
    public void setSearchListMask(View searchListMask) {
        delegate.setSearchListMask(searchListMask);
    }

    @Override
    public void setListMaskAlphaAnimUpdateListener(ListMaskAlphaListener alphaAnimUpdateListener) {
        delegate.setListMaskAlphaAnimUpdateListener(alphaAnimUpdateListener);
    }

    @Override
    public View getSearchListMask() {
        return delegate.getSearchListMask();
    }

    /**
     * Declared final, so a subclass cannot report an open, shown or transitioning state different
     * from the delegate's.
     */
    @Override
    public final boolean isSearchOpen() {
        return delegate.isSearchOpen();
    }

    @Override
    public final boolean isSearchShown() {
        return delegate.isSearchShown();
    }

    @Override
    public final boolean isTransitioning() {
        return delegate.isTransitioning();
    }

    @Override
    public String getSearchText() {
        return delegate.getSearchText();
    }

    @Override
    public void setSysSearchDivider(boolean isDivider) {
        delegate.setSysSearchDivider(isDivider);
    }

    @Override
    public void setSysEnableInnerButtonClickProcess(boolean enable) {
        delegate.setSysEnableInnerButtonClickProcess(enable);
    }

    @Override
    public void setSysSearchAnimatorDuration(int duration) {
        delegate.setSysSearchAnimatorDuration(duration);
    }

    @Override
    public SearchView getSysSearchView() {
        // Exposes the delegate's platform SearchView and SearchControl objects. The result depends
        // on which delegate was chosen.
        return delegate.getSysSearchView();
    }

    @Override
    public SearchControl getSysSearchControl() {
        return delegate.getSysSearchControl();
    }

    @Override
    public final void resetSearchState() {
        // Declared final, so resetting the state always reaches the delegate.
        delegate.resetSearchState();
    }

    @Override
    public void setSysAnimationListener(SearchControl.AnimationListener animationListener) {
        delegate.setSysAnimationListener(animationListener);
    }

    @Override
    public void setSysScrollLockImp(SearchView.IScrollLock imp) {
        delegate.setSysScrollLockImp(imp);
    }

    @Override
    public void setSysSearchDisableShadow(Drawable drawable) {
        delegate.setSysSearchDisableShadow(drawable);
    }

    @Override
    public void setSysDisableShadowProgess(float disableShadowProgess) {
        delegate.setSysDisableShadowProgess(disableShadowProgess);
    }

    @Override
    public void setSysSearchListener(SearchView.SearchLinstener linstener) {
        delegate.setSysSearchListener(linstener);
    }

    @Override
    public ImageView getSearchClear() {
        return delegate.getSearchClear();
    }

    @Override
    public void setSearchContentBackground(Drawable background) {
        delegate.setSearchContentBackground(background);
    }

    @Override
    public void setBackgroundColorResId(int colorResId) {
        delegate.setBackgroundColorResId(colorResId);  
    }

    @Override
    public void setContainerAttachedBottomView(View view) {
        delegate.setContainerAttachedBottomView(view);
    }

    @Override
    public void setTopSearchLayout(View view) {
        delegate.setTopSearchLayout(view);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The delegate is told the view is shown only after the superclass has attached it to the
        // window. onDetachedFromWindow pairs this with dismissSearch.
        delegate.onSearchShown();
    }

    @Override
    public final void setPointerIconForViews(ArrayList fakeViews, ArrayList listViews, ArrayList listHeaders, View searchView) {
        // Raw ArrayLists are passed through as given, and the delegate decides their element
        // types.
        delegate.setPointerIconForViews(fakeViews, listViews, listHeaders, searchView);
    }

    @Override
    public EditText getSearchEdit() {
        // Returns the delegate's edit field, typed only as EditText.
        return delegate.getSearchEdit();
    }

    /**
     * handle dispatch keys before view group
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // When the delegate consumes the key, super.dispatchKeyEvent is skipped, so neither
        // focused children nor this view's own key handling see it.
        return delegate.handleKeyEvent(event) ? true : super.dispatchKeyEvent(event);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The delegate draws on top of the layout's own drawing. Like any ViewGroup, this onDraw
        // runs only when the group is set to draw itself.
        delegate.drawContent(canvas);
    }

    @Override
    public final void onBreakPointChange(GridOp grid) {
        // Grid breakpoint changes reach only the delegate, and this layout does nothing with them
        // itself.
        delegate.onBreakPointChange(grid);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        currentBounds.set(left, top, right, bottom);
        // Example: a first pass at 0, 0, 1080, 200 differs from the empty lastBounds and reports
        // true, while a later pass at the same bounds reports false. Bounds are relative to the
        // parent, so a move alone also counts as a change.
        final boolean boundsChanged = !lastBounds.equals(currentBounds);
        delegate.onLayout(boundsChanged);
        // Updated after the delegate call, so the next pass compares against this pass's bounds.
        lastBounds.set(currentBounds);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The delegate dismisses the search after the superclass has finished detaching.
        delegate.dismissSearch();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Passes the raw platform visibility constant (VISIBLE, INVISIBLE or GONE) straight to the
        // delegate.
        delegate.onWindowVisibilityChanged(visibility);
    }
}
