/*
 * Binds a list of EntranceData to EntranceViewHolder cards. Each bind starts an asynchronous ratio
 * lookup for the cover and builds the name, end date, work-count and participant texts. It styles
 * the card for status 0, 1 or 2 and attaches two EntranceClickListener instances: kind 0 for the
 * whole card and kind 1 for the action button. Those listeners read items and listener back from
 * this adapter when a click happens. The caller fills items directly and sets listener. Because
 * items is a raw list, each element is cast to EntranceData where it is used.
 */
package app.club.photography;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.base_lib.viewmodel.BaseViewBindingKt;
import com.vivo.club.Beans.EntranceData;

import java.util.ArrayList;

import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import app.competition.ClubActionHandler;

public final class EntranceAdapter extends RecyclerView.Adapter {
    /**
     * Read by EntranceClickListener at click time; while it is null, every click on a card or
     * button is ignored.
     */
    public ClubActionHandler listener;

    /**
     * Filled by the caller. getItemCount reports its size, and binding and clicking cast each
     * element to EntranceData, so an element of any other type throws ClassCastException.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EntranceViewHolder holder = (EntranceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The same resized URL is the lookup key for the ratio and the url carried into
        // CoverRatioCallback, so the dispatcher receives exactly the string whose ratio was
        // requested.
        String coverUrl = com.bumptech.glide.d_2.appendOssResizeWebp(1280, 16384, ((EntranceData) items.get(position)).getCover());
        ImageRadioUtils imageRadioUtils = ImageRadioUtils.INSTANCE;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Intrinsics.checkNotNull(coverUrl);
        // The call is asynchronous: the result comes back through CoverRatioCallback, which posts
        // the cover work to this holder's cover view.
        imageRadioUtils.getImageRatio(context, coverUrl, ImageRadioUtils.StyleType.HEADER, new CoverRatioCallback(holder, coverUrl));
        String name = ((EntranceData) this.items.get(position)).getName();
        TextView nameTextView = holder.name;
        StringBuilder nameBuilder = ViewInflater.startText(nameTextView, name);
        UiUtils uiUtils = UiUtils.INSTANCE;
        String endDate = uiUtils.formatTimeByYearCompat(((EntranceData) this.items.get(position)).getEndAt());
        // The formatted end time is followed by a literal suffix meaning "end". The info and stats
        // strings below each start from the previous string in the chain.
        StringBuilder infoBuilder = nameBuilder.append(endDate).append(" 结束");
        String infoString = infoBuilder.toString();
        String finalInfoString = ViewInflater.startText(holder.info, infoString)
                .append(BaseViewBindingKt.formatNumber(((EntranceData) this.items.get(position)).getWorkCount()))
                .append("投稿")
                .toString();
        StringBuilder countBuilder = ViewInflater.startText(holder.countText, finalInfoString);
        int workCount = ((EntranceData) this.items.get(position)).getWorkCount();
        // The participant total is vote count plus work count. For example, 30 votes and 12 works
        // give 42 before formatNumber. The sum is an int and wraps past Integer.MAX_VALUE.
        String statsString = countBuilder
                .append(BaseViewBindingKt.formatNumber(((EntranceData) this.items.get(position)).getVoteCount() + workCount))
                .append("参与")
                .toString();
        holder.stats.setText(statsString);
        // Status chooses the card style: 0 is not started, 1 is in progress and 2 is ended. Any
        // other value matches no case, so the views keep whatever a previous bind of this recycled
        // holder set.
        switch (((EntranceData) this.items.get(position)).getStatus()) {
            case 0:
                holder.statusText.setText("未开始");
                holder.container.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101390));
                holder.statusIcon.setImageResource(2131231491);
                ViewInflater.applyStatusStyle(holder.itemView, 2131101396, holder.statusText);
                holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101391));
                holder.actionButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101498));
                holder.actionButton.getDeleGate().setStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101389));
                holder.actionButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101389));
                holder.actionButton.setText("即将开始");
                break;
            // Status 1 swaps the button's background and text colour resources compared with
            // statuses 0 and 2, while the stroke colour stays the same.
            case 1:
                holder.statusText.setText("进行中");
                holder.container.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101383));
                holder.statusIcon.setImageResource(2131231465);
                ViewInflater.applyStatusStyle(holder.itemView, 2131101381, holder.statusText);
                holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101391));
                holder.actionButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101389));
                holder.actionButton.getDeleGate().setStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101389));
                holder.actionButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101498));
                holder.actionButton.setText("立即参与");
                break;
            case 2:
                holder.statusText.setText("已结束");
                holder.container.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101390));
                holder.statusIcon.setImageResource(2131231491);
                ViewInflater.applyStatusStyle(holder.itemView, 2131101396, holder.statusText);
                holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101396));
                holder.actionButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101498));
                holder.actionButton.getDeleGate().setStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101389));
                holder.actionButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101389));
                // An ended item with an exhibition gets the watch-exhibition label. This matches
                // EntranceClickListener's button path, which opens the exhibition screen in that
                // same case.
                holder.actionButton.setText(((EntranceData) this.items.get(position)).getExhibition() != null ? "观看影展" : "查看详情");
                break;
        }
        // The listener looks up items at click time using this captured position.
        holder.itemView.setOnClickListener(new EntranceClickListener(this, position, 0));
        holder.actionButton.setOnClickListener(new EntranceClickListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Child views are looked up once, in EntranceViewHolder's constructor, so later binds
        // reuse those references.
        return new EntranceViewHolder(ViewInflater.inflateLayout(parent, 2131558943, parent, false, "inflate(...)"));
    }
}
