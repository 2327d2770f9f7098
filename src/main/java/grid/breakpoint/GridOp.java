/*
 * Groups the parts of one grid update: breakpoint, grid layout info, flags, layout pair and child
 * info. Any of these may be null. toString writes only the non-null parts, each followed by a
 * newline, and always closes with a brace.
 */
package grid.breakpoint;

import grid.GridPair;

import responsive.grid.GridLayoutInfo;

import widget.GridChild;

public final class GridOp {

    //断点信息
    public BreakPoint breakPoint;

    //栅格信息
    public GridLayoutInfo gridLayout;

    public int flags;

    //布局信息
    public GridPair gridPair;

    //子view信息
    public GridChild gridChild;

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("GridOp{");
        if (breakPoint != null) {
            stringBuffer.append("BreakPoint=");
            stringBuffer.append(breakPoint.toString());
            stringBuffer.append("\n");
        }
        if (gridLayout != null) {
            // The separator is written even when no breakpoint came before it, so the output may
            // read "GridOp{, GridLayout=".
            stringBuffer.append(", GridLayout=");
            stringBuffer.append(gridLayout.toString());
            stringBuffer.append("\n");
        }
        if (gridPair != null) {
            stringBuffer.append(", GridPair=");
            stringBuffer.append(gridPair.toString());
            stringBuffer.append("\n");
        }
        // The child info is printed under the label GridPair, the same label the pair uses.
        if (gridChild != null) {
            stringBuffer.append(", GridPair=");
            stringBuffer.append(gridChild.toString());
            stringBuffer.append("\n");
        }
        return stringBuffer.append('}').toString();
    }
}
