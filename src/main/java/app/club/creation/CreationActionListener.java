package app.club.creation;

import com.vivo.club.Beans.NewCreationData;

/**
 * Row callbacks. Only onVote also gets the adapter position.
 */
public interface CreationActionListener {
    void onItemOpen(NewCreationData newCreationData);
    void onShare(NewCreationData newCreationData);
    void onUserClick(NewCreationData newCreationData);
    void onVote(int position, NewCreationData newCreationData);
}
