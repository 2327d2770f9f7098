/*
 * Shows a page of thread notices in a RecyclerView. buildItems wraps each NotifyThreadItemDataNew
 * in a type 0 row, or adds a placeholder when the page has no data. onCreateViewHolder builds the
 * matching holder and looks up its views. onBindViewHolder fills those views according to the
 * notice type. Row clicks go through a ScreenClickListener, while the adapter's click, long-click
 * and MessageListener are passed to every bound holder.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.club.util.ClubUtils;
import app.dialog.holder.NotifyItemHolder;
import app.feed.holders.ThreadEmptyViewHolder;
import app.feed.holders.ThreadSpacerViewHolder;
import app.page.BaseListAdapter;
import app.page.BaseViewHolder;
import app.ui.contract.Linkable;
import app.ui.text.CommonUtils;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;
import app.zoom.ScreenClickListener;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;
import syvorix.MessageListener;
import ui.click.DelegatingClickListener;
import util.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class ThreadNotifyAdapter extends BaseListAdapter {
    public MessageListener listener;

    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public final List buildItems(Object o) {
        PageData_New pageData = (PageData_New) o;
        final ArrayList arrayList = new ArrayList();
        List data;
        // A null page is handled like an empty list.
        if (pageData == null) {
            data = null;
        } else {
            data = pageData.data;
        }
        if (com.bumptech.glide.d_2.isEmpty(data)) {
            // An empty or null list gives a placeholder entry from addPlaceholder with argument 1,
            // instead of data rows.
            ViewInflater.addPlaceholder(arrayList, 1);
        } else {
            int sizeOf = com.bumptech.glide.d_2.sizeOf(data);
            for (int i = 0; i < sizeOf; i++) {
                // Type 0 matches the notice layout built in onCreateViewHolder.
                final ItemViewTypeData itemViewTypeData = new ItemViewTypeData(0);
                itemViewTypeData.itemData = (NotifyThreadItemDataNew) data.get(i);
                arrayList.add(itemViewTypeData);
            }
        }
        return arrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CachedViewHolder viewHolder = (CachedViewHolder) holder;
        final ItemViewTypeData item = this.getItem(i);
        final NotifyThreadItemDataNew itemData = (NotifyThreadItemDataNew) item.itemData;
        // Listeners are set before the type check, so every holder receives them.
        viewHolder.host = this.longClickListener;
        viewHolder.listener = this.clickListener;
        if (item.itemType == 0) {
            NotifyItemHolder notifyItemHolder = (NotifyItemHolder) viewHolder;
            final MessageListener listener = this.listener;
            notifyItemHolder.notifyItem = itemData;
            notifyItemHolder.listener = listener;
            // Notices with no data still get their item and listener set, but none of their views
            // are updated.
            if (itemData == null || itemData.data == null) {
                return;
            }
            // titleView receives the relative date of createdAt, and countView receives the notice
            // title.
            String charSequence = ClubUtils.formatRelativeDateString(itemData.createdAt);
            notifyItemHolder.titleView.setText(charSequence);
            notifyItemHolder.countView.setText(itemData.data.title);
            // b is true once readAt is non-empty. The divider is then gone, so it shows only for
            // unread notices.
            boolean b = !CommonUtils.isNullOrEmpty(itemData.readAt);
            final CharSequence content = itemData.data.content;
            final TextView timeView = notifyItemHolder.timeView;
            timeView.setText(content);
            // "auction" notices show the container with the goods cover and name. Other notices
            // have it hidden or invisible.
            boolean b2 = CommonUtils.equalsNullSafe("auction", itemData.type);
            final boolean equalsNullSafe = CommonUtils.equalsNullSafe("thread", itemData.type);
            final boolean b3 = equalsNullSafe && null != itemData.thread;
            AppUtils.setViewVisibility(b ? View.GONE : View.VISIBLE, notifyItemHolder.dividerView);
            AppUtils.setViewVisibilityOrInvisible(notifyItemHolder.containerView, b2, false);
            if (b2) {
                CommonUtils.loadCenterCrop(notifyItemHolder.getContext(), itemData.data.goods.coverUrl, notifyItemHolder.iconView);
                notifyItemHolder.subtitleView.setText(itemData.data.goods.name);
            }
            // The footer shows only for "thread" notices that carry a thread, whose title then follows
            // the content.
            AppUtils.setViewVisibilityOrInvisible(notifyItemHolder.footerContainer, b3, false);
            // For example, content "Reply" with thread title "Hi" reads "Reply" followed by a new
            // line and "Hi".
            if (b3) {
                final String title = itemData.thread.title;
                timeView.append("\n" + title);
            } else {
                // Setting the content again replaces any thread title appended when this holder
                // was bound before.
                timeView.setText(itemData.data.content);
            }
        } else if (item.itemType == 1) {
            ((ThreadEmptyViewHolder) viewHolder).showEmpty();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 builds a notice holder and 1 builds the empty view. Any other value builds a
        // spacer.
        BaseViewHolder baseViewHolder = null;
        if (i != 0) {
            if (i != 1) {
                baseViewHolder = new ThreadSpacerViewHolder(viewGroup);
            } else {
                baseViewHolder = new ThreadEmptyViewHolder(viewGroup);
            }
        } else {
            final NotifyItemHolder notifyItemHolder = new NotifyItemHolder(viewGroup, 2131558671);
            baseViewHolder = notifyItemHolder;
            // Clicks on the row are wrapped so they reach a ScreenClickListener bound to this
            // holder.
            DelegatingClickListener action = new DelegatingClickListener(new ScreenClickListener(12, baseViewHolder));
            notifyItemHolder.titleView = (TextView) baseViewHolder.findView(2131364358);
            final ViewGroup viewGroup2 = (ViewGroup) baseViewHolder.findView(2131363042);
            notifyItemHolder.countView = (TextView) baseViewHolder.findView(2131364361);
            notifyItemHolder.dividerView = baseViewHolder.findView(2131362950);
            notifyItemHolder.containerView = (ViewGroup) baseViewHolder.findView(2131362979);
            notifyItemHolder.iconView = (ImageView) baseViewHolder.findView(2131362949);
            notifyItemHolder.subtitleView = (TextView) baseViewHolder.findView(2131364355);
            notifyItemHolder.arrowView = (ImageView) baseViewHolder.findView(2131362917);
            notifyItemHolder.timeView = (TextView) baseViewHolder.findView(2131364296);
            notifyItemHolder.footerContainer = (ViewGroup) baseViewHolder.findView(2131362994);
            // The click listener covers the whole item view.
            AppUtils.setOnClickListenerClearTag(baseViewHolder.itemView, action);
        }
        return baseViewHolder;
    }
}
