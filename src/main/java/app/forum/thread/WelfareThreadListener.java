/*
 * Callbacks a thread list raises for actions on a thread item: collect, like, reply, share, vote
 * change and position change, plus one for a welfare activity item. The two-argument methods pass
 * an int alongside the thread data.
 */
package app.forum.thread;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.WelfareActivityItemData;

public interface WelfareThreadListener {
    void onThreadCollect(ThreadInfoData threadInfoData);

    void onThreadLike(ThreadInfoData threadInfoData);

    void onThreadPositionChanged(int i, ThreadInfoData threadInfoData);

    void onThreadReply(ThreadInfoData threadInfoData);

    void onThreadShare(ThreadInfoData threadInfoData);

    void onThreadVoteChanged(int i, ThreadInfoData threadInfoData);

    void onWelfareActivity(WelfareActivityItemData welfareActivityItemData);
}
