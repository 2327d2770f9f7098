package http;

import java.util.ArrayList;

import grid.GridPair;
import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridOp;

import responsive.grid.GridMarginsMedium;
import responsive.grid.GridMarginsNarrow;
import responsive.grid.GridMarginsWide;

/**
 * One breakpoint of a grid rule read from a view's attributes: the breakpoint with its level's
 * default width threshold, columns, padding, margin and gutter (the same defaults the grid widgets
 * use: level 1 → 200 and 2 columns, 2 → 524 and 4, 4 → 920 and 8, 8 and 16 → 2400 and 12), and the
 * view's place at that breakpoint. The attributes then overwrite what they give; {@link #build()}
 * turns it into the rule's grid operation.
 */
public final class BreakPointSpec {
    public final BreakPoint breakPoint = new BreakPoint();
    public final GridPair gridPair = new GridPair();

    public BreakPointSpec(int level) {
        BreakPoint point = breakPoint;
        point.level = level;
        point.heightLevel = 2;
        point.columns = new ArrayList<>();
        point.columns.add(2);
        point.columns.add(4);
        point.columns.add(8);
        point.items = new ArrayList<>();
        point.items.add(480);
        point.items.add(920);
        point.items.add(2400);
        point.gutter = 8;
        if (level == 1) {
            point.value = 200;
            point.column = 2;
            point.padding = 8;
            point.margin = 8;
        } else if (level == 2) {
            point.value = 524;
            point.column = 4;
            point.padding = GridMarginsNarrow.cardMargin;
            point.margin = GridMarginsNarrow.gridMargin;
        } else if (level == 4) {
            point.value = 920;
            point.column = 8;
            point.padding = GridMarginsMedium.cardMargin;
            point.margin = GridMarginsMedium.gridMargin;
        } else {
            point.value = 2400;
            point.column = 12;
            point.padding = GridMarginsWide.cardMargin;
            point.margin = GridMarginsWide.gridMargin;
        }
    }

    public GridOp build() {
        GridOp op = new GridOp();
        op.breakPoint = breakPoint;
        op.gridPair = gridPair;
        return op;
    }
}
