/*
 * Handles emoji choices for a private-message fragment. "QQ" category items are typed into the
 * input field. Every other item is sent at once as a private message to fragment.userCode.
 */
package app.message;

import android.widget.EditText;

import app.callbacks.ResultCallback;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.zoom.OnEmojiSelectedListener;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import community.api.CommunityApi;

public final class EmojiInputListener implements OnEmojiSelectedListener {
    public final PrivateMessageFragment fragment;
    public EmojiInputListener(PrivateMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEmojiSelected(EmojiDatasUtil.EmojiItem emoji) {
        final PrivateMessageFragment fragment = this.fragment;
        // The comparison ignores case and is null-safe, so a null category goes to the send
        // branch.
        if (CommonUtils.equalsIgnoreCaseNullSafe("QQ", emoji.category)) {
            UiUtils2.insertText(fragment.inputField, emoji.code);
        } else {
            final String code = emoji.code;
            // Nothing is sent when login is required and missing.
            if (fragment.ensureLogin(true, null)) {
                CommunityApi.sendPrivateMessage(fragment.getActivity(), fragment.userCode, 1, code, new ResultCallback(fragment, false, 5));
            }
        }
    }

    @Override
    public final void onDismiss() {
        final EditText inputField = this.fragment.inputField;
        // Returns without acting when the fragment has no input field.
        if (inputField == null) {
            return;
        }
        // Deletes text before the cursor in the input field.
        UiUtils2.deleteBeforeCursor(inputField);
    }
}
