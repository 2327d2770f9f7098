/*
 * Fills a RecyclerView with photo-show entries. Each row gets a rewritten cover URL, which goes to
 * an image-ratio helper together with a callback holding the holder, plus the show name. When a
 * contest is attached, the row also gets submission and participant counts. The row and its action
 * button get click listeners that carry the row position and an action code. The item list is a
 * public field that outside code fills.
 */
package app.club.photography;

import app.callback.CompositeCallback;
import util.ViewInflater;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.base_lib.viewmodel.BaseViewBindingKt;
import com.vivo.club.Beans.ContestData;
import com.vivo.club.Beans.PhotoShowData;

import java.util.ArrayList;

public final class PhotoShowAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    public CompositeCallback binding;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoShowViewHolder viewHolder = (PhotoShowViewHolder) holder;
        ArrayList arrayList = this.items;
        // The cover URL is rewritten by a resize helper with arguments 1280 and 16384, and that
        // same rewritten URL is passed to the ratio callback.
        String coverUrl = com.bumptech.glide.d_2.appendOssResizeWebp(1280, 16384, ((PhotoShowData) arrayList.get(position)).getCover());
        ImageRadioUtils imageRadioUtils = ImageRadioUtils.INSTANCE;
        Context context = viewHolder.itemView.getContext();
        imageRadioUtils.getImageRatio(context, coverUrl, ImageRadioUtils.StyleType.HEADER, new PhotoShowCoverCallback(viewHolder, coverUrl));
        viewHolder.name.setText(((PhotoShowData) arrayList.get(position)).getName());
        ContestData contest = ((PhotoShowData) arrayList.get(position)).getContest();
        // With no contest attached, this method sets neither the date text nor the count text.
        if (contest != null) {
            // The date view gets the formatted work count followed by "投稿", and the builder this
            // returns is used to build the count line.
            StringBuilder builder = ViewInflater.setTextAndStartBuilder(viewHolder.date, BaseViewBindingKt.formatNumber(contest.getWorkCount()) + "投稿");
            // Participants are votes plus works, e.g. 10 works and 5 votes give 15 before "参与".
            builder.append(BaseViewBindingKt.formatNumber(contest.getVoteCount() + contest.getWorkCount()));
            builder.append("参与");
            viewHolder.count.setText(builder.toString());
        }
        // Code 0 marks a click on the whole row and 1 a click on the action button, and both keep
        // the position from bind time.
        viewHolder.itemView.setOnClickListener(new PhotoShowClickListener(this, position, 0));
        viewHolder.actionButton.setOnClickListener(new PhotoShowClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PhotoShowViewHolder(ViewInflater.inflate(viewGroup, 2131558944, viewGroup, false, "inflate(...)"));
    }
}
