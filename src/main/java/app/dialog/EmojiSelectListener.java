/*
 * Links the emoji selector to the comment dialog's input: a picked emoji's code is inserted into
 * the owner's text field, and the selector's onDismiss callback deletes the text before the
 * cursor.
 */
package app.dialog;

import app.ui.text.UiUtils2;
import app.zoom.OnEmojiSelectedListener;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

public final class EmojiSelectListener implements OnEmojiSelectedListener {
    public final CommentInputDialog owner;

    public EmojiSelectListener(CommentInputDialog commentInputDialog) {
        this.owner = commentInputDialog;
    }

    @Override
    public final void onEmojiSelected(EmojiDatasUtil.EmojiItem emojiItem) {
        UiUtils2.insertText(this.owner.inputEditText, emojiItem.code);
    }

    @Override
    public final void onDismiss() {
        UiUtils2.deleteBeforeCursor(this.owner.inputEditText);
    }
}
