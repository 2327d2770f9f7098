/*
 * Shows a list of RaldaDorLogInfoData entries in a RecyclerView, one row each for score, reason
 * and time. Rows are inflated from a layout resource and wrapped in CoinLogViewHolder. Binding
 * gives the score a sign and a color, formats the creation time with UiUtils and strips a quote
 * pair from the reason.
 */
package raldador.log;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewInflater;

import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.RaldaDorLogInfoData;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class RaldaDorLogAdapter extends RecyclerView.Adapter {

    /**
     * Filled by the owner. The adapter never sends change notifications itself, so whoever edits
     * this list must notify it.
     */
    public final ArrayList<RaldaDorLogInfoData> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewInflater
                .inflate(parent, 2131558996, parent, false, "inflate(...)");
        return new CoinLogViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((CoinLogViewHolder) holder, "holder");
        // Positive scores get an explicit plus sign and one color, so 10 shows "+10". Zero and
        // negative scores print as the bare number with a second color, so -5 shows "-5" and 0
        // shows "0".
        if (items.get(position).getThis_score() > 0) {
            ((CoinLogViewHolder) holder).scoreView.setText("+" + items.get(position).getThis_score());
            ViewInflater.applyTextColor(((CoinLogViewHolder) holder).itemView, 2131101389,((CoinLogViewHolder) holder).scoreView);
        } else {
            ((CoinLogViewHolder) holder).scoreView.setText(String.valueOf(items.get(position).getThis_score()));
            ViewInflater.applyTextColor(((CoinLogViewHolder) holder).itemView, 2131101381,((CoinLogViewHolder) holder).scoreView);
        }
        String time = String.valueOf(UiUtils.INSTANCE.formatTimeByYearCompat(items.get(position).getCreated_at()));
        ((CoinLogViewHolder) holder).timeView.setText(time);
        // Removes every case-sensitive occurrence of the adjacent quote pair “” from the reason. A
        // reason without that pair is shown as it is, because the contains check skips the
        // replace.
        String reason = StringsKt.contains(items.get(position).getGet_reason(), "“”", false) ? StringsKt.replace(items.get(position).getGet_reason(), "“”", "", false) : items.get(position).getGet_reason();
        ((CoinLogViewHolder) holder).reasonView.setText(reason);
    }
}
