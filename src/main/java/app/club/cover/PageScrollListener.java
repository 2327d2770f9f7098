package app.club.cover;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loops the header's recommend (kind 0) and top (kind 1) carousels. The material date picker's
 * month-scroll listener that the shrinker had merged in as a third kind is left out: nothing here
 * creates it, the served library does that work itself.
 */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final Object layoutManager;
    public final Object target;
    public final int kind;
    public final Object owner;

    /**
     * Pass only 0 or 1 here; any other kind does nothing.
     */
    public PageScrollListener(LinearLayoutManager manager, HotCategoryAdapter adapter, ThreadHeaderViewHolder holder, int kind) {
        super();
        this.kind = kind;
        this.layoutManager = manager;
        this.target = adapter;
        this.owner = holder;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0: {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                int size = ((HotCategoryAdapter) target).items.size();
                ThreadHeaderViewHolder holder = (ThreadHeaderViewHolder) owner;
                // loop the carousel: jump back from either end to its mirrored item
                if (lastPosition == size - 1) {
                    holder.recommendList.scrollToPosition(1);
                } else {
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        holder.recommendList.scrollToPosition(size - 2);
                    }
                }
                return;
            }
            case 1: {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                int size = ((HotCategoryAdapter) target).items.size();
                ThreadHeaderViewHolder holder = (ThreadHeaderViewHolder) owner;
                if (lastPosition == size - 1) {
                    holder.topList.scrollToPosition(1);
                } else {
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        holder.topList.scrollToPosition(size - 2);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
