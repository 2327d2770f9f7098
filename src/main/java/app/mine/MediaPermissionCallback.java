package app.mine;

import com.vivo.base_lib.utils.PermissionsRequest;
import com.vivo.base_lib.utils.ToastUtils;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;

import navigation.ActivityNavigator;

/**
 * The READ_MEDIA_IMAGES (Android 13 and later) answer for a new mine page background: once
 * granted, one image is picked under request code 11002, as the gallery button does.
 */
public class MediaPermissionCallback implements PermissionsRequest.PermissionCallBack {
    public final ItemMineMainFragment fragment;

    public MediaPermissionCallback(ItemMineMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void grantPermission() {
        ActivityNavigator.pickImages(fragment.requireActivity(), 1, 11002);
    }

    @Override
    public void turnedDownPermission(String[] permissions) {
        ToastUtils.INSTANCE.showToast("未获得相册权限", 0);
    }

    @Override
    public void turnedDownAndNotAsk(String[] permissions) {
        ToastUtils.INSTANCE.showToast("未获得相册权限", 0);
    }
}
