/*
 * Holds the views of one normal rank row, looked up once when the holder is built so binding code
 * can set rank, thumbnail, ID, title, progress and vote controls without repeated searches.
 */
package creation.ranks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.CustomProgressBar;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class NormalRankViewHolder extends RecyclerView.ViewHolder {
    public final RoundConstraintLayout root;
    public final TextView rankNumText;
    public final RoundedImageView thumbImage;
    public final TextView idText;
    public final TextView titleText;
    public final CustomProgressBar progressBar;
    public final RoundTextView voteButton;
    public final RoundTextView voteCountButton;

    public NormalRankViewHolder(View view) {
        super(view);
        // Each lookup searches the whole item view; a layout lacking one of these IDs leaves that
        // field null, and a view of another type makes the cast throw ClassCastException while the
        // holder is built.
        this.root = (RoundConstraintLayout)view.findViewById(R.id.item_creation_normal_base);
        this.rankNumText = (TextView)view.findViewById(R.id.item_creation_normal_rank);
        this.thumbImage = (RoundedImageView)view.findViewById(R.id.item_creation_normal_thumb);
        this.voteButton = (RoundTextView)view.findViewById(R.id.item_creation_normal_vote_text);
        this.idText = (TextView)view.findViewById(R.id.item_creation_normal_id);
        this.progressBar = (CustomProgressBar)view.findViewById(R.id.item_creation_normal_progress_bar);
        this.titleText = (TextView)view.findViewById(R.id.item_creation_normal_title);
        this.voteCountButton = (RoundTextView)view.findViewById(R.id.item_creation_normal_vote);
    }
}
