/*
 * Keeps a final link to the VoteCardHolder passed in, on top of what BaseVoteChoiceProvider
 * provides.
 */
package app.feed.holders;

import com.vivo.pre_pages.widget.choices.BaseVoteChoiceProvider;

public final class ChoiceItemHolder extends BaseVoteChoiceProvider {
    public final VoteCardHolder owner;

    public ChoiceItemHolder(VoteCardHolder host) {
        this.owner = host;
    }
}
