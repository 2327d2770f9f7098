/*
 * Version and update settings screen: initView binds six tappable rows and a version label, and
 * VersionCheckCallback fills remindDialog and checkResult. requestStoragePermission gets storage
 * access before StoragePermissionCallback starts the download. Results under request code 12041
 * re-enter requestStoragePermission, and code 12051 installs apkFile when it is set.
 */
package app.settings;

import navigation.ActivityNavigator;
import app.club.util.DimenUtils;
import app.page.BaseLoadingFragment;
import app.zoom.ScreenClickListener;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;
import com.vivo.dramevia.utils.version.VivoVersionUtil;

import java.io.File;

import ui.click.DelegatingClickListener;

public class VersionUpdateFragment extends BaseLoadingFragment<Object> {

    public ViewGroup firstItem;

    public ViewGroup secondItem;

    public ViewGroup thirdItem;

    public TextView downloadItem;
    public ViewGroup fourthItem;

    public ViewGroup fifthItem;
    public TextView versionText;
    /**
     * Written by VersionCheckCallback.storeDialog and read when starting the download.
     */
    public VersionUpdateRemindDialog remindDialog;
    public File apkFile;
    /**
     * Null until the user answers the remind dialog; StoragePermissionCallback skips the download
     * while it is null.
     */
    public VivoVersionUtil.VersionCheckResult checkResult;

    public final DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(19, this));

    /**
     * The agent is given StoragePermissionCallback as its callback; requestStoragePermission calls
     * the agent directly when access is already held.
     */
    public final PermissionUtil.PermissionCallbackAgent permissionAgent = new PermissionUtil.PermissionCallbackAgent<>().setCallback(new StoragePermissionCallback(this));


    @Override
    public final int getLayoutResId() {
        return 2131558605;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView(View view) {
        ((Toolbar) getCachedView(2131364163)).setNavigationOnClickListener(this.backClickListener);
        this.firstItem = (ViewGroup) getCachedView(2131363776);
        this.secondItem = (ViewGroup) getCachedView(2131363781);
        this.thirdItem = (ViewGroup) getCachedView(2131363768);
        this.downloadItem = (TextView) getCachedView(2131364268);
        this.fourthItem = (ViewGroup) getCachedView(2131363758);
        this.fifthItem = (ViewGroup) getCachedView(2131363785);
        this.versionText = (TextView) getCachedView(2131364382);
        TextView versionDesc = (TextView) getCachedView(2131364384);
        // versionDesc is only hidden here and kept in no field.
        AppUtils.setViewVisibilityOrInvisible(versionDesc, false, false);
        AppUtils.setOnClickListenerClearTag(this.fifthItem, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.fourthItem, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.downloadItem, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.secondItem, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.firstItem, this.clickListener);
        AppUtils.setOnClickListenerClearTag(this.thirdItem, this.clickListener);
        // Shows the bare version name until VersionCheckCallback.onResult replaces it.
        this.versionText.setText(ActivityNavigator.getVersionName());
    }

    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // 12041 re-checks access with returnedFromSettings true, so on Android 11+ a still-missing
        // grant does not reopen the settings page; both handled codes return true to stop further
        // dispatch.
        switch (requestCode) {
            case 12041:
                requestStoragePermission(false, true);
                return true;
            case 12051:
                // Installs only when apkFile is non-null; otherwise the code is still consumed.
                if (this.apkFile != null) {
                    VivoVersionUtil.toInstall(getActivity(), this.apkFile, 1);
                }
                return true;
            default:
                return super.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void handleActivityTask(ActivityUtil.ActivityTask activityTask) {
        // Same routing as dispatchActivityResult, for results delivered as an activity task.
        int requestCode = activityTask.requestCode;
        if (requestCode != 12041) {
            if (requestCode == 12051 && this.apkFile != null) {
                VivoVersionUtil.toInstall(getActivity(), this.apkFile, 1);
            }
        } else {
            requestStoragePermission(false, true);
        }
    }

    @Override
    public final void handlePermissionTask(PermissionUtil.PermissionTask permissionTask) {
        // Unlike the activity paths, 12041 passes returnedFromSettings false, so on Android 11+
        // without access the settings page is launched again.
        int requestCode = permissionTask.requestCode;
        if (requestCode != 12041) {
            if (requestCode == 12051 && this.apkFile != null) {
                VivoVersionUtil.toInstall(getActivity(), this.apkFile, 1);
            }
        } else {
            requestStoragePermission(false, false);
        }
    }

    @Override
    public final Object parseExtraJson(String json) {
        return null;
    }

    // Android 11+ needs all-files access via the system settings page; older versions use the storage permission
    public final void requestStoragePermission(boolean userInitiated, boolean returnedFromSettings) {
        // Already holding all-files access skips any request and goes straight to the agent.
        if (DimenUtils.isStorageManager()) {
            this.permissionAgent.onPermissionGetted();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Coming back from settings without access ends here, with no further prompt.
            if (!returnedFromSettings) {
                // If building or launching the intent throws, the exception is swallowed and
                // nothing is requested.
                try {
                    Intent buildAllFilesAccessIntent = DimenUtils.buildAllFilesAccessIntent(getActivity());
                    // The task is recorded under 12041 before launch so the returning result can
                    // be matched to that code.
                    this.activityLauncher.addActivityActionTask(12041);
                    this.activityLauncher.launcher.launch(buildAllFilesAccessIntent);
                } catch (Exception ignored) {
                }
            }
        } else {
            // Below Android 11, userInitiated is passed on to the runtime write/read storage
            // permission check.
            PermissionUtil.checkSelfPermission(getActivity(), userInitiated, this.permissionAgent, PermissionUtil.getWriteReadPermission("android.permission.WRITE_EXTERNAL_STORAGE"));
        }
    }
}
