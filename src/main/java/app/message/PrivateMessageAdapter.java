/*
 * Turns pages of private messages into RecyclerView rows and binds each row to a message holder.
 * buildItems handles a whole page and addMessage a single sent message, both in chronological
 * order. Each inserts a time row when consecutive messages are more than five minutes apart and
 * delegates the message itself to buildRows. Every row is an ItemViewTypeData whose type number
 * picks both the holder class in onCreateViewHolder and the bind branch in onBindViewHolder. Its
 * TypedHolder carries the message and, for rich content, one HTML element group.
 */
package app.message;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.page.BaseListAdapter;
import app.page.BaseViewHolder;
import app.club.util.ClubUtils;
import com.bumptech.glide.d_2;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.utils.PageUtils;
import app.ui.text.CommonUtils;
import app.ui.contract.Linkable;
import app.feed.holders.ThreadEmptyViewHolder;
import app.feed.holders.ThreadSpacerViewHolder;
import syvorix.MessageListener;
import app.dialog.holder.EmojiLeftMessageHolder;
import app.dialog.holder.EmojiMessageHolder;
import app.dialog.holder.EmojiRightMessageHolder;
import messageholder.ImageLeftMessageHolder;
import messageholder.ImageRightMessageHolder;
import app.dialog.holder.RichFileMessageHolder;
import app.dialog.holder.RichLinkMessageHolder;
import app.dialog.holder.RichMessageHolder;
import app.dialog.holder.SimpleTextHolder;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;

import java.util.ArrayList;
import java.util.List;

public final class PrivateMessageAdapter extends BaseListAdapter {

    /**
     * Passed into every message holder's bind call; createAdapter in the fragment sets it to the
     * fragment's forwarding listener.
     */
    public MessageListener callback;

    /**
     * Accumulated page state written by prepareData.
     */
    public PageListData pageData;

    /**
     * Messages handed to addMessage are collected here, separately from the row list that drives
     * the display.
     */
    public ArrayList messages;

    /**
     * The adapter is its own next link.
     */
    @Override
    public final Linkable getNext() {
        return this;
    }

    /**
     * Appends one just-sent message. Its rows go straight into the adapter's backing list, so the
     * notifyDataSetChanged at the end is what makes them appear. The gap is measured against the
     * message of the current last row. For example, a last message at 10:00 and a new one at 10:06
     * is a 6-minute gap, so a time row is added. With no previous row, time1 stays 0, the gap
     * equals the whole parsed time, and a time row is always added. The time text here comes from
     * the current clock rather than from the message.
     */
    public final void addMessage(DialogMessageItem item) {


        if (item == null) {
            return;
        }

        if (d_2.isEmpty(messages)) {
            messages = new ArrayList<>();
        }

        messages.add(item);

        long currentTimeMillis = ClubUtils.currentTimeMillis();

        ArrayList<ItemViewTypeData> list = (ArrayList) items.data;

        DialogMessageItem param = null;
        if (!d_2.isEmpty(list)) {
            // Time rows and content rows both store their message in primary, so this works
            // whichever kind of row is last.
            param = ((TypedHolder) list.get(d_2.sizeOf(list) - 1).itemData).primary;
        }

        long time1 = 0;
        if (param != null) {

            time1 = ClubUtils.parseDate(param.createdAt, "yyyy-MM-dd HH:mm:ss");

        }

        long time0 = ClubUtils.parseDate(item.createdAt, "yyyy-MM-dd HH:mm");


        // A time row goes in when more than five minutes lie between this message and the last one.
        if (Math.abs(time0 - time1) > 5 * 60 * 1000) {

            String timeString = ClubUtils.formatRelativeTime(currentTimeMillis);

            ItemViewTypeData itemViewTypeData = new ItemViewTypeData(1);

            TypedHolder dialogHolder = new TypedHolder();
            dialogHolder.primary = item;
            dialogHolder.timeText = timeString;

            itemViewTypeData.itemData = dialogHolder;

            list.add(itemViewTypeData);

        }


        // Passing true makes buildRows use the own-side row types for this message.
        List<ItemViewTypeData> types = buildRows(item, true);

        list.addAll(types);

        this.notifyDataSetChanged();

    }


