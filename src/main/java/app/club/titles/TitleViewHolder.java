/*
 * Caches the five row views of item_times_title once for each inflated row, so TitleAdapter's
 * binds don't look them up again. Each cast assumes its id resolves to a view of the declared
 * type; otherwise construction throws ClassCastException.
 */
package app.club.titles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public final RoundTextView notWornBadge;

    public final TextView noteText;

    public final TextView timeText;

    public final TextView titleText;

    public final RoundTextView wornBadge;

    public TitleViewHolder(View view) {
        super(view);
        this.titleText = (TextView) view.findViewById(R.id.title_text);
        this.noteText = (TextView) view.findViewById(R.id.title_note);
        this.timeText = (TextView) view.findViewById(R.id.title_time);
        this.notWornBadge = (RoundTextView) view.findViewById(R.id.btn_title_worn);
        this.wornBadge = (RoundTextView) view.findViewById(R.id.btn_title_not_worn);
    }
}
