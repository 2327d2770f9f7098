/*
 * Sends a click on one row of a CreationRankAdapter to that adapter's CreationActionListener,
 * choosing the callback by the action code fixed at construction: 0 opens the item, 1 votes or
 * opens the user, and any other value shares. Each branch reads the row from adapter.items at
 * click time using the stored position. A null listener turns the click into a no-op.
 */
package app.club.creation;

import android.view.View;

import com.vivo.club.Beans.NewCreationData;
import com.vivo.club.Beans.User;
import com.vivo.dramevia.utils.UserInfoManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CreationClickListener implements View.OnClickListener {
    public final int action;
    public final CreationRankAdapter adapter;
    /**
     * Final and captured when the listener is built, so it must still be a valid index into
     * adapter.items when the click arrives, or get() throws IndexOutOfBoundsException.
     */
    public final int position;

    public CreationClickListener(CreationRankAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CreationRankAdapter adapter = this.adapter;
                // Fails fast with a NullPointerException if the listener was built with a null
                // adapter.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CreationActionListener creationActionListener = adapter.getListener();
                if (creationActionListener != null) {
                    ArrayList<NewCreationData> arrayList = adapter.items;
                    int position = this.position;
                    NewCreationData newCreationData = arrayList.get(position);
                    // A null row element throws here instead of being passed to the listener.
                    Intrinsics.checkNotNullExpressionValue(newCreationData, "get(...)");
                    creationActionListener.onItemOpen(newCreationData);
                    return;
                }
                return;
            }
            // If the row's author is the current user and sortMode is 1, the click goes to
            // onUserClick. Otherwise, with sortMode 1 and a row not yet voted, it goes to onVote.
            // Every other case does nothing. Example: with sortMode 1, another user's unvoted row
            // at position 3 gives onVote(3, row). The same row with sortMode 0 is ignored.
            case 1: {
                CreationRankAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                ArrayList<NewCreationData> arrayList2 = adapter2.items;
                int position = this.position;
                User user = arrayList2.get(position).getUser();
                // A row without a user passes a null code to isCurrentUser.
                String code = user != null ? user.getCode() : null;
                if (UserInfoManager.isCurrentUser(code)) {
                    Integer sortMode = adapter2.sortMode;
                    // sortMode is a nullable Integer, so null counts as "not 1".
                    if (sortMode != null && sortMode.intValue() == 1) {
                        CreationActionListener creationActionListener2 = adapter2.getListener();
                        if (creationActionListener2 != null) {
                            NewCreationData newCreationData2 = arrayList2.get(position);
                            Intrinsics.checkNotNullExpressionValue(newCreationData2, "get(...)");
                            creationActionListener2.onUserClick(newCreationData2);
                            return;
                        }
                        return;
                    }
                }
                Integer sortMode2 = adapter2.sortMode;
                // Already-voted rows are filtered out, so they never reach onVote.
                if (sortMode2 != null && sortMode2.intValue() == 1 && !arrayList2.get(position).isVoted()) {
                    CreationActionListener creationActionListener3 = adapter2.getListener();
                    if (creationActionListener3 != null) {
                        NewCreationData newCreationData3 = arrayList2.get(position);
                        Intrinsics.checkNotNullExpressionValue(newCreationData3, "get(...)");
                        creationActionListener3.onVote(position, newCreationData3);
                        return;
                    }
                    return;
                }
                return;
            }
            // Any action other than 0 or 1 takes the share path.
            default: {
                CreationRankAdapter adapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                CreationActionListener creationActionListener4 = adapter3.getListener();
                if (creationActionListener4 != null) {
                    ArrayList<NewCreationData> arrayList3 = adapter3.items;
                    int position = this.position;
                    NewCreationData newCreationData5 = arrayList3.get(position);
                    Intrinsics.checkNotNullExpressionValue(newCreationData5, "get(...)");
                    creationActionListener4.onShare(newCreationData5);
                    return;
                }
                return;
            }
        }
    }
}
