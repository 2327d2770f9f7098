/*
 * Looks up the six child views of a topic row once, when the holder is made, so binding code reads
 * fields instead of searching the row on every bind.
 */
package searchresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

/** A topic row of the search results: icon, name, thread and discussion counts, follow button. */
public final class HotConversionViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;
    public final ImageView headIv;
    public final TextView nameTv;
    public final TextView threadCountTv;
    public final TextView discussionCountTv;
    public final RoundTextView followBtn;

    public HotConversionViewHolder(View itemView) {
        super(itemView);
        // Each lookup searches only this row; it yields null if the inflated layout lacks that id,
        // and the final fields keep these views for the holder's whole life.
        this.containerView = itemView.findViewById(R.id.hot_conversion_container);
        this.headIv = itemView.findViewById(R.id.hot_conversion_head);
        this.nameTv = itemView.findViewById(R.id.hot_conversion_name);
        this.threadCountTv = itemView.findViewById(R.id.hot_conversion_thread_count);
        this.discussionCountTv = itemView.findViewById(R.id.hot_conversion_discussion_count);
        this.followBtn = itemView.findViewById(R.id.hot_conversion_follow);
    }
}
