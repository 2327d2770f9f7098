/*
 * Click handler for hot-conversation rows of DorriRiaListAdapter, mirroring
 * HotConversionActionListener but reading the adapter's callback field. On click the captured
 * action code selects one of three paths. Code 0 opens the last thread of the item at the stored
 * position. Code 1 sends the item id to loadCategories or loadHotTopics once login is confirmed.
 * Any other value starts HotConversionDetailMainActivity carrying the id. Every path casts
 * callback.target to AllHotConversionMainActivity.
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

import app.competition.ClubActionHandler;
import navigation.ActivityNavigator;

public final class HotConversionItemClickListener implements View.OnClickListener {

    public final int actionType;
    public final DorriRiaListAdapter adapter;
    /**
     * Row index looked up in adapter.items at click time, not copied item data.
     */
    public final int position;

    public HotConversionItemClickListener(DorriRiaListAdapter adapter, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ClubActionHandler callback = adapter.callback;
        // A missing callback turns every action into a no-op.
        if (callback == null) {
            return;
        }
        // 0: open the latest thread, 1: toggle follow, otherwise: open the detail page
        switch (actionType) {
            case 0: {
                ThreadInfoData lastThread = ((HotConverCateData) adapter.items.get(position)).getLastThread();
                // Only a non-null last thread has an id to open.
                if (lastThread != null) {
                    ActivityNavigator.openThread((AllHotConversionMainActivity) callback.target,
                            lastThread.getId());
                }
                return;
            }
            case 1: {
                HotConverCateData item = (HotConverCateData) adapter.items.get(position);
                AllHotConversionMainActivity activity = (AllHotConversionMainActivity) callback.target;
                // When ensureLoggedIn returns false, neither load call runs.
                if (ActivityNavigator.ensureLoggedIn(activity, true)) {
                    // The follow flag picks the call: true leads to loadCategories, false to
                    // loadHotTopics.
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
                // The extra is stored as an int under hot_Conver_id inside a Bundle attached to
                // the intent.
                bundle.putInt("hot_Conver_id", item.getId());
                Context context = (AllHotConversionMainActivity) callback.target;
                Intent intent = new Intent(context, HotConversionDetailMainActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            }
        }
    }
}
