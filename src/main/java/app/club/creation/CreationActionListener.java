package app.club.creation;

import com.vivo.club.Beans.NewCreationData;

/**
 * Row callbacks. Only onVote also gets the adapter position. It adds onItemOpen to the contest lists'
 * listener, so one handler serves both kinds of list.
 */
public interface CreationActionListener extends creation.ranks.CreationActionListener {
    void onItemOpen(NewCreationData newCreationData);
    void onShare(NewCreationData newCreationData);
    void onUserClick(NewCreationData newCreationData);
    void onVote(int position, NewCreationData newCreationData);
}
