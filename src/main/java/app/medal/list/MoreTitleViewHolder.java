/*
 * Holds the title text and the rounded container of one title row; TitleAdapter creates it and
 * recolors both for each position.
 */
package app.medal.list;


import com.vivo.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;

public final class MoreTitleViewHolder extends RecyclerView.ViewHolder {
	public final TextView titleText;
	public final RoundConstraintLayout container;

	public MoreTitleViewHolder(@NonNull View itemView) {
		super(itemView);
		titleText = itemView.findViewById(R.id.tv_title);
		container = itemView.findViewById(R.id.rounded_container);
	}
}
