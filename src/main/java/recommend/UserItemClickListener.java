/*
 * Click listener for one adapter row. Action 0 reports the row's item to the adapter's
 * clickListener as an unfollow, and any other action reports it as a follow. The position is
 * captured when the listener is made but read from adapter.items only at click time, so it must
 * still be in range then. With no clickListener set, a click does nothing.
 */
package recommend;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.vivo.club.Beans.RecommendUserInfoData;

public final class UserItemClickListener implements View.OnClickListener {
    public final int action;
    public final RecommendUserAdapter adapter;
    public final int position;

    /**
     * The argument order is position first, then action, while the fields are assigned action
     * first.
     */
    public UserItemClickListener(RecommendUserAdapter recommendUserAdapter, int i, int i2) {
        this.action = i2;
        this.adapter = recommendUserAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RecommendUserAdapter recommendUserAdapter = this.adapter;
                // These Kotlin checks throw if the captured adapter or the fetched item is null.
                Intrinsics.checkNotNullParameter(recommendUserAdapter, "this$0");
                UserActionCallback userActionCallback = recommendUserAdapter.clickListener;
                if (userActionCallback != null) {
                    // The item is looked up at click time, so any change to the list after binding
                    // decides which item is reported.
                    Object obj = recommendUserAdapter.items.get(this.position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    userActionCallback.onUnfollowClicked((RecommendUserInfoData) obj);
                    return;
                }
                return;
            default:
                RecommendUserAdapter recommendUserAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(recommendUserAdapter2, "this$0");
                UserActionCallback userActionCallback2 = recommendUserAdapter2.clickListener;
                if (userActionCallback2 != null) {
                    Object obj2 = recommendUserAdapter2.items.get(this.position);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    userActionCallback2.onFollowClicked((RecommendUserInfoData) obj2);
                    return;
                }
                return;
        }
    }
}
