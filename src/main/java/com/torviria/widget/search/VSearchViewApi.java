/*
 * Contract shared by search view variants. It joins the grid breakpoint, collapsible action view
 * and pointer icon interfaces, and adds setters and getters for the field, right button, icons,
 * backgrounds, list and mask, and the platform SearchControl and SearchView. Every method has a
 * default body, so an implementation overrides only what it supports. The defaults do nothing,
 * return null for objects, false for boolean queries, and -1 from getSysSearchState.
 */
package com.torviria.widget.search;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.CollapsibleActionView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.vivo.common.animation.SearchControl;
import com.vivo.common.animation.SearchView;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;
import app.pointer.PointerIconProvider;

public interface VSearchViewApi extends GridLayoutListener, CollapsibleActionView, PointerIconProvider {
	/**
	 * The breakpoint callback from GridLayoutListener does nothing by default, so an
	 * implementation that ignores breakpoints needs no override.
	 */
	@Override
	default void onBreakPointChange(GridOp gridOp) {
	}

	default void setSearchFirstIcon(Drawable drawable) {
	}

	default void setSearchFirstIconContentDescription(String contentDesc) {
	}

	default void setSearchFirstIconOnClickListener(View.OnClickListener onClickListener) {
	}

	default void setSearchSecondIconContentDescription(String contentDesc) {
	}

	default void setSearchSecondIconOnClickListener(View.OnClickListener onClickListener) {
	}

	/**
	 * The default reports false for every key event.
	 */
	default boolean handleKeyEvent(KeyEvent event){
		return false;
	}

	default void setRightButtonText(CharSequence rightButtonText) {
	}

	default void setRightButtonBackground(Drawable rightButtonBackground){
	}

	default void setRightButtonTextColor(ColorStateList colorStateList) {
	}

	/**
	 * This int overload sits next to the ColorStateList one; by default both ignore their
	 * argument.
	 */
	default void setRightButtonTextColor(int colorStateList) {
	}

	default Button getRightButton() {
		return null;
	}

	default ImageView getSearchClear() {
		return null;
	}

	/**
	 * The default returns null, not an empty string, so callers must handle null when an
	 * implementation does not override it.
	 */
	default String getSearchText() {
		return null;
	}

	default void setSearchText(CharSequence text) {
	}

	default void setSearchTextColor(int textColor) {
	}

	default void setSearchHintTextColor(int textColorSearchHint) {
	}

	default void setRightButtonOnClickListener(View.OnClickListener onClickListener) {
	}

	/**
	 * The default is null, so an implementation that does not override it exposes no edit field.
	 */
	default EditText getSearchEdit() {
		return null;
	}

	default void setSearchIcon(Drawable searchIcon) {
	}

	default void setSearchResultBackground(Drawable searchResultBackground) {
	}

	default void setSearchResultShadowAlpha(int shadowAlpha) {
	}

	default void setSearchContentLineColor(int lineColor) {

	}

	/**
	 * Defaults to false, so an implementation without transitions never reports one.
	 */
	default boolean isTransitioning() {
		return false;
	}

	default void setSearchHint(String searchHint) {
	}

	default void setSearchInputType(int searchInputType) {
	}

	default boolean isSearchOpen() {
		return false;
	}

	default void setEnabledImpl(boolean enabled){

	}

	default void drawContent(Canvas canvas) {
	}

	default void setBlurEnable(boolean blurEnable) {
	}

	default void setWindowBackgroundResId(int windowBackgroundResId) {
	}

	default void setWindowBackgroundColor(int color) {
	}

	default void setWindowBackgroundTransition(boolean windowBackgroundTransition) {
	}

	default void setSearchLayoutType(int searchLayoutType) {
	}

	/**
	 * The platform search control is null unless an implementation wraps one.
	 */
	default SearchControl getSysSearchControl() {
		return null;
	}

	default void setSysSearchType(int inputInfoType) {
	}

	/**
	 * SearchLinstener is the platform library's own type name, used as it stands.
	 */
	default void setSysSearchListener(SearchView.SearchLinstener searchLinstener) {
	}

	default void setSysSearchAnimatorDuration(int animatorDuration) {
	}

	default void setSysAnimationListener(SearchControl.AnimationListener animationListener) {
	}

	default void setSysEnableInnerButtonClickProcess(boolean enableInnerButtonClickProcess) {
	}

