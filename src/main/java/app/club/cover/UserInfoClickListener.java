/*
 * Sends the user to a thread author's profile when a compact promo card is clicked. Each click
 * reads the thread at the fixed position from CuratedFeedAdapter.threads, stores its user's code
 * in a Bundle under "user_code_key", and passes that with the holder's item-view Context to
 * ActivityNavigator.openUserPage. The two switch branches share every step, so the action code has
 * no effect.
 */
package app.club.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;

import navigation.ActivityNavigator;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int action;
    public final CuratedFeedAdapter adapter;
    public final int position;
    public final PromoCardCompactHolder holder;

    /**
     * Parameter order is position, action, holder, adapter, the same as UserCardClickListener; the
     * two leading ints are interchangeable to the compiler.
     */
    public UserInfoClickListener(int position, int action, PromoCardCompactHolder imageBeanHolder, CuratedFeedAdapter curatedFeedAdapter) {
        this.action = action;
        this.adapter = curatedFeedAdapter;
        this.position = position;
        this.holder = imageBeanHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CuratedFeedAdapter curatedFeedAdapter = this.adapter;
                int i = this.position;
                // PromoCardCompactHolder is assigned to RecyclerView.ViewHolder here, so it has to remain
                // a ViewHolder subclass.
                RecyclerView.ViewHolder imageBeanHolder = this.holder;
                Bundle bundle = new Bundle();
                User user = ((ThreadInfoData) curatedFeedAdapter.threads.get(i)).getUser();
                // With no user on the thread, a null code goes under the key and the page is still
                // opened.
                bundle.putString("user_code_key", user != null ? user.getCode() : null);
                // The holder's itemView supplies the Context; the clicked view is ignored.
                View itemView = imageBeanHolder.itemView;
                Context context = itemView.getContext();
                ActivityNavigator.openUserPage(context, bundle);
                return;
            }
            default: {
                CuratedFeedAdapter curatedFeedAdapter = this.adapter;
                int i = this.position;
                RecyclerView.ViewHolder imageBeanHolder = this.holder;
                Bundle bundle = new Bundle();
                User user = ((ThreadInfoData) curatedFeedAdapter.threads.get(i)).getUser();
                bundle.putString("user_code_key", user != null ? user.getCode() : null);
                View itemView = imageBeanHolder.itemView;
                Context context = itemView.getContext();
                ActivityNavigator.openUserPage(context, bundle);
                return;
            }
        }
    }
}
