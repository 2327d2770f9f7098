/*
 * Looks up an icon image view and a rounded label once from an item view, so that binding code can
 * reach both directly.
 */
package app.medal.list;


import com.vivo.club.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundTextView;

public final class IconLabelViewHolder extends RecyclerView.ViewHolder {
	public final ImageView icon;
	public final RoundTextView label;

	public IconLabelViewHolder(@NonNull View itemView) {
		super(itemView);
		icon = itemView.findViewById(R.id.icon_image);
		label = itemView.findViewById(R.id.label_text);
	}
}
