/*
 * Turns pull-to-refresh and load-more gestures on the screen's three lists into page-counter
 * changes and data requests on AllHotConversionMainActivity. onRefresh handles kinds 0 and 2 and
 * onLoadMore kinds 1 and 3; any other kind, including one handled by the other method, takes the
 * search branch. Refresh sets a counter to 1 and load-more adds one, and DataCallback later reads
 * that counter to choose between replacing and appending.
 */
package app.lantavio;

import app.dorriria.LeftCateAdapter;

import com.vivo.club.Beans.LeftCateData;
import com.vivo.club.databinding.ActivityAllHotConversionMainBinding;
import com.vivo.club.hotconversion.AllHotConversionMainActivity;
import com.vivo.club.hotconversion.AllHotConversionViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.core.listeners.LoadMoreListener;
import app.core.listeners.RefreshListener;

public final class HotConversionRefreshListener implements RefreshListener, LoadMoreListener {
    /**
     * Fixed per instance; chooses the branch in both callbacks.
     */
    public final int kind;
    public final AllHotConversionMainActivity activity;

    public HotConversionRefreshListener(AllHotConversionMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        AllHotConversionMainActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // initData then runs with leftPage 1, so the category result replaces the
                    // list.
                    activity.leftPage = 1;
                    activity.initData();
                    return;
                }
            case 2:
                {
                    // pulling down on the right list goes back to the previous category
                    LeftCateData data;
                    // Example: with category 2 selected, a pull moves the selection to 1 and asks
                    // for its first page; at category 0 the selection stays and its topics reload.
                    if (activity.getCategoryAdapter().selectedPosition > 0) {
                        if (activity.getCategoryAdapter().selectedPosition - 1 < 0) {
                            return;
                        }
                        LeftCateAdapter adapter = activity.getCategoryAdapter();
                        adapter.selectedPosition = activity.getCategoryAdapter().selectedPosition - 1;
                        adapter.notifyDataSetChanged();
                        data = activity.getCategoryAdapter().getSelectedItem();
                        // No category at the new position means no request, and rightPage keeps
                        // its value.
                        if (data == null) {
                            return;
                        }
                    } else {
                        data = activity.getCategoryAdapter().getSelectedItem();
                        if (data == null) {
                            return;
                        }
                    }
                    activity.rightPage = 1;
                    // the last argument marks the parameters left at their defaults
                    AllHotConversionViewModel.fetchTopics(activity.getViewModel(), String.valueOf(data.getId()), null,
                            null, activity.rightPage, false, "lastThread");
                    return;
                }
            default:
                {
                    // Search uses the edit field's current text as keyword with no category, and
                    // passes true where the category requests pass false.
                    activity.searchPage = 1;
                    AllHotConversionViewModel.fetchTopics(activity.getViewModel(), null,
                            String.valueOf(((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionEdit
                            .getText()), null, activity.searchPage, true, "lastThread");
                    return;
                }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        AllHotConversionMainActivity activity = this.activity;
        switch (kind) {
            case 1:
                {
                    // The counter goes up before initData so the next category page is requested
                    // and appended.
                    activity.leftPage++;
                    activity.initData();
                    return;
                }
            case 3:
                {
                    LeftCateData data = activity.getCategoryAdapter().getSelectedItem();
                    // Without a selected category nothing is requested and rightPage keeps its
                    // value.
                    if (data != null) {
                        activity.rightPage++;
                        AllHotConversionViewModel.fetchTopics(activity.getViewModel(), String.valueOf(data.getId()),
                                null, null, activity.rightPage, false, "lastThread");
                    }
                    return;
                }
            default:
                {
                    // The keyword is read from the edit field again, so text changed since the
                    // last page is used for this one.
                    activity.searchPage++;
                    AllHotConversionViewModel.fetchTopics(activity.getViewModel(), null,
                            String.valueOf(((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionEdit
                            .getText()), null, activity.searchPage, true, "lastThread");
                    return;
                }
        }
    }
}
