package app.message;

import android.content.Context;
import android.widget.EditText;

import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadReplyItemData;

import basedialog.BaseDialog;
import upload.Attachment;

/**
 * The reply box of the reply notices: the thread, reply and quoted comment being answered, the
 * text field and a picked attachment. A posted reply (ResultCallback kind 4) clears all of them.
 */
public class ReplyInputDialog extends BaseDialog {
    public ThreadDetailsInfo threadData;
    public ThreadReplyItemData replyPost;
    public ThreadCommentItemData quotedPost;
    public EditText inputField;
    public Attachment attachment;

    public ReplyInputDialog(Context context) {
        super(context, STYLE_BOTTOM);
    }

    public void clearAttachment() {
        attachment = null;
    }
}
