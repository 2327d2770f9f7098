/*
 * Opens a thread author's profile page from a PromoCardHolder row. On click, the thread at the
 * saved position is read from CuratedFeedAdapter.threads, its user's code is put into a Bundle as
 * "user_code_key", and ActivityNavigator.openUserPage gets that Bundle plus the Context of the
 * holder's itemView. Case 0 and default repeat the same steps, so the action value changes
 * nothing.
 */
package app.club.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;

import navigation.ActivityNavigator;

public final class UserLinkClickListener implements View.OnClickListener {
    public final int action;
    public final CuratedFeedAdapter adapter;
    public final int position;
    public final PromoCardHolder holder;

    /**
     * Takes adapter, position, holder, action, matching UserDetailClickListener but not the two
     * listeners that start with position.
     */
    public UserLinkClickListener(CuratedFeedAdapter curatedFeedAdapter, int position, PromoCardHolder dismissListener, int action) {
        this.action = action;
        this.adapter = curatedFeedAdapter;
        this.position = position;
        this.holder = dismissListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CuratedFeedAdapter curatedFeedAdapter = this.adapter;
                int i = this.position;
                // PromoCardHolder is assigned to RecyclerView.ViewHolder here, so it must remain a
                // ViewHolder subclass.
                RecyclerView.ViewHolder myAttentionHolder = this.holder;
                Bundle bundle = new Bundle();
                // The stored position is used against the threads list as it is at click time, so
                // it must still point at the intended row.
                User user = ((ThreadInfoData) curatedFeedAdapter.threads.get(i)).getUser();
                // A null user leads to a null code under the key, and openUserPage is still
                // called.
                bundle.putString("user_code_key", user != null ? user.getCode() : null);
                View itemView = myAttentionHolder.itemView;
                Context context = itemView.getContext();
                ActivityNavigator.openUserPage(context, bundle);
                return;
            }
            default: {
                CuratedFeedAdapter curatedFeedAdapter = this.adapter;
                int i = this.position;
                RecyclerView.ViewHolder myAttentionHolder = this.holder;
                Bundle bundle = new Bundle();
                User user = ((ThreadInfoData) curatedFeedAdapter.threads.get(i)).getUser();
                bundle.putString("user_code_key", user != null ? user.getCode() : null);
                View itemView = myAttentionHolder.itemView;
                Context context = itemView.getContext();
                ActivityNavigator.openUserPage(context, bundle);
                return;
            }
        }
    }
}
