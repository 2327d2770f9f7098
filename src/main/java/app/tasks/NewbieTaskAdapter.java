/*
 * Binds NewbieData tasks into the same row layout as the daily list, through NewbieViewHolder.
 * There is no row cap, and completion comes straight from each item's isFinal flag. That flag
 * picks the button colours and swaps the action label for a fixed done label. Button taps go to an
 * ItemClickHandler built with this adapter and the row position.
 */
package app.tasks;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.TypedDelegate;
import searchresult.ItemClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.ViewInflater;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.Beans.NewbieData;

import java.util.ArrayList;
import java.util.Arrays;

public final class NewbieTaskAdapter extends RecyclerView.Adapter {
    /**
     * Raw list cast to NewbieData on each bind; the row count is always its full size.
     */
    public final ArrayList items = new ArrayList();
    public TypedDelegate listener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewbieViewHolder newbieViewHolder = (NewbieViewHolder) holder;
        Intrinsics.checkNotNullParameter(newbieViewHolder, "holder");
        ArrayList arrayList = this.items;
        // Removes literal backslash-n sequences (two characters, not newlines) from the name, with
        // case-sensitive matching. The content description below uses the unstripped name.
        String title = StringsKt.replace(((NewbieData) arrayList.get(position)).getName(), "\\n", "", false);
        newbieViewHolder.titleText.setText(title);
        String score = "+" + ((NewbieData) arrayList.get(position)).getScore();
        newbieViewHolder.scoreText.setText(score);
        RoundTextView roundTextView = newbieViewHolder.actionButton;
        roundTextView.getDeleGate().setBackgroundColor(ContextCompat.getColor(newbieViewHolder.itemView.getContext(), ((NewbieData) arrayList.get(position)).isFinal() ? 2131101456 : 2131101389));
        roundTextView.setTextColor(ContextCompat.getColor(newbieViewHolder.itemView.getContext(), ((NewbieData) arrayList.get(position)).isFinal() ? 2131101396 : 2131101498));
        // Progress is shown as given after a fixed prefix; unlike the daily list, there is no
        // limit parsing or division.
        String progress = "完成进度" + ((NewbieData) arrayList.get(position)).getProgress();
        newbieViewHolder.progressText.setText(progress);
        roundTextView.setText(((NewbieData) arrayList.get(position)).isFinal() ? "已完成" : ((NewbieData) arrayList.get(position)).getAction());
        PicUtil picUtil = PicUtil.INSTANCE;
        Context context = newbieViewHolder.itemView.getContext();
        String default_rule = TextUtils.isEmpty(((NewbieData) arrayList.get(position)).getImage()) ? "https://assets.example/icon/rule/defaultRule.png" : ((NewbieData) arrayList.get(position)).getImage();
        ImageView imageView = newbieViewHolder.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "<get-thumbIv>(...)");
        picUtil.loadImageNormal(context, default_rule, imageView);
        // The position is captured at bind time, so if items change without a rebind, a tap refers
        // to whatever now sits at that index.
        roundTextView.setOnClickListener(new ItemClickHandler(this, position, 4));
        String string = androidx.core.app.ResourceText.getString(2131886152, newbieViewHolder.itemView.getContext());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Four-argument accessibility text: the 1-based position, the raw name, the score boxed as
        // an Integer, and the same prefixed progress text shown on screen.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(position + 1), ((NewbieData) arrayList.get(position)).getName(), Integer.valueOf(((NewbieData) arrayList.get(position)).getScore()), "完成进度" + ((NewbieData) arrayList.get(position)).getProgress()}, 4));
        newbieViewHolder.rootLayout.setContentDescription(format);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new NewbieViewHolder(ViewInflater.inflate(parent, 2131559000, parent, false, "inflate(...)"));
    }
}
