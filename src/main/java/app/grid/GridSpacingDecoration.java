/*
 * Computes per-item offsets so that a RecyclerView grid gets even gaps between cells, plus
 * separate spacing before the first row and after the last. For GridLayoutManager, the gap across
 * the span axis is split by span index, so every column gives up the same width. Along the
 * scrolling axis, an item gets topSpacing, a gap, or bottomSpacing, depending on whether it falls
 * in the first line, a middle line or the last line. StaggeredGridLayoutManager items get halved
 * gaps instead. topSpacing and bottomSpacing are mutable and read on every call, so a change
 * applies at the next layout pass.
 */
package app.grid;

import app.logging.LogHelper;
import app.view.ViewHelper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.WeakHashMap;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	/**
	 * Divisor in every offset split and in the last-row calculation, so a zero value makes
	 * getItemOffsets throw ArithmeticException. It is kept apart from the layout manager's own
	 * span count.
	 */
	public final int spanCount;
	public final int spacing;
	/**
	 * Gap below each non-last row in vertical layouts, and the cross-axis amount split per span in
	 * a horizontal grid. The two-argument constructor sets it equal to spacing.
	 */
	public final int edgeSpacing;
	public int topSpacing;
	public int bottomSpacing;

	/**
	 * Leaves topSpacing and bottomSpacing at zero, so the first row gets no top offset and the
	 * last row no bottom offset unless those fields are assigned later.
	 */
	public GridSpacingDecoration(int spanCount, int spacing) {
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.edgeSpacing = spacing;
	}

	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
		int staggeredVertical;
		boolean isVertical;
		View itemView = view;
		int childAdapterPosition = recyclerView.getChildAdapterPosition(itemView);
		int itemCount = state.getItemCount();
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		WeakHashMap weakHashMap = ViewHelper.weakViewMap;
		// 1 is View.LAYOUT_DIRECTION_RTL. Under RTL the leading and trailing sides swap between
		// left and right.
		boolean isRtl = (recyclerView.getLayoutDirection() == 1);
		int spans = this.spanCount;
		// Size of the last row, taking a full row when itemCount divides evenly. For 7 items in 3
		// spans the remainder is 1, so lastRowStart is 6. For 6 items it is 3, so lastRowStart is
		// 3. The count treats each item as one span wide.
		int remainder = itemCount % spans;
		if (remainder == 0) {
			remainder = spans;
		}
		// first position of the last row
		int lastRowStart = itemCount - remainder;
		int bottomEdge = this.bottomSpacing;
		int topEdge = this.topSpacing;
		int edgeSpace = this.edgeSpacing;
		int space = this.spacing;
		if (layoutManager instanceof GridLayoutManager) {
			GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
			int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(childAdapterPosition);
			// The span index is asked with the layout manager's span count, while the divisions
			// below use this.spanCount.
			int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, gridLayoutManager.getSpanCount());
			if (gridLayoutManager.getOrientation() == 1) {
				isVertical = true;
			} else {
				isVertical = false;
			}
			int spanEnd = spanSize + spanIndex;
			// Trailing share of the gap; together with startSpace it gives each column the same
			// total inset. With spacing 30 and 3 spans, columns 0, 1 and 2 get left/right of 0/20,
			// 10/10 and 20/0. Each column loses 20, and every inner gap sums to 30.
			int endSpace = space - ((spanEnd * space) / spans);
			// Logs orientation, position and the end offset under the tag
			// VGridSpacingItemDecoration.
			LogHelper.appendValueAndLog(new StringBuilder("isVertical:").append(isVertical).append(", position:").append(childAdapterPosition).append(", space:"), endSpace, "VGridSpacingItemDecoration");
			if (isVertical) {
				int startSpace = (spanIndex * space) / spans;
				if (isRtl) {
					rect.right = startSpace;
					rect.left = endSpace;
				} else {
					rect.left = startSpace;
					rect.right = endSpace;
				}
				// In a vertical grid the last row gets bottomSpacing and every other row gets
				// edgeSpacing below it. No top is set past the first row, so that bottom offset is
				// the only gap between rows.
				if (childAdapterPosition >= lastRowStart) {
					rect.bottom = bottomEdge;
				} else {
					rect.bottom = edgeSpace;
				}
				// Only the first spanCount positions take topSpacing. Both paths return, so the
				// horizontal code below never runs for a vertical grid.
				if (childAdapterPosition < spans) {
					rect.top = topEdge;
					return;
				}
				return;
			}
			// In a horizontal grid the scrolling axis is left/right. The trailing side (left under
			// RTL, right otherwise) gets spacing, or bottomSpacing for the last group, and the
			// leading side of the first group gets topSpacing.
			if (isRtl) {
				if (childAdapterPosition >= lastRowStart) {
					rect.left = bottomEdge;
				} else {
					rect.left = space;
				}
				if (childAdapterPosition < spans) {
					rect.right = topEdge;
				}
			} else {
				if (childAdapterPosition >= lastRowStart) {
					rect.right = bottomEdge;
				} else {
					rect.right = space;
				}
				if (childAdapterPosition < spans) {
					rect.left = topEdge;
				}
			}
			// Splits edgeSpacing across spans. With edgeSpacing 30, 3 spans and span end 2, this
			// gives 10.
			rect.top = (spanIndex * edgeSpace) / spans;
			// Mirrors the vertical case's left/right split on the cross axis. With edgeSpacing 30,
			// 3 spans, spanIndex 0 and span size 1, top is 0 and bottom is 20.
			rect.bottom = edgeSpace - ((spanEnd * edgeSpace) / spans);
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == 1) {
				staggeredVertical = 1;
			} else {
				staggeredVertical = 0;
			}
			if (staggeredVertical != 0) {
				if (childAdapterPosition >= lastRowStart) {
					rect.bottom = bottomEdge;
				} else {
					rect.bottom = edgeSpace;
				}
				if (childAdapterPosition < spans) {
					rect.top = topEdge;
				}
				if (childAdapterPosition < spans) {
					rect.top = topEdge;
				}
				// Every item gets half the spacing on each side, so neighbours meet with a full
				// gap and the outer edges get half. Odd spacing loses a pixel: 15 gives 7 + 7 =
				// 14.
				int halfSpace = space / 2;
				rect.left = halfSpace;
				rect.right = halfSpace;
				return;
			}
			if (isRtl) {
				if (childAdapterPosition >= lastRowStart) {
					rect.left = bottomEdge;
				} else {
					rect.left = space;
				}
				if (childAdapterPosition < spans) {
					rect.right = topEdge;
				}
			} else {
				if (childAdapterPosition >= lastRowStart) {
					rect.right = bottomEdge;
				} else {
					rect.right = space;
				}
				if (childAdapterPosition < spans) {
					rect.left = topEdge;
				}
			}
			// In a horizontal staggered layout, edgeSpacing is halved onto top and bottom; 25
			// gives 12 each.
			int halfEdge = edgeSpace / 2;
			rect.top = halfEdge;
			rect.bottom = halfEdge;
		}
	}

	/**
	 * Full constructor; here edgeSpacing may differ from spacing.
	 */
	public GridSpacingDecoration(int spanCount, int topSpacing, int bottomSpacing, int spacing, int edgeSpacing) {
		this.spanCount = spanCount;
		this.topSpacing = topSpacing;
		this.bottomSpacing = bottomSpacing;
		this.spacing = spacing;
		this.edgeSpacing = edgeSpacing;
	}
}
