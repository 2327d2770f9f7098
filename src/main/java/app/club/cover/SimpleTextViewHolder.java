/*
 * Holds the one text view of a simple text row, found by resource ID when the holder is created.
 */
package app.club.cover;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;

public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public SimpleTextViewHolder(View itemView) {
        super(itemView);
        RoundLinearLayout layout = itemView.findViewById(2131363326);
        this.textView = itemView.findViewById(2131363325);
    }
}
