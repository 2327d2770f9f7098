/*
 * Shows a list of keyword strings in a RecyclerView, one text row per keyword. setKeywords
 * replaces the whole list and redraws it. Each row's click goes to an ItemClickHandler built from
 * this adapter, the row position and the value 17.
 */
package app.home.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import util.ViewInflater;
import searchresult.ItemClickHandler;

public final class KeywordAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> keywords = new ArrayList<>();
    public OnKeywordClickListener keywordListener;

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list show
     * only after the next call.
     */
    public void setKeywords(ArrayList<String> arrayList) {
        if (keywords.size() != 0) {
            keywords.clear();
        }
        keywords.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.keywords.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeywordViewHolder holderr = (KeywordViewHolder) holder;
        holderr.keywordView.setText((CharSequence) this.keywords.get(position));
        // The position is captured at bind time, so a row rebound at a new position gets a new
        // handler.
        holderr.itemView.setOnClickListener(new ItemClickHandler(this, position, 17));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KeywordViewHolder(ViewInflater.inflate(parent, 2131558968, parent, false, "inflate(...)"));
    }
}
