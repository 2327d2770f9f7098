/*
 * Holds the six child views of a daily-task row. They are found by id once in the constructor and
 * kept in final fields for DailyTaskAdapter to fill on every bind. It mirrors NewbieViewHolder id
 * for id because both inflate the same row layout. An id missing from the layout yields null.
 */
package app.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;

public final class RuleViewHolder extends RecyclerView.ViewHolder {
    public final RoundTextView actionButton;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView scoreText;
    public final TextView progressText;
    public final TextView titleText;

    public RuleViewHolder(View view) {
        super(view);
        iconView = (ImageView) view.findViewById(2131362514);
        titleText = (TextView) view.findViewById(2131362516);
        scoreText = (TextView) view.findViewById(2131362512);
        progressText = (TextView) view.findViewById(2131362515);
        actionButton = (RoundTextView) view.findViewById(2131362513);
        rootLayout = (ConstraintLayout) view.findViewById(2131362517);
    }
}
