/*
 * Lists Work images as avatar thumbnails in a RecyclerView. The item at selectedPosition gets a
 * blue border and every other item a transparent one. Callers fill the public items list and set
 * selectedPosition. Each bind loads the image and attaches a click handler that carries the item's
 * position.
 */
package club.dorrilia.ui;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CompositeCallback;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.Beans.Work;
import com.vivo.club.R;

import kotlin.jvm.internal.Intrinsics;

import searchresult.ItemClickHandler;

import util.ViewInflater;

import java.util.ArrayList;

public final class AvatarAdapter extends RecyclerView.Adapter {
    public CompositeCallback itemClickListener;
    /**
     * This is a raw list that must hold only Work objects, because onBindViewHolder casts each
     * entry to Work.
     */
    public final ArrayList items = new ArrayList();
    /**
     * The default of 0 highlights the first item. A new value only shows after the affected items
     * are rebound, because the border colour is set only in onBindViewHolder.
     */
    public int selectedPosition;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AvatarHolder holder = (AvatarHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.avatarImage.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(), this.selectedPosition == position ? R.color.color_blue : R.color.color_bg_transparent));
        PicUtil.INSTANCE.loadImageNormal(holder.itemView.getContext(), ((Work) this.items.get(position)).getImage(), holder.avatarImage);
        // The handler captures the position at bind time, so inserts or removals without a rebind
        // leave it stale.
        holder.itemView.setOnClickListener(new ItemClickHandler(this, position, 6));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AvatarHolder(ViewInflater.inflate(parent, R.layout.item_avatar, parent, false, "inflate(...)"));
    }
}
