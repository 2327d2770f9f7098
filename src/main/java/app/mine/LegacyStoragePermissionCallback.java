package app.mine;

import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;

/**
 * The READ_EXTERNAL_STORAGE (before Android 13) answer for a new mine page background: the same
 * answer as MediaPermissionCallback gives to READ_MEDIA_IMAGES.
 */
public final class LegacyStoragePermissionCallback extends MediaPermissionCallback {
    public LegacyStoragePermissionCallback(ItemMineMainFragment fragment) {
        super(fragment);
    }
}
