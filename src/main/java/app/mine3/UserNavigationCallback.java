/*
 * Opens a user's medal page (type 0) or title page (any other type) once the profile loads. Both
 * paths convert the profile to a UserProfile and pass its user code, avatar and nickname in a
 * bundle. Navigation happens only after four checks pass: the user is non-null, the activity is
 * not finishing, ViewEventHandler holds a non-null target, and the activity itself is non-null. A
 * failed check returns with no feedback. The two branches use different bundle keys for the same
 * three values.
 */
package app.mine3;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import shape.EventHelper;
import app.ui.text.CommonUtils;
import app.zoom.ScreenClickListener;

import com.vivo.club.main_home.mineFrag.medalPage.MedalPageMainActivity;
import com.vivo.club.userDetail.titlePage.TitlePageMainActivity;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.utils.UserCallback;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.dramevia.utils.ViewEventHandler;

public final class UserNavigationCallback implements UserCallback {
    public final int type;
    public final ScreenClickListener host;

    public UserNavigationCallback(ScreenClickListener screenClickListener, int i) {
        this.type = i;
        this.host = screenClickListener;
    }

    @Override // com.vivo.dramevia.utils.UserCallback
    public final void onUserLoaded(BaseResult baseResult, UserOfMine userOfMine) {
        switch (this.type) {
            case 0:
                if (userOfMine != null) {
                    // The host's fragment field is cast to UserInfoFragment, so a host holding any
                    // other fragment fails with ClassCastException.
                    FragmentActivity activity = ((UserInfoFragment) this.host.fragment).getActivity();
                    UserProfile userUIUser = CommonUtils.toUserUIUser(userOfMine);
                    if (!ActivityUtil.isActivityFinishingOrFinished(activity)) {
                        ViewEventHandler instance = ViewEventHandler.getInstance();
                        // The target is cast to EventHelper, and only its presence is checked
                        // here; a null target blocks navigation.
                        EventHelper shapeHolder = (EventHelper) instance.target;
                        if (shapeHolder != null) {
                            Bundle bundle = new Bundle();
                            // Keys for the medal page. The title branch uses bundle_user_* names
                            // instead, so each set belongs with its own page.
                            bundle.putString("user_code_key", userUIUser.getUserCode());
                            bundle.putString("user_detail_head_url", userUIUser.getAvatar());
                            bundle.putString("user_detail_Name", userUIUser.getNickname());
                            shapeHolder.getClass();
                            if (activity != null) {
                                Intent intent = new Intent(activity, MedalPageMainActivity.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same checks and conversion as type 0, differing only in the bundle keys and the
                // page opened.
                if (userOfMine != null) {
                    FragmentActivity activity2 = ((UserInfoFragment) this.host.fragment).getActivity();
                    UserProfile userUIUser2 = CommonUtils.toUserUIUser(userOfMine);
                    if (!ActivityUtil.isActivityFinishingOrFinished(activity2)) {
                        ViewEventHandler instance2 = ViewEventHandler.getInstance();
                        EventHelper shapeHolder2 = (EventHelper) instance2.target;
                        if (shapeHolder2 != null) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("bundle_user_code", userUIUser2.getUserCode());
                            bundle2.putString("bundle_user_head", userUIUser2.getAvatar());
                            bundle2.putString("bundle_user_name", userUIUser2.getNickname());
                            shapeHolder2.getClass();
                            if (activity2 != null) {
                                Intent intent2 = new Intent(activity2, TitlePageMainActivity.class);
                                intent2.putExtras(bundle2);
                                activity2.startActivity(intent2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
