/*
 * Single-argument callbacks for UserDetailMainActivity, selected by type. Type 0 applies a
 * UserMedalBean, type 1 a completed follow, and any other value a completed unfollow. The medal
 * branch replaces tagList with the earned medals and medalList with the user's medals, feeds the
 * medal adapter, and shows the medal strip only when earned medals exist. The follow branches set
 * userInfo's follow flag to 1 or 0 and restyle the follow button's background, label and text
 * color. Their String argument is not read, and they do nothing while userInfo is null.
 */
package app.club.userdetail;

import android.view.View;
import androidx.core.content.ContextCompat;

import app.medal.list.MedalPreviewAdapter;

import com.vivo.club.Beans.MedalItemData;
import com.vivo.club.Beans.UserInfoBean;
import com.vivo.club.Beans.UserMedalBean;
import com.vivo.club.databinding.ActivityUserDetailMainLayoutBinding;
import com.vivo.club.userDetail.UserDetailMainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserDetailResultHandler extends Lambda implements Function1 {
    public final int type;
    public final UserDetailMainActivity activity;

    public UserDetailResultHandler(UserDetailMainActivity userDetailMainActivity, int type) {
        super(1);
        this.type = type;
        this.activity = userDetailMainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                UserMedalBean userMedalBean = (UserMedalBean) obj;
                UserDetailMainActivity userDetailMainActivity = this.activity;
                // Clearing before addAll makes each result replace the previous list instead of
                // accumulating onto it.
                if (userDetailMainActivity.tagList.size() != 0) {
                    userDetailMainActivity.tagList.clear();
                }
                // A null earned-medal list leaves tagList empty, which hides the medal view
                // further down.
                List<MedalItemData> userGotMedal = userMedalBean.getUserGotMedal();
                if (userGotMedal != null) {
                    userDetailMainActivity.tagList.addAll(userGotMedal);
                }
                ((MedalPreviewAdapter) userDetailMainActivity.medalAdapter.getValue()).updateItems(userDetailMainActivity.tagList, userMedalBean.getUserMedal());
                // updateItems above receives getUserMedal() directly rather than medalList, so the
                // adapter is current even though medalList is refreshed only after it.
                if (userDetailMainActivity.medalList.size() != 0) {
                    userDetailMainActivity.medalList.clear();
                }
                List<MedalItemData> userMedal = userMedalBean.getUserMedal();
                if (userMedal != null) {
                    userDetailMainActivity.medalList.addAll(userMedal);
                }
                ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity.getDataBinding()).userDetailContView.userDetailContLoginedMedalView.setVisibility(userDetailMainActivity.tagList.size() != 0 ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                UserDetailMainActivity userDetailMainActivity2 = this.activity;
                UserInfoBean userInfoBean = userDetailMainActivity2.userInfo;
                // This branch and the default one mirror each other: flag 1 with the "followed"
                // label, flag 0 with the "follow" label. Changing one means changing both, so the
                // button stays in step with the flag.
                if (userInfoBean != null) {
                    userInfoBean.setFollow(1);
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity2.getDataBinding()).userDetailContView.userDetailContFollowBtn.getDeleGate().setBackgroundColor(ContextCompat.getColor(userDetailMainActivity2, 2131101402));
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity2.getDataBinding()).userDetailContView.userDetailContFollowBtn.setText("已关注");
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity2.getDataBinding()).userDetailContView.userDetailContFollowBtn.setTextColor(ContextCompat.getColor(userDetailMainActivity2, 2131101396));
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                UserDetailMainActivity userDetailMainActivity3 = this.activity;
                UserInfoBean userInfoBean2 = userDetailMainActivity3.userInfo;
                if (userInfoBean2 != null) {
                    userInfoBean2.setFollow(0);
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity3.getDataBinding()).userDetailContView.userDetailContFollowBtn.getDeleGate().setBackgroundColor(ContextCompat.getColor(userDetailMainActivity3, 2131101389));
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity3.getDataBinding()).userDetailContView.userDetailContFollowBtn.setText("关注");
                    ((ActivityUserDetailMainLayoutBinding) userDetailMainActivity3.getDataBinding()).userDetailContView.userDetailContFollowBtn.setTextColor(ContextCompat.getColor(userDetailMainActivity3, 2131101498));
                }
                return Unit.INSTANCE;
        }
    }
}
