/*
 * Handles taps on one hot-conversation row of DorriRiaAdapter. Each instance captures the adapter,
 * a row index and an action code. On click it reads the adapter's listener and casts its target to
 * AllHotConversionMainActivity. Code 0 opens the row's last thread. Code 1 calls the activity's
 * view model with the item id after a login check. Any other code starts the detail activity.
 */
package app.dorriria;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vivo.club.Beans.HotConverCateData;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.hotconversion.AllHotConversionMainActivity;
import com.vivo.club.hotconversion.AllHotConversionViewModel;
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity;

import app.lantavio.LantaVio;
import navigation.ActivityNavigator;

public final class HotConversionActionListener implements View.OnClickListener {

    public final int actionType;
    public final DorriRiaAdapter adapter;
    /**
     * Index into adapter.items, read only when clicked, so the item used is whatever sits at this
     * index at that moment.
     */
    public final int position;

    public HotConversionActionListener(DorriRiaAdapter adapter, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        LantaVio callbacks = adapter.listener;
        // Without a listener there is no activity to act on, so the tap is dropped.
        if (callbacks == null) {
            return;
        }
        // 0: open the latest thread, 1: toggle follow, otherwise: open the detail page
        switch (actionType) {
            case 0: {
                ThreadInfoData lastThread = ((HotConverCateData) adapter.items.get(position)).getLastThread();
                // A row whose last thread is null does nothing for this action.
                if (lastThread != null) {
                    ActivityNavigator.openThread((AllHotConversionMainActivity) callbacks.target,
                            lastThread.getId());
                }
                return;
            }
            case 1: {
                HotConverCateData item = (HotConverCateData) adapter.items.get(position);
                AllHotConversionMainActivity activity = (AllHotConversionMainActivity) callbacks.target;
                // The view model is called only when ensureLoggedIn returns true.
                if (ActivityNavigator.ensureLoggedIn(activity, true)) {
                    // Followed items go to loadCategories and unfollowed ones to loadHotTopics,
                    // both keyed by the item id.
                    if (item.isFollowed()) {
                        ((AllHotConversionViewModel) activity.getViewModel())
                                .loadCategories(item.getId());
                    } else {
                        ((AllHotConversionViewModel) activity.getViewModel())
                                .loadHotTopics(item.getId());
                    }
                }
                return;
            }
            default: {
                HotConverCateData item = (HotConverCateData) adapter.items.get(position);
                Bundle bundle = new Bundle();
                // The id travels under the key hot_Conver_id, so renaming the key changes what the
                // started activity receives.
                bundle.putInt("hot_Conver_id", item.getId());
                // The target must be an AllHotConversionMainActivity, or this cast throws
                // ClassCastException.
                Context context = (AllHotConversionMainActivity) callbacks.target;
                Intent intent = new Intent(context, HotConversionDetailMainActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            }
        }
    }
}
