/*
 * Feeds a RecyclerView with medal rows. It keeps its own copy of the medal list and the id of the
 * medal in use. Each bound row loads that medal's lit picture and shows an in-use marker only when
 * the row's id matches. setMedals replaces both values and redraws every row, and MedalViewHolder
 * supplies the two image views.
 */
package app.conversion.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.Beans.MedalItemData;
import com.vivo.club.R;

import java.util.ArrayList;

public final class MedalAdapter extends RecyclerView.Adapter {
    public final ArrayList medalList;
    /**
     * Holds -1 when no medal is in use, and only setMedals changes it.
     */
    public int usingMedalId;

    public MedalAdapter() {
        this.medalList = new ArrayList<>();
        this.usingMedalId = -1;
    }

    public final void setMedals(ArrayList medalList, ArrayList useMedalList) {
        if (this.medalList.size() != 0) {
            this.medalList.clear();
        }
        this.medalList.addAll(medalList);
        // Only the first in-use entry counts, so in-use ids [7, 9] give 7 and an empty list gives
        // -1. useMedalList must be non-null because size is read at once.
        this.usingMedalId = useMedalList.size() != 0 ? ((MedalItemData) useMedalList.get(0)).getMedals_id() : -1;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.medalList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedalViewHolder viewHolder = (MedalViewHolder) holder;
        MedalItemData bean = (MedalItemData) this.medalList.get(position);
        MedalItemData itemBean = (MedalItemData) this.medalList.get(position);
        // 8 is View.GONE and 0 is View.VISIBLE, so a null item or a non-matching id keeps the
        // marker hidden and out of the layout.
        int usingVis = 8;
        if (itemBean != null) {
            if (this.usingMedalId == itemBean.getMedals_id()) {
                usingVis = 0;
            }
        }
        viewHolder.usingIv.setVisibility(usingVis);
        // A null item or a null medals object hands a null picture address to the loader instead
        // of failing here.
        PicUtil.INSTANCE.loadImageNormal(holder.itemView.getContext(), bean != null && bean.getMedals() != null ? bean.getMedals().getLight_pic() : null, viewHolder.thumbIv);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medal_recy_item_layout, parent, false);
        return new MedalViewHolder(view);
    }
}