	default void setSysSearchDisableShadow(Drawable disableShadow) {
	}

	default void setSysSearchDivider(boolean enableDivder) {
	}

	default void setSysSearchMarginLeft(int marginHorizon) {
	}

	default void setSysSearchMarginRight(int marginRight) {
	}

	default void setSysDisableShadowProgess(float progess) {
	}

	default void onSearchShown() {
	}

	/** Told after each layout pass of the view whether its bounds changed. */
	default void onLayout(boolean changed) {
	}

	default void onSearchConfigurationChanged(Configuration newConfig) {
	}

	default void onSearchVisibilityChanged(boolean visible) {
	}

	default void setSysScrollLockImp(SearchView.IScrollLock scrollLockImp) {
	}

    default void setSearchStateMarginTop(int marginTop) {
    }

    default void setCollapseDistance(int collapseDistance) {
    }

  default void setIsVSearchFitSystemBarWidth(boolean isVSearchFitSystemBarWidth) {
  }

	/**
	 * The CollapsibleActionView callbacks default to empty, so using an implementation as an
	 * action view needs no extra code.
	 */
	@Override
	default void onActionViewExpanded() {

	}

	@Override
	default void onActionViewCollapsed() {

	}

	default void resetSearchState() {
	}

	default void dismissSearch() {
	}

	/**
	 * This is the only default that returns a number, and it gives -1 rather than 0.
	 */
	default int getSysSearchState() {
		return -1;
	}

	default void setFontScaleLevel(int level) {
	}

	default void setFollowSystemColor(boolean isFollowSystemColor) {

	}

	/** Told the window's visibility (View.VISIBLE, INVISIBLE or GONE) whenever it changes. */
	default void onWindowVisibilityChanged(int visibility) {
	}

	default void setTopBlurViewContainerBackgroundAlpha(float alpha) {

	}

	default void setClearIcon(Drawable clearIcon) {
	}

	default void setShowSearchView(boolean showSearchView) {
	}

	/**
	 * Takes a SearchScreenListener; the default ignores it.
	 */
	default void setVSearchViewScreenListener(SearchScreenListener callback) {

	}

	/**
	 * The list and mask getters return null by default, even after the matching setter is called,
	 * unless both are overridden.
	 */
	default View getSearchList() {
		return null;
	}

	default void setSearchList(View searchListView) {
	}

	default View getSearchListMask() {
		return null;
	}

	default void setSearchListMask(View maskView) {
	}

	/**
	 * Takes a ListMaskAlphaListener, a type that declares no methods.
	 */
	default void setListMaskAlphaAnimUpdateListener(ListMaskAlphaListener listMaskAlphaListener) {

	}

	/**
	 * Takes a SearchStateListener, unlike VSearchView2.setSearchListener, which takes a
	 * SearchListener.
	 */
	default void setSearchListener(SearchStateListener searchStateListener) {
	}

	default void setDividerAlpha(float dividerAlpha) {
	}

	default void setRightButtonLineColor(int rightButtonLineColor){

  }

	default void setSearchContentBackground(Drawable originDrawable) {
	}

	default void setSearchContentBackgroundColor(int color){
	}

	default void setSwitchWithAnimator(boolean switchWithAnimator) {

	}

	default void setSearchEditTextCursor(Drawable searchEditTextCursor) {
	}

	/**
	 * The platform SearchView is null unless an implementation provides one.
	 */
	default SearchView getSysSearchView() {
		return null;
	}

	default void setTopSearchLayout(View layout) {
	}

	/**
	 * Same signature as VSearchView2.setCardStyle; the default ignores the flag.
	 */
	default void setCardStyle(boolean isCardStyle) {
	}

	default void setSearchFirstIconVisible(boolean firstIconVisible) {
	}

	default void setSearchSecondIconVisible(boolean secondIconVisible) {
	}

	default void setBackgroundColorResId(int colorResId) {
	}

	/**
	 * Defaults to false, like isSearchOpen.
	 */
	default boolean isSearchShown() {
		return false;
	}

  default void setTopEnter(boolean top) {}

  default void setContainerAttachedBottomView(View bottomView) {
  }

	/**
	 * Empty default, matching VSearchView2's empty setSearchSecondIcon.
	 */
	default void setSearchSecondIcon(Drawable iconDrawable) {
	}
}
