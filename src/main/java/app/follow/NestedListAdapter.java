/*
 * Shows a fixed four rows, each inflated from item_mine_list_nested. Each row holds an inner
 * vertical RecyclerView that receives a new UserCardAdapter of three cards on every bind.
 */
package app.follow;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.R;

import util.ViewInflater;

public final class NestedListAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        // Fixed count with no data source behind it.
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NestedListViewHolder nestedListViewHolder = (NestedListViewHolder) holder;
        // A new adapter and layout manager are created on every bind, including rebinds of
        // recycled holders, replacing whatever the inner list held before.
        UserCardAdapter userCardAdapter = new UserCardAdapter();
        View view = nestedListViewHolder.itemView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = nestedListViewHolder.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(userCardAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NestedListViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_mine_list_nested, viewGroup, false, "inflate(...)"));
    }
}
