/*
 * Lists category names and marks one index as selected. The selected row is shown at size 14,
 * bold, in color_black_1. Other rows are shown at size 12, normal weight, in color_black_6. Every
 * row's click goes to an ItemClickHandler built from this adapter, the row position and code 12.
 */
package app.dorriria;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.TypedDelegate;
import searchresult.ItemClickHandler;
import util.ViewInflater;

import com.vivo.club.Beans.LeftCateData;
import com.vivo.club.R;

import java.util.ArrayList;

public final class LeftCateAdapter extends RecyclerView.Adapter {

    public ArrayList categories;
    /**
     * Index into categories; it must be in range whenever the list is non-empty.
     */
    public int selectedPosition;
    public TypedDelegate clickListener;

    public final LeftCateData getSelectedItem() {
        ArrayList list = this.categories;
        // An empty list yields null instead of calling get with an out-of-range index.
        if (list.size() == 0) {
            return null;
        }
        return (LeftCateData) list.get(this.selectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.protectroom_cate_item, parent, false, "inflate(...)");
        return new LeftCateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LeftCateViewHolder holder = (LeftCateViewHolder) viewHolder;
        LeftCateData item = (LeftCateData) this.categories.get(position);
        String name = item.getName();
        TextView nameView = holder.nameView;
        nameView.setText(name);
        // With selectedPosition 2, row 2 gets 14 bold and rows 0 and 1 get 12 normal. Styling is
        // set only while binding, so rows must be rebound after the selection changes.
        nameView.setTextSize(this.selectedPosition == position ? 14.0f : 12.0f);
        nameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                this.selectedPosition == position ? R.color.color_black_1 : R.color.color_black_6));
        nameView.setTypeface(Typeface.defaultFromStyle(this.selectedPosition == position ? Typeface.BOLD : Typeface.NORMAL));
        holder.itemView.setOnClickListener(new ItemClickHandler(this, position, 12));
    }

    @Override
    public int getItemCount() {
        // categories starts null, so it has to be assigned before the list asks for a count.
        return categories.size();
    }
}
