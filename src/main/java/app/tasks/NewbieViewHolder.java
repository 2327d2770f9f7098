/*
 * Caches the six views of a task row. They are found by id once, when the holder is created, so
 * binding does not search the view tree again. The ids match RuleViewHolder's because both
 * adapters inflate the same layout. findViewById returns null for an id the layout lacks, and
 * binding would then fail on that field.
 */
package app.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;

public final class NewbieViewHolder extends RecyclerView.ViewHolder {
    public final RoundTextView actionButton;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView scoreText;
    public final TextView progressText;
    public final TextView titleText;

    public NewbieViewHolder(View view) {
        super(view);
        iconView = (ImageView) view.findViewById(2131362514);
        titleText = (TextView) view.findViewById(2131362516);
        scoreText = (TextView) view.findViewById(2131362512);
        progressText = (TextView) view.findViewById(2131362515);
        actionButton = (RoundTextView) view.findViewById(2131362513);
        rootLayout = (ConstraintLayout) view.findViewById(2131362517);
    }
}
