/*
 * Opens the profile page of a thread's user when a wide promo card is clicked. The click looks up
 * the thread at the saved position in CuratedFeedAdapter's threads, copies the user's code into a
 * Bundle under "user_code_key", and calls ActivityNavigator.openUserPage with the holder's
 * item-view context. Case 0 and default are identical, so any action value behaves the same.
 */
package app.club.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;

import navigation.ActivityNavigator;

public final class UserDetailClickListener implements View.OnClickListener {
    public final int action;
    public final CuratedFeedAdapter adapter;
    public final int position;
    public final PromoCardWideHolder holder;

    /**
     * Arguments run adapter, position, holder, action, unlike UserCardClickListener, so check the
     * order when switching a call site between the two.
     */
    public UserDetailClickListener(CuratedFeedAdapter curatedFeedAdapter, int position, PromoCardWideHolder calendarMonth, int action) {
        this.action = action;
        this.adapter = curatedFeedAdapter;
        this.position = position;
        this.holder = calendarMonth;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CuratedFeedAdapter curatedFeedAdapter = this.adapter;
                int i = this.position;
                // PromoCardWideHolder is assigned to RecyclerView.ViewHolder, so it must stay a
                // ViewHolder subclass.
                RecyclerView.ViewHolder viewHolder = this.holder;
                Bundle bundle = new Bundle();
                // The position is read at click time against the current threads list; if rows
                // have moved since construction, another thread's user is opened.
                User user = ((ThreadInfoData) curatedFeedAdapter.threads.get(i)).getUser();
                bundle.putString("user_code_key", user != null ? user.getCode() : null);
                // The Context is taken from the holder's itemView, not the view argument of
                // onClick.
                View itemView = viewHolder.itemView;
                Context context = itemView.getContext();
                ActivityNavigator.openUserPage(context, bundle);
                return;
            }
            default: {
                CuratedFeedAdapter curatedFeedAdapter = this.adapter;
                int i = this.position;
                RecyclerView.ViewHolder viewHolder = this.holder;
                Bundle bundle = new Bundle();
                User user = ((ThreadInfoData) curatedFeedAdapter.threads.get(i)).getUser();
                bundle.putString("user_code_key", user != null ? user.getCode() : null);
                View itemView = viewHolder.itemView;
                Context context = itemView.getContext();
                ActivityNavigator.openUserPage(context, bundle);
                return;
            }
        }
    }
}
