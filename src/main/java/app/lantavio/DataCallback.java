/*
 * Applies results from the screen's view model to AllHotConversionMainActivity. Follow changes
 * patch single rows. Page results update the activity's accumulated lists, copy them into the
 * matching adapter and adjust the refresh layouts and empty views. Each page case reads the
 * activity's page counter for its list: a counter of 1 means the result replaces what was there,
 * and any higher value means it is appended. The category case can start a topic request for the
 * selected category, and the topic case can move the selection on and request again. Follow and
 * unfollow results also post a ConverChangedEvent on the default EventBus.
 */
package app.lantavio;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.function.UnaryFunction;

import app.dorriria.DorriRiaAdapter;
import app.dorriria.DorriRiaListAdapter;
import app.dorriria.LeftCateAdapter;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.vivo.club.Beans.HotConverCateData;
import com.vivo.club.Beans.HotConversigonBean;
import com.vivo.club.Beans.HotConversigonRightBean;
import com.vivo.club.Beans.LeftCateData;
import com.vivo.club.databinding.ActivityAllHotConversionMainBinding;
import com.vivo.club.hotconversion.AllHotConversionMainActivity;
import com.vivo.club.hotconversion.AllHotConversionViewModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Result handler whose kind picks the case: 0 is follow, 1 is unfollow, 2 is a category page, 3 is
 * a right-hand thread page, and anything else is a search page. Every case returns
 * Unit.INSTANCE.
 */
public final class DataCallback extends Lambda<Object> implements UnaryFunction {
    /**
     * Fixed at construction; selects the branch of invoke for every call on this instance.
     */
    public final int kind;
    /**
     * Screen whose adapters, page counters, data lists and binding the branches read and write
     * directly.
     */
    public final AllHotConversionMainActivity activity;

