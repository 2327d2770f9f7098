package app.permission;

import android.app.Activity;

import app.club.util.ClubUtils;

import app.dialog.TitleButtonsDialog;

import com.vivo.iqoo_corel.base.permission.PermissionUtil;

import share.dialog.DialogActionHandler;

/**
 * 权限请求回调类
 */
public abstract class PermissionRequestCallback extends PermissionUtil.PermissionCallbackIPM {
    public abstract int getTitleRes();

    @Override
    public final void onPermissionUnGettedByRequestResult(Activity activity, String[] pms) {
        // Runs only once a request comes back denied. The method is final, so every subclass shows
        // this same dialog, passing its getTitleRes() value to create.
        TitleButtonsDialog create = TitleButtonsDialog.create(activity,
                getTitleRes(),
                2131886278,
                android.R.string.cancel,
                new DialogActionHandler(this, activity, 5));
        ClubUtils.showDialogSafely(create);
    }


    public abstract int getRequestCode();
}
