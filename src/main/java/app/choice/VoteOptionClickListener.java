package app.choice;

import android.view.View;

import com.vivo.dramevia.bean.ThreadVote;
import com.vivo.pre_pages.widget.choices.VoteChoiceProvider;

import ui.click.ThrottledClickListener;

public final class VoteOptionClickListener extends ThrottledClickListener {
    public final VoteChoiceProvider choices;
    public final ThreadVote.VoteOptItem item;
    public final ItemViewHolder holder;
    public final int position;

    public VoteOptionClickListener(VoteChoiceProvider choices, ThreadVote.VoteOptItem item,
                                   ItemViewHolder holder, int position) {
        this.choices = choices;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onThrottledClick(View v) {
        // The order is: toggle the choice in the multi-select set, rebind this row, then tell the
        // listener. A null listener throws NullPointerException after the selection is already stored.
        choices.toggleSelection(item);
        choices.bindVoteItem(holder, item, position);
        choices.listener.onSelectionChanged();
    }
}
