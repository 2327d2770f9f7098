/*
 * Permission-request callback for the thread fragment, in two variants chosen by kind. Kind 0 uses
 * request code 12002 and, once granted, opens the image picker for one image with code 11002. Any
 * other kind uses 12022 and takes no action when granted. Both kinds share one title resource and
 * send the request through the host's permissionLauncher.
 */
package app.thread;

import com.vivo.iqoo_corel.base.permission.PermissionUtil;

import navigation.ActivityNavigator;

public final class ThreadPermissionCallback extends app.permission.PermissionRequestCallback {
    public final int kind;
    public final AbstractThreadReplyFragment host;

    public ThreadPermissionCallback(AbstractThreadReplyFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    private final void prepareRequest() {
    }

    @Override
    public final int getRequestCode() {
        switch(this.kind) {
            case 0:
                return 12002;
            default:
                return 12022;
        }
    }

    @Override
    public final int getTitleRes() {
        switch(kind) {
            case 0:
                return 2131886801;
            default:
                return 2131886801;
        }
    }

    @Override
    public final void onPermissionGetted() {
        switch(kind) {
            case 0:
                ActivityNavigator.pickImages(host.getActivity(), 1, 11002);
                break;
            default:
        }
    }

    @Override
    public final void toGetPermission(String... permissions) {
        int kind = this.kind;
        // super runs before the request is issued through the host's permission launcher.
        super.toGetPermission(permissions);
        switch(kind) {
            case 0:
                // The code passed here equals getRequestCode for the same kind, so change both
                // together.
                PermissionUtil.requestPermission(this.host.permissionLauncher, 12002, permissions);
                break;
            default:
                PermissionUtil.requestPermission(this.host.permissionLauncher, 12022, permissions);
        }

    }
}
