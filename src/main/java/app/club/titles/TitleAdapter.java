/*
 * Shows a user's earned titles in a RecyclerView. Each row shows the title name, an optional note
 * and the time the title was obtained. When showWear is set, each row also shows one of two wear
 * badges, chosen by the title's wear flag. TitleListHandler refills titles, sets showWear and then
 * calls notifyDataSetChanged. TitleViewHolder keeps the row views it finds once for each inflated
 * row.
 */
package app.club.titles;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.holders.CompositeCallbackHolder;
import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import searchresult.ItemClickHandler;
import app.medal.MedalClickListener;

import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.UserHeadTitle;
import com.vivo.club.R;

import java.util.ArrayList;

public final class TitleAdapter extends RecyclerView.Adapter {
    /**
     * TitleListHandler sets this to the page's isSelf before it refills titles. When it is false,
     * onBindViewHolder hides both badges.
     */
    public boolean showWear;
    public CompositeCallbackHolder listener;

    /**
     * getItemCount and onBindViewHolder read this list. TitleListHandler clears and refills it, so
     * the list object stays the same and only its contents change.
     */
    public final ArrayList<UserHeadTitle> titles = new ArrayList<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.titles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder returns a TitleViewHolder for every viewType.
        TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
        titleViewHolder.titleText.setText(this.titles.get(position).getTitleName());
        // With showWear set, getWear() picks which one of the two badges is VISIBLE. Without
        // it, both are GONE.
        if (this.showWear) {
            titleViewHolder.notWornBadge.setVisibility(!this.titles.get(position).getWear() ? View.VISIBLE : View.GONE);
            titleViewHolder.wornBadge.setVisibility(this.titles.get(position).getWear() ? View.VISIBLE : View.GONE);
        } else {
            titleViewHolder.notWornBadge.setVisibility(View.GONE);
            titleViewHolder.wornBadge.setVisibility(View.GONE);
        }
        // `isEmpty(...) ^ true` is a negation, so the note view shows only for a non-null,
        // non-empty note. A null note gives GONE here and empty text below.
        titleViewHolder.noteText.setVisibility(TextUtils.isEmpty(this.titles.get(position).getTitleNote()) ^ true ? View.VISIBLE : View.GONE);
        String titleNote = this.titles.get(position).getTitleNote();
        TextView textView = titleViewHolder.timeText;
        // Sets the note text and starts the builder for the time line
        StringBuilder builder = ViewInflater.setTextAndNewBuilder(titleViewHolder.noteText, titleNote == null ? "" : titleNote);
        // getCreatedAt() wraps the got_at string that TitleListHandler copied from the server
        // title. Its formatted form and the fixed suffix become timeText.
        builder.append(UiUtils.INSTANCE.formatTimeByYearCompat(this.titles.get(position).getCreatedAt().getFormatted()));
        builder.append(" 获得");
        textView.setText(builder.toString());
        // Both listeners are built again on every bind, and each keeps the position it had at that
        // moment. A refill calls notifyDataSetChanged, which rebinds every row, so the kept
        // positions match the new list.
        titleViewHolder.notWornBadge.setOnClickListener(new ItemClickHandler(this, position, 9));
        titleViewHolder.wornBadge.setOnClickListener(new MedalClickListener(1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored,
        // so every row uses item_times_title.
        View viewInflate = ViewInflater.inflate(parent, R.layout.item_times_title, parent, false, "inflate(...)");
        return new TitleViewHolder(viewInflate);
    }
}
