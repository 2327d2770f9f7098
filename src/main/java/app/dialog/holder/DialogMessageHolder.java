/*
 * Base for one chat message row. Subclasses store the bound message and listener in these fields,
 * supply summary and content text, and attach the single long-press menu helper.
 */
package app.dialog.holder;

import android.view.ViewGroup;

import app.feed.holders.ActionLongClickListener;
import app.page.BaseViewHolder;
import com.vivo.dramevia.bean.DialogMessageItem;
import syvorix.MessageListener;

// 聊天会话列表-单个会话-消息
public abstract class DialogMessageHolder extends BaseViewHolder {
    public MessageListener listener;
    public DialogMessageItem message;

    public final ActionLongClickListener menuHelper = new ActionLongClickListener(5, this);

    public DialogMessageHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

    public abstract String getSummaryText();

    public abstract String getContentText();
}
