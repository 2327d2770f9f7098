/*
 * Contract for a two-item size allocator: calculate runs a pass, while applyMax and applyMin
 * handle lengths outside the items' combined bounds.
 */
package layout.delegate;

public interface LayoutDelegate {

    void setLayoutChanged(boolean layoutChanged);

    LayoutItem getSecondItem();

    boolean calculate(float v, LayoutItem lowPriority, LayoutItem highPriority);

    // 超出最大值之和时的分配
    void applyMax(int type, float v, LayoutItem lowPriority, LayoutItem highPriority);

    // 小于最小值之和时的分配
    void applyMin(int type, float v, LayoutItem lowPriority, LayoutItem highPriority);

}
