package app.newtask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

/**
 * All child views are looked up once when the holder is created, so binding does not repeat
 * findViewById.
 */
public final class NewbieViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkIcon;
    public final ImageView coinIcon;
    public final RoundTextView indexView;
    public final TextView nameView;
    public final LinearLayout rowLayout;
    public final RoundConstraintLayout rootLayout;
    public final TextView scoreView;
    public final TextView statusView;

    public NewbieViewHolder(View view) {
        super(view);
        // Each id must exist in the inflated layout and have the cast type. A missing id gives
        // null and fails at bind, and a wrong type throws ClassCastException here.
        this.rootLayout = (RoundConstraintLayout) view.findViewById(R.id.task_item_root_layout);
        this.indexView = (RoundTextView) view.findViewById(R.id.task_item_index_text);
        this.nameView = (TextView) view.findViewById(R.id.task_item_name_text);
        this.coinIcon = (ImageView) view.findViewById(R.id.task_item_coins_icon);
        this.scoreView = (TextView) view.findViewById(R.id.task_item_score_text);
        this.rowLayout = (LinearLayout) view.findViewById(R.id.task_item_status_row_layout);
        this.checkIcon = (ImageView) view.findViewById(R.id.task_item_check_icon);
        this.statusView = (TextView) view.findViewById(R.id.task_item_status_text);
    }
}
