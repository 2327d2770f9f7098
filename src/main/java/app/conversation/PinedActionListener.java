package app.conversation;

import com.vivo.club.Beans.PinedConverData;

public interface PinedActionListener {

    /**
     * Triggered whenever the follow action is toggled for a specific conversation item.
     *
     * @param position         position in the adapter list
     * @param conversationItem the current item model
     */
    void onFollowToggled(int position, PinedConverData conversationItem);

    /**
     * Called when the card itself is clicked, with that row's item.
     */
    void onItemClicked(PinedConverData data);
}
