/*
 * Callbacks for sharing an item, tapping its owner, or voting for it.
 */
package creation.ranks;

import com.vivo.club.Beans.NewCreationData;

public interface CreationActionListener {
    void onShare(NewCreationData item);
    void onUserClick(NewCreationData item);
    void onVote(int position, NewCreationData item);
}
