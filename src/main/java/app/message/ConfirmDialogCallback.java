/*
 * Receives CommentDialog events for a host fragment that must be both a Fragment and a
 * CommentDialogHost. It acts only on event code 2, where it starts the READ_MEDIA_IMAGES
 * permission check through the host's own permission agent. The result of that check is therefore
 * handled by the same callback the host uses.
 */
package app.message;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;

/**
 * Callback for the comment dialog opened from RepliedRelatedFragment or a BaseReplyFragment page.
 * The item passed to the constructor is not kept.
 */
public final class ConfirmDialogCallback extends d_2 {
    public final Fragment fragment;
    public final PermissionUtil.PermissionCallbackAgent permissionAgent;

    public <F extends Fragment & CommentDialogHost> ConfirmDialogCallback(final F fragment, final NotifyThreadItemDataNew notifyThreadItemDataNew) {
        this.fragment = fragment;
        this.permissionAgent = fragment.getPermissionAgent();
    }

    @Override
    public final void onEvent(final Dialog dialog, final Object o, final int n) {
        // The dialog and the payload are cast without checks. An event from another dialog type,
        // or a payload that is not a String, throws ClassCastException.
        final CommentDialog commentDialog = (CommentDialog) dialog;
        final String s = (String) o;
        final Fragment fragment = this.fragment;
        switch (n) {
            case 2: {
                fragment.getClass();
                PermissionUtil.checkSelfPermission(fragment.getActivity(), true, this.permissionAgent, PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES"));
                break;
            }
            case 1: {
                fragment.getClass();
                break;
            }
        }
    }

    @Override
    public final void onResume(final Dialog dialog) {
        final CommentDialog commentDialog = (CommentDialog) dialog;
    }
}
