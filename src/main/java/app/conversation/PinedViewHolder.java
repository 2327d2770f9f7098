/*
 * Keeps the cover, title, subtitle, count and tag views of one pinned conversation card. The views
 * are looked up once, when the holder is created, so that each bind can reuse them without
 * searching the view tree again.
 */
package app.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class PinedViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView coverImage;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final RoundTextView tagView;

    public PinedViewHolder(View view) {
        super(view);
        // Any field whose id is missing from the inflated layout is left null by findViewById.
        coverImage = view.findViewById(R.id.pined_card_cover);
        titleView = view.findViewById(R.id.pined_card_title);
        subtitleView = view.findViewById(R.id.pined_card_subtitle);
        countView = view.findViewById(R.id.pined_card_count);
        tagView = view.findViewById(R.id.pined_card_tag);
    }
}
