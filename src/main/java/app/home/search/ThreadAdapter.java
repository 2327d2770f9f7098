/*
 * Shows thread items as a numbered list. Each row's titleView gets its 1-based rank, and
 * summaryView gets either the item's summary or its title. Styling depends on position, in three
 * tiers: rows 0–2, row 3, and all later rows. Holders are recycled, so every branch sets both
 * colors and typefaces; otherwise a reused row would keep the styling from its earlier position.
 * Clicks go to an ItemClickHandler built from this adapter, the position and 16.
 */
package app.home.search;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.Beans.ThreadInfoData;

import java.util.ArrayList;

import util.ViewInflater;
import searchresult.ItemClickHandler;
import cache.ViewCache;

public final class ThreadAdapter extends RecyclerView.Adapter {
    public ViewCache itemListener;
    public final ArrayList<ThreadInfoData> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SummaryViewHolder hoder = (SummaryViewHolder) holder;
        TextView titleView;
        TextView summaryView;
        // The first three entries are highlighted in bold
        if (position <= 2) {
            titleView = hoder.titleView;
            View view = hoder.itemView;
            ViewInflater.applyColor(view, 2131101398, titleView);
            summaryView = hoder.summaryView;
            summaryView.setTextColor(ContextCompat.getColor(hoder.itemView.getContext(), 2131101391));
            summaryView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // The fourth row gets a title color that differs from the later rows, but the same
            // color the top rows use for the summary.
            if (position == 3) {
                titleView = hoder.titleView;
                View view = hoder.itemView;
                ViewInflater.applyColor(view, 2131101391, titleView);
                summaryView = hoder.summaryView;
                summaryView.setTextColor(ContextCompat.getColor(hoder.itemView.getContext(), 2131101391));
            } else {
                titleView = hoder.titleView;
                View view = hoder.itemView;
                ViewInflater.applyColor(view, 2131101393, titleView);
                summaryView = hoder.summaryView;
                summaryView.setTextColor(ContextCompat.getColor(hoder.itemView.getContext(), 2131101393));
            }
            // Normal weight has to be set again, because a recycled holder may have been bound
            // bold at positions 0–2.
            summaryView = hoder.summaryView;
            summaryView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleView = hoder.titleView;
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Position 0 shows "1" and position 3 shows "4".
        titleView.setText(String.valueOf(position + 1));

        // Items of type 1 show their summary; any other type shows its title.
        summaryView.setText(((ThreadInfoData) items.get(position)).getType() == 1 ? ((ThreadInfoData) items.get(position)).getSummary()
                : ((ThreadInfoData) items.get(position)).getTitle());

        // Each bind gives the row a new handler carrying its current position.
        hoder.itemView.setOnClickListener(new ItemClickHandler(this, position, 16));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SummaryViewHolder(ViewInflater.inflate(parent, 2131558646, parent, false, "inflate(...)"));
    }
}
