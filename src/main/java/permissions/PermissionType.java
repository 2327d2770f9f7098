package permissions;

/**
 * A runtime permission the app asks for, with the API levels that need it: the media read
 * permissions exist from API 33 on, where they take the place of external storage write.
 */
public enum PermissionType {
    PERMISSION_CAMERA("android.permission.CAMERA", true, true),
    PERMISSION_WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE", false, true),
    PERMISSION_READ_MEDIA_IMAGES("android.permission.READ_MEDIA_IMAGES", true, false),
    PERMISSION_READ_MEDIA_AUDIO("android.permission.READ_MEDIA_AUDIO", true, false),
    PERMISSION_READ_MEDIA_VIDEO("android.permission.READ_MEDIA_VIDEO", true, false);

    public final String permission;
    public final boolean requiredFrom33;
    public final boolean requiredBefore33;

    PermissionType(String permission, boolean requiredFrom33, boolean requiredBefore33) {
        this.permission = permission;
        this.requiredFrom33 = requiredFrom33;
        this.requiredBefore33 = requiredBefore33;
    }
}
