/*
 * Throttled click handler for a private-message screen. Type 0 has a 100 ms interval and handles
 * the emoji toggle, attachPanel, camera button and attachButton. Every other type has an 800 ms
 * interval and handles only the send button. Both types work on the fragment's shared state: the
 * emojiVisible and panelVisible flags, the two picker views, the keyboard and the alpha of
 * bottomBar.
 */
package app.message;

import android.view.View;

import app.callbacks.ResultCallback;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import community.api.CommunityApi;
import permissions.PermissionType;
import ui.click.ThrottledClickListener;

public final class ViewClickListener extends ThrottledClickListener {
    public final PrivateMessageFragment fragment;
    public final int type;
    public ViewClickListener(PrivateMessageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final int getThrottleInterval() {
        switch (this.type) {
            case 0:
                return 100;
            default:
                return 800;
        }
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (this.type) {
            case 0:
                final PrivateMessageFragment fragment = this.fragment;
                // emojiToggle hides the panel when panelVisible is set. Otherwise it shows
                // emojiSelector, hides emojiPanel and closes the keyboard.
                if (view == fragment.emojiToggle) {
                    if (fragment.panelVisible) {
                        PrivateMessageFragment.hideEmojiPanel(fragment);
                    } else {
                        final boolean sendLocked = fragment.sendLocked;
                        fragment.emojiVisible = false;
                        fragment.panelVisible = true;
                        fragment.emojiToggle.setImageResource(2131231686);
                        AppUtils.setViewVisibilityOrInvisible(fragment.emojiSelector, fragment.panelVisible, false);
                        AppUtils.setViewVisibilityOrInvisible(fragment.emojiPanel, false, false);
                        UiUtils2.hideKeyboardForActivity(fragment.getActivity(), fragment.inputField);
                        // bottomBar becomes fully transparent while sendLocked is set, and opaque
                        // otherwise.
                        final float alpha = sendLocked ? 0.0f : 1.0f;
                        fragment.bottomBar.setAlpha(alpha);
                    }
                } else if (view == fragment.attachPanel) {
                    // attachPanel asks for media read permission, which the fragment's
                    // mediaReadAgent handles.
                    PermissionUtil.checkSelfPermission(
                            fragment.getActivity(),
                            true,
                            fragment.mediaReadAgent,
                            PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES")
                    );
                } else if (view == fragment.cameraButton) {
                    PermissionUtil.checkSelfPermission(fragment.getActivity(), true, fragment.cameraAgent, PermissionType.PERMISSION_CAMERA);
                } else if (view == fragment.attachButton) {
                    final PrivateMessageFragment fragment2 = this.fragment;
                    // attachButton toggles emojiPanel. Closing clears both flags, hides both views
                    // and always makes bottomBar opaque, whatever sendLocked is.
                    if (fragment2.emojiVisible) {
                        fragment2.emojiVisible = false;
                        fragment2.panelVisible = false;
                        fragment2.emojiToggle.setImageResource(2131231700);
                        AppUtils.setViewVisibilityOrInvisible(fragment2.emojiSelector, false, false);
                        AppUtils.setViewVisibilityOrInvisible(fragment2.emojiPanel, false, false);
                        UiUtils2.hideKeyboardForActivity(fragment2.getActivity(), fragment2.inputField);
                        fragment2.bottomBar.setAlpha(1.0f);
                    } else {
                        final boolean sendLocked2 = fragment2.sendLocked;
                        fragment2.emojiVisible = true;
                        // panelVisible is cleared, so emojiSelector and emojiPanel are never both
                        // shown by these branches.
                        fragment2.panelVisible = false;
                        fragment2.emojiToggle.setImageResource(2131231700);
                        AppUtils.setViewVisibilityOrInvisible(fragment2.emojiSelector, false, false);
                        AppUtils.setViewVisibilityOrInvisible(fragment2.emojiPanel, fragment2.emojiVisible, false);
                        UiUtils2.hideKeyboardForActivity(fragment2.getActivity(), fragment2.inputField);
                        final float alpha2 = sendLocked2 ? 0.0f : 1.0f;
                        fragment2.bottomBar.setAlpha(alpha2);
                    }
                }
                break;
            default:
                final PrivateMessageFragment fragment3 = this.fragment;
                if (view == fragment3.sendButton) {
                    // A null text becomes an empty string, which is sent as it is.
                    final String stringOrEmpty = CommonUtils.toStringOrEmpty(fragment3.inputField.getText());
                    if (fragment3.ensureLogin(true, null)) {
                        // The message goes to fragment3.userCode. ResultCallback gets true here,
                        // while the emoji send path passes false.
                        CommunityApi.sendPrivateMessage(fragment3.getActivity(), fragment3.userCode, 1, stringOrEmpty, new ResultCallback(fragment3, true, 5));
                    }
                }
                break;
        }
    }
}
