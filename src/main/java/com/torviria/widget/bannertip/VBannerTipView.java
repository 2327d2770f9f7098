/*
 * Measures and lays out a banner tip row: an icon at the start, the title hosted in scrollView
 * beside it, an arrow, close view and custom widget at the end, and clickArea spanning the whole
 * view. onMeasure measures the visible children, computes the title's natural width, and gives the
 * title the width left after the icon and the end widgets. It then sets the height to the tallest
 * of the title, icon, close view and custom widget. With the scrolling title on, that height is
 * capped at mMaxHeight and mTitleScrollable records whether the cap was reached. onLayout centers
 * each child vertically and mirrors x positions in RTL, while breakpoint changes zero the margins
 * both passes read.
 */
package com.torviria.widget.bannertip;

import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.account.AccountHelper;

import responsive.grid.GridContainer;

import grid.GridRuleDelegate;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

import androidx.activity.result.d_2;

public class VBannerTipView extends VBannerTipBase implements GridRuleDelegate, GridLayoutListener {
	/**
	 * Set in onMeasure: true when the scrolling title is enabled and the content height reached
	 * mMaxHeight.
	 */
	public boolean mTitleScrollable;
	public boolean mScrollTitleShow;
	/**
	 * Height cap, applied only while mScrollTitleShow is true.
	 */
	public int mMaxHeight;

