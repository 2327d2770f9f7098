/*
 * Callbacks for reply, vote, favorite, share and delete actions, each receiving the affected
 * thread's data.
 */
package app.club.cover;

import com.vivo.club.Beans.ThreadInfoData;

public interface ThreadInfoListener {
    void onReply(ThreadInfoData data);
    void onVoteChanged(int value,ThreadInfoData data);
    void onFavorite(ThreadInfoData data);
    void onShare(ThreadInfoData data);
    void onDelete(ThreadInfoData data);
}
