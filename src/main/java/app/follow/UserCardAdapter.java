/*
 * Serves a fixed three user cards, each inflated from item_mine_card_user into a
 * UserCardViewHolder. NestedListAdapter creates one of these per nested row.
 */
package app.follow;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.R;

import util.ViewInflater;

public final class UserCardAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        // Fixed count, so every nested row shows exactly three cards.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Cards show their inflated layout; nothing is bound.
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new UserCardViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_mine_card_user, viewGroup, false, "inflate(...)"));
    }
}
