/*
 * Handles clicks for the creation section of CreationMineFragment, with the action fixed by the
 * mode given at construction. Mode 0 requests the next creation page. Any other mode toggles
 * between showing the whole creation list and only its first two items, then updates the expand
 * icon and the load-more view to match. It reads and writes the fragment's pageIndex, loadingMore,
 * creationList and currentPage, the same fields the page-load callback fills.
 */
package app.mine2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.vivo.club.Beans.Page;
import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineFragment;
import com.vivo.club.databinding.PhotographyCreationMineFragmentLayoutBinding;

import java.util.ArrayList;

public final class CreationMineClickListener implements View.OnClickListener {
    public final int mode;
    public final CreationMineFragment fragment;

    public CreationMineClickListener(CreationMineFragment creationMineFragment, int i) {
        this.mode = i;
        this.fragment = creationMineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CreationMineFragment creationMineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(creationMineFragment, "this$0");
                // The index is raised before the request, so the result callback, which clears the
                // list only when the index is 1, appends this page to what is already held.
                creationMineFragment.pageIndex++;
                creationMineFragment.getViewModel().loadCreationPage(creationMineFragment.pageIndex, creationMineFragment.sortType);
                return;
            }
            default: {
                CreationMineFragment creationMineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(creationMineFragment, "this$0");
                // loadingMore acts as the expanded flag here: true shows every loaded item and
                // false only the first two. The adapter is left untouched while the list is empty.
                creationMineFragment.loadingMore = !creationMineFragment.loadingMore;
                ArrayList creationList = creationMineFragment.creationList;
                if (creationList.size() != 0) {
                    if (creationMineFragment.loadingMore) {
                        creationMineFragment.getCreationAdapter().setItems(creationList);
                    } else {
                        ArrayList firstItems = new ArrayList<>();
                        firstItems.addAll(creationList.subList(0, 2));
                        creationMineFragment.getCreationAdapter().setItems(firstItems);
                    }
                }
                ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineExpendIv.setImageResource(creationMineFragment.loadingMore ? 2131231070 : 2131231069);
                View loadMoreView = ((PhotographyCreationMineFragmentLayoutBinding) creationMineFragment.getDataBinding()).creationMineCreationLoadMoreView;
                Page page = creationMineFragment.currentPage;
                boolean showLoadMore = false;
                // Example: with five items, the flag just turned true and a page that has more to
                // fetch, the load-more view shows. Collapsing, or reaching a last page, hides it.
                if (creationMineFragment.loadingMore && page != null && page.getHasMore()) {
                    showLoadMore = true;
                }
                loadMoreView.setVisibility(showLoadMore ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
