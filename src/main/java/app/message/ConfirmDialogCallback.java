package app.message;

import android.app.Dialog;

import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;

/**
 * Callback for the comment dialog opened from RepliedRelatedFragment. The item passed to the
 * constructor is not kept.
 */
public final class ConfirmDialogCallback extends d_2 {
    public final RepliedRelatedFragment fragment;

    public ConfirmDialogCallback(final RepliedRelatedFragment fragment, final NotifyThreadItemDataNew notifyThreadItemDataNew) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(final Dialog dialog, final Object o, final int n) {
        final CommentDialog commentDialog = (CommentDialog) dialog;
        final String s = (String) o;
        final RepliedRelatedFragment fragment = this.fragment;
        // Action 2 checks READ_MEDIA_IMAGES with true as the second argument, where the
        // activity-result path passes false. Action 1 and any other action do nothing.
        switch (n) {
            case 2: {
                fragment.getClass();
                PermissionUtil.checkSelfPermission(fragment.getActivity(), true, fragment.permissionAgent, PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES"));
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
