/*
 * Permission callback whose behaviour is chosen by type. Type 0 is the image save for
 * PicBrowseFragment: it uses request code 12031 and the save prompt, and starts SaveImageTask once
 * permission is granted. Type 1 and any other value use code 12002 and the file-read prompt, then
 * open the image picker. The host is cast to the fragment class its type expects, so a mismatched
 * host fails with ClassCastException when permission is granted.
 */
package com.vivo.dramevia.pages.browse;


import com.vivo.club.R;
import android.content.ContextWrapper;
import android.os.AsyncTask;

import app.message.BaseReplyFragment;
import app.message.RepliedRelatedFragment;
import navigation.ActivityNavigator;
import app.page.BaseLoadingFragment;
import app.permission.PermissionRequestCallback;

import com.vivo.base_lib.application.BaseApplication;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;

public final class BrowsePermissionCallback extends PermissionRequestCallback {
    public final int type;
    public final BaseLoadingFragment host;

    public BrowsePermissionCallback(BaseLoadingFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final int getRequestCode() {
        // Unknown types fall through to the case 1 values.
        switch (type) {
            default:
            case 1:
                return 12002;
            case 0:
                return 12031;
        }
    }

    @Override
    public final void toGetPermission(String... permissions) {
        // Only non-zero types call the parent's toGetPermission first, and each type passes the
        // same code that getRequestCode returns.
        switch (type) {
            case 1:
                super.toGetPermission(permissions);
                PermissionUtil.requestPermission(host.getActivity(), 12002, permissions);
                break;
            default:
                super.toGetPermission(permissions);
                PermissionUtil.requestPermission(host.getActivity(), 12002, permissions);
                break;
            case 0:
                PermissionUtil.requestPermission(host.getActivity(), 12031, permissions);
                break;
        }
    }

    @Override
    public final int getTitleRes() {
        switch (type) {
            default:
            case 1:
                return R.string.secretary_read_file_permission_tips;
            case 0:
                return R.string.get_save_permission_content;
        }
    }

    @Override
    public final void onPermissionGetted() {
        switch (type) {
            case 1:
                // Type 1 needs a BaseReplyFragment host, and other non-zero types need a
                // RepliedRelatedFragment. Both pick with the same 1 and 11002.
                ActivityNavigator.pickImages(((BaseReplyFragment) host).getActivity(), 1, 11002);
                break;
            default:
                ActivityNavigator.pickImages(((RepliedRelatedFragment) host).getActivity(), 1, 11002);
                break;
            case 0:
                PicBrowseFragment fragment = (PicBrowseFragment) host;
                // The image saved belongs to the adapter's primary page at grant time; with no
                // primary page nothing happens.
                BrowseViewHolder holder = fragment.pagerAdapter.currentHolder;
                if (holder != null) {
                    final BrowseItem item = holder.item;
                    ContextWrapper activity = fragment.getActivity();
                    BaseApplication appContext = ActivityNavigator.appContext;
                    // The activity is the task's context while it is attached, and the application
                    // context is used otherwise. Running on the thread pool lets several saves run
                    // at once.
                    new SaveImageTask(item, activity == null ? appContext : activity, appContext)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
        }
    }
}
