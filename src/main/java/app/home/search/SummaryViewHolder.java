/*
 * Holds the two text views of a ranked row. ThreadAdapter writes the rank number into titleView
 * and the text into summaryView.
 */
package app.home.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final TextView summaryView;
    public final TextView titleView;

    public SummaryViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(2131362879);
        this.summaryView = (TextView) view.findViewById(2131362878);
    }
}
