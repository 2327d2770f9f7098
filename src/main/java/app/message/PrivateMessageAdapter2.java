package app.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.dialog.holder.ListenerTextHolder;
import app.dialog.holder.NotifyCommentHolder;
import app.dialog.holder.PrivateMsgHolder;
import app.feed.holders.ActionLongClickListener;
import app.feed.holders.ThreadEmptyViewHolder;
import app.feed.holders.ThreadSpacerViewHolder;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.page.BaseViewHolder;
import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Linkable;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;
import app.zoom.ActionRunnable;
import com.bumptech.glide.CompatUtils;
import com.bumptech.glide.ViewHelper;
import com.vivo.html_parser.HtmlTextUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.PrivateMsgItemData;
import com.vivo.dramevia.bean.UnReadMessageCount;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import util.ViewInflater;
import syvorix.MessageListener;
import ui.click.DelegatingClickListener;

import java.util.ArrayList;
import java.util.List;

public final class PrivateMessageAdapter2 extends BaseListAdapter {
    public MessageListener clickHandler;
    public boolean pendingRefresh;

    @Override
    public final void requestRefresh() {
        this.pendingRefresh = true;
    }

    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public final List buildItems(Object dataObj) {
        PageListData data = (PageListData) dataObj;
        ArrayList items = new ArrayList();
        List pageData;
        ItemViewTypeData headerItem;
        ItemViewTypeData msgItem;
        ItemViewTypeData divider;
        int i = 0;
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            ViewInflater.addViewType(items, 1);
            if (data != null) {
                pageData = data.getPageData();
            } else {
                pageData = null;
            }
            MessageListener listener = this.clickHandler;
            if (listener != null && listener.hasUnread()) {
                if (CompatUtils.isEmptyCollection(pageData)) {
                    headerItem = new ItemViewTypeData(2);
                    items.add(headerItem);
                    items.add(new ItemViewTypeData(4));
                } else {
                    headerItem = new ItemViewTypeData(2);
                    items.add(headerItem);
                    int size = CompatUtils.sizeOf(pageData);
                    for (; i < size; i++) {
                        msgItem = new ItemViewTypeData(3);
                        msgItem.itemData = (PrivateMsgItemData) pageData.get(i);
                        items.add(msgItem);
                        divider = new ItemViewTypeData(5);
                        items.add(divider);
                    }
                }
            }
        } else if (data != null) {
            List pageData2 = data.getPageData();
            int size = CompatUtils.sizeOf(pageData2);
            while (i < size) {
                ItemViewTypeData msgItem2 = new ItemViewTypeData(3);
                msgItem2.itemData = (PrivateMsgItemData) pageData2.get(i);
                items.add(msgItem2);
                ItemViewTypeData divider2 = new ItemViewTypeData(5);
                items.add(divider2);
                i++;
            }
        }
        return items;
    }

    @Override
    public final void initObservers(Object obj, boolean isRefresh) {
        PageListData pageListData = (PageListData) obj;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CachedViewHolder cachedViewHolder = (CachedViewHolder) holder;
        cachedViewHolder.cachedListener = this.clickListener;
        cachedViewHolder.cachedActivity = this.longClickListener;
        ItemViewTypeData itemData = getItem(position);
        int itemType = itemData.viewType;
        if (itemType == 1) {
            NotifyCommentHolder commentHolder = (NotifyCommentHolder) cachedViewHolder;
            MessageListener messageListener2 = this.clickHandler;
            commentHolder.messageListener = messageListener2;
            UnReadMessageCount.TypeUnreadNotifications notifications = null;
            UnReadMessageCount unReadMessageCount = messageListener2 != null ? messageListener2.getUnreadCount() : null;
            if (unReadMessageCount != null) {
                notifications = unReadMessageCount.typeUnreadNotifications;
            }
            int systemCount = (notifications == null ? 0 : notifications.system)
                    + (notifications == null ? 0 : notifications.trial_product)
                    + (notifications == null ? 0 : notifications.thread)
                    + (notifications == null ? 0 : notifications.auction);
            int mentionCount = notifications == null ? 0 : notifications.related + notifications.replied;
            int likeCount = notifications == null ? 0 : notifications.liked + notifications.favorited;
            AppUtils.setViewVisibilityOrInvisible(commentHolder.titleText, mentionCount > 0, false);
            commentHolder.titleText.setText(DimenUtils.formatCount(mentionCount));
            AppUtils.setViewVisibilityOrInvisible(commentHolder.subtitleText, systemCount > 0, false);
            commentHolder.subtitleText.setText(DimenUtils.formatCount(systemCount));
            AppUtils.setViewVisibilityOrInvisible(commentHolder.timeText, likeCount > 0, false);
            commentHolder.timeText.setText(DimenUtils.formatCount(likeCount));
        } else if (itemType == 2) {
            ListenerTextHolder listenerTextHolder = (ListenerTextHolder) cachedViewHolder;
            MessageListener messageListener = this.clickHandler;
            listenerTextHolder.messageListener = messageListener;
            int dialogCount = 0;
            if (messageListener.getUnreadCount() != null) {
                dialogCount = messageListener.getUnreadCount().dialogNotifications;
            }
            listenerTextHolder.titleView.setText(ViewInflater.concat("私信 ", dialogCount > 0 ? "" + dialogCount : ""));
        } else if (itemType == 3) {
            PrivateMsgHolder msgHolder = (PrivateMsgHolder) cachedViewHolder;
            PrivateMsgItemData msgData = (PrivateMsgItemData) itemData.itemData;
            MessageListener listener = this.clickHandler;
            msgHolder.messageData = msgData;
            msgHolder.messageListener = listener;
            if (msgData != null && (msgHolder.userInfo = msgData.receiver) != null) {
                CommonUtils.loadImage(msgHolder.getContext(), msgHolder.userInfo.avatar, msgHolder.avatarView);
                CommonUtils.bindUserTitle(msgHolder.timeText, msgHolder.badgeView, msgHolder.userInfo);
                AppUtils.setViewVisibilityOrInvisible(msgHolder.timeText, false, false);
                msgHolder.contentText.setText(msgHolder.userInfo.nickname);
                PrivateMsgItemData.MessageContent lastMessage = msgData.lastMessage;
                msgHolder.extraText.setText(HtmlTextUtil.htmlToText(lastMessage != null ? lastMessage.content : null));
                msgHolder.actionText.setText(ClubUtils.formatRelativeDateString(msgData.messageAt));
                int unreadCount = msgData.unreadCount;
                AppUtils.setViewVisibilityOrInvisible(msgHolder.nameText, unreadCount > 0, false);
                msgHolder.nameText.setText(DimenUtils.formatCount(unreadCount));
            }
        } else if (itemType == 4) {
            ((ThreadEmptyViewHolder) cachedViewHolder).showEmpty();
        } else if (itemType == 5) {
            ThreadSpacerViewHolder spacerVh = (ThreadSpacerViewHolder) cachedViewHolder;
            ActivityContextProvider contextProvider = this.longClickListener;
            int spacerHeight = ViewHelper.dpToPx(contextProvider != null ? contextProvider.getHostActivity() : null, 12.0f);
            View spacerView = spacerVh.spacerView;
            spacerView.getLayoutParams().height = spacerHeight;
            spacerView.setBackgroundColor(ActivityNavigator.getColorById(2131101446));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case 1:
                NotifyCommentHolder vh1 = new NotifyCommentHolder(parent, 2131558658);
                holder = vh1;
                DelegatingClickListener clickWrapper1 = new DelegatingClickListener(new ActionRunnable(10, holder));
                vh1.headerView = holder.findView(2131363016);
                vh1.iconView = holder.findView(2131363017);
                vh1.contentView = holder.findView(2131363015);
                vh1.titleText = (TextView) holder.findView(2131364313);
                vh1.subtitleText = (TextView) holder.findView(2131364314);
                vh1.timeText = (TextView) holder.findView(2131364312);
                AppUtils.setOnClickListenerClearTag(vh1.headerView, clickWrapper1);
                AppUtils.setOnClickListenerClearTag(vh1.iconView, clickWrapper1);
                AppUtils.setOnClickListenerClearTag(vh1.contentView, clickWrapper1);
                AppUtils.setViewVisibilityOrInvisible(vh1.titleText, false, false);
                AppUtils.setViewVisibilityOrInvisible(vh1.subtitleText, false, false);
                AppUtils.setViewVisibilityOrInvisible(vh1.timeText, false, false);
                break;
            case 2:
                ListenerTextHolder vh4 = new ListenerTextHolder(parent, 2131558667);
                holder = vh4;
                DelegatingClickListener clickWrapper2 = new DelegatingClickListener(new ActionRunnable(16, holder));
                ImageView iconView = (ImageView) holder.findView(2131362911);
                vh4.titleView = (TextView) holder.findView(2131364224);
                AppUtils.setOnClickListenerClearTag(iconView, clickWrapper2);
                break;
            case 3:
                PrivateMsgHolder vh2 = new PrivateMsgHolder(parent, 2131558656);
                holder = vh2;
                DelegatingClickListener clickWrapper3 = new DelegatingClickListener(new ActionRunnable(11, holder));
                ActionLongClickListener clickLWrapper = new ActionLongClickListener();
                clickLWrapper.target = new ActionLongClickListener(4, holder);
                vh2.avatarView = (ImageView) holder.findView(2131362902);
                vh2.timeText = (TextView) holder.findView(2131364378);
                vh2.thumbView = (ImageView) holder.findView(2131362933);
                vh2.badgeView = (ImageView) holder.findView(2131362942);
                vh2.nameText = (TextView) holder.findView(2131364376);
                vh2.contentText = (TextView) holder.findView(2131364380);
                vh2.extraText = (TextView) holder.findView(2131364276);
                vh2.actionText = (TextView) holder.findView(2131364358);
                UiUtils2.setFiltersIfNeeded(vh2.extraText, UiUtils2.createDefaultHelper(vh2.extraText, EmojiDatasUtil.EmojiLoaded_Listener));
                AppUtils.setOnClickListenerClearTag(holder.itemView, clickWrapper3);
                AppUtils.setOnLongClickListenerClearTag(holder.itemView, clickLWrapper);
                AppUtils.setOnClickListenerClearTag(vh2.avatarView, clickWrapper3);
                AppUtils.setOnClickListenerClearTag(vh2.thumbView, clickWrapper3);
                AppUtils.setOnClickListenerClearTag(vh2.timeText, clickWrapper3);
                break;
            case 4:
                holder = new ThreadEmptyViewHolder(parent);
                break;
            case 5:
                holder = new ThreadSpacerViewHolder(parent);
                break;
            default:
                holder = new ThreadSpacerViewHolder(parent);
                break;
        }
        return holder;
    }
}
