package host;

import android.app.Activity;

/**
 * Holds the activity that a dialog listener of an unknown kind closes (DialogClickListener,
 * DialogCancelListener).
 */
public class ActivityHost {
    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }
}