    /**
     * lastTime starts at 0, so the oldest message on the page always gets a time row. Each message
     * is compared with the previous message, not with the last time row. So 10:00, 10:03 and 10:10
     * give time, msg, msg, time, msg. But 10:00, 10:04 and 10:08 get only one time row, even
     * though they span eight minutes.
     */
    @Override
    public final List buildItems(Object resp) {

        List<ItemViewTypeData> list = new ArrayList<>();

        PageListData<DialogMessageItem> pageList = (PageListData<DialogMessageItem>) resp;

        List<DialogMessageItem> pageData = pageList.getPageData();

        ClubUtils.currentTimeMillis();

        long lastTime = 0L;

        // The page comes newest first, so it is walked from the end.
        for (int i = d_2.sizeOf(pageData); i > 0; i--) {

            DialogMessageItem item = pageData.get(i - 1);

            long time0 = ClubUtils.parseDate(item.createdAt, "yyyy-MM-dd HH:mm");

            if (Math.abs(time0 - lastTime) > 5 * 60 * 1000) {

                String timeString = ClubUtils.formatRelativeTime(time0);

                ItemViewTypeData itemViewTypeData = new ItemViewTypeData(1);

                TypedHolder dialogHolder = new TypedHolder();
                dialogHolder.primary = item;
                dialogHolder.timeText = timeString;

                itemViewTypeData.itemData = dialogHolder;

                list.add(itemViewTypeData);

            }


            List<ItemViewTypeData> types = buildRows(item, false);

            list.addAll(types);

            lastTime = time0;

        }


        return list;
    }

    /**
     * When type is false the new page is merged into the stored one; when true it replaces it
     * outright.
     */
    @Override
    public final void prepareData(Object resp, boolean type) {
        PageListData pageList = (PageListData) resp;
        this.pageData = !type ? PageUtils.mergePageList(this.pageData, pageList) : pageList;
    }

    // View types: 2/3/4 are own text/image/emoji rows, 5/6/7 the same for the other side.
    public static ArrayList buildRows(DialogMessageItem messageItem, boolean isLatest) {

        // Returns one or more rows for a single message, all sharing that message as primary.
        ArrayList<ItemViewTypeData> typeList = new ArrayList<>();

        boolean hasImg = !CommonUtils.isNullOrEmpty(messageItem.imgUrl);

        String selfCode = SpAgents.getUserSettingsAgent().getUserCode();

        String senderCode = CommonUtils.getUserCode(messageItem.sender);

        // An empty own user code never matches, so every message is placed on the peer side until
        // that code is stored.
        boolean isSelf = !CommonUtils.isNullOrEmpty(selfCode) && CommonUtils.equalsNullSafe(selfCode, senderCode);

        // isLatest overrides the sender comparison and always yields own-side types.
        if (isLatest) {
            isSelf = true;
        }


        // An image URL takes priority: the message becomes one image row, and its element groups
        // are not looked at.
        if (hasImg) {

            int typeId = isSelf ? 3 : 6;

            ItemViewTypeData itemViewTypeData = new ItemViewTypeData(typeId);

            TypedHolder dialogHolder = new TypedHolder();
            dialogHolder.primary = messageItem;
            itemViewTypeData.itemData = dialogHolder;

            typeList.add(itemViewTypeData);

        } else {

            List<HtmlElementGroup> iqooElementGroups = messageItem.getIqooElementGroups();

            int size = d_2.sizeOf(iqooElementGroups);

            // Without element groups the message becomes one text row whose secondary stays null.
            if (size == 0) {

                int typeId = isSelf ? 2 : 5;

                ItemViewTypeData itemViewTypeData = new ItemViewTypeData(typeId);

                TypedHolder dialogHolder = new TypedHolder();
                dialogHolder.primary = messageItem;
                itemViewTypeData.itemData = dialogHolder;

                typeList.add(itemViewTypeData);

            } else {

                // Each element group gets its own row. For example, own text, emojis, text gives
                // three rows of types 2, 4, 2, each with the same message and its own group.
                for (int i = 0; i < size; i++) {

                    HtmlElementGroup htmlElementGroup = iqooElementGroups.get(i);

                    boolean isEmojis = CommonUtils.equalsNullSafe("group_type_emojis", htmlElementGroup.elementGroupType);

                    int typeId = isSelf ? 2 : 5;
                    if (isEmojis) {
                        typeId = isSelf ? 4 : 7;
                    }

                    ItemViewTypeData itemViewTypeData = new ItemViewTypeData(typeId);

                    TypedHolder dialogHolder = new TypedHolder();
                    dialogHolder.primary = messageItem;
                    dialogHolder.secondary = htmlElementGroup;

                    itemViewTypeData.itemData = dialogHolder;

                    typeList.add(itemViewTypeData);

                }

            }

        }

        return typeList;
    }