    public DataCallback(AllHotConversionMainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AllHotConversionMainActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // The argument must be an Integer or null; another type throws
                    // ClassCastException, and a null id matches no row but the event is still
                    // posted.
                    Integer followedId = (Integer) obj;
                    if (activity.getRightAdapter().items.size() > 0) {
                        Iterator iterator = activity.getRightAdapter().items.iterator();
                        // position is the index of the item just taken from the iterator; for a
                        // match on the third row it is 2, so row 2 gets the change.
                        int position = 0;
                        while (iterator.hasNext()) {
                            int next = position + 1;
                            int id = ((HotConverCateData) iterator.next()).getId();
                            if (followedId != null && id == followedId.intValue()) {
                                // The payload string reaches the adapter's partial bind for that
                                // one row, and break stops after the first row with this id.
                                activity.getRightAdapter().notifyItemChanged(position, "follow");
                                break;
                            }
                            position = next;
                        }
                    }
                    // The search list is scanned on its own because the same thread can appear in
                    // both lists.
                    if (activity.getSearchAdapter().items.size() > 0) {
                        Iterator iterator = activity.getSearchAdapter().items.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            int next = position + 1;
                            int id = ((HotConverCateData) iterator.next()).getId();
                            if (followedId != null && id == followedId.intValue()) {
                                activity.getSearchAdapter().notifyItemChanged(position, "follow");
                                break;
                            }
                            position = next;
                        }
                    }
                    // Posted whether or not any row matched, so listeners hear of the change
                    // either way.
                    EventBus.getDefault().post(new ConverChangedEvent());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Same scan as the follow branch, sending the unfollow payload to the first
                    // matching row in each list.
                    Integer unfollowedId = (Integer) obj;
                    if (activity.getRightAdapter().items.size() > 0) {
                        Iterator iterator = activity.getRightAdapter().items.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            int next = position + 1;
                            int id = ((HotConverCateData) iterator.next()).getId();
                            if (unfollowedId != null && id == unfollowedId.intValue()) {
                                activity.getRightAdapter().notifyItemChanged(position, "unfollow");
                                break;
                            }
                            position = next;
                        }
                    }
                    if (activity.getSearchAdapter().items.size() > 0) {
                        Iterator iterator = activity.getSearchAdapter().items.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            int next = position + 1;
                            int id = ((HotConverCateData) iterator.next()).getId();
                            if (unfollowedId != null && id == unfollowedId.intValue()) {
                                activity.getSearchAdapter().notifyItemChanged(position, "unfollow");
                                break;
                            }
                            position = next;
                        }
                    }
                    EventBus.getDefault().post(new ConverChangedEvent());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    HotConversigonBean bean = (HotConversigonBean) obj;
                    int page = activity.leftPage;
                    ArrayList leftData = activity.leftData;
                    // Example: with leftPage 1 earlier categories are dropped; with leftPage 3 the
                    // new entries are appended after pages 1 and 2.
                    if (page == 1) {
                        leftData.clear();
                    }
                    leftData.addAll(bean.getData());
                    LeftCateAdapter adapter = activity.getCategoryAdapter();
                    ArrayList items = adapter.categories;
                    // The adapter's list is rebuilt from the full accumulated list rather than
                    // just this page, then the whole adapter redraws.
                    if (items.size() != 0) {
                        items.clear();
                    }
                    items.addAll(leftData);
                    adapter.notifyDataSetChanged();
                    // Only a first page changes the selection; if that page is empty, selectedCate
                    // keeps its earlier value and, when not null, that category is requested
                    // again.
                    if (activity.leftPage == 1) {
                        if (leftData.size() > 0) {
                            activity.selectedCate = (LeftCateData) leftData.get(0);
                        }
                        LeftCateData selected = activity.selectedCate;
                        if (selected != null) {
                            // rightPage goes back to 1 before the request so the topic result
                            // replaces the right-hand list instead of being appended.
                            activity.rightPage = 1;
                            AllHotConversionViewModel.fetchTopics(activity.getViewModel(),
                                    String.valueOf(selected.getId()), null, null, activity.rightPage, false, "lastThread");
                        }
                    }
                    ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionLeftRefresh
                            .setEnableLoadMore(bean.getPage().getHasMore());
                    ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionLeftRefresh.finishRefresh();
                    ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionLeftRefresh.finishLoadMore();
                    // By here load-more follows the page's hasMore flag and both the refresh and
                    // load-more indicators are finished, so whichever gesture started the request
                    // stops.
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    HotConversigonRightBean bean = (HotConversigonRightBean) obj;
                    int page = activity.rightPage;
                    ArrayList rightData = activity.rightData;
                    // Clearing uses rightPage as it stands when the result arrives, so a page-1
                    // result after a category change empties the old topics.
                    if (page == 1) {
                        rightData.clear();
                    }
                    // an empty further page moves the selection on to the next category
                    if (activity.rightPage != 1 && bean.getData().isEmpty()
                            && activity.getCategoryAdapter().selectedPosition <= activity.getCategoryAdapter().categories.size() - 1
                            && activity.getCategoryAdapter().selectedPosition + 1 <= activity.getCategoryAdapter().categories.size() - 1) {
                        // Example: with five categories and selection 3, an empty later page moves
                        // it to 4; at 4, 4 + 1 exceeds 4 and nothing moves.
                        LeftCateAdapter adapter = activity.getCategoryAdapter();
                        adapter.selectedPosition = activity.getCategoryAdapter().selectedPosition + 1;
                        adapter.notifyDataSetChanged();
                        LeftCateData data = activity.getCategoryAdapter().getSelectedItem();
                        if (data != null) {
                            // The empty page is still appended and shown below; resetting
                            // rightPage makes the next category's first page replace it.
                            activity.rightPage = 1;
                            AllHotConversionViewModel.fetchTopics(activity.getViewModel(), String.valueOf(data.getId()),
                                    null, null, activity.rightPage, false, "lastThread");
                        }
                    }
                    rightData.addAll(bean.getData());
                    DorriRiaAdapter rightAdapter = activity.getRightAdapter();
                    ArrayList items = rightAdapter.items;
                    if (items.size() != 0) {
                        items.clear();
                    }
                    items.addAll(rightData);
                    // After this redraw exactly one of the topic list and its empty view is
                    // visible, chosen by whether rightData is empty.
                    rightAdapter.notifyDataSetChanged();
                    ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionRightRecy
                            .setVisibility(rightData.size() != 0 ? View.VISIBLE : View.GONE);
                    ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionRightEmptyView.getRoot()
                            .setVisibility(rightData.size() == 0 ? View.VISIBLE : View.GONE);
                    ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionRightRefresh.finishRefresh();
                    ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionRightRefresh.finishLoadMore();
                    return Unit.INSTANCE;
                }
            default:
                {
                    HotConversigonRightBean bean = (HotConversigonRightBean) obj;
                    // A null result leaves lists, views and refresh indicators untouched.
                    if (bean != null) {
                        int page = activity.searchPage;
                        ArrayList searchData = activity.searchData;
                        // Same paging rule as the other lists: searchPage 1 replaces earlier
                        // results, later pages append.
                        if (page == 1) {
                            searchData.clear();
                        }
                        searchData.addAll(bean.getData());
                        DorriRiaListAdapter searchAdapter = activity.getSearchAdapter();
                        ArrayList items = searchAdapter.items;
                        if (items.size() != 0) {
                            items.clear();
                        }
                        items.addAll(searchData);
                        // After this the default view is hidden and the search view and its list
                        // are shown, with its indicators finished; the no-result view appears only
                        // when searchData is empty.
                        searchAdapter.notifyDataSetChanged();
                        ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionDefultView
                                .setVisibility(View.GONE);
                        ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionSearchView
                                .setVisibility(View.VISIBLE);
                        ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionSearchNoResultView
                                .setVisibility(searchData.size() == 0 ? View.VISIBLE : View.GONE);
                        ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionSearchRecy
                                .setVisibility(View.VISIBLE);
                        ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionSearchView.finishRefresh();
                        ((ActivityAllHotConversionMainBinding) activity.getDataBinding()).allHotConversionSearchView.finishLoadMore();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
