/*
 * Binds a row of emoji images under a thread reply and forwards reply and long-click gestures to
 * the stored ThreadActionListener. bind saves the UI data, reply, comment and listener that
 * onReplyClick and onItemLongClick read later, then rebuilds the emoji row. The holder's mode
 * picks the row layout: mode 3 builds five cells of equal weight, and the other modes build four
 * or five fixed-width cells through fillEmojis. Slots past the end of the list are still inflated
 * but hidden, so the row keeps its cell count however few emojis there are.
 */
package app.feed.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.thread.detail.ThreadActionListener;
import app.ui.image.ImageTarget;
import app.ui.text.CommonUtils;
import com.bumptech.glide.e_2;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.html_parser.HtmlElement;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import java.util.List;

public final class EmojiGridHolder extends BaseItemHolder {
public ThreadCommentItemData commentData;

public final LinearLayout emojiContainer = (LinearLayout) findView(2131362998);

public EmojiGridHolder(ViewGroup viewGroup, int type) {

    // Types 0 to 3 each pick a layout, and any other type falls back to the same layout as type 0.
    super((type == 0) ? 2131558685 : type == 1 ? 2131558704 : type == 2 ? 2131558678 : (type != 3) ? 2131558685 : 2131558701, type, viewGroup);
}

@Override
public final void onReplyClick() {
    BaseItemHolder holder = this;
    ThreadActionListener listener = holder.callback;
    // Until bind has stored a listener, the gesture is ignored.
    if (listener != null) {
        ThreadReplyItemData threadReplyItemData = holder.replyData;
        listener.replyComment(threadReplyItemData, commentData, 3);
    }
}

@Override
public final void onItemLongClick() {
    BaseItemHolder holder = this;
    ThreadActionListener listener = holder.callback;
    if (listener != null) {
        listener.onCommentLongClick(holder.replyData, commentData);
    }
}

/**
 * bind must run before the gesture handlers, because they read the callback, reply and comment
 * that it sets. A null list leaves the old emoji views in place, because the container is only
 * cleared when a list is given. Each element is cast to HtmlElement and must carry
 * data.emoji.emojiContent.
 */
public final void bind(ThreadSubUIData uiData, ThreadCommentItemData commentData, List list, ThreadActionListener listener) {
    this.subUIData = uiData;
    this.callback = listener;
    this.replyData = uiData.replyItemData;
    this.commentData = commentData;

    if (list != null) {
        list.size();
        // Clearing first stops cells from piling up when a recycled holder is bound again.
        this.emojiContainer.removeAllViews();
        // Example: mode 0 with two emojis gives five cells, with the first two shown and the other
        // three hidden.
        if (this.mode == 0) {
            this.emojiContainer.setWeightSum(5);
            fillEmojis(5, list);
        } else if (this.mode == 1 || this.mode == 2) {
            // Modes 1 and 2 build four cells and leave the weight sum alone, because fillEmojis
            // gives each cell a fixed width rather than a weight.
            fillEmojis(4, list);
        } else if (this.mode == 3) {
            // Five equally weighted cells, empty ones stay invisible
            this.emojiContainer.setWeightSum(5);
            int i = 0;
            while (i < 5) {
                View inflate = LayoutInflater.from(getActivity()).inflate(2131558650, this.emojiContainer, false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inflate.getLayoutParams();
                // The view is added first, and its params are then adjusted and set back with
                // setLayoutParams.
                this.emojiContainer.addView(inflate);
                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Width 0 with weight 1 against a weight sum of 5 gives each cell one fifth of the
                // row's width.
                layoutParams.width = 0;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.weight = 1.0f;
                inflate.setLayoutParams(layoutParams);
                ImageView imageView = (ImageView) inflate.findViewById(2131362920);
                if (i < list.size()) {
                    AppUtils.setViewVisibilityOrInvisible(inflate, true, false);
                    // An emoji key that EmojiDatasUtil does not know gives a null item, so a null
                    // URL is loaded and the description is built from null.
                    EmojiDatasUtil.EmojiItem emoji = EmojiDatasUtil.getEmoji(((HtmlElement) list.get(i)).data.emoji.emojiContent);
                    CommonUtils.loadImageInto(getContext(), emoji != null ? emoji.url : null, new ImageTarget(1, imageView));
                    AccesibiltyUtil.setContentDescription(imageView, EmojiDatasUtil.getEmojiNameDes(emoji));
                } else {
                    AppUtils.setViewVisibilityOrInvisible(inflate, false, true);
                }
                i++;
            }
        } else {
            // Any other mode builds five fixed-width cells without setting a weight sum.
            fillEmojis(5, list);
        }
    }
}

/**
 * Appends emojiCount fixed-width cells to the container without clearing it, so callers clear it
 * first. Elements past emojiCount are never shown, and slots past the list's end are hidden.
 */
public final void fillEmojis(int emojiCount, List emojiElements) {
    int i = 0;
    while (i < emojiCount) {
        LayoutInflater from = LayoutInflater.from(getActivity());
        View inflate = from.inflate(2131558650, this.emojiContainer, false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inflate.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Every cell except the last gets a right margin of e_2.dpToPx(activity, 8), so the row
        // has no trailing gap; for example, four cells have three gaps.
        if (i == emojiCount - 1) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = e_2.dpToPx(getActivity(), 8);
        }
        // The width is fixed rather than weighted, so the row's total width depends on the cell
        // count.
        layoutParams.width = e_2.dpToPx(getActivity(), 57);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.emojiContainer.addView(inflate, layoutParams);
        ImageView imageView = (ImageView) inflate.findViewById(2131362920);
        if (i < emojiElements.size()) {
            AppUtils.setViewVisibilityOrInvisible(inflate, true, false);
            EmojiDatasUtil.EmojiItem emoji = EmojiDatasUtil.getEmoji(((HtmlElement) emojiElements.get(i)).data.emoji.emojiContent);
            CommonUtils.loadImageInto(getContext(), emoji != null ? emoji.url : null, new ImageTarget(1, imageView));
            AccesibiltyUtil.setContentDescription(imageView, EmojiDatasUtil.getEmojiNameDes(emoji));
        } else {
            AppUtils.setViewVisibilityOrInvisible(inflate, false, true);
        }
        i++;
    }
}

}
