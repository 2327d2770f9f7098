/*
 * Holds the score, reason and time views of one inflated log row, so RaldaDorLogAdapter can fill
 * them on each bind without looking them up again.
 */
package raldador.log;

import com.vivo.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CoinLogViewHolder extends RecyclerView.ViewHolder {
    public final TextView scoreView;
    public final TextView reasonView;
    public final TextView timeView;

    public CoinLogViewHolder(View itemView) {
        super(itemView);
        this.scoreView = itemView.findViewById(R.id.tv_score);
        this.reasonView = itemView.findViewById(R.id.tv_reason);
        this.timeView = itemView.findViewById(R.id.tv_time);
    }

}
