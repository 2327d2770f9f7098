package app.message;

import android.content.Context;

import basedialog.BaseDialog;

/**
 * The action menu of a private message (copy, report), shown as a bottom sheet; its listener
 * (ThreadOptionsListener for the message kinds) dismisses it after the chosen action.
 */
public class ReplyDialog extends BaseDialog {
    public ReplyDialog(Context context) {
        super(context, STYLE_BOTTOM);
    }
}
