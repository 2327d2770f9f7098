/*
 * Binds SignRuleList items into sign-in reward cells, each showing a day label, an icon and the
 * reward score. The caller's signedDays count splits the list: cells before it get the signed
 * colours and icon, the rest get the unsigned ones. Each cell also gets a content description
 * worded for its state. signedDays is read only in onBindViewHolder, so changing it takes effect
 * only on rebind.
 */
package app.tasks;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.club.Beans.SignRuleList;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class SignRuleAdapter extends RecyclerView.Adapter {
    /**
     * Raw list cast to SignRuleList on bind, with one cell per element.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Count of days already signed. 0 or less styles every cell as unsigned, and a value at or
     * above the item count styles them all as signed.
     */
    public int signedDays;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignRuleViewHolder signRuleViewHolder = (SignRuleViewHolder) holder;
        Intrinsics.checkNotNullParameter(signRuleViewHolder, "holder");
        ArrayList arrayList = this.items;
        RoundConstraintLayout roundConstraintLayout = signRuleViewHolder.rootLayout;
        TextView textView = signRuleViewHolder.scoreText;
        TextView textView2 = signRuleViewHolder.dayText;
        ImageView imageView = signRuleViewHolder.iconView;
        String format;
        // Cell i counts as signed when i < signedDays. With signedDays = 3, positions 0, 1 and 2
        // are signed and 3 onward are not.
        if (position <= this.signedDays - 1) {
            // Both branches set the same six properties, so a recycled holder never keeps the
            // other state's styling.
            roundConstraintLayout.getDelegate().setStrokeColor(ContextCompat.getColor(signRuleViewHolder.itemView.getContext(), 2131101387));
            roundConstraintLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(signRuleViewHolder.itemView.getContext(), 2131101403));
            imageView.setImageResource(2131231480);
            ViewInflater.applyTextColor(signRuleViewHolder.itemView, 2131101381, textView);
            ViewInflater.applyTextColor(signRuleViewHolder.itemView, 2131101498, textView2);
            textView2.setBackgroundColor(ContextCompat.getColor(signRuleViewHolder.itemView.getContext(), 2131101384));
            String string = androidx.core.app.ResourceText.getString(2131886148, signRuleViewHolder.itemView.getContext());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The description uses position + 1 as the day number, while the visible label below
            // uses the item's getDay. The two agree only when days run 1, 2, 3 in list order.
            format = String.format(string, Arrays.copyOf(new Object[]{"第" + (position + 1) + "天已签到获得", "V币+" + ((SignRuleList) arrayList.get(position)).getGet_score()}, 2));
        } else {
            roundConstraintLayout.getDelegate().setStrokeColor(ContextCompat.getColor(signRuleViewHolder.itemView.getContext(), 2131101382));
            roundConstraintLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(signRuleViewHolder.itemView.getContext(), 2131101448));
            imageView.setImageResource(2131231479);
            ViewInflater.applyTextColor(signRuleViewHolder.itemView, 2131101397, textView);
            ViewInflater.applyTextColor(signRuleViewHolder.itemView, 2131101394, textView2);
            textView2.setBackgroundColor(ContextCompat.getColor(signRuleViewHolder.itemView.getContext(), 2131101383));
            String string2 = androidx.core.app.ResourceText.getString(2131886148, signRuleViewHolder.itemView.getContext());
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            format = String.format(string2, Arrays.copyOf(new Object[]{"第" + (position + 1) + "天签到后可获得", "V币+" + ((SignRuleList) arrayList.get(position)).getGet_score()}, 2));
        }
        roundConstraintLayout.setContentDescription(format);
        // Score and day texts are set after the branch because they are identical in both states.
        textView.setText("+" + ((SignRuleList) arrayList.get(position)).getGet_score());
        textView2.setText("第" + ((SignRuleList) arrayList.get(position)).getDay() + "天");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SignRuleViewHolder(ViewInflater.inflate(parent, 2131558564, parent, false, "inflate(...)"));
    }
}
