/*
 * Single-select adapter for vote options. On each bind it reads the vote's voted flag and checks
 * the expiry against the server clock. It then either keeps the row clickable or shows the vote
 * count and a progress bar weighted against totalVotes. Clicks go to a VoteOptionSelectListener.
 * Each row also gets a spoken description built from its position, its text and its state.
 */
package com.vivo.pre_pages.widget.choices;

import app.choice.ItemViewHolder;
import app.choice.SingleSelectAdapter;
import app.choice.VoteOptionSelectListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadVote;

import app.club.util.ClubUtils;
import net.cytalix.ServerClock;
import util.ViewInflater;

/**
 * 单选
 */

public abstract class BaseVoteChoiceProvider extends SingleSelectAdapter {
    /**
     * This must be set before any bind, because isVoted and expiredAt are read without a null
     * check.
     */
    public ThreadVote vote;
    /**
     * This is the weight sum of every row's progress track, so it should equal the total of all
     * options' voteCount.
     */
    public int totalVotes;

    @Override
    public final void bindItem(ItemViewHolder viewHolder, Object data, int position) {
        ThreadVote.VoteOptItem item = (ThreadVote.VoteOptItem) data;
        boolean isSelected = isSelected(item);
        VoteChoiceGroupView.VoteItemHolder holder = (VoteChoiceGroupView.VoteItemHolder) viewHolder;
        boolean isVoted = this.vote.isVoted;
        long expiredAt = ClubUtils.parseDate(vote.expiredAt, "yyyy-MM-dd HH:mm:ss");
        // The expiry is compared with ServerClock rather than the device clock, and a time equal
        // to expiredAt already counts as ended.
        boolean isEnd = ServerClock.currentTimeMillis() >= expiredAt;
        boolean isEnabled = !isVoted && !isEnd;//当投票过，防止点击
        boolean isVotedItem = item.isVoted;

        AppUtils.setViewEnabled(holder.l_item, isEnabled);
        // The row is highlighted if the user voted for this option or if it is the current pending
        // selection.
        AppUtils.setViewSelected(holder.l_item, isVotedItem || isSelected);

        //选中标志
        AppUtils.setViewVisibilityOrInvisible(holder.iv_result_vote_selected, isVotedItem || isSelected, false);
        //投票信息显示
        AppUtils.setViewVisibilityOrInvisible(holder.tv_result_vote_count, !isEnabled, false);

        holder.tv_vote_title.setText(item.content);
        holder.tv_result_vote_count.setText(item.voteCount + "票");
        // The bar fills voteCount / totalVotes of its track, so 30 of 120 votes fills a quarter.
        // With totalVotes 0, LinearLayout falls back to the sum of its child weights.
        holder.v_progress_total.setWeightSum((float) this.totalVotes);
        View progressView = holder.v_progress;
        int voteCount = item.voteCount;
        if (progressView != null) {
            ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).weight = voteCount;
            }
        }

        AppUtils.setOnClickListenerClearTag(holder.l_item, new VoteOptionSelectListener(this, item));

        StringBuffer desc = new StringBuffer();

        // The description reads position, text, a count appended only when the row is disabled,
        // then a selected marker taken from the selected state just set on the row.
        desc.append("选项"+(position+1))
                .append(",")
                .append(item.content)
                .append(isEnabled ? "" : ViewInflater.appendToString(item.voteCount, new StringBuilder(), "票"))
                .append(",")
                .append(AppUtils.isViewSelected(holder.l_item) ? "已选中":"")
                .append(",")
        ;
        AccesibiltyUtil.setContentDescription(holder.l_item, desc);

    }

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent) {
        return new VoteChoiceGroupView.VoteItemHolder<ThreadVote.VoteOptItem>(parent);
    }

    @Override
    public final Object getItems() {
        return null;
    }
}
