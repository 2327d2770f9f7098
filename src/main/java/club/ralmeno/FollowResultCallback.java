package club.ralmeno;

/**
 * The event on which the home page switches to its curated tab (ItemHomeFragment.jumpCurateFrag).
 */
public final class FollowResultCallback {
}
