/*
 * Holds the topic name text view, looked up once by resource ID when the row is created.
 */
package app.club.cover;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TopicViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameTv;

    public TopicViewHolder(View itemView) {
        super(itemView);
        this.nameTv = itemView.findViewById(2131362330);
    }
}
