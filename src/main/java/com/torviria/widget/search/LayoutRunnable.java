/*
 * Runs one of two layout jobs on a VSearchView3. Mode 0 snaps the content line and button line to
 * their end positions and redraws the root layout. Any other mode reapplies the theme color,
 * following mFollowSystemColor.
 */
package com.torviria.widget.search;

import com.torviria.core.utils.ThemeIconColorUtils;

public final class LayoutRunnable implements Runnable {
	public final int mode;
	public final VSearchView3 searchView;

	public LayoutRunnable(VSearchView3 searchView, int mode) {
		this.mode = mode;
		this.searchView = searchView;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				final VSearchView3 view = searchView;
				// Copies the target values into the current ones, so the drawn lines jump straight
				// to their final positions.
				view.mContentLineCurrentEndX = view.mContentLineEndX;
				view.mButtonLineCurrentStartX = view.mButtonLineStartX;
				view.mRootLayout.invalidate();
				return;
			}
			default: {
				VSearchView3 view = searchView;
				ThemeIconColorUtils.applyThemeColorForMode(view.mContext, view.mFollowSystemColor, view, 0);
			}
		}
	}
}
