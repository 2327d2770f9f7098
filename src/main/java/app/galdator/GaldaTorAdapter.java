/*
 * Binds a list of dated score entries into RecyclerView cells. onCreateViewHolder inflates the
 * item layout and wraps it in a GaldaTorViewHolder, whose cached views onBindViewHolder then
 * restyles and fills. Each bind picks one of two fixed color and icon sets from the entry's isSign
 * flag, then writes its score and date text. Callers fill the public items list directly; nothing
 * here notifies the adapter of changes.
 */
package app.galdator;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.club.Beans.GaldaTorLocalInfo;
import com.vivo.club.R;

import java.util.ArrayList;

import util.ViewInflater;

/**
 * Holds GaldaTorLocalInfo entries; each read casts to that type. Entries are counted and bound
 * even when their date is empty.
 */
public final class GaldaTorAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount reads this list's size directly, so its contents must match what the
     * RecyclerView was last told about.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GaldaTorViewHolder holder = (GaldaTorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An empty or null date hides the cell (GONE). The holder is still bound below, so it
        // is complete if it is reused for a dated entry.
        holder.itemView.setVisibility(TextUtils.isEmpty(((GaldaTorLocalInfo) this.items.get(position)).getDate()) ? View.GONE : View.VISIBLE);
        // Both branches set the same six properties: card background, card stroke, icon, score
        // color, date color and date background. A recycled holder therefore never keeps the other
        // state's look.
        if (((GaldaTorLocalInfo) this.items.get(position)).isSign()) {
            RoundConstraintLayout roundConstraintLayout = holder.cardLayout;
            roundConstraintLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.torviria_vtabs_bg_color_rom14_0));
            roundConstraintLayout.getDelegate().setStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.torviria_vbutton_outside_stroke_color_rom14_5));
            holder.iconView.setImageResource(R.drawable.ic_sign_status_success);
            TextView textView = holder.scoreView;
            ViewInflater.setTextColorRes(holder.itemView, R.color.torviria_vtabs_tab_font_color_pressed_rom14_0, textView);
            ViewInflater.setTextColorRes(holder.itemView, R.color.torviria_vlist_item_padding_high, holder.dateView);
            holder.dateView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.torviria_vtabs_tab_font_color_normal_rom14_0));
        } else {
            RoundConstraintLayout roundConstraintLayout2 = holder.cardLayout;
            roundConstraintLayout2.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.torviria_sinkingswiper_fold_all_bg_color_rom14_0));
            roundConstraintLayout2.getDelegate().setStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.torviria_vaccount_logout_content_stroke_color_rom13_5));
            holder.iconView.setImageResource(R.drawable.ic_sign_status_wait);
            TextView textView2 = holder.scoreView;
            ViewInflater.setTextColorRes(holder.itemView, R.color.torviria_vtabs_tab_font_color_disabled_rom12_5, textView2);
            ViewInflater.setTextColorRes(holder.itemView, R.color.torviria_vlist_icon_color_high_light, holder.dateView);
            holder.dateView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.torviria_vtabs_bg_color_rom13_0));
        }
        // The score gets a leading plus sign, so a score of 5 is shown as "+5".
        holder.scoreView.setText("+" + ((GaldaTorLocalInfo) this.items.get(position)).getScore());
        holder.dateView.setText(String.valueOf(((GaldaTorLocalInfo) this.items.get(position)).getDate()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The cell is inflated with attachToRoot false, since RecyclerView attaches each cell
        // itself.
        View inflate = ViewInflater.inflate(viewGroup, R.layout.sign_calendar_main_item, viewGroup, false, "inflate(...)");
        return new GaldaTorViewHolder(inflate);
    }
}
