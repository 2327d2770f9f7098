/*
 * Opens TitlePageMainActivity from the user detail screen when a title is clicked. The shown
 * user's code, nickname and avatar URL go into a Bundle under three bundle_user_* keys. The
 * clicked title is never read, so every title opens the same page. Nothing happens while the
 * activity's userInfo is null.
 */
package app.club.userdetail;

import android.content.Intent;
import android.os.Bundle;

import app.medal.list.TitleClickListener;

import com.vivo.club.Beans.UserInfoBean;
import com.vivo.club.userDetail.UserDetailMainActivity;
import com.vivo.club.userDetail.titlePage.TitlePageMainActivity;
import com.vivo.dramevia.bean.UserOfMine;

public final class TitleClickHandler implements TitleClickListener {
    public final UserDetailMainActivity activity;

    public TitleClickHandler(UserDetailMainActivity userDetailMainActivity) {
        this.activity = userDetailMainActivity;
    }

    @Override // app.medal.list.TitleClickListener
    public final void onTitleClick(UserOfMine.Title title) {
        UserDetailMainActivity userDetailMainActivity = this.activity;
        UserInfoBean userInfoBean = userDetailMainActivity.userInfo;
        if (userInfoBean != null) {
            Bundle bundle = new Bundle();
            // The receiving activity must read these exact key strings.
            bundle.putString("bundle_user_code", userInfoBean.getCode());
            bundle.putString("bundle_user_name", userInfoBean.getNickname());
            bundle.putString("bundle_user_head", userInfoBean.getAvatarUrl());
            Intent intent = new Intent(userDetailMainActivity, (Class<?>) TitlePageMainActivity.class);
            intent.putExtras(bundle);
            userDetailMainActivity.startActivity(intent);
        }
    }
}
