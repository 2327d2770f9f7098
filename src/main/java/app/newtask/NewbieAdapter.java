/*
 * Renders newbie tasks as grid cells, one cell per NewbieData in items, and styles each cell by
 * whether the task is final. onBindViewHolder fills in the number, name, score, coin icon and
 * status from the entry at the bound position. It picks every colour, icon and label from a pair
 * chosen by isFinal(). items starts as null, so a list must be assigned before RecyclerView asks
 * for a count; NewbieAdapterProvider assigns an empty one.
 */
package app.newtask;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.listeners.ViewClickListener;
import util.ViewInflater;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.Beans.NewbieData;

import java.util.ArrayList;

public final class NewbieAdapter extends RecyclerView.Adapter<NewbieViewHolder> {
    public ArrayList<NewbieData> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(NewbieViewHolder newbieViewHolder, int i) {
        NewbieViewHolder newbieViewHolder2 = newbieViewHolder;
        Intrinsics.checkNotNullParameter(newbieViewHolder2, "holder");
        // Numbers are one-based: position 0 shows "1" and position 2 shows "3".
        newbieViewHolder2.indexView.setText(String.valueOf(i + 1));
        ArrayList<NewbieData> arrayList = this.items;
        // A name may hold a literal backslash followed by n. Each such two-character pair becomes
        // a real line break, so a stored name with a backslash-n between two words prints on two
        // lines.
        newbieViewHolder2.nameView.setText(StringsKt.replace(arrayList.get(i).getName(), "\\n", "\n", false));
        // A score of 10 is shown as "+10".
        newbieViewHolder2.scoreView.setText("+" + arrayList.get(i).getScore());
        // In each ternary in this method, the first resource is used for final tasks and the
        // second for all others.
        newbieViewHolder2.rootLayout.getDelegate().setStrokeColor(ContextCompat.getColor(newbieViewHolder2.itemView.getContext(), arrayList.get(i).isFinal() ? 2131101384 : 2131101386));
        newbieViewHolder2.rootLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(newbieViewHolder2.itemView.getContext(), arrayList.get(i).isFinal() ? 2131101403 : 2131101498));
        PicUtil picUtil = PicUtil.INSTANCE;
        Context context = newbieViewHolder2.itemView.getContext();
        Integer valueOf = arrayList.get(i).isFinal() ? Integer.valueOf(2131231480) : Integer.valueOf(2131231479);
        ImageView imageView = newbieViewHolder2.coinIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "<get-coinIv>(...)");
        picUtil.loadImageNormal(context, valueOf, imageView);
        newbieViewHolder2.scoreView.setTextColor(ContextCompat.getColor(newbieViewHolder2.itemView.getContext(), arrayList.get(i).isFinal() ? 2131101381 : 2131101397));
        newbieViewHolder2.indexView.setTextColor(ContextCompat.getColor(newbieViewHolder2.itemView.getContext(), arrayList.get(i).isFinal() ? 2131101385 : 2131101387));
        // Non-final rows get colour 0, which as an ARGB int is fully transparent.
        newbieViewHolder2.rowLayout.setBackgroundColor(arrayList.get(i).isFinal() ? ContextCompat.getColor(newbieViewHolder2.itemView.getContext(), 2131101381) : 0);
        // The check icon is GONE for final items and VISIBLE otherwise.
        newbieViewHolder2.checkIcon.setVisibility(arrayList.get(i).isFinal() ? View.GONE : View.VISIBLE);
        newbieViewHolder2.statusView.setText(arrayList.get(i).isFinal() ? "已完成" : "待完成");
        newbieViewHolder2.statusView.setTextColor(ContextCompat.getColor(newbieViewHolder2.itemView.getContext(), arrayList.get(i).isFinal() ? 2131101498 : 2131101397));
        // The listener receives this adapter and the position as it was bound here.
        newbieViewHolder2.itemView.setOnClickListener(new ViewClickListener(this, i, 28));
    }

    @Override
    public final NewbieViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without attaching, so RecyclerView adds the cell itself.
        return new NewbieViewHolder(ViewInflater.inflate(viewGroup, 2131558793, viewGroup, false, "inflate(...)"));
    }
}
