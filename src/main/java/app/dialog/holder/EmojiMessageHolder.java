/*
 * Shows one emoji chat message. The constructor picks the right or left layout from who, wires the
 * avatar tap to a ScreenClickListener built with 13, and wires a long press on the emoji to the
 * shared menu helper. bindEmojiMessage stores the message and listener, then fills the avatar, the
 * title mark and the emoji picture found by its key. The summary is a fixed emoji label and the
 * content text is always empty.
 */
package app.dialog.holder;

import com.vivo.club.R;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.image.ImageTarget;
import app.ui.text.CommonUtils;
import app.zoom.ScreenClickListener;
import com.bumptech.glide.e_2;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import syvorix.MessageListener;
import ui.click.DelegatingClickListener;

// 聊天会话列表-单个会话-消息
// 表情消息
public abstract class EmojiMessageHolder extends DialogMessageHolder {
    public final ImageView avatarView;// 发送者头像
    public final ImageView badgeView;// 发送者等级标识
    public final ImageView emojiView;// 表情消息

    public EmojiMessageHolder(ViewGroup parent, boolean who) {
        super(parent, who ? R.layout.dialog_emoji_message_right : R.layout.dialog_emoji_message_left);

        final DelegatingClickListener openDialog = new DelegatingClickListener(new ScreenClickListener(13, this));
        avatarView = (ImageView) findView(R.id.avatar);
        badgeView = (ImageView) findView(R.id.badge);
        emojiView = (ImageView) findView(R.id.emoji);
        AppUtils.setOnClickListenerClearTag(avatarView, openDialog);
        AppUtils.setOnLongClickListenerClearTag(emojiView, menuHelper);
    }

    @Override
    public final String getSummaryText() {
        return "[" + "表情" + "]";
    }

    @Override
    public final String getContentText() {
        return "";
    }

    /**
     * A null message still replaces the stored message and listener but returns before any view
     * changes, so the views keep the previous row's content. The key is read from the first parsed
     * element's emoji data, so htmlGroup needs at least one element; the item returned by
     * EmojiDatasUtil.getEmoji supplies the url that is loaded.
     */
    public final void bindEmojiMessage(DialogMessageItem message, HtmlElementGroup htmlGroup, boolean who, MessageListener listener) {
        this.message = message;
        this.listener = listener;
        if (message == null) {
            return;
        }
        final UserUIUtil$UserImpl sender = message.sender;
        String s = sender != null ? sender.avatar : null;
        CommonUtils.loadImage(getActivity(), s, avatarView);
        CommonUtils.bindTitleMark(badgeView, sender);
        String key = htmlGroup.elements.get(0).data.emoji.emojiContent;
        EmojiDatasUtil.EmojiItem emoji = EmojiDatasUtil.getEmoji(key);
        CommonUtils.loadImageInto(getContext(), emoji.url, new ImageTarget(1, emojiView));
        // Top padding uses e_2.dpToPx with 20; bottom uses 20 when who is true and 0 otherwise.
        itemView.setPadding(0, e_2.dpToPx(getContext(), 20.0F), 0, e_2.dpToPx(getContext(), who ? 20.0F : 0.0F));
    }
}
