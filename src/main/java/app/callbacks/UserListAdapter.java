/*
 * RecyclerView adapter for a list of UserProfile rows with an empty-state row. prepareData keeps
 * the paging state, replacing it on refresh and merging in the new page otherwise. buildItems
 * turns that data into typed rows, and onCreateViewHolder and onBindViewHolder map row type 0 to a
 * user row and types 1 and 2 to empty messages. The selector set by the controller is passed to
 * every user row so it can show its selected state.
 */
package app.callbacks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewInflater;
import app.cache.BlurCallback;

import app.choice.MultiSelectDelegate;
import app.feed.holders.ThreadEmptyViewHolder;
import app.feed.holders.ThreadSpacerViewHolder;
import app.page.BaseListAdapter;
import app.ui.contract.Linkable;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;

import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.PageUtils;
import com.vivo.dramevia.utils.UserProfile;

import java.util.ArrayList;
import java.util.List;

public final class UserListAdapter extends BaseListAdapter {

    /**
     * Accumulated page data; UserListController reads it for the next page number and for hasMore.
     */
    public PageData_New pageData;
    /**
     * Set only on the adapter the controller calls recommendAdapter; it picks empty-state type 2
     * instead of 1.
     */
    public boolean showHeader;
    public MultiSelectDelegate selector;

    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public final List buildItems(Object data) {
        PageData_New pageData = (PageData_New) data;
        List pageDataList = pageData != null ? pageData.data : null;
        ArrayList result = new ArrayList();
        int size = com.bumptech.glide.d_2.sizeOf(pageDataList);
        for (int i = 0; i < size; i++) {
            UserProfile user = (UserProfile) pageDataList.get(i);
            ItemViewTypeData item = new ItemViewTypeData(0);
            item.itemData = user;
            result.add(item);
        }

        // With no items at all, append an empty-state row (type 2 in search mode, else type 1)
        boolean showHeader = this.showHeader;
        BlurCallback notifier = this.items;
        if (showHeader) {
            // The empty row is added only when both the built rows and the list in this.items.data
            // are empty. For example, zero users and an empty current list give a single row of
            // type 2 when showHeader is set, or of type 1 otherwise.
            if (!com.bumptech.glide.d_2.isEmpty(result) || !com.bumptech.glide.d_2.isEmpty((ArrayList) notifier.data)) {
                return result;
            }
            ViewInflater.addFooter(result, 2);
            return result;
        } else {
            if (!com.bumptech.glide.d_2.isEmpty(result) || !com.bumptech.glide.d_2.isEmpty((ArrayList) notifier.data)) {
                return result;
            }
            ViewInflater.addFooter(result, 1);
            return result;
        }
    }

    @Override
    public final void prepareData(Object data, boolean refresh) {
        PageData_New pageData = (PageData_New) data;
        if (!refresh) {
            // On a load-more the new page is merged with the stored one, so rows accumulate; a
            // refresh drops earlier pages.
            pageData = PageUtils.mergePageData(this.pageData, pageData);
        }
        this.pageData = pageData;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CachedViewHolder holder = (CachedViewHolder) viewHolder;
        ItemViewTypeData item = getItem(position);
        int type = item.itemType;
        if (type == 0) {
            UserProfile user = (UserProfile) item.itemData;
            UserViewHolder vh = (UserViewHolder) holder;
            // The holder gets the current selector before bind reads it for the selected state.
            vh.selectionChecker = selector;
            vh.bind(user);
            return;
        }

        if (type == 1) {
            ThreadEmptyViewHolder vh = (ThreadEmptyViewHolder) holder;
            vh.emptyImage.setImageResource(2131231639);
            // Type 1 says no related content was found; type 2 below says no related friends were
            // found.
            vh.emptyText.setText("没有找到相关内容");
            return;
        } else if (type == 2) {
            ThreadEmptyViewHolder vh = (ThreadEmptyViewHolder) holder;
            vh.emptyImage.setImageResource(2131231639);
            vh.emptyText.setText("未搜索到相关好友");
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new UserViewHolder(parent);
        }
        if (viewType == 1) {
            return new ThreadEmptyViewHolder(parent);
        }
        if (viewType == 2) {
            return new ThreadEmptyViewHolder(parent);
        }
        // Any other view type gets a spacer row.
        return new ThreadSpacerViewHolder(parent);
    }
}
