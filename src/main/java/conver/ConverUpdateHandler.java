/*
 * Applies results for the search result fragment to its hotConverList and views, branching on
 * kind. The page-load branch replaces or extends the list depending on fragment.page, then pushes
 * the whole list to the adapter, sets the title count, swaps the empty and result views and ends
 * both refresh indicators. The follow branches look up a topic by id, set its followed flag,
 * redraw the adapter and post a ConverChangedEvent on the default EventBus. Every branch returns
 * Unit.
 */
package conver;

import android.view.View;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.vivo.club.Beans.HotConverCateData;
import com.vivo.club.Beans.HotConversigonRightBean;
import com.vivo.club.main_home.homeFrag.searchs.result.conver.SearchResultConverFragment;

import searchresult.HotConversionAdapter;

import app.lantavio.ConverChangedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;

// kind 0: search result page loaded, 1: topic followed, otherwise: topic unfollowed.
public final class ConverUpdateHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final SearchResultConverFragment fragment;
    public ConverUpdateHandler(SearchResultConverFragment fragment, int kind) {
        // Arity 1 matches invoke taking one argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // kind decides how p1 is cast, so a caller must pair each kind with the matching payload
        // or the cast throws ClassCastException.
        switch(this.kind){
            case 0:{
                HotConversigonRightBean it = (HotConversigonRightBean) p1;
                // ConverRefreshListener sets page to 1 on refresh, so old results are dropped
                // here; later pages are appended to what is already held.
                if (this.fragment.page == 1) {
                    this.fragment.hotConverList.clear();
                }
                this.fragment.hotConverList.addAll(it.getData());
                // The adapter receives the whole accumulated list, not just this page.
                this.fragment.getAdapter().setData(this.fragment.hotConverList, false, this.fragment.keyword);
                // The count comes from the bean's page total, not from the local list size; a
                // total of 42 shows 搜索到话题(42).
                this.fragment.getDataBinding().searchResultHotConverTitleTv.setText("搜索到话题(" + it.getPage().getTotal() + ')');
                // The empty view and the result view
                // always take opposite states.
                this.fragment.getDataBinding().searchResultHotConverEmptyView.getRoot().setVisibility( this.fragment.hotConverList.size() == 0 ? View.VISIBLE : View.GONE);
                this.fragment.getDataBinding().searchResultHotConverHaveView.setVisibility( this.fragment.hotConverList.size() == 0 ? View.GONE : View.VISIBLE);
                // Both are finished because either gesture may have started this load.
                this.fragment.getDataBinding().searchResultHotConverRefreshView.finishRefresh();
                this.fragment.getDataBinding().searchResultHotConverRefreshView.finishLoadMore();
                return Unit.INSTANCE;
             }
            case 1:{
                // A null id matches no item, yet the adapter is still reset and the event still
                // posted.
                Integer data = (Integer) p1;
                Iterator iterator =  this.fragment.hotConverList.iterator();
                while(iterator.hasNext()) {
                    HotConverCateData item = (HotConverCateData)iterator.next();
                    // The null check runs first; break stops at the first item with the matching
                    // id, so only that item changes.
                    if (data != null && item.getId() == data) {
                        item.setFollowed(true);
                        break;
                    }
                }

                 // Unlike the other branches, this passes true and a null keyword to setData.
                 this.fragment.getAdapter().setData(this.fragment.hotConverList, true, null);
                // Posted even when no item matched the id.
                EventBus.getDefault().post(new ConverChangedEvent());
                return Unit.INSTANCE;
            }
            default:{
                Integer data = (Integer) p1;
                Iterator iterator =  this.fragment.hotConverList.iterator();
                while(iterator.hasNext()) {
                    HotConverCateData item = (HotConverCateData)iterator.next();
                    if (data != null && item.getId() == data) {
                        item.setFollowed(false);
                        break;
                    }
                }

                // Same setData arguments as the page-load branch, unlike the follow branch.
                this.fragment.getAdapter().setData(this.fragment.hotConverList, false, this.fragment.keyword);
                EventBus.getDefault().post(new ConverChangedEvent());
                return Unit.INSTANCE;
            }
        }

    }


}
