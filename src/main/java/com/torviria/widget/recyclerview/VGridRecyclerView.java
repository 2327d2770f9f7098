/*
 * RecyclerView with grid spacing control: on a breakpoint change with a horizontal
 * GridLayoutManager, levels 2, 4 and 8 pick entries 0, 1 and 2 of horizontalColumns as the span
 * count, and the item decoration is rebuilt for it. Spacing comes from the breakpoint's grid space
 * unless fixed column and row spacing apply, so setHorizontalColumn must run before such a change.
 */
package com.torviria.widget.recyclerview;

import util.ViewInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import app.club.util.DimenUtils;
import app.grid.GridSpacingDecoration;
import grid.breakpoint.GridOp;

/**
 * 控件描述： 支持栅格布局的RecyclerView。 <br/>
 */
public class VGridRecyclerView extends VRecyclerView {

    /**
     * In dp. Only both equal to -1 selects the spacing argument; any other pair, including the
     * default zeros, is converted with dpToPx.
     */
    public int columnSpacing, rowSpacing;


    protected VGridRecyclerView() {
        super(null, null);
    }


    @Override
    public final void onBreakPointChange(GridOp gridOp) {
        super.onBreakPointChange(gridOp);
        // Vertical grids and other layout managers keep their span count and decoration.
        if (getLayoutManager() instanceof GridLayoutManager && ((GridLayoutManager) getLayoutManager()).getOrientation() == GridLayoutManager.HORIZONTAL) {
            ViewInflater.appendIntAndLog(new StringBuilder("onBreakPointChange: level:"), gridOp.breakPoint.level, "VGridRecyclerView");
            int column;
            // Example: level 4 uses horizontalColumns[1]; any level other than 2, 4 or 8 returns
            // with nothing changed. Level 8 needs at least three entries.
            switch (gridOp.breakPoint.level) {
                case 2:
                    column = horizontalColumns[0];
                    break;
                case 4:
                    column = horizontalColumns[1];
                    break;
                case 8:
                    column = horizontalColumns[2];
                    break;
                default:
                    return;
            }
            ((GridLayoutManager) getLayoutManager()).setSpanCount(column);
            setGridItemDecoration(column, DimenUtils.dp2px(gridOp.gridLayout.space));
        }
    }

    public int[] horizontalColumns;

    @Override
    public final void setGridItemDecoration(int column, int spacing) {
        // Removes every decoration, not only grid spacing, so repeated calls do not stack spacing.
        while (getItemDecorationCount() > 0) {
            this.removeItemDecorationAt(0);
        }
        if (columnSpacing == -1 && rowSpacing == -1) {
            this.addItemDecoration(new GridSpacingDecoration(column, DimenUtils.dpToPx(0), DimenUtils.dpToPx(0), spacing, spacing));
        } else {
            this.addItemDecoration(new GridSpacingDecoration(column, DimenUtils.dpToPx(0), DimenUtils.dpToPx(0), DimenUtils.dpToPx(columnSpacing), DimenUtils.dpToPx(rowSpacing)));
        }

    }

    /**
     * Stores the caller's array reference, so later edits to that array change the columns used.
     */
    public void setHorizontalColumn(int[] horizontalColumns) {
        this.horizontalColumns = horizontalColumns;
    }

    /**
     * 设置内间距,不单独控制上下人左右内间距
     */
    public void setColumnSpacingType(int type) {
        // Types 1, 2 and 3 map to 8, 12 and 16 dp for both fields; other types leave them
        // unchanged. Nothing is redrawn until setGridItemDecoration runs again.
        int spacing;
        switch (type) {
            case 1:
                spacing = 8;
                break;
            case 2:
                spacing = 12;
                break;
            case 3:
                spacing = 16;
                break;
            default:
                return;
        }
        columnSpacing = spacing;
        rowSpacing = spacing;
    }

    /**
     * 瀑布流横向间距,列表左右边缘无间距
     */
    public void setStaggeredGridPadding(int spacing) {
        // Negative padding of half the spacing on left and right, zero on top and bottom; the sign
        // is applied before the division, which truncates toward zero, so 45 px gives -22.
        setPadding(-DimenUtils.dpToPx(spacing) / 2, 0, -DimenUtils.dpToPx(spacing) / 2, 0);
    }
}
