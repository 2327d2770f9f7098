/*
 * Row adapter that BaseReplyFragment.createAdapter installs. buildItems maps a loaded page to rows
 * of three types: 0 holds a notification item, 1 is the empty view and 2 is a spacer at the very
 * top. onCreateViewHolder picks the holder class by type and onBindViewHolder binds it. Every row
 * gets the long-click listener as host plus the click listener, and item rows also get
 * actionListener, so row actions reach the fragment.
 */
package app.message;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;

import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Linkable;
import app.dialog.holder.NotifyThreadHolder2;
import app.feed.holders.ThreadEmptyViewHolder;
import app.feed.holders.ThreadSpacerViewHolder;
import util.ViewInflater;
import syvorix.MessageListener;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;

import java.util.ArrayList;
import java.util.List;

public final class ReplyListAdapter extends BaseListAdapter {
    /**
     * createAdapter sets this to the fragment's forwarding listener right after construction. Each
     * type 0 row is bound with it.
     */
    public MessageListener actionListener;

    @Override
    public final Linkable getNext() {
        return this;
    }

    /**
     * Builds the rows for one loaded page. When d_2.isEmpty(datas) is true, no page rows are added. The
     * empty row is added only if d_2.sizeOf of the current list is zero or less, so a blank later page
     * never puts an empty view below rows already shown.
     */
    @Override
    public final List<ItemViewTypeData> buildItems(Object o) {
        final PageData_New pageData = (PageData_New) o;
        final ArrayList<ItemViewTypeData> items = new ArrayList<>();
        final List<NotifyThreadItemDataNew> datas = pageData == null ? null : pageData.data;
        if (d_2.isEmpty(datas)) {
            if (d_2.sizeOf(this.items.data) <= 0) {
                ViewInflater.addTypeItem(items, 1);
            }
            return items;
        }
        // A getItemCount() of zero means nothing is shown yet, so this batch starts with the
        // spacer. Example: an empty adapter and a page of 2 items give spacer, item, item. A later
        // page of 2 items gives item, item.
        if (getItemCount() == 0) {
            ViewInflater.addTypeItem(items, 2);
        }
        for (int i = 0, size = d_2.sizeOf(datas); i < size; i++) {
            final ItemViewTypeData item = new ItemViewTypeData(0);
            item.itemData = datas.get(i);
            items.add(item);
        }
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final CachedViewHolder dataHolder = (CachedViewHolder) holder;
        final ItemViewTypeData viewTypeData = getItem(i);
        final NotifyThreadItemDataNew itemDataNew = (NotifyThreadItemDataNew) viewTypeData.itemData;
        // host may be null. In that case the spacer height is computed from 4 dp with a null
        // activity, and its colour comes from a resource ID.
        final ActivityContextProvider provider = this.longClickListener;
        dataHolder.host = provider;
        dataHolder.listener = this.clickListener;
        switch (viewTypeData.itemType) {
            case 0: {
                ((NotifyThreadHolder2) dataHolder).bind(itemDataNew, this.actionListener);
                break;
            }
            case 1: {
                ((ThreadEmptyViewHolder) dataHolder).showEmpty();
                break;
            }
            case 2: {
                ((ThreadSpacerViewHolder) dataHolder).setSpacer(e_2.dpToPx(provider != null ? provider.getActivity2() : null, 4F), ActivityNavigator.getColorById(2131101446));
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                return new NotifyThreadHolder2(parent);
            }
            case 1: {
                return new ThreadEmptyViewHolder(parent);
            }
            case 2: {
                return new ThreadSpacerViewHolder(parent);
            }
        }
        // Any other view type also gets a spacer holder, so creation never returns null.
        return new ThreadSpacerViewHolder(parent);
    }
}
