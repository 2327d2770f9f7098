/*
 * Caches the four child views of one cell, found once by id at construction so that each bind
 * reuses them. The inflated layout must contain card_view, sign_status, tv_score and tv_date; a
 * missing id leaves that field null.
 */
package app.galdator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.club.R;

public final class GaldaTorViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;
    public final RoundConstraintLayout cardLayout;
    public final ImageView iconView;
    public final TextView scoreView;

    public GaldaTorViewHolder(View view) {
        super(view);
        this.cardLayout = (RoundConstraintLayout) view.findViewById(R.id.card_view);
        this.iconView = (ImageView) view.findViewById(R.id.sign_status);
        this.scoreView = (TextView) view.findViewById(R.id.tv_score);
        this.dateView = (TextView) view.findViewById(R.id.tv_date);
    }
}
