package app.choice;

import android.view.View;

import app.feed.holders.ChoiceItemHolder;

import com.vivo.dramevia.bean.ThreadVote;
import com.vivo.pre_pages.widget.choices.BaseVoteChoiceProvider;

import ui.click.ThrottledClickListener;

public final class VoteOptionSelectListener extends ThrottledClickListener {
    public final BaseVoteChoiceProvider choices;
    public final ThreadVote.VoteOptItem item;

    public VoteOptionSelectListener(BaseVoteChoiceProvider choices, ThreadVote.VoteOptItem item) {
        this.choices = choices;
        this.item = item;
    }

    @Override
    public void onThrottledClick(View v) {

        // choices must also be a ChoiceItemHolder, or the cast throws ClassCastException. The vote
        // card's listener (its adapter) is told before the selection listener.
        choices.setSelectedItem(item);
        ((ChoiceItemHolder) choices).owner.adapter.onSelectionChanged();
        choices.listener.onSelectionChanged();
    }
}