    /**
     * Every holder is cast to CachedViewHolder and given the adapter's long-click and click
     * listeners before the type switch. isLatest is true only for the final position, so in a
     * 10-row list only position 9 is bound as latest.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewTypeData itemViewTypeData = getItem(position);

        TypedHolder dialogHolder = (TypedHolder) itemViewTypeData.itemData;

        DialogMessageItem dialogMessageItem = dialogHolder.primary;
        HtmlElementGroup htmlElementGroup = dialogHolder.secondary;

        CachedViewHolder viewHolder = (CachedViewHolder) holder;
        viewHolder.host = this.longClickListener;
        viewHolder.listener = this.clickListener;


        boolean isLatest = position == getItemCount() - 1;

        switch (itemViewTypeData.itemType) {


            // Empty-state row with a fixed image and a fixed "no private messages yet" text.
            case 0:
            {

                ThreadEmptyViewHolder emptyViewHolder = (ThreadEmptyViewHolder) viewHolder;

                emptyViewHolder.emptyImage.setImageResource(2131231638);
                emptyViewHolder.emptyText.setText("还没有私信哦~");

                break;
            }


            case 1:
            {

                SimpleTextHolder simpleTextHolder = (SimpleTextHolder) viewHolder;

                String title = dialogHolder.timeText;

                // A time row whose holder has no message is left unbound.
                if (dialogMessageItem == null) {
                    break;
                }

                simpleTextHolder.titleView.setText(title);

            }
            break;

            case 2: {

                RichFileMessageHolder richMessageHolder = (RichFileMessageHolder) viewHolder;
                richMessageHolder.bindText(dialogMessageItem, htmlElementGroup, isLatest, callback);

            }

            break;


            case 3: {

                RichMessageHolder richMessageHolder = (ImageRightMessageHolder) viewHolder;
                richMessageHolder.bindImage(dialogMessageItem, isLatest, callback);

            }
            break;

            case 6: {

                RichMessageHolder richMessageHolder = (ImageLeftMessageHolder) viewHolder;
                richMessageHolder.bindImage(dialogMessageItem, isLatest, callback);

            }
            break;


            case 5: {

                RichLinkMessageHolder richMessageHolder = (RichLinkMessageHolder) viewHolder;
                richMessageHolder.bindText(dialogMessageItem, htmlElementGroup, isLatest, callback);

            }

            break;

            case 4: {

                EmojiMessageHolder emojiMessageHolder = (EmojiRightMessageHolder) viewHolder;
                emojiMessageHolder.bindEmojiMessage(dialogMessageItem, htmlElementGroup, isLatest, callback);

            }

            break;

            case 7: {

                EmojiMessageHolder emojiMessageHolder = (EmojiLeftMessageHolder) viewHolder;
                emojiMessageHolder.bindEmojiMessage(dialogMessageItem, htmlElementGroup, isLatest, callback);

            }

            break;

        }

    }


    /**
     * Types 3/6 and 4/7 share a branch that picks the right-side class for the own type and the
     * left-side class for the other. Any type number not listed gets a spacer holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder viewHolder = null;


        switch (viewType) {


            case 0: {

                viewHolder = new ThreadEmptyViewHolder(parent);
                break;

            }


            case 1: {

                SimpleTextHolder textHolder = new SimpleTextHolder(parent, 2131558668);

                viewHolder = textHolder;

                // The time row's title view is looked up once here and cached on the holder, which
                // the type 1 bind branch then reuses.
                textHolder.titleView = (TextView) viewHolder.findView(2131364358);

            }
            break;

            case 2: {

                RichFileMessageHolder richMessageHolder = new RichFileMessageHolder(1, parent, true);
                viewHolder = richMessageHolder;

            }
            break;

            case 3:
            case 6: {
                boolean status = viewType == 3;

                RichMessageHolder richMessageHolder = null;

                if (status) {
                    richMessageHolder = new ImageRightMessageHolder(0, parent, true);
                } else {
                    richMessageHolder = new ImageLeftMessageHolder(0, parent, false);
                }

                viewHolder = richMessageHolder;

            }
            break;


            case 5:
            {

                RichLinkMessageHolder richMessageHolder = new RichLinkMessageHolder(1, parent, false);
                viewHolder = richMessageHolder;

            }
            break;

            case 4:
            case 7: {

                boolean status = viewType == 4;

                EmojiMessageHolder initMessageHolder = null;

                if (status) {
                    initMessageHolder = new EmojiRightMessageHolder(parent, true);
                } else {
                    initMessageHolder = new EmojiLeftMessageHolder(parent, false);
                }

                viewHolder = initMessageHolder;

            }
            break;


            default: {

                viewHolder = new ThreadSpacerViewHolder(parent);
                break;

            }


        }

        return viewHolder;

    }
}
