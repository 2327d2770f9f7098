/*
 * Carries the settings of one grid breakpoint: levels, threshold values, column and span counts,
 * spacing and reference information. clone copies every field into a new instance. toString prints
 * most of them.
 */
package grid.breakpoint;

import java.util.List;

public final class BreakPoint implements Cloneable {

    // 断点层级
    public int level;

    // 断点层级（高度）
    public int heightLevel;

    public List columns;

    // 布局规格适配
    public String adapter;

    // 参考控件
    public String reference;

    public int referenceComponentId;

    // 断点临界值
    public int value;

    // 临界高度
    public int heightValue;

    public List items;

    /**
     * ViewBreakPointListener compares a pair's column with this value to decide whether that
     * column is multiplied by the item width.
     */
    public int column;

    // 列间距
    public int gutter;

    // 页面边距
    public int margin;

    // 子view内边距
    public int padding;

    public int span;

    @Override
    public final BreakPoint clone() {
        try {
            // Object.clone already copies every field. The assignments below repeat that copy. The
            // columns and items lists are shared with the original, not duplicated.
            BreakPoint breakPoint = (BreakPoint) super.clone();

            breakPoint.level = this.level;
            breakPoint.heightLevel = this.heightLevel;
            breakPoint.columns = this.columns;
            breakPoint.adapter = this.adapter;
            breakPoint.reference = this.reference;
            breakPoint.referenceComponentId = this.referenceComponentId;
            breakPoint.value = this.value;
            breakPoint.heightValue = this.heightValue;
            breakPoint.items = this.items;
            breakPoint.column = this.column;
            breakPoint.gutter = this.gutter;
            breakPoint.margin = this.margin;
            breakPoint.padding = this.padding;
            breakPoint.span = this.span;
            return breakPoint;
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, this fallback hands back the same instance
            // instead of a copy.
            return this;
        }
    }

    @Override
    public final String toString() {
        // The text leaves out columns, items and padding, prints value twice, and shows span under
        // the label columnValue.
        return "BreakPoint{" +
                "level=" + level +
                ", heightLevel=" + heightLevel +
                ", value=" + value +
                ", heightValue=" + heightValue +
                ", adapter=" + adapter +
                ", reference=" + reference +
                ", referenceComponentId=" + referenceComponentId +
                ", value=" + value +
                ", column=" + column +
                ", gutter=" + gutter +
                ", margin=" + margin +
                ", columnValue=" + span +
                '}';
    }
}
