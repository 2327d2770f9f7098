/*
 * Ties a VDialog to an activity's lifecycle: when the watched activity is destroyed, the dialog
 * goes to ClubUtils.dismissDialogSafely, whatever kind value was passed in.
 */
package app.dialog2;

import activity.lifecycle.ActivityLifecycleAdapter;
import app.club.util.ClubUtils;
import vdialog.VDialog;

import android.app.Activity;

public final class DialogActivityCallback implements ActivityLifecycleAdapter {

    public final int kind;
    public final VDialog dialog;

    public DialogActivityCallback(VDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Case 0 and the default branch make the same call, so kind never changes the outcome.
        switch (this.kind) {
            case 0:
                ClubUtils.dismissDialogSafely(dialog);
                return;
            default:
                ClubUtils.dismissDialogSafely(dialog);
        }
    }
}
