/*
 * Turns a loaded page into rows in two lists, a running list that the fragment keeps and the
 * adapter's list. invoke casts the fragment and the bean by kind, takes the bean's rows and page
 * info, and passes them to showPage. showPage then notifies nothing itself, so invoke tells the
 * adapter after it returns.
 */
package updates;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.club.Beans.Page;
import com.vivo.club.Beans.PhotoShowListBean;
import com.vivo.club.Beans.PhotographyEntranceBean;
import com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment;
import com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment;

import java.util.List;

import app.club.photography.EntranceAdapter;
import app.club.photography.PhotoShowAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives one page of a photography list and shows it; kind tells which list.
 * 11: a PhotographyEntranceBean for PhotographyEntranceItemFragment (contests);
 * 12: a PhotoShowListBean for PhotographyShowItemFragment (exhibitions).
 * Page 1 replaces the rows, later pages append; the refresh view stops and loads more only while
 * the server reports more pages.
 */
public final class ListUpdateHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object fragment;

    public ListUpdateHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object argument) {
        // Any other kind does nothing and still returns Unit.
        if (kind == 11) {
            PhotographyEntranceItemFragment entrance = (PhotographyEntranceItemFragment) fragment;
            PhotographyEntranceBean bean = (PhotographyEntranceBean) argument;
            EntranceAdapter adapter = entrance.getAdapter().getValue();
            // A null bean passes null rows and null page info, so no rows are added and load-more
            // is turned off.
            showPage(entrance.getPage(), entrance.getItems(), bean == null ? null : bean.getData(),
                    bean == null ? null : bean.getPage(), adapter.items,
                    entrance.getDataBinding().photoEntrItemSmartView);
            adapter.notifyDataSetChanged();
        } else if (kind == 12) {
            PhotographyShowItemFragment show = (PhotographyShowItemFragment) fragment;
            PhotoShowListBean bean = (PhotoShowListBean) argument;
            PhotoShowAdapter adapter = show.getAdapter().getValue();
            showPage(show.getPage(), show.getItems(), bean == null ? null : bean.getData(),
                    bean == null ? null : bean.getPage(), adapter.items,
                    show.getDataBinding().photoEntrItemSmartView);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    private static void showPage(int page, List<Object> items, List<?> data, Page pageInfo,
                                 List<Object> adapterItems, SmartRefreshLayout refreshLayout) {
        // The fragment's list builds up across pages: 20 rows plus a page 2 of 10 gives 30, while
        // page 1 starts again from empty.
        if (page == 1) {
            items.clear();
        }
        if (data != null) {
            items.addAll(data);
        }
        // The adapter's list is rebuilt from the fragment's list on each call, so the two hold the
        // same rows.
        adapterItems.clear();
        adapterItems.addAll(items);
        // Both finishes run whichever gesture asked, so a pull or a load-more spinner stops either
        // way.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(pageInfo != null && pageInfo.getHasMore());
    }
}
