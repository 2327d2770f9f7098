/*
 * Holds the keyword TextView of one row, looked up once so that each bind can reuse it.
 */
package app.home.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class KeywordViewHolder extends RecyclerView.ViewHolder {
    public final TextView keywordView;

    public KeywordViewHolder(View view) {
        super(view);
        this.keywordView = (TextView) view.findViewById(2131363816);
    }
}
