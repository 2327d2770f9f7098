/*
 * Looks up each subview of a newbie task cell once, in the constructor, so NewbieAdapter can set
 * texts, colours and icons on every bind without searching the view tree again.
 */
package app.newtask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

public final class NewbieViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkIcon;
    public final ImageView coinIcon;
    public final RoundTextView indexView;
    public final TextView nameView;
    public final LinearLayout rowLayout;
    public final RoundConstraintLayout rootLayout;
    public final TextView scoreView;
    public final TextView statusView;

    /**
     * Each cast assumes the layout's view type, and a mismatch throws ClassCastException when the
     * holder is created. Some field names differ from their ids: checkIcon is
     * new_task_coin_lock_iv, rowLayout is new_task_status_view and indexView is new_task_flag_tv.
     */
    public NewbieViewHolder(View view) {
        super(view);
        this.rootLayout = (RoundConstraintLayout) view.findViewById(R.id.new_task_item_view);
        this.indexView = (RoundTextView) view.findViewById(R.id.new_task_flag_tv);
        this.nameView = (TextView) view.findViewById(R.id.new_task_name_tv);
        this.coinIcon = (ImageView) view.findViewById(R.id.new_task_coin_iv);
        this.scoreView = (TextView) view.findViewById(R.id.new_task_coin_num_tv);
        this.rowLayout = (LinearLayout) view.findViewById(R.id.new_task_status_view);
        this.checkIcon = (ImageView) view.findViewById(R.id.new_task_coin_lock_iv);
        this.statusView = (TextView) view.findViewById(R.id.new_task_status_tv);
    }
}
