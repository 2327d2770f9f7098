/*
 * Opens a user's profile from a promo card in CuratedFeedAdapter's feed. On click it reads the
 * user of the thread at the stored position, puts that user's code in a new Bundle under
 * "user_code_key", and hands the Bundle and a Context to ActivityNavigator.openUserPage. Both
 * switch branches do exactly the same thing, so the action value never changes the outcome.
 */
package app.club.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;

import navigation.ActivityNavigator;

public final class UserCardClickListener implements View.OnClickListener {
    public final int action;
    public final CuratedFeedAdapter adapter;
    public final int position;
    public final PromoCardSimpleHolder holder;

    /**
     * Order is position, action, holder, adapter. Position and action are both int, so swapping
     * them compiles but sends the click to a different row's user.
     */
    public UserCardClickListener(int position, int action, PromoCardSimpleHolder followResultCallback, CuratedFeedAdapter curatedFeedAdapter) {
        this.action = action;
        this.adapter = curatedFeedAdapter;
        this.position = position;
        this.holder = followResultCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CuratedFeedAdapter curatedFeedAdapter = this.adapter;
                int i = this.position;
                // The PromoCardSimpleHolder field is assigned to a RecyclerView.ViewHolder here, so
                // that type must stay a ViewHolder subclass.
                RecyclerView.ViewHolder followResultCallback = this.holder;
                Bundle bundle = new Bundle();
                User user = ((ThreadInfoData) curatedFeedAdapter.threads.get(i)).getUser();
                // A thread with no user still opens the page, with null stored under the key.
                bundle.putString("user_code_key", user != null ? user.getCode() : null);
                // The Context comes from the holder's itemView; the clicked view passed to onClick
                // is not used.
                View itemView = followResultCallback.itemView;
                Context context = itemView.getContext();
                ActivityNavigator.openUserPage(context, bundle);
                return;
            }
            default: {
                CuratedFeedAdapter curatedFeedAdapter = this.adapter;
                int i = this.position;
                RecyclerView.ViewHolder followResultCallback = this.holder;
                Bundle bundle = new Bundle();
                User user = ((ThreadInfoData) curatedFeedAdapter.threads.get(i)).getUser();
                bundle.putString("user_code_key", user != null ? user.getCode() : null);
                View itemView = followResultCallback.itemView;
                Context context = itemView.getContext();
                ActivityNavigator.openUserPage(context, bundle);
                return;
            }
        }
    }
}
