/*
 * Turns a click on one adapter row into a CreationActionListener call, chosen by kind and by the
 * row index fixed at construction. Kinds 0 and 2 run the same vote logic, while kind 1 and any
 * other value run the same share logic. Every branch reads the adapter's items, voteMode and
 * listener at click time, so a listener set after binding is still used, and a null listener makes
 * the click do nothing.
 */
package creation.ranks;

import android.view.View;

import com.vivo.club.Beans.NewCreationData;
import com.vivo.club.Beans.User;
import com.vivo.dramevia.utils.UserInfoManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CreationClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 or 2 votes, anything else shares.
     */
    public final int kind;
    public final CreationListAdapter adapter;
    /**
     * Index into the adapter's items, read only when the click happens, so it must still be in
     * range of that list then or get throws.
     */
    public final int position;

    public CreationClickListener(CreationListAdapter creationListAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = creationListAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        User user;
        switch (this.kind) {
            case 0:
                CreationListAdapter creationListAdapter = this.adapter;
                // Throws when the listener was built with a null adapter, before any item is read.
                Intrinsics.checkNotNullParameter(creationListAdapter, "this$0");
                // The item's user code, or null when the item has no user, decides ownership. In
                // vote mode 1 a tap on the current user's own item goes to onUserClick and stops
                // here, so an owner's tap never reaches onVote through this path.
                if (UserInfoManager.isCurrentUser((user = creationListAdapter.items.get(this.position).getUser()) != null ? user.getCode() : null)) {
                    Integer num = creationListAdapter.voteMode;
                    if (num != null && num.intValue() == 1) {
                        CreationActionListener creationActionListener = creationListAdapter.listener;
                        if (creationActionListener != null) {
                            ArrayList<NewCreationData> arrayList = creationListAdapter.items;
                            int index = this.position;
                            creationActionListener.onUserClick(arrayList.get(index));
                        }
                        return;
                    }
                }
                Integer num2 = creationListAdapter.voteMode;
                // Votes go out only when voteMode is exactly 1 and the item is not yet voted; for
                // example mode 1 with isVoted true, or a null mode, leaves the click without
                // effect.
                if (num2 == null || num2.intValue() != 1 || creationListAdapter.items.get(this.position).isVoted()) {
                    return;
                }
                CreationActionListener creationActionListener2 = creationListAdapter.listener;
                if (creationActionListener2 != null) {
                    creationActionListener2.onVote(this.position, creationListAdapter.items.get(this.position));
                    return;
                }
                return;
            // Share path: forwards the item to onShare whatever the vote mode or owner.
            case 1:
                CreationListAdapter creationListAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(creationListAdapter2, "this$0");
                CreationActionListener creationActionListener3 = creationListAdapter2.listener;
                if (creationActionListener3 != null) {
                    creationActionListener3.onShare(creationListAdapter2.items.get(this.position));
                    return;
                }
                return;
            case 2:
                CreationListAdapter creationListAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(creationListAdapter3, "this$0");
                if (UserInfoManager.isCurrentUser((user = creationListAdapter3.items.get(this.position).getUser()) != null ? user.getCode() : null)) {
                    Integer num3 = creationListAdapter3.voteMode;
                    if (num3 != null && num3.intValue() == 1) {
                        CreationActionListener creationActionListener4 = creationListAdapter3.listener;
                        if (creationActionListener4 != null) {
                            ArrayList<NewCreationData> arrayList2 = creationListAdapter3.items;
                            int index2 = this.position;
                            creationActionListener4.onUserClick(arrayList2.get(index2));
                        }
                        return;
                    }
                }
                Integer num4 = creationListAdapter3.voteMode;
                if (num4 == null || num4.intValue() != 1 || creationListAdapter3.items.get(this.position).isVoted()) {
                    return;
                }
                CreationActionListener creationActionListener5 = creationListAdapter3.listener;
                if (creationActionListener5 != null) {
                    creationActionListener5.onVote(this.position, creationListAdapter3.items.get(this.position));
                    return;
                }
                return;
            default:
                CreationListAdapter creationListAdapter4 = this.adapter;
                Intrinsics.checkNotNullParameter(creationListAdapter4, "this$0");
                CreationActionListener creationActionListener6 = creationListAdapter4.listener;
                if (creationActionListener6 != null) {
                    creationActionListener6.onShare(creationListAdapter4.items.get(this.position));
                    return;
                }
                return;
        }
    }
}
