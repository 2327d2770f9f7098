/*
 * Binds a list of PerDayDataInfo daily tasks into rows that share one layout, each with a title,
 * score, icon, progress text and action button. Callers fill items and set host. onBindViewHolder
 * works out whether each row's task is complete, labels the button from that, and passes the flag
 * to a RuleClickListener, which reads host and items back on tap. With showAll false, at most
 * three rows are shown.
 */
package app.tasks;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CompositeCallback;
import app.ui.text.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.Beans.PerDayDataInfo;

import java.util.ArrayList;
import java.util.Arrays;

public final class DailyTaskAdapter extends RecyclerView.Adapter {
    public final boolean showAll;
    /**
     * Raw list that is cast to PerDayDataInfo on every bind, so any other element type fails at
     * binding. Indices must match adapter positions, because click listeners look items up by
     * position when tapped.
     */
    public final ArrayList items;
    /**
     * Callback whose target the click listener casts to the task fragment; while it is null, taps
     * on unfinished tasks do nothing.
     */
    public CompositeCallback host;

    public DailyTaskAdapter(boolean showAll) {
        this.showAll = showAll;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Cap at three rows: 5 items give 3 rows and 2 items give 2, while showAll lifts the cap.
        return this.showAll ? this.items.size() : Math.min(3, this.items.size());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RuleViewHolder ruleViewHolder = (RuleViewHolder) holder;
        Intrinsics.checkNotNullParameter(ruleViewHolder, "holder");
        ArrayList arrayList = this.items;
        String access = ((PerDayDataInfo) arrayList.get(position)).getAccess();
        ruleViewHolder.titleText.setText(access);
        String score = "+" + ((PerDayDataInfo) arrayList.get(position)).getGet_score();
        ruleViewHolder.scoreText.setText(score);
        PicUtil picUtil = PicUtil.INSTANCE;
        Context context = ruleViewHolder.itemView.getContext();
        // TextUtils.isEmpty covers both null and empty image strings, and either falls back to the
        // fixed default icon URL.
        String default_rule = TextUtils.isEmpty(((PerDayDataInfo) arrayList.get(position)).getImage()) ? "https://assets.example/icon/rule/defaultRule.png" : ((PerDayDataInfo) arrayList.get(position)).getImage();
        ImageView iconView = ruleViewHolder.iconView;
        Intrinsics.checkNotNullExpressionValue(iconView, "<get-thumbIv>(...)");
        picUtil.loadImageNormal(context, default_rule, iconView);
        RoundTextView actionButton = ruleViewHolder.actionButton;
        // Button colours follow isComplete, which is called with the item itself as its argument.
        // This is separate from the progress-based complete flag below, which drives the label and
        // click handling.
        actionButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(ruleViewHolder.itemView.getContext(), ((PerDayDataInfo) arrayList.get(position)).isComplete((PerDayDataInfo) arrayList.get(position)) ? 2131101456 : 2131101389));
        actionButton.setTextColor(ContextCompat.getColor(ruleViewHolder.itemView.getContext(), ((PerDayDataInfo) arrayList.get(position)).isComplete((PerDayDataInfo) arrayList.get(position)) ? 2131101396 : 2131101498));
        TextView progressText = ruleViewHolder.progressText;
        boolean complete;
        // A limit that reads as 0 selects the fixed unlimited label, and such a task never counts
        // as complete; this branch also keeps the divisor below nonzero.
        if (CommonUtils.parseIntOr(0, ((PerDayDataInfo) arrayList.get(position)).getUpper_limit()) == 0) {
            progressText.setText("不限次数");
            complete = false;
        } else {
            progressText.setText("完成进度" + ((PerDayDataInfo) arrayList.get(position)).isFinal() + "/" + ((PerDayDataInfo) arrayList.get(position)).getUpper_limit());
            // Integer division of the done count by the limit: 2 of 3 gives 0 and 3 of 3 gives 1,
            // and only a quotient of exactly 1 marks the row complete.
            int i = CommonUtils.parseIntOr(0, ((PerDayDataInfo) arrayList.get(position)).isFinal()) / CommonUtils.parseIntOr(0, ((PerDayDataInfo) arrayList.get(position)).getUpper_limit());
            complete = i == 1;
        }
        actionButton.setText(complete ? "已完成" : ((PerDayDataInfo) arrayList.get(position)).getRuleAction());
        // The listener gets the same flag and ignores taps when it is true, so completed rows are
        // inert.
        actionButton.setOnClickListener(new RuleClickListener(complete, this, position));
        String string = androidx.core.app.ResourceText.getString(2131886151, ruleViewHolder.itemView.getContext());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Six-argument accessibility text: 1-based row number (position 0 reads as 1), title,
        // score, the limit or the unlimited label, done count, and a completed or not-completed
        // phrase chosen by the flag.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(position + 1), ((PerDayDataInfo) arrayList.get(position)).getAccess(), ((PerDayDataInfo) arrayList.get(position)).getGet_score(), CommonUtils.parseIntOr(0, ((PerDayDataInfo) arrayList.get(position)).getUpper_limit()) != 0 ? ((PerDayDataInfo) arrayList.get(position)).getUpper_limit() : "不限次数", ((PerDayDataInfo) arrayList.get(position)).isFinal(), complete ? "该任务已完成" : "该任务未完成"}, 6));
        ruleViewHolder.rootLayout.setContentDescription(format);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new RuleViewHolder(ViewInflater.inflate(parent, 2131559000, parent, false, "inflate(...)"));
    }
}
