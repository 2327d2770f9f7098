/*
 * Answers the camera permission request made for a new mine page background: a grant starts image
 * capture into the fragment's backgroundFile, and both kinds of refusal, with or without "don't
 * ask again", show the same toast.
 */
package app.mine;

import com.vivo.base_lib.utils.PermissionsRequest;
import com.vivo.base_lib.utils.ToastUtils;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;

import navigation.ActivityNavigator;

/** The camera permission answer for a new mine page background: once granted, the photo is taken. */
public final class CameraPermissionCallback implements PermissionsRequest.PermissionCallBack {
    public final ItemMineMainFragment fragment;

    public CameraPermissionCallback(ItemMineMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void grantPermission() {
        // backgroundFile is read when the grant arrives, so the capture uses whatever file the
        // fragment holds at that moment.
        ActivityNavigator.captureImage(fragment.requireActivity(), fragment.backgroundFile);
    }

    @Override
    public void turnedDownPermission(String[] permissions) {
        ToastUtils.INSTANCE.showToast("未获得相机权限", 0);
    }

    @Override
    public void turnedDownAndNotAsk(String[] permissions) {
        ToastUtils.INSTANCE.showToast("未获得相机权限", 0);
    }
}
