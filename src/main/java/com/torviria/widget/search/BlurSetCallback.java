package com.torviria.widget.search;

import com.torviria.core.blur.IBlurSetCallback;

/**
 * Holds a search view. As a blur callback, searchView must be a VSearchView3 (any other type fails
 * the cast in onBlurSet). As the input-method callback of a search field (VSearchEditText hands it
 * to UploadCoordinator.registerInputMethodObserver), it holds the VSearchEditText whose focus the
 * input-method observer clears.
 */
public final class BlurSetCallback implements IBlurSetCallback {
	public final Object searchView;

	public BlurSetCallback(Object searchView) {
		this.searchView = searchView;
	}

	@Override
	public void onBlurSet(boolean isBlurring) {
		VSearchView3 view = (VSearchView3) searchView;
		view.mNeedShowBackground = !isBlurring;
		// A solid background color is applied only when blurring is off.
		if (!isBlurring) {
			int color = com.bumptech.glide.c_2.getColor(view.mContext, view.mBackgroundColorResId);
			view.setRootBackgroundColor(color, false);
		}
	}
}
