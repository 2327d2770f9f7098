/*
 * Finds the innermost scrollable view under a touch point and reports whether it can still be
 * pulled at the top or bottom. It moves the header, footer or container by translation. As an
 * animator listener, it scrolls the target by the change between successive animated values.
 * beginScroll sets the starting offset that the first animation update subtracts from, and each
 * update stores its value for the next one.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class StickyScrollHelper implements ValueAnimator.AnimatorUpdateListener {
	/**
	 * The last animated value applied; each frame scrolls only by the difference from it.
	 */
	public int lastOffset = 0;

	public boolean downEnabled = true;
	public boolean upEnabled = true;
	public View scrollTarget;
	public final SimpleBoundaryDecider scrollHelper = new SimpleBoundaryDecider();
	public final View container;
	public View currentTarget;
	public View headerView;
	public View footerView;

	public StickyScrollHelper(View container) {
		// The boundary decider may report that more can load even when the content does not fill
		// the view.
		scrollHelper.mEnableLoadMoreWhenContentNotFull = true;
		scrollTarget = container;
		this.container = container;
		currentTarget = container;
	}

	public static View findScrollTarget(View parent, PointF point, View defaultTarget) {
		if (parent instanceof ViewGroup viewGroup) {
			PointF offset = new PointF();
			// Children are tested from last to first, so the topmost one in drawing order wins
			// where children overlap.
			for (int childCount = viewGroup.getChildCount(); childCount > 0; childCount--) {
				View child = viewGroup.getChildAt(childCount - 1);
				if (SmartUtil.isTransformedTouchPointInView(viewGroup, child, point.x, point.y, offset)) {
					// Pagers and non-scrollable children are searched further; a scrollable child is the target itself.
					if (child instanceof ViewPager || child instanceof ViewPager2 || !SmartUtil.isScrollableView(child)) {
						// The point is moved into the child's coordinates for the recursive search
						// and then moved back, so the caller's point is unchanged.
						point.offset(offset.x, offset.y);
						child = StickyScrollHelper.findScrollTarget(child, point, defaultTarget);
						point.offset(-offset.x, -offset.y);
					}
					return child;
				}
			}
		}

		// A non-ViewGroup or a miss on every child returns the default target.
		return defaultTarget;
	}

	public final boolean canScrollUp() {
		// Both checks use currentTarget, not scrollTarget.
		return upEnabled && scrollHelper.canRefresh(currentTarget);
	}

	public final boolean canScrollDown() {
		return downEnabled && scrollHelper.canLoadMore(currentTarget);
	}

	public final void updateTranslations(int offset, int headerViewId, int footerViewId) {
		boolean hasChildView = false;
		// An id of -1 means there is no child of that kind; the header child takes only positive
		// offsets, the footer child only negative ones, and a leftover translation is reset to 0
		// when the direction changes.
		if (headerViewId != -1) {
			View headerChild = container.findViewById(headerViewId);
			if (headerChild != null) {
				if (offset > 0) {
					headerChild.setTranslationY(offset);
					hasChildView = true;
				} else if (headerChild.getTranslationY() > 0) {
					headerChild.setTranslationY(0);
				}
			}
		}
		if (footerViewId != -1) {
			View footerChild = container.findViewById(footerViewId);
			if (footerChild != null) {
				if (offset < 0) {
					footerChild.setTranslationY(offset);
					hasChildView = true;
				} else if (footerChild.getTranslationY() < 0) {
					footerChild.setTranslationY(0);
				}
			}
		}

		// The container only moves itself when no header or footer child took the offset.
		if (!hasChildView) {
			container.setTranslationY(offset);
		} else {
			container.setTranslationY(0);
		}

		if (headerView != null) {
			// headerView moves only down and footerView only up; an offset of -30, for example,
			// leaves the header at 0 and moves the footer to -30.
			headerView.setTranslationY(Math.max(0, offset));
		}
		if (footerView != null) {
			footerView.setTranslationY(Math.min(0, offset));
		}
	}

	// Returns null unless the target can still scroll in the direction of the distance.
	public StickyScrollHelper beginScroll(int distance) {
		// A negative distance needs the target to be able to scroll down, and a positive one needs
		// it to scroll up; for example, -20 on a list already at its bottom returns null.
		if (scrollTarget != null && distance != 0 && (distance < 0 && scrollTarget.canScrollVertically(1)
				|| distance > 0 && scrollTarget.canScrollVertically(-1))) {
			this.lastOffset = distance;
			return this;
		}

		return null;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		int currentOffset = (Integer) animation.getAnimatedValue();

		try {
			// The change is scaled by the target's scaleY and truncated, so going from 100 to 80
			// at scale 1 scrolls by -20; list views move their items through scrollListBy.
			int distance = (int) ((currentOffset - lastOffset) * scrollTarget.getScaleY());
			if (scrollTarget instanceof AbsListView) {
				((AbsListView) scrollTarget).scrollListBy(distance);
			} else {
				scrollTarget.scrollBy(0, distance);
			}
		} catch (Throwable e) {
			// Errors are printed and swallowed; lastOffset still advances, so the next frame does
			// not repeat the missed change.
			e.printStackTrace();
		}

		lastOffset = currentOffset;
	}
}
