/*
 * Grid layout manager with three columns. After each layout pass it resizes the holder's image
 * list to fit the rows the adapter needs.
 */
package app.publish.holder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.ActivityNavigator;
import app.page.BaseListAdapter;

import com.bumptech.glide.e_2;

public final class ImageGridLayoutManager extends GridLayoutManager {

    public final PublishContentHolder adapter;
    public int rowCount = 0;

    public ImageGridLayoutManager(PublishContentHolder adapter) {
        super(ActivityNavigator.appContext, 3);
        this.adapter = adapter;
    }

    @Override
    public final void onLayoutCompleted(final RecyclerView.State state) {
        super.onLayoutCompleted(state);
        final PublishContentHolder holder = adapter;
        if (holder.getSpanCount() > 0) {
            final BaseListAdapter adapter = holder.adapter;
            // Rounds up: 4 items give (2 + 4) / 3 = 2 rows; a null adapter gives 0.
            final int rows = (adapter == null) ? 0 : ((2 + adapter.getItemCount()) / 3);
            // Height is recomputed only when the row count changes, tracked in rowCount.
            if (rows != this.rowCount) {
                this.rowCount = rows;
                // Cell side is getSpanCount() minus 32dp, split three ways and rounded, then
                // multiplied by the row count.
                final int rowsHeight = Math.round((holder.getSpanCount() - e_2.dpToPx(ActivityNavigator.appContext, 32)) / 3.0F) * rows;
                // square cells in three columns, 4px between rows, plus 44dp
                final int height = e_2.dpToPx(ActivityNavigator.appContext, 44.0F) + (4 * (rows - 1) + rowsHeight);
                if (height != holder.imageList.getMeasuredHeight()) {
                    holder.imageList.getLayoutParams().height = height;
                }
            }
        }
    }
}
