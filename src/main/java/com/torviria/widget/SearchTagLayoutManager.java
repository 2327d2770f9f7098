/*
 * Lays out RecyclerView items in wrapping rows, like a flow of tags. Each item is measured with
 * its margins and added to the current row while the running width still fits the parent width;
 * otherwise it starts a new row below. Row tops build up in groupHeight from the tallest item of
 * each finished row. In a right-to-left locale each row is packed against the right edge. When
 * maxLineCount is positive, items that would land on a row at or past that count are recycled
 * instead of laid out; the constructor sets it to -1, so no limit applies.
 */
package com.torviria.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.iqoo_corel.utils.AppUtils;

public class SearchTagLayoutManager extends RecyclerView.LayoutManager {

    // 不大于0时不限制行数
    public final int maxLineCount;
    /**
     * Read once from the locale in the constructor and never updated, so a later locale change
     * does not flip row packing in this instance.
     */
    public final boolean isRtl;

    public SearchTagLayoutManager() {
        this.maxLineCount = -1;
        this.isRtl = AppUtils.isRtlLocale();
    }

    /**
     * 开启自动测量
     */
    @Override
    public final boolean isAutoMeasureEnabled() {
        // Returning true lets RecyclerView run onLayoutChildren during its measure pass, so a
        // wrap_content RecyclerView takes its height from the rows placed there.
        return true;
    }

    /**
     * 生成默认的LayoutParams
     */
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items with no params of their own size to their content; the row-width sums in
        // onLayoutChildren depend on that.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lays out every item from position 0 on each pass, with no scroll offset; an item past the
     * line limit is still fetched from the recycler and then handed straight back.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //分离所有已经Attach的item,放到Scrap缓存里面
        detachAndScrapAttachedViews(recycler);

        // This is the full width with no padding subtracted, so a row can span the whole
        // RecyclerView.
        int width = getWidth();
        // groupHeight is the top of the current row, lineCount the zero-based index of that row,
        // groupWidthUsed the row width including the current item, and lineHeight the tallest item
        // in the row so far.
        int groupHeight = 0;
        int lineCount = 0;
        int groupWidthUsed = 0;
        int lineHeight = 0;

        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            //当item超过maxLineCount行显示时 移除没必要的view
            if (maxLineCount > 0 && lineCount >= maxLineCount) {
                // Once the limit is reached, lineCount never drops again, so every later item is
                // recycled here without being measured.
                removeAndRecycleView(view, recycler);
                continue;
            }

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

            addView(view);
            // Measured against the whole parent with no space used, so a single item may be as
            // wide as a full row.
            measureChildWithMargins(view, 0, 0);

            int itemTotalWidth = getDecoratedMeasuredWidth(view) + lp
                .leftMargin + lp.rightMargin;
            int itemTotalHeight = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            //测量同布局 先进行测量 获取宽高 在进行布局摆放
            //如果当前行剩余宽度不能放下当前的条目 则另起一行
            groupWidthUsed += itemTotalWidth;
            //最终的判定方式是,如果当前 子view 所需走额行数大于 maxLineCount 则移除当前 view
            if (groupWidthUsed <= width || i == 0) {
                // Example with width 1000 and items 300 and 400 wide: groupWidthUsed becomes 300,
                // then 700. Left to right, the second box spans 300 to 700. Right to left,
                // extraWidth is 300, so it spans 300 to 700 while the first item sits at 700 to
                // 1000.
                if (isRtl) {
                    int extraWidth = width - groupWidthUsed;
                    layoutDecorated(
                        view,
                        lp.leftMargin + extraWidth,
                        groupHeight + lp.topMargin,
                        itemTotalWidth - lp.rightMargin + extraWidth,
                        groupHeight + itemTotalHeight - lp.bottomMargin);
                } else {
                    layoutDecorated(
                        view,
                        groupWidthUsed - itemTotalWidth + lp.leftMargin,
                        groupHeight + lp.topMargin,
                        groupWidthUsed - lp.rightMargin,
                        groupHeight + itemTotalHeight - lp.bottomMargin);
                }
                lineHeight = Math.max(lineHeight, itemTotalHeight);
                //当前 item 没有超过 最大宽度 且 是最后一个 itme 时 将最大起始点 + 当前的高度
                if (i == getItemCount() - 1) {
                    // The final row's height is added here only when the last item fits on the
                    // current row.
                    groupHeight += lineHeight;
                }
            } else {
                // Reached when the running width passes the row; an exact fit stays on the current
                // row. An item wider than the whole row also lands here, unless it is the very
                // first item.
                lineCount++;
                //新行超过了指定行数显示时，不布局
                if (maxLineCount > 0 && lineCount >= maxLineCount) {
                    // With maxLineCount 2, the item that opens row index 2 (the third row) is
                    // recycled here, as is every item after it.
                    removeAndRecycleView(view, recycler);
                    continue;
                }

                //lineHeight代表当前行的高度 + 当前的高度 来作为 下一行的起始位置
                if (lineHeight == 0) {
                    // lineHeight is still 0 only when the items placed so far have no height; the
                    // row then takes this item's height.
                    lineHeight = itemTotalHeight;
                }
                // Moves down by the finished row's height so that groupHeight is the new row's
                // top.
                groupHeight += lineHeight;

                if (isRtl) {
                    // The item that opens a new row sits flush with the right edge.
                    layoutDecorated(
                        view,
                        width - itemTotalWidth + lp.leftMargin,
                        groupHeight + lp.topMargin,
                        width - lp.rightMargin,
                        groupHeight + itemTotalHeight - lp.bottomMargin);
                } else {
                    // The item that opens a new row sits flush with the left edge.
                    layoutDecorated(
                        view,
                        lp.leftMargin,
                        groupHeight + lp.topMargin,
                        itemTotalWidth - lp.rightMargin,
                        groupHeight + itemTotalHeight - lp.bottomMargin);
                }
                // The new row starts its height and width from this single item.
                lineHeight = itemTotalHeight;
                groupWidthUsed = itemTotalWidth;
            }
        }
    }


}
