/*
 * Shows one chat message that is either text (viewType 1) or an image (any other viewType), on the
 * side chosen by who. The constructor picks one of four layouts and maps the three view fields to
 * different ids for each kind. So bindText works only with viewType 1 and bindImage only with
 * other values, because each one casts contentView to the type that kind stores. getSummaryText
 * and getContentText follow the same split.
 */
package app.dialog.holder;

import com.vivo.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.placeholder.PlaceholderDrawables;
import navigation.ActivityNavigator;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.zoom.ScreenClickListener;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlTextUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import syvorix.MessageListener;
import ui.click.DelegatingClickListener;

// 聊天会话列表-单个会话-消息
// 非表情消息
public abstract class RichMessageHolder extends DialogMessageHolder {
    public final View contentView;// 文字消息为文本内容，图片消息为等级标识
    public final ImageView mainImage;// 文字消息为头像，图片消息为图片
    public final ImageView senderAvatar;// 文字消息为等级标识，图片消息为头像
    public final int viewType;// 1: 文字消息，其他: 图片消息

    public RichMessageHolder(int viewType, ViewGroup parent, boolean who) {
        super(parent, viewType == 1 ? who ? R.layout.dialog_text_message_right : R.layout.dialog_text_message_left
                : who ? R.layout.dialog_image_message_right : R.layout.dialog_image_message_left);

        this.viewType = viewType;
        // The kinds take taps differently. Text messages use a ScreenClickListener built with 15
        // on the row and avatar, and a long press on the text opens the menu. Image messages use
        // one built with 14 on the row, the avatar and the picture, and a long press on the
        // picture opens the menu.
        switch (viewType) {
            case 1:
                final DelegatingClickListener openDialog = new DelegatingClickListener(new ScreenClickListener(15, this));
                mainImage = (ImageView) findView(R.id.avatar);
                senderAvatar = (ImageView) findView(R.id.badge);
                contentView = (TextView) findView(R.id.message_content);
                AppUtils.setOnClickListenerClearTag(itemView, openDialog);
                AppUtils.setOnClickListenerClearTag(mainImage, openDialog);
                // The text view gets the full UiUtils2 helper built around the shared emoji
                // listener, appended to its existing filters.
                UiUtils2.appendFilters((TextView) contentView, UiUtils2.createFullHelper((TextView) contentView, EmojiDatasUtil.EmojiLoaded_Listener));
                AppUtils.setOnLongClickListenerClearTag((TextView) contentView, menuHelper);
                break;
            default:
                final DelegatingClickListener openDialog2 = new DelegatingClickListener(new ScreenClickListener(14, this));
                senderAvatar = (ImageView) findView(R.id.avatar);
                contentView = (ImageView) findView(R.id.badge);
                mainImage = (ImageView) findView(R.id.emoji);
                // The picture carries both the long-press menu helper and the tap listener.
                AppUtils.setOnLongClickListenerClearTag(mainImage, menuHelper);
                AppUtils.setOnClickListenerClearTag(itemView, openDialog2);
                AppUtils.setOnClickListenerClearTag(senderAvatar, openDialog2);
                AppUtils.setOnClickListenerClearTag(mainImage, openDialog2);
                break;
        }
    }

    @Override
    public final String getSummaryText() {
        // Only viewType 1 reads contentView as text; any other value gives the picture label,
        // matching the layout chosen in the constructor.
        switch (viewType) {
            case 1:
                return getContentText();
            default:
                return "[" + "图片" + "]";
        }
    }

    @Override
    public final String getContentText() {
        switch (viewType) {
            case 1:
                return CommonUtils.toStringOrEmpty(((TextView) contentView).getText());
            default:
                return "";
        }
    }

    /**
     * The message and listener are stored even when the message is null, but a null message
     * returns before any view changes, so the views keep the previous row's content.
     */
    public void bindText(DialogMessageItem message, HtmlElementGroup htmlGroup, boolean who, MessageListener listener) {
        this.message = message;
        this.listener = listener;
        if (message == null) {
            return;
        }
        // When d_2.isEmpty reports the parsed elements as empty (they are passed as null if
        // htmlGroup is null), message.content is converted from HTML; otherwise the elements
        // themselves are rendered.
        final boolean flag = d_2.isEmpty(htmlGroup == null ? null : htmlGroup.elements);
        ((TextView) contentView).setText(flag ? HtmlTextUtil.htmlToText(message.content) : HtmlTextUtil.elementsToText(htmlGroup.elements, null, -1, false));
        final UserUIUtil$UserImpl sender = message.sender;
        String s = sender != null ? sender.avatar : null;
        CommonUtils.loadImage(getActivity(), s, mainImage);
        CommonUtils.bindTitleMark(senderAvatar, sender);
        // Top padding always uses 20; the bottom uses 20 only when who is true, so who=false gives
        // a bottom of 0.
        itemView.setPadding(0, e_2.dpToPx(getContext(), 20.0F), 0, e_2.dpToPx(getContext(), who ? 20.0F : 0.0F));
    }

    /**
     * Needs a viewType other than 1: the avatar goes into senderAvatar, which holds the avatar id
     * only for image holders, and contentView is cast to ImageView for the title mark.
     */
    public void bindImage(DialogMessageItem message, boolean who, MessageListener listener) {
        this.message = message;
        this.listener = listener;
        if (message == null) {
            return;
        }
        final UserUIUtil$UserImpl sender = message.sender;
        String s = sender != null ? sender.avatar : null;
        CommonUtils.loadImage(getActivity(), s, senderAvatar);
        // URLs ending in ".gif" or containing ".gif?" load resized with e_2.dpToPx(..., 96); for
        // example "a.gif?x=1" and "a.gif" are resized, while "a.png" and a null URL are
        // center-cropped.
        if (message.imgUrl == null || !message.imgUrl.contains(".gif?")) {
            if (message.imgUrl == null || !message.imgUrl.endsWith(".gif")) {
                CommonUtils.loadCenterCrop(getActivity(), message.imgUrl, mainImage);
            } else {
                CommonUtils.loadImageSized(getActivity(), message.imgUrl, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, e_2.dpToPx(ActivityNavigator.appContext, 96.0F), 0, mainImage);
            }
        } else {
            CommonUtils.loadImageSized(getActivity(), message.imgUrl, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, e_2.dpToPx(ActivityNavigator.appContext, 96.0F), 0, mainImage);
        }
        CommonUtils.bindTitleMark((ImageView) contentView, sender);
        // Same padding rule as bindText: top 20, bottom 20 only when who is true.
        itemView.setPadding(0, e_2.dpToPx(getContext(), 20.0F), 0, e_2.dpToPx(getContext(), who ? 20.0F : 0.0F));
    }
}
