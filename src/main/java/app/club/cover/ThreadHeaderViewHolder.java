/*
 * Holds the views of the feed's header row, looked up once when the holder is created: a banner, a
 * header container, a tag row and three nested lists.
 */
package app.club.cover;

import com.vivo.club.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public final class ThreadHeaderViewHolder extends RecyclerView.ViewHolder {
    public final Banner banner;
    public final ConstraintLayout headerContainer;
    public final RecyclerView recommendList;
    public final LinearLayout tagContainer;
    public final RecyclerView threadList;
    public final RecyclerView topList;

    public ThreadHeaderViewHolder(View view) {
        // findViewById returns null for an id missing from the inflated layout, and the cast
        // passes null through, so any field can be null if the layout lacks that view.
        super(view);
        this.banner = (Banner) view.findViewById(R.id.thread_banner);
        this.threadList = (RecyclerView) view.findViewById(R.id.thread_list);
        this.headerContainer = (ConstraintLayout) view.findViewById(R.id.header_container);
        this.tagContainer = (LinearLayout) view.findViewById(R.id.tag_container);
        this.recommendList = (RecyclerView) view.findViewById(R.id.recommend_list);
        this.topList = (RecyclerView) view.findViewById(R.id.top_list);
    }
}
