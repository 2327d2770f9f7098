/*
 * Turns a page of like/favorite notifications into RecyclerView rows of three view types: 0 for a
 * notification, 1 for the empty-state row, 2 for a spacer above the first page. buildItems chooses
 * the rows and onCreateViewHolder makes and wires the matching holder. onBindViewHolder fills that
 * holder, passing clickHandler to each notification row so taps reach the owning fragment's
 * listener. getNext returns the adapter itself as its Linkable.
 */
package app.message;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.CompatUtils;
import com.bumptech.glide.ViewHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.pre_pages.utils.emoji.EmojiSpanTag;

import util.ViewInflater;

import app.feed.holders.ThreadEmptyViewHolder;
import app.feed.holders.ThreadSpacerViewHolder;
import app.dialog.holder.NotifyThreadHolder;
import app.dialog.holder.ThreadClickListener;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.page.BaseViewHolder;
import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Linkable;
import app.ui.text.UiUtils2;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;
import ui.click.DelegatingClickListener;
import syvorix.MessageListener;

import java.util.ArrayList;
import java.util.List;

public final class NotifyThreadAdapter extends BaseListAdapter {

    /**
     * Set by LikesFragment to its bridge before use and handed to NotifyThreadHolder.bind for
     * every notification row.
     */
    public MessageListener clickHandler;

    @Override
    public final Linkable getNext() {
        return this;
    }

    /**
     * A missing page or empty data list yields one empty-state row only. Otherwise a spacer goes
     * first only while the adapter holds no items yet, followed by one type-0 row per entry. For
     * example, 3 entries into an empty adapter give spacer plus 3 rows, and the same 3 entries
     * into a filled adapter give just 3 rows.
     */
    @Override
    public final List buildItems(Object dataObj) {
        PageData_New pageData = (PageData_New) dataObj;
        ArrayList items = new ArrayList();

        List list = pageData == null ? null : pageData.data;
        if (CompatUtils.isEmptyCollection(list)) {
            ViewInflater.addViewType(items, 1);
            return items;
        }

        if (getItemCount() == 0) {
            ViewInflater.addViewType(items, 2);
        }

        int size = CompatUtils.sizeOf(list);
        for (int i = 0; i < size; i++) {
            ItemViewTypeData itemData = new ItemViewTypeData(0);
            itemData.itemData = (NotifyThreadItemDataNew) list.get(i);
            items.add(itemData);
        }
        return items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates holders that this method then
        // treats as CachedViewHolder.
        CachedViewHolder cachedViewHolder = (CachedViewHolder) holder;
        ItemViewTypeData itemData = getItem(position);
        NotifyThreadItemDataNew threadData = (NotifyThreadItemDataNew) itemData.itemData;

        // The holder's host comes from longClickListener. The spacer branch below also uses it to
        // get the activity for its dp conversion.
        ActivityContextProvider contextProvider = this.longClickListener;
        cachedViewHolder.host = contextProvider;
        cachedViewHolder.listener = this.clickListener;

        // Any other item type leaves the holder with only its host and listener set.
        switch (itemData.itemType) {
            case 0:
                ((NotifyThreadHolder) cachedViewHolder).bind(threadData, this.clickHandler);
                break;

            case 1:
                ((ThreadEmptyViewHolder) cachedViewHolder).showEmpty();
                break;

            // Spacer height is 4 dp converted with the host activity, or with null when no host is
            // set.
            case 2:
                ((ThreadSpacerViewHolder) cachedViewHolder).setSpacer(
                        ViewHelper.dpToPx(contextProvider != null ? contextProvider.getActivity2() : null, 4.0f),
                        ActivityNavigator.getColorById(2131101446));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // An unknown view type falls back to a spacer holder, the same as type 2.
        switch (viewType) {
            case 0:
                NotifyThreadHolder threadHolder = new NotifyThreadHolder(parent, 2131558669);
                holder = threadHolder;
                // One DelegatingClickListener wrapping a ThreadClickListener for this holder is
                // shared below by the avatar, nickname, identity, action, content and extra views
                // and the whole row. The badge and time views get no click listener.
                DelegatingClickListener clickWrapper = new DelegatingClickListener(new ThreadClickListener(threadHolder));
                threadHolder.avatarView = (ImageView) holder.findView(2131362902);
                threadHolder.badgeView = (ImageView) holder.findView(2131362942);
                threadHolder.nicknameText = (TextView) holder.findView(2131364380);
                threadHolder.identityText = (TextView) holder.findView(2131364378);
                threadHolder.actionText = (TextView) holder.findView(2131364221);
                threadHolder.contentText = (TextView) holder.findView(2131364222);
                threadHolder.extraText = (TextView) holder.findView(2131364223);
                threadHolder.timeText = (TextView) holder.findView(2131364254);
                AppUtils.setOnClickListenerClearTag(threadHolder.avatarView, clickWrapper);
                AppUtils.setOnClickListenerClearTag(threadHolder.nicknameText, clickWrapper);
                AppUtils.setOnClickListenerClearTag(threadHolder.identityText, clickWrapper);
                AppUtils.setOnClickListenerClearTag(holder.itemView, clickWrapper);
                AppUtils.setOnClickListenerClearTag(threadHolder.actionText, clickWrapper);
                AppUtils.setOnClickListenerClearTag(threadHolder.contentText, clickWrapper);
                AppUtils.setOnClickListenerClearTag(threadHolder.extraText, clickWrapper);
                // Only the action, content and extra text views get filters appended from a
                // default helper built with the shared EmojiSpanTag. Nickname, identity and time
                // are left without them.
                EmojiSpanTag emojiTag = EmojiDatasUtil.EmojiLoaded_Listener;
                UiUtils2.appendFilters(threadHolder.actionText,
                        UiUtils2.createDefaultHelper(threadHolder.actionText, emojiTag));
                UiUtils2.appendFilters(threadHolder.contentText,
                        UiUtils2.createDefaultHelper(threadHolder.contentText, emojiTag));
                UiUtils2.appendFilters(threadHolder.extraText,
                        UiUtils2.createDefaultHelper(threadHolder.extraText, emojiTag));
                break;

            case 1:
                holder = new ThreadEmptyViewHolder(parent);
                break;

            case 2:
                holder = new ThreadSpacerViewHolder(parent);
                break;

            default:
                holder = new ThreadSpacerViewHolder(parent);
                break;
        }

        return holder;
    }
}
