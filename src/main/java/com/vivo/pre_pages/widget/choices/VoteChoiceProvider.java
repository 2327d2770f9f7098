/*
 * Multi-select adapter for vote options. It binds rows the same way as the single-select vote
 * provider: the voted flag and the server-clock expiry decide whether a row is clickable or shows
 * its count and weighted bar. Clicks go to a VoteOptionClickListener that receives the holder and
 * position. The spoken description marks only the option the user actually voted for.
 */
package com.vivo.pre_pages.widget.choices;

import app.choice.ItemViewHolder;
import app.choice.MultiSelectAdapter;
import app.choice.VoteOptionClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadVote;

import app.club.util.ClubUtils;
import net.cytalix.ServerClock;
import util.ViewInflater;

public final class VoteChoiceProvider extends MultiSelectAdapter {

    /**
     * This must be non-null before binding, since isVoted and expiredAt are read directly.
     */
    public ThreadVote vote;
    public int totalVotes;

    @Override
    public final void bindItem(ItemViewHolder viewHolder, Object item, int position) {
        bindVoteItem(viewHolder, (ThreadVote.VoteOptItem) item, position);
    }

    public final void bindVoteItem(ItemViewHolder viewHolder, ThreadVote.VoteOptItem item, int position) {
        boolean isSelected = isSelected(item);
        VoteChoiceGroupView.VoteItemHolder holder = (VoteChoiceGroupView.VoteItemHolder) viewHolder;
        boolean isVoted = this.vote.isVoted;
        long expiredAt = ClubUtils.parseDate(vote.expiredAt, "yyyy-MM-dd HH:mm:ss");
        // Voting ends once the server time reaches the parsed expiry, and an equal time counts as
        // ended.
        boolean isEnd = ServerClock.currentTimeMillis() >= expiredAt;
        boolean isEnabled = !isVoted && !isEnd;//当投票过，防止点击
        boolean isVotedItem = item.isVoted;

        AppUtils.setViewEnabled(holder.l_item, isEnabled);
        // The row is highlighted for the option already voted for as well as for any pending
        // selection.
        AppUtils.setViewSelected(holder.l_item, isVotedItem || isSelected);

        //选中标志
        AppUtils.setViewVisibilityOrInvisible(holder.iv_result_vote_selected, isVotedItem || isSelected, false);
        //投票信息显示
        AppUtils.setViewVisibilityOrInvisible(holder.tv_result_vote_count, !isEnabled, false);

        holder.tv_vote_title.setText(item.content);
        holder.tv_result_vote_count.setText(item.voteCount + "票");
        // The bar's share is voteCount over totalVotes, so 45 of 90 votes fills half the track.
        holder.v_progress_total.setWeightSum((float) this.totalVotes);
        View progressView = holder.v_progress;
        int voteCount = item.voteCount;
        if (progressView != null) {
            ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).weight = voteCount;
            }
        }

        AppUtils.setOnClickListenerClearTag(holder.l_item, new VoteOptionClickListener(this, item, viewHolder, position));
        StringBuffer desc = new StringBuffer();

        // Unlike the highlight, the selected marker here comes from item.isVoted alone, so a
        // pending selection is not announced.
        desc.append("选项"+(position+1))
                .append(",")
                .append(item.content)
                .append(isEnabled ? "" : ViewInflater.appendToString(item.voteCount, new StringBuilder(), "票"))
                .append(",")
                .append(isVotedItem ? "已选中":"")
                .append(",")
        ;
        AccesibiltyUtil.setContentDescription(holder.l_item, desc);

    }

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent) {
        return new VoteChoiceGroupView.VoteItemHolder<ThreadVote.VoteOptItem>(parent);
    }




}
