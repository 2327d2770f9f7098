/*
 * Keeps the four views of a sign-in cell, found by id once at construction so SignRuleAdapter can
 * restyle them on each bind. The root is a rounded layout whose delegate holds the stroke and
 * background colours.
 */
package app.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;

public final class SignRuleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final RoundConstraintLayout rootLayout;
    public final TextView scoreText;
    public final TextView dayText;

    public SignRuleViewHolder(View view) {
        super(view);
        rootLayout = (RoundConstraintLayout) view.findViewById(2131363931);
        iconView = (ImageView) view.findViewById(2131363930);
        scoreText = (TextView) view.findViewById(2131363928);
        dayText = (TextView) view.findViewById(2131363929);
    }
}
