/*
 * Binds a list of medal beans to RecyclerView rows, showing each medal as either earned or not yet
 * earned. The public medals list holds MedalInfoBean items and is filled by the caller, which must
 * notify the adapter after changing it.
 */
package app.medal;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewInflater;
import searchresult.ItemClickHandler;

import app.competition.ClubActionHandler;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.MedalInfoBean;

import java.util.ArrayList;

public final class MedalAdapter extends RecyclerView.Adapter {
    public ClubActionHandler listener;

    public final ArrayList medals = new ArrayList();

    public MedalAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MedalViewHolder(ViewInflater.inflate(parent, 2131558751, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedalViewHolder viewHolder = (MedalViewHolder) holder;

        MedalInfoBean medal = (MedalInfoBean) medals.get(position);

        String descText;
        // A non-null user_medals marks the medal as earned: the status icon follows is_show, and
        // the text shows the formatted update time followed by "获得" (obtained). Otherwise the text
        // gives the count of users who have earned it.
        if (medal.getUser_medals() != null) {
            viewHolder.statusIv.setVisibility(medal.getUser_medals().is_show() ? View.VISIBLE : View.GONE);
            descText = UiUtils.INSTANCE.formatTimeByYearCompat(medal.getUpdated_at()) + " 获得";
        } else {
            viewHolder.statusIv.setVisibility(View.GONE);
            descText = "已有 " + ((MedalInfoBean) medals.get(position)).getGot_users_count() + " 人获得";
        }
        viewHolder.descTv.setText(descText);


        // Earned medals load the lit picture; the others load the plain medal picture.
        PicUtil.INSTANCE.loadImageNormal(
                viewHolder.itemView.getContext(),
                medal.getUser_medals() != null ? medal.getLight_pic() : medal.getMedal_pic(),
                viewHolder.thumbIv
        );

        String medalName = medal.getMedal_name();
        viewHolder.nameTv.setText(medalName);

        // The handler gets this adapter, the position at bind time and a fixed code 3.
        viewHolder.itemView.setOnClickListener(new ItemClickHandler(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return this.medals.size();
    }
}
