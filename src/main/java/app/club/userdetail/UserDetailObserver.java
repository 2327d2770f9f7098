/*
 * Lifecycle observer whose onChanged never reads its value and changes no state in any branch.
 * eventType only decides which static constant, if any, is read into a local.
 */
package app.club.userdetail;

import androidx.lifecycle.Observer;

import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity;
import com.vivo.club.userDetail.UserDetailMainActivity;

public final class UserDetailObserver implements Observer {
    public final int eventType;

    public UserDetailObserver(int eventType) {
        this.eventType = eventType;
    }

    private final void handleChange(Object obj) {
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.eventType) {
            case 0: {
                int stateFlag = UserDetailMainActivity.DEFAULT_VALUE;
                return;
            }
            case 1:
                break;
            default: {
                int stateFlag = HomeSearchMainActivity.DEFAULT_INDEX;
                break;
            }
        }
    }
}
