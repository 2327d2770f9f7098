/*
 * Choice group for vote options. Its adapter is a VoteChoiceProvider, which is multi-select, so
 * selections come back as that adapter's list. VoteItemHolder inflates the vote row and keeps the
 * views both vote providers bind: the clickable row, the title, the count label, the selected
 * marker, and a progress track with its bar.
 */
package com.vivo.pre_pages.widget.choices;

import annotation.Bean;
import app.choice.ChoiceAdapter;
import app.choice.ItemViewHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.pre_pages.R;
import com.vivo.dramevia.bean.ThreadVote;

import java.util.List;

public class VoteChoiceGroupView extends BaseChoiceGroupView<ThreadVote.VoteOptItem> {
    public VoteChoiceGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final ChoiceAdapter createItemProvider() {

        // Each call builds a new provider, and its vote field must be set before refreshViews
        // binds any row.
        return new VoteChoiceProvider();
    }

    @Override
    public List<ThreadVote.VoteOptItem> getSelectedItems() {
        return super.getSelectedItems();
    }

    @Bean
    public static class VoteItemHolder<T> extends ItemViewHolder {
        public View l_item;
        /**
         * The providers set this track's weight sum to the total vote count, and v_progress inside
         * it takes its option's vote count as its weight.
         */
        LinearLayout v_progress_total;
        View v_progress;
        TextView tv_vote_title;
        TextView tv_result_vote_count;
        ImageView iv_result_vote_selected;
        public VoteItemHolder(ViewGroup parent) {
            super(parent);
        }
        @Override
        public View initView(ViewGroup parent) {
            // The row is inflated with attachToRoot false because refreshViews adds it to the
            // group with its own layout params.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.l_pre_vote_choice_vertical_item,
                    parent,
                    false);
            this.l_item = item.findViewById(R.id.l_item);
            this.v_progress_total = item.findViewById(R.id.v_progress_total);
            this.v_progress = item.findViewById(R.id.v_progress);
            this.tv_vote_title = item.findViewById(R.id.tv_vote_title);
            this.tv_result_vote_count = item.findViewById(R.id.tv_result_vote_count);
            this.iv_result_vote_selected = item.findViewById(R.id.iv_result_vote_selected);
            return item;
        }


    }
}
