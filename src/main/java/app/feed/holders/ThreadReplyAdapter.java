/*
 * Renders the body of one comment as its own nested list. buildItems turns the comment's element
 * groups and images into rows of three view types: 0 for text, 1 for an emoji grid and 2 for
 * media. onCreateViewHolder maps each type to a holder, and onBindViewHolder sends each row to the
 * matching bind method. The fields commentItemData, replyItemData and actionListener are read
 * during both building and binding. Text binding builds one spannable string from a reply-to
 * prefix, clickable @user spans, links, emoji text and trimmed paragraphs.
 */
package app.feed.holders;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.Linkable;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.thread.detail.ThreadActionListener;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.IThreadReplyOrCommentItem;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import java.util.ArrayList;
import java.util.List;
import text.span.AtUserClickSpan;
import text.span.ClickableTagSpan;
import text.span.StyleFlagSpan;
import text.span.TopicLinkSpan;

public final class ThreadReplyAdapter extends BaseListAdapter {

    /**
     * This comment's images and commentUser are read in buildItems, and its reply-to user is read
     * when the text is bound. It must be non-null before buildItems runs, because its images are
     * read with no check.
     */
    public ThreadCommentItemData commentItemData;
    /**
     * Attached to every row. Text rows whose replyItemData is null are left unbound.
     */
    public ThreadReplyItemData replyItemData;
    public ThreadActionListener actionListener;

    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public final List buildItems(Object o) {
        // The element groups come from the argument, while the images and commentUser come from
        // the commentItemData field.
        ThreadCommentItemData data = (ThreadCommentItemData) o;
        ArrayList dataList = new ArrayList<>();
        // 评论的图文列表
        List<HtmlElementGroup> groupList = data.getC_elementGroups();
        int listSize = d_2.sizeOf(groupList);
        for (int index = 0; index < listSize; index++) {
            HtmlElementGroup group = groupList.get(index);
            // 此评论图文中最后一项
            boolean isSubLast = index == listSize - 1 ? true : false;
            String groupType = group.elementGroupType;

            switch (groupType) {
                // 一个评论中，可能有两种显示文字的方式
                case "group_type_text": // 文本
                    // subFirstIndex is true only for the group at index 0, so only that text row
                    // gets the reply-to prefix when bound.
                    ItemViewTypeData content = new ItemViewTypeData(0);
                    content.itemData = ThreadSubUIData.createData(group, index == 0 ? true : false)
                            .setSubLastIndex(isSubLast)
                            .setReplyItemData(replyItemData);
                    dataList.add(content);
                    break;
                case "group_type_emojis": // 大表情
                    IThreadReplyOrCommentItem.ReplyUser user = commentItemData.commentUser;
                    // 文字与大表情共存
                    if (index == 0 && user != null) {
                        ItemViewTypeData userName = new ItemViewTypeData(0);
                        userName.itemData = ThreadSubUIData.createData(null, index == 0 ? true : false).setReplyItemData(replyItemData);
                        dataList.add(userName);
                    }
                    ItemViewTypeData emoji = new ItemViewTypeData(1);
                    emoji.itemData = ThreadSubUIData.createData(group, false).setReplyItemData(replyItemData);
                    dataList.add(emoji);
                    // 如果是一个评论中的最后一组表情
                    if (isSubLast) {
                        // This row has no group and is not first, so its text comes out empty when
                        // bound. Its container is hidden, but the row keeps its margins.
                        ItemViewTypeData emojiBottomPadding = new ItemViewTypeData(0);
                        emojiBottomPadding.itemData = ThreadSubUIData.createData(null, false)
                                .setSubLastIndex(true)
                                .setReplyItemData(replyItemData);
                        dataList.add(emojiBottomPadding);
                    }
                    break;
            }
        }

        // 图片列表
        if (!(d_2.isEmpty(commentItemData.images))) {
            ItemViewTypeData media = new ItemViewTypeData(2);
            media.itemData = ThreadSubUIData.createData(null, false)
                    .setSubLastIndex(true)
                    .setReplyItemData(replyItemData)
                    .setCommentItemData(commentItemData);
            dataList.add(media);
        }

        return dataList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // buildItems only produces types 0, 1 and 2. Any other type gets a ThreadSpacerViewHolder.
        switch (viewType) {
            case 0:
                return new TextContentHolder(parent);
            case 1:
                return new EmojiGridHolder(parent, 2);
            case 2:
                return new MediaViewHolder(parent, 2);
            default:
                return new ThreadSpacerViewHolder(parent);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CachedViewHolder vholder = (CachedViewHolder) holder;
        // The adapter's click and long-click listeners are copied onto every holder before its
        // content is bound, including rows whose type has no bind case below.
        vholder.listener = this.clickListener;
        vholder.host = this.longClickListener;

        ItemViewTypeData data = this.getItem(position);
        int itemType = data.itemType;
        ThreadSubUIData subUIData = (ThreadSubUIData) data.itemData;
        switch (itemType) {
            case 0:
                inflateTextContent(vholder, subUIData);
                break;
            case 1:
                inflateEmojiGrid(vholder, subUIData);
                break;
            case 2:
                inflateMedia(vholder, subUIData);
                break;
        }
    }

    private void inflateTextContent(CachedViewHolder holder, ThreadSubUIData data) {
        TextContentHolder contentHolder = (TextContentHolder) holder;
        List<HtmlElement> elements = null;
        ThreadCommentItemData commentItemData = this.commentItemData;
        HtmlElementGroup elementGroup = data.elementGroup;
        ThreadActionListener actionListener = this.actionListener;
        contentHolder.subUIData = data;
        contentHolder.callback = actionListener;
        contentHolder.commentData = commentItemData;
        // If this row has no replyItemData, the method returns before margins, text or onItemBound
        // are touched.
        if ((contentHolder.replyData = data.replyItemData) == null) {
            return;
        }
        if (elementGroup != null) {
            elements = elementGroup.elements;
        }
        ViewGroup.LayoutParams layoutParams = contentHolder.itemView.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // The existing margin params are reused when there are any. Otherwise new ones are made
        // with MATCH_PARENT width and WRAP_CONTENT height. The margins are set again on every
        // bind.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.topMargin = e_2.dpToPx(contentHolder.getContext(), 4.0F);
        params.bottomMargin = e_2.dpToPx(contentHolder.getContext(), 4.0F);
        contentHolder.itemView.setLayoutParams(params);

        boolean subFirstIndex = data.subFirstIndex;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 第一段前显示被回复的用户
        if (subFirstIndex) {
            SpannableStringBuilder prefix = new SpannableStringBuilder();
            int color = ActivityNavigator.getColorById(2131099731);
            UserProfile commentToUser = contentHolder.commentData.getCommentToUser();
            if (commentToUser != null) {
                String nickname = commentToUser.getNickname();
                prefix.append(ActivityNavigator.getStringById(2131886472) + " ");
                SpannableString name = new SpannableString(nickname);
                name.setSpan(new StyleFlagSpan(color), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                prefix.append(name);
                prefix.append("：");
            }
            builder.append(prefix);
        }

        if (!d_2.isEmpty(elements)) {
            int size = d_2.sizeOf(elements);
            for (int index = 0; index < size; index++) {
                HtmlElement element = elements.get(index);
                switch (element.elementType) {
                    case "type_user": {
                        HtmlElement.AtUser atUser = element.data.atUser;
                        String username = atUser.username;
                        SpannableString userText = d_2.atUserSpan(element);
                        ClickableTagSpan span = new AtUserClickSpan();
                        span.tag = atUser.userCode;
                        // The span's tag holds the user code and its listener is this holder, so a
                        // click on the name reaches the holder with that code.
                        span.listener = contentHolder;
                        userText.setSpan(span, 0, userText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(userText);
                        break;
                    }
                    case "type_text": {
                        String text = element.data.text;
                        // 去掉开头的一个换行与最后一段末尾的换行
                        int start = 0;
                        // This runs only while nothing has been appended yet, prefix included. The
                        // loop body runs once, so at most one leading "\n" or "\r\n" is dropped.
                        if (builder.length() == 0) {
                            for (int i = 0; i < 1; i++) {
                                if (text.substring(start).startsWith("\n")) {
                                    start++;
                                } else if (text.substring(start).startsWith("\r\n")) {
                                    start += 2;
                                }
                            }
                        }
                        int end = CommonUtils.lengthOf(text);
                        // Only the last element loses a trailing "\r\n" (2 chars) or "\n" (1
                        // char). Worked case: a single element "\nabc\n" gives start 1 and end 4,
                        // so "abc" is appended.
                        if (index == size - 1) {
                            if (text.endsWith("\r\n")) {
                                end -= 2;
                            } else if (text.endsWith("\n")) {
                                end--;
                            }
                        }
                        // This guards an element that is nothing but a newline: "\n" gives start 1
                        // and end 0, so it is skipped.
                        if (end >= start) {
                            builder.append(text.substring(start, end));
                        }
                        break;
                    }
                    case "type_url":
                        builder.append(c_2.linkText(element.data.url));
                        break;
                    case "type_emoji_vivo":
                    case "type_emoji_default": {
                        HtmlElement.Emoji emoji = element.data.emoji;
                        EmojiDatasUtil.getEmoji(emoji.emojiContent);
                        builder.append(emoji.emojiContent);
                        break;
                    }
                    // Any other element type adds its plain text, if it has any.
                    default: {
                        String text = element.data.text;
                        if (!CommonUtils.isNullOrEmpty(text)) {
                            builder.append(text);
                        }
                        break;
                    }
                }
            }
        }

        boolean empty = CommonUtils.isEmpty(builder);
        ViewGroup contentLayout = contentHolder.container;
        // Empty text hides the whole content container, which covers the prefix-only padding rows.
        if (empty) {
            AppUtils.setViewVisibilityOrInvisible(contentLayout, false, false);
        } else {
            AppUtils.setViewVisibilityOrInvisible(contentLayout, true, false);
            // Blank lines are trimmed from the built text before it is shown.
            SpannableStringBuilder trimmed = CommonUtils.trimBlankLines(builder);
            TextView contentView = contentHolder.contentText;
            contentView.setText(trimmed);
            UiUtils2.setupSpanTextView(contentView);
            CharSequence text = contentView.getText();
            if (text instanceof Spannable) {
                // Each TopicLinkSpan in the text the view now holds gets this holder as its
                // listener, so topic clicks reach the holder. A null span array is treated as zero
                // spans.
                TopicLinkSpan[] spans = ((Spannable) text).getSpans(0, text.length(), TopicLinkSpan.class);
                int count = spans != null ? spans.length : 0;
                for (int i = 0; i < count; i++) {
                    spans[i].listener = contentHolder;
                }
            }
        }
        // onItemBound fires after every bind that got past the replyData check, empty rows
        // included.
        ThreadActionListener listener = contentHolder.callback;
        if (listener != null) {
            listener.onItemBound();
        }
    }

    private void inflateEmojiGrid(CachedViewHolder holder, ThreadSubUIData subUIData) {
        EmojiGridHolder emojiGridHolder = (EmojiGridHolder) holder;
        // This reads elementGroup.elements with no null check. buildItems always gives emoji rows
        // a non-null group.
        emojiGridHolder.bind(subUIData, commentItemData, subUIData.elementGroup.elements, actionListener);
    }

    private void inflateMedia(CachedViewHolder holder, ThreadSubUIData data) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        mediaHolder.bind(data, null, commentItemData, actionListener);
    }
}
