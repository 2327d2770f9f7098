/*
 * Receives the storage permission outcome for PhotographyDetailFragment. On grant, the fragment's
 * poster view is captured as a bitmap and posted as a background task. On refusal, the host
 * activity is finished. Permission requests go through the fragment's launcher under request code
 * 12001.
 */
package app.photography2;

import com.vivo.club.R;

import app.task.TaskRunner;

import app.permission.PermissionRequestCallback;

import android.view.View;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;

public final class PhotographyPermissionCallback extends PermissionRequestCallback {
    public final PhotographyDetailFragment fragment;

    public PhotographyPermissionCallback(PhotographyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionGetted() {
        PhotographyDetailFragment fragment = this.fragment;
        View view = fragment.posterView;
        // posterView stays null until initView runs, and then nothing is captured.
        if (view != null) {
            // Capture the poster area as a bitmap and hand it to a background task
            view.setDrawingCacheEnabled(true);
            // The drawing cache is built before it is read so that getDrawingCache returns the
            // poster's current content.
            view.buildDrawingCache();
            fragment.postToHandler(new TaskRunner(6, fragment, view.getDrawingCache()));
        }
    }

    @Override
    public final void onPermissionRefused() {
        // Refusal closes the whole host activity, not only the fragment.
        ActivityUtil.finishActivity(this.fragment.getActivity());
    }

    @Override
    public final int getRequestCode() {
        // Must equal PhotographyDetailFragment.REQUEST_PERMISSION_STORAGE for results to be
        // matched.
        return 12001;
    }

    @Override
    public final int getTitleRes() {
        return R.string.pre_permission_storage_title;
    }

    @Override
    public final void toGetPermission(String... permissions) {
        super.toGetPermission(permissions);
        PermissionUtil.requestPermission(this.fragment.permissionLauncher, 12001, permissions);
    }
}
