/*
 * Handles clicks for a RaldaDorLogMainActivity, choosing what to do from an action code fixed at
 * construction. Code 1 opens MoreTaskMainActivity on top of the activity. Code 0 and any other
 * code finish the activity.
 */
package raldador.log;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.vivo.club.RaldaDorLog.RaldaDorLogMainActivity;
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final RaldaDorLogMainActivity activity;
    public final int action;

    public ActionClickListener(RaldaDorLogMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The code never changes after construction, so one listener always takes the same branch.
        // Every branch throws if the activity is null.
        switch (action) {
            case 0:
                int i = RaldaDorLogMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                int i2 = RaldaDorLogMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The explicit Intent uses the activity as its context and does not finish it, so
                // the log screen stays underneath.
                activity.startActivity(new Intent(activity, MoreTaskMainActivity.class));
                break;
            default:
                int i3 = RaldaDorLogMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
        }
    }
}
