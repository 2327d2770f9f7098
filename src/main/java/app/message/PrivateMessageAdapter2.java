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
import app.zoom.ScreenClickListener;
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
    public final void onBeforeUpdate() {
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
    public final void prepareData(Object obj, boolean isRefresh) {
        PageListData pageListData = (PageListData) obj;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CachedViewHolder cachedViewHolder = (CachedViewHolder) holder;
        cachedViewHolder.listener = this.clickListener;
        cachedViewHolder.host = this.longClickListener;
        ItemViewTypeData itemData = getItem(position);
        int itemType = itemData.itemType;
        if (itemType == 1) {
            NotifyCommentHolder commentHolder = (NotifyCommentHolder) cachedViewHolder;
            MessageListener messageListener2 = this.clickHandler;
            commentHolder.mListener = messageListener2;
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
            AppUtils.setViewVisibilityOrInvisible(commentHolder.mTitleText, mentionCount > 0, false);
            commentHolder.mTitleText.setText(DimenUtils.formatCount(mentionCount));
            AppUtils.setViewVisibilityOrInvisible(commentHolder.mSubtitleText, systemCount > 0, false);
            commentHolder.mSubtitleText.setText(DimenUtils.formatCount(systemCount));
            AppUtils.setViewVisibilityOrInvisible(commentHolder.mTimeText, likeCount > 0, false);
            commentHolder.mTimeText.setText(DimenUtils.formatCount(likeCount));
        } else if (itemType == 2) {
            ListenerTextHolder listenerTextHolder = (ListenerTextHolder) cachedViewHolder;
            MessageListener messageListener = this.clickHandler;
            listenerTextHolder.listener = messageListener;
            int dialogCount = 0;
            if (messageListener.getUnreadCount() != null) {
                dialogCount = messageListener.getUnreadCount().dialogNotifications;
            }
            listenerTextHolder.titleView.setText(ViewInflater.concat("私信 ", dialogCount > 0 ? "" + dialogCount : ""));
        } else if (itemType == 3) {
            PrivateMsgHolder msgHolder = (PrivateMsgHolder) cachedViewHolder;
            PrivateMsgItemData msgData = (PrivateMsgItemData) itemData.itemData;
            MessageListener listener = this.clickHandler;
            msgHolder.mData = msgData;
            msgHolder.mListener = listener;
            if (msgData != null && (msgHolder.mUserInfo = msgData.receiver) != null) {
                CommonUtils.loadImage(msgHolder.getContext(), msgHolder.mUserInfo.avatar, msgHolder.mAvatarView);
                CommonUtils.bindUserTitle(msgHolder.mTimeText, msgHolder.mBadgeView, msgHolder.mUserInfo);
                AppUtils.setViewVisibilityOrInvisible(msgHolder.mTimeText, false, false);
                msgHolder.mContentText.setText(msgHolder.mUserInfo.nickname);
                PrivateMsgItemData.MessageContent lastMessage = msgData.lastMessage;
                msgHolder.mExtraText.setText(HtmlTextUtil.htmlToText(lastMessage != null ? lastMessage.content : null));
                msgHolder.mActionText.setText(ClubUtils.formatRelativeDateString(msgData.messageAt));
                int unreadCount = msgData.unreadCount;
                AppUtils.setViewVisibilityOrInvisible(msgHolder.mNameText, unreadCount > 0, false);
                msgHolder.mNameText.setText(DimenUtils.formatCount(unreadCount));
            }
        } else if (itemType == 4) {
            ((ThreadEmptyViewHolder) cachedViewHolder).showEmpty();
        } else if (itemType == 5) {
            ThreadSpacerViewHolder spacerVh = (ThreadSpacerViewHolder) cachedViewHolder;
            ActivityContextProvider contextProvider = this.longClickListener;
            int spacerHeight = ViewHelper.dpToPx(contextProvider != null ? contextProvider.getActivity2() : null, 12.0f);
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
                DelegatingClickListener clickWrapper1 = new DelegatingClickListener(new ScreenClickListener(10, holder));
                vh1.mAvatarView = holder.findView(2131363016);
                vh1.mIconView = holder.findView(2131363017);
                vh1.mContentView = holder.findView(2131363015);
                vh1.mTitleText = (TextView) holder.findView(2131364313);
                vh1.mSubtitleText = (TextView) holder.findView(2131364314);
                vh1.mTimeText = (TextView) holder.findView(2131364312);
                AppUtils.setOnClickListenerClearTag(vh1.mAvatarView, clickWrapper1);
                AppUtils.setOnClickListenerClearTag(vh1.mIconView, clickWrapper1);
                AppUtils.setOnClickListenerClearTag(vh1.mContentView, clickWrapper1);
                AppUtils.setViewVisibilityOrInvisible(vh1.mTitleText, false, false);
                AppUtils.setViewVisibilityOrInvisible(vh1.mSubtitleText, false, false);
                AppUtils.setViewVisibilityOrInvisible(vh1.mTimeText, false, false);
                break;
            case 2:
                ListenerTextHolder vh4 = new ListenerTextHolder(parent, 2131558667);
                holder = vh4;
                DelegatingClickListener clickWrapper2 = new DelegatingClickListener(new ScreenClickListener(16, holder));
                ImageView iconView = (ImageView) holder.findView(2131362911);
                vh4.titleView = (TextView) holder.findView(2131364224);
                AppUtils.setOnClickListenerClearTag(iconView, clickWrapper2);
                break;
            case 3:
                PrivateMsgHolder vh2 = new PrivateMsgHolder(parent, 2131558656);
                holder = vh2;
                DelegatingClickListener clickWrapper3 = new DelegatingClickListener(new ScreenClickListener(11, holder));
                ActionLongClickListener clickLWrapper = new ActionLongClickListener();
                clickLWrapper.target = new ActionLongClickListener(4, holder);
                vh2.mAvatarView = (ImageView) holder.findView(2131362902);
                vh2.mTimeText = (TextView) holder.findView(2131364378);
                vh2.mIconView = (ImageView) holder.findView(2131362933);
                vh2.mBadgeView = (ImageView) holder.findView(2131362942);
                vh2.mNameText = (TextView) holder.findView(2131364376);
                vh2.mContentText = (TextView) holder.findView(2131364380);
                vh2.mExtraText = (TextView) holder.findView(2131364276);
                vh2.mActionText = (TextView) holder.findView(2131364358);
                UiUtils2.setFiltersIfNeeded(vh2.mExtraText, UiUtils2.createDefaultHelper(vh2.mExtraText, EmojiDatasUtil.EmojiLoaded_Listener));
                AppUtils.setOnClickListenerClearTag(holder.itemView, clickWrapper3);
                AppUtils.setOnLongClickListenerClearTag(holder.itemView, clickLWrapper);
                AppUtils.setOnClickListenerClearTag(vh2.mAvatarView, clickWrapper3);
                AppUtils.setOnClickListenerClearTag(vh2.mIconView, clickWrapper3);
                AppUtils.setOnClickListenerClearTag(vh2.mTimeText, clickWrapper3);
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
