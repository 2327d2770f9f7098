/*
 * Routes dialog lifecycle callbacks by kind and casts payload to a different type for each kind.
 * Kind 0 treats it as an ActionClickListener whose target is a FormFragment: pausing dismisses the
 * dialog, and stopping submits the form, then dismisses. Kind 1 treats it as an
 * ActionLongClickListener targeting a PicBrowseFragment and checks the write-storage permission
 * once the dialog is created. Kind 2 treats it as a UserInfoFragment and checks camera or media
 * permission depending on the event type. A payload or dialog of the wrong class for its kind
 * fails with ClassCastException.
 */
package app.competition;

import vdialog.VDialog;

import android.app.Dialog;

import app.dialog.ActionDialog;
import app.dialog.TitleButtonsDialog;
import app.feed.holders.ActionClickListener;
import app.feed.holders.ActionLongClickListener;
import app.mine3.UserInfoFragment;
import app.ui.text.UiUtils2;

import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.dramevia.pages.browse.PicBrowseFragment;

import permissions.PermissionType;

// kind selects the dialog being handled: 0 = confirm dialog, 1 = save image, 2 = change avatar.
public final class PermissionDialogCallback extends d_2 {

    /**
     * Fixed at construction; every callback switches on it, and any value outside 0 to 2 makes
     * each callback do nothing except onCreate, which still forwards to super.
     */
    public final int kind;
    /**
     * Its runtime class must match kind, since each branch casts it without checking.
     */
    public final Object payload;

    public PermissionDialogCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onPause(Dialog dialog) {
        // Only the confirm dialog dismisses itself on pause; the other kinds leave that to the
        // superclass.
        switch (kind) {
            case 0:
                UiUtils2.dismissDialog((VDialog) dialog);
                break;
            case 1:
            case 2:
                break;
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        switch (kind) {
            case 0:
                break;
            case 1:
                TitleButtonsDialog saveDialog = (TitleButtonsDialog) dialog;
                break;
            case 2:
                break;
        }
    }

    @Override
    public void onCreate(Dialog dialog) {
        switch (kind) {
            case 1: {
                // The superclass setup runs before the permission check, and the cast requires a
                // TitleButtonsDialog for kind 1.
                super.onCreate((TitleButtonsDialog) dialog);
                PicBrowseFragment fragment = (PicBrowseFragment) ((ActionLongClickListener) payload).target;
                PermissionType write = PermissionUtil.getWriteReadPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                // The result is delivered through the fragment's own permissionAgent rather than
                // back to this callback.
                PermissionUtil.checkSelfPermission(fragment.getActivity(), true, fragment.permissionAgent, write);
                break;
            }
            default:
                // Kinds 0 and 2, and any other value, only get the superclass behaviour here.
                super.onCreate(dialog);
                break;
        }
    }

    @Override
    public void onStop(Dialog dialog) {
        switch (kind) {
            case 0: {
                VDialog vDialog = (VDialog) dialog;
                FormFragment formFragment = (FormFragment) ((ActionClickListener) payload).target;
                // The form is submitted while the dialog is still showing, and dismissal follows
                // it.
                formFragment.submitForm();
                UiUtils2.dismissDialog(vDialog);
                break;
            }
            case 1:
            case 2:
                break;
        }
    }

    @Override
    public void onEvent(Dialog dialog, Object extra, int type) {
        switch (kind) {
            case 2: {
                ActionDialog avatarDialog = (ActionDialog) dialog;
                UserInfoFragment fragment = (UserInfoFragment) payload;
                // Event type 1 checks camera, type 2 checks media images, and any other type is
                // ignored; each check reports to its own agent on the fragment.
                if (type == 1) {
                    PermissionType camera = PermissionType.PERMISSION_CAMERA;
                    PermissionUtil.checkSelfPermission(fragment.getActivity(), true, fragment.cameraPermissionAgent, camera);
                } else if (type == 2) {
                    PermissionType media = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
                    PermissionUtil.checkSelfPermission(fragment.getActivity(), true, fragment.mediaPermissionAgent, media);
                }
                break;
            }
            case 0:
            case 1:
                break;
        }
    }
}