	/**
	 * Measures each visible child with the incoming specs, then remeasures the title and scroll
	 * view with the width left for text, and finally derives the view height from the tallest
	 * child.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		onConfigurationChanged2(-2, null, null);
		View childView;
		if ((childView = clickArea) != null && childView.getVisibility() == View.VISIBLE) {
			measureChildView(clickArea, widthMeasureSpec, heightMeasureSpec);
		}
		if ((childView = iconView) != null && childView.getVisibility() == View.VISIBLE) {
			measureChildView(iconView, widthMeasureSpec, heightMeasureSpec);
		}
		if ((childView = scrollView) != null && childView.getVisibility() == View.VISIBLE) {
			measureChildView(scrollView, widthMeasureSpec, heightMeasureSpec);
		}
		if ((childView = arrowView) != null && childView.getVisibility() == View.VISIBLE) {
			measureChildView(arrowView, widthMeasureSpec, heightMeasureSpec);
		}
		if ((childView = closeView) != null && childView.getVisibility() == View.VISIBLE) {
			measureChildView(closeView, widthMeasureSpec, heightMeasureSpec);
		}
		if ((childView = customWidget) != null && childView.getVisibility() == View.VISIBLE) {
			measureChildView(customWidget, widthMeasureSpec, heightMeasureSpec);
		}
		int titleTextWidth = 0;
		if ((childView = titleText) != null && childView.getVisibility() == View.VISIBLE) {
			TextView titleTextView = (TextView) titleText;
			Paint paint = titleTextView.getPaint();
			String text = titleTextView.getText().toString();
			float dw = 0.0f;
			// Above TIRAMISU, the width comes from Paint's measureTextUseFLayout through
			// reflection, cached in reflectMethod. Any failure, including a missing method or an
			// unparsable result, falls back to measureText.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
				try {
					if (reflectMethod == null) {
						reflectMethod = Paint.class.getDeclaredMethod("measureTextUseFLayout", String.class);
						reflectMethod.setAccessible(true);
					}
					Object obj = reflectMethod.invoke(paint, text);
					String obtStr = obj.toString();
					float result = Float.parseFloat(obtStr);
					dw = result;
				} catch (Exception e) {
					dw = paint.measureText(text);
					if (TorviRiaLog.debugEnabled) {
						d_2.logError(e, new StringBuilder("measureTextUseFLayout error:"), "VBannerTipBase");
					}
				}
			} else {
				dw = paint.measureText(text);
			}
			// 获取四周的 Drawable 和 Padding
			Drawable[] drawables = titleTextView.getCompoundDrawables();
			int compoundDrawablePadding = titleTextView.getCompoundDrawablePadding();
			// The left (index 0) and right (index 2) compound drawables add their intrinsic width
			// plus the drawable padding; top and bottom drawables do not affect width.
			if (drawables[0] != null) {
				dw = dw + drawables[0].getIntrinsicWidth() + compoundDrawablePadding; // 左侧 drawable
			}
			if (drawables[2] != null) {
				dw = dw + drawables[2].getIntrinsicWidth() + compoundDrawablePadding; // 右侧 drawable
			}
			titleTextWidth = (int) dw;
		}
		// The start margin is counted once, together with the icon width when the icon is VISIBLE,
		// or alone when it is GONE; getWidgetWidth() adds the end widgets. Example: measured width
		// 1000, icon 48, margin 16 and widgets 120 leave 1000 - (64 + 120) = 816 for the text.
		int iconWidth = iconView != null && iconView.getVisibility() == View.VISIBLE
				? iconView.getMeasuredWidth() + itemMarginStart : 0;
		// 计算其他部件如arrow、close等的宽度
		int nextViewWidth = iconWidth + (iconView != null && iconView.getVisibility() != View.GONE
				? 0 : itemMarginStart) + getWidgetWidth();
		// 计算可用于展示文本的最大宽度
		int availableTextWidth = getMeasuredWidth() - nextViewWidth;
		// The max width caps the title and AT_MOST lets it shrink to its content; the height is
		// unconstrained so it can wrap onto several lines.
		if ((childView = titleText) != null && childView.getVisibility() == View.VISIBLE) {
			titleText.setMaxWidth(availableTextWidth);
			titleText.measure(MeasureSpec.makeMeasureSpec(availableTextWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		}
		if ((childView = scrollView) != null && childView.getVisibility() == View.VISIBLE) {
			if (mScrollTitleShow) {
				// The scrolling title takes the text width and at most the maximum height.
				scrollView.measure(MeasureSpec.makeMeasureSpec(availableTextWidth, MeasureSpec.EXACTLY)
						, MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST));
			} else {
				// Without the scrolling title, the scroll view is measured with no limits.
				scrollView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
						, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
		}
		boolean isSingleLine;
		if (titleText != null && titleTextWidth <= titleText.getMaxWidth()) {
			isSingleLine = !titleText.getText().toString().matches(".*\\n.*");
		} else {
			isSingleLine = false;
		}

		// Only the title, icon, close view and custom widget count toward the height; the arrow
		// and click area do not.
		int finalHeight = 0;
		if ((childView = titleText) != null && childView.getVisibility() != View.GONE) {
			finalHeight = titleText.getMeasuredHeight();
			finalHeight = finalHeight > 0 ? finalHeight : 0;
		}
		if ((childView = iconView) != null && childView.getVisibility() != View.GONE) {
			int height = iconView.getMeasuredHeight();
			finalHeight = finalHeight < height ? height : finalHeight;
		}
		if ((childView = closeView) != null && childView.getVisibility() != View.GONE) {
			int height = closeView.getMeasuredHeight();
			finalHeight = finalHeight < height ? height : finalHeight;
		}
		if ((childView = customWidget) != null && childView.getVisibility() != View.GONE) {
			int height = customWidget.getMeasuredHeight();
			finalHeight = finalHeight < height ? height : finalHeight;
		}
		// Example: with mMaxHeight 200 and content of 260, the scrolling title gives scrollable
		// true and a minimum height of 200; without it the minimum is 260.
		mTitleScrollable = mScrollTitleShow && finalHeight >= mMaxHeight;
		setMinimumHeight(mScrollTitleShow ? Math.min(finalHeight, mMaxHeight) : finalHeight);
		// Width follows the incoming spec, and height comes from the suggested minimum height,
		// which includes the value set just above.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec)
				, getDefaultSize(getSuggestedMinimumHeight(), -2));
	}


	/**
	 * Centers the child vertically within parentHeight and uses the caller's left and right.
	 * Example: parent 120 and child 48 give top 36 and bottom 84.
	 */
	public static void layoutCentered(View child, int originLeft, int originRight, int parentHeight) {
		int mCW = child.getMeasuredWidth();
		int mCH = child.getMeasuredHeight();
		int midVertical = (parentHeight - mCH) / 2;
		child.layout(originLeft, midVertical, originRight, midVertical + mCH);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		View childView;
		if ((childView = clickArea) != null && childView.getVisibility() != View.GONE) {
			clickArea.layout(0, 0, right - left, getMeasuredHeight());
		}
		// In LTR the icon's left is paddingStart + itemMarginStart; in RTL its right edge sits the
		// same distance in from the view's right.
		if ((childView = iconView) != null && childView.getVisibility() != View.GONE) {
			if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				int iLeft = getWidth() - getPaddingStart() - itemMarginStart;
				layoutCentered(iconView, iLeft - iconView.getMeasuredWidth(), iLeft, getMeasuredHeight());
			} else {
				int iLeft = getPaddingStart() + itemMarginStart;
				layoutCentered(iconView, iLeft, iLeft + iconView.getMeasuredWidth(), getMeasuredHeight());
			}
		}
		// The arrow and custom widget both sit itemMarginEnd in from the end edge, while the close
		// view uses marginEndApplied.
		if ((childView = arrowView) != null && childView.getVisibility() != View.GONE) {
			if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				int iLeft = getPaddingEnd() + itemMarginEnd;
				layoutCentered(arrowView, iLeft, iLeft + arrowView.getMeasuredWidth(), getMeasuredHeight());
			} else {
				int iLeft = getWidth() - getPaddingEnd() - itemMarginEnd;
				layoutCentered(arrowView, iLeft - arrowView.getMeasuredWidth(), iLeft, getMeasuredHeight());
			}
		}
		if ((childView = closeView) != null && childView.getVisibility() != View.GONE) {
			if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				int iLeft = getPaddingEnd() + marginEndApplied;
				layoutCentered(closeView, iLeft, iLeft + closeView.getMeasuredWidth(), getMeasuredHeight());
			} else {
				int iLeft = getWidth() - getPaddingEnd() - marginEndApplied;
				layoutCentered(closeView, iLeft - closeView.getMeasuredWidth(), iLeft, getMeasuredHeight());
			}
		}
        if ((childView = this.customWidget) != null && childView.getVisibility() != View.GONE) {
			if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				int iLeft = getPaddingEnd() + itemMarginEnd;
				layoutCentered(this.customWidget, iLeft, iLeft + this.customWidget.getMeasuredWidth(), getMeasuredHeight());
			} else {
				int iLeft = getWidth() - getPaddingEnd() - itemMarginEnd;
				layoutCentered(this.customWidget, iLeft - this.customWidget.getMeasuredWidth(), iLeft, getMeasuredHeight());
			}
		}
		// The scroll view takes the title's measured width and starts at the icon's end edge, or
		// itemMarginStart after the padding when no icon is shown.
		if ((childView = titleText) != null && childView.getVisibility() != View.GONE) {
			if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				int iRight = getWidth() - getPaddingStart();
				if ((childView = iconView) != null && childView.getVisibility() != View.GONE) {
					iRight = iconView.getLeft();
				} else {
					iRight = iRight - itemMarginStart;
				}
				layoutCentered(scrollView, iRight - titleText.getMeasuredWidth(), iRight, getMeasuredHeight());
			} else {
				int textLeft = getPaddingStart();
				if ((childView = iconView) != null && childView.getVisibility() != View.GONE) {
					textLeft = iconView.getLeft() + iconView.getMeasuredWidth();
				} else {
					textLeft = textLeft + itemMarginStart;
				}
				layoutCentered(scrollView, textLeft, textLeft + titleText.getMeasuredWidth(), getMeasuredHeight());
			}
		}
	}

	/**
	 * A fully transparent view takes no touches, so the parent can offer them to other views.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (getAlpha() == 0) {
			return false;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (getGridRule() != null) {
			throw null;
		}
	}

	@Override
	public GridContainer getGridContainer() {
		return null;
	}

	/**
	 * 设置最大高度，超过之后将可滚动
	 */
	public void setMaxHeight(int maxHeight) {
		// requestLayout reruns onMeasure, which recomputes the height cap and mTitleScrollable.
		mMaxHeight = maxHeight;
		requestLayout();
	}

	public void setScrollTitleShow(boolean showScrollTitle) {
		// Triggers the same relayout as setMaxHeight, switching between the capped and the
		// unlimited measuring of the scroll view.
		mScrollTitleShow = showScrollTitle;
		requestLayout();
	}

	public boolean getTitleScrollable() {
		// Reflects the last measure pass, so it is current only after layout has run.
		return mTitleScrollable;
	}

	@Override
	public GridLayoutListener getBreakPointChangeListener() {
		return this;
	}

	@Override
	public void onBreakPointChange(GridOp gridOp) {
		// Every breakpoint level zeroes the start, end and close margins, and the level is only
		// logged. The new margins take effect on the next measure and layout, which this method
		// does not request.
		int level = gridOp.breakPoint.level;
		itemMarginStart = itemMarginEnd = 0;
		marginEndApplied = 0;
		if(TorviRiaLog.debugEnabled) {
			TorviRiaLog.logDebug("VBannerTipBase", "onBreakPointChange level=" + level + ",mItemMarginStart=" + itemMarginStart);
		}
	}
}
