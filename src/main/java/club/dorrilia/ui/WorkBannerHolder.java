/*
 * Caches the views of one banner card, each looked up by id once from the inflated
 * item_banner_work root. WorkBannerAdapter uses these references to set the background colour,
 * cover, title, author avatar and nickname, and click targets on each bind without searching the
 * tree again.
 */
package club.dorrilia.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class WorkBannerHolder extends RecyclerView.ViewHolder {
    public final RoundConstraintLayout container;
    public final RoundedImageView coverImage;
    public final TextView titleView;
    public final RoundedImageView avatarImage;
    public final TextView nicknameView;
    public final LinearLayout userLayout;

    public WorkBannerHolder(View view) {
        super(view);
        this.container = (RoundConstraintLayout) view.findViewById(R.id.card_layout);
        this.coverImage = (RoundedImageView) view.findViewById(R.id.cover_image);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.avatarImage = (RoundedImageView) view.findViewById(R.id.iv_head);
        this.nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
        // This is the ll_holder row that WorkBannerAdapter gives the author click listener,
        // separate from the whole-card click.
        this.userLayout = (LinearLayout) view.findViewById(R.id.ll_holder);
    }
}
