/*
 * Click handler for one activity item. It opens the thread page for the item's threadId and then
 * notifies the owning dialog's listener.
 */
package com.vivo.dramevia.thread.publish;

import android.view.View;

import app.base.TypedDelegate;
import navigation.ActivityNavigator;
import app.ui.contract.ActivityContextProvider;
import ui.click.ThrottledClickListener;

import com.vivo.dramevia.bean.HuoDongDataList;

public final class ActivityClickListener extends ThrottledClickListener {
    public final HuoDongDataList activityData;
    public final TypedDelegate holder;

    public ActivityClickListener(HuoDongDataList activityData, TypedDelegate holder) {
        this.activityData = activityData;
        this.holder = holder;
    }

    @Override
    public final void onThrottledClick(View v) {
        ActivityContextProvider contextProvider;
        HuoDongDataList huoDongDataList = activityData;
        // Nothing happens if either the activity data or holder is null. holder.target must be an
        // ActivityTipsDialog, or the cast throws ClassCastException.
        if (huoDongDataList != null) {
            if (holder != null) {
                ActivityTipsDialog dialog = (ActivityTipsDialog) holder.target;
                contextProvider = dialog.getTagForUICallback();
                // A null activity is passed when the dialog has no context provider. Navigation
                // runs before the listener gets event code 2.
                ActivityNavigator.openThreadDetailsWithType(
                        contextProvider != null ? contextProvider.getActivity2() : null,
                        huoDongDataList.threadId, 0);
                dialog.getListener().onEvent(dialog, null, 2);
            }
        }
    }
}
