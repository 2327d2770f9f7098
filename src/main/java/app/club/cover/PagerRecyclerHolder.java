/*
 * Keeps the item's RecyclerView, found by id once at construction; a view of another class there
 * throws ClassCastException.
 */
package app.club.cover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerRecyclerHolder extends RecyclerView.ViewHolder {
    public final RecyclerView listRecycler;

    public PagerRecyclerHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362167);
        this.listRecycler = (RecyclerView) findViewById;
    }
}
