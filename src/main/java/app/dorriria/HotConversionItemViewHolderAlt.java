/*
 * Row holder with the same eight fields and the same resource ids as HotConversionItemViewHolder,
 * kept as its own type.
 */
package app.dorriria;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

public final class HotConversionItemViewHolderAlt extends RecyclerView.ViewHolder {

    public final ImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView countView;
    public final ImageView iconView;
    public final RoundTextView badgeView;
    public final LinearLayout footerLayout;

    /**
     * Every lookup is cast to a fixed view class, so a layout with a different type under one of
     * these ids fails here. A missing id leaves that field null.
     */
    public HotConversionItemViewHolderAlt(View view) {
        super(view);
        avatarView = (ImageView) view.findViewById(R.id.iv_friend_avatar);
        titleView = (TextView) view.findViewById(R.id.tv_friend_name);
        subtitleView = (TextView) view.findViewById(R.id.tv_friend_content);
        timeView = (TextView) view.findViewById(R.id.tv_friend_time);
        countView = (TextView) view.findViewById(R.id.tv_like_count);
        iconView = (ImageView) view.findViewById(R.id.iv_like_icon);
        badgeView = (RoundTextView) view.findViewById(R.id.img_red);
        footerLayout = (LinearLayout) view.findViewById(R.id.rl_friend_other_layout);
    }
}
