/*
 * Looks up the title, image, author and count views of one row once, so that binding code can fill
 * them without searching the layout again.
 */
package app.home.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThreadViewHolder extends RecyclerView.ViewHolder {
    public final TextView authorView;
    public final ImageView imageView;
    public final TextView countView;
    public final TextView titleView;

    public ThreadViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(2131362876);
        this.imageView = (ImageView) view.findViewById(2131362874);
        this.authorView = (TextView) view.findViewById(2131362875);
        this.countView = (TextView) view.findViewById(2131362877);
    }
}
