/*
 * Lists topic names, one text row per topic, each row with a click handler. setData replaces the
 * contents of the adapter's own list and refreshes all rows.
 */
package app.club.cover;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.Beans.Topic;

import java.util.ArrayList;
import java.util.List;

import app.useritem.ItemClickListener;
import util.ViewInflater;

public final class TopicAdapter extends RecyclerView.Adapter {

    public final ArrayList<Topic> items;

    public TopicAdapter() {
        this.items = new ArrayList<>();
    }

    public final void setData(List datalist) {
        if (items.size() != 0) {
            items.clear();
        }
        items.addAll(datalist);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        TopicViewHolder itemHolder = (TopicViewHolder) holder;
        // String.valueOf turns a null name into the text "null" instead of throwing.
        String name = String.valueOf(items.get(pos).getName());
        itemHolder.nameTv.setText(name);
        // The handler receives the adapter, the position, the holder itself and type code 2.
        itemHolder.itemView.setOnClickListener((new ItemClickListener(this, pos, itemHolder, 2)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131558505, parent, false, "inflate(...)");
        return new TopicViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
