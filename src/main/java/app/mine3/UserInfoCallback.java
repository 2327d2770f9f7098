/*
 * Binds a loaded profile into UserInfoFragment. The user is stored on the fragment, and each text
 * view gets its value or a placeholder. The avatar is then loaded, the title drives two views, and
 * an issued house certificate is formatted as an address. A null user leaves the fragment and its
 * views untouched.
 */
package app.mine3;

import android.view.Gravity;
import android.widget.TextView;

import app.ui.text.CommonUtils;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.utils.UserCallback;

public final class UserInfoCallback implements UserCallback {
    public final UserInfoFragment owner;

    public UserInfoCallback(UserInfoFragment userInfoFragment) {
        this.owner = userInfoFragment;
    }

    @Override // com.vivo.dramevia.utils.UserCallback
    public final void onUserLoaded(BaseResult baseResult, UserOfMine userOfMine) {
        CharSequence birthdayDisplay;
        int gravity;
        if (userOfMine != null) {
            UserInfoFragment userInfoFragment = this.owner;
            userInfoFragment.userInfo = userOfMine;
            // A non-empty aiAvatarUrl shows "claimed" (已领取); otherwise "not claimed" is shown.
            if (!CommonUtils.isNullOrEmpty(userOfMine.aiAvatarUrl)) {
                userInfoFragment.nicknameReasonText.setText("已领取");
            } else {
                userInfoFragment.nicknameReasonText.setText("未领取");
            }
            UserOfMine user = userInfoFragment.userInfo;
            String nickname = user != null ? user.nickname : null;
            String avatarUrl = user != null ? user.avatarUrl : null;
            String title = user != null ? user.title : null;
            String level = user != null ? user.level : null;
            String signature = user != null ? user.signature : null;
            // An empty birthday becomes the prompt "please set birthday". A null display value is
            // turned into an empty string before it is set.
            if (CommonUtils.isNullOrEmpty(user != null ? user.birthday : null)) {
                birthdayDisplay = "请设置生日";
            } else {
                UserOfMine user2 = userInfoFragment.userInfo;
                birthdayDisplay = user2 != null ? user2.birthday : null;
            }
            if (!CommonUtils.isNullOrEmpty(signature)) {
                // The text is set before getLineCount is read, so the count reflects the new
                // signature. A TextView whose layout is not yet built reports 0 lines and so gets
                // end gravity.
                userInfoFragment.descText.setText(signature);
                TextView signatureView = userInfoFragment.descText;
                // Start gravity once the signature wraps, end gravity on one line.
                if (userInfoFragment.descText.getLineCount() > 1) {
                    gravity = Gravity.START;
                } else {
                    gravity = Gravity.END;
                }
                signatureView.setGravity(gravity);
            } else {
                // descText shows the signature, or a fixed placeholder when it is empty.
                userInfoFragment.descText.setText("这个人很懒，什么也没有留下");
            }
            TextView birthdayView = userInfoFragment.birthdayReasonText;
            String birthdayString = (String) birthdayDisplay;
            if (birthdayDisplay == null) {
                birthdayString = "";
            }
            // birthdayReasonText shows the birthday, or a prompt to set one when it is empty.
            birthdayView.setText(birthdayString);
            TextView nicknameView = userInfoFragment.nicknameText;
            String nicknameDisplay = nickname;
            if (CommonUtils.isNullOrEmpty(nickname)) {
                nicknameDisplay = "请输入12个字以内的昵称";
            }
            // nicknameText shows the nickname, or a hint asking for at most 12 characters when it
            // is empty.
            nicknameView.setText(nicknameDisplay);
            TextView phoneModelView = userInfoFragment.descReasonText;
            UserOfMine user3 = userInfoFragment.userInfo;
            String phoneModel = user3 != null ? user3.phone_model : null;
            if (phoneModel == null) {
                phoneModel = "";
            }
            phoneModelView.setText(phoneModel);
            // descReasonText gets the phone model and emailText the level, each empty when null.
            userInfoFragment.emailText.setText(level != null ? level : "");
            UserOfMine user4 = userInfoFragment.userInfo;
            int gender = user4 != null ? user4.gender : 0;
            // Gender 0 shows "unknown", 1 shows "male" (男), 2 shows "female" (女), and any other
            // value shows an empty string. A missing user counts as 0.
            userInfoFragment.genderText.setText(gender != 0 ? gender != 1 ? gender != 2 ? "" : "女" : "男" : "未知");
            CommonUtils.loadImage(userInfoFragment.getContext(), avatarUrl, userInfoFragment.avatarImage);
            // passwordText shows the title, which may be null. passwordEditText and passwordText
            // then get opposite flags based on whether the title is empty.
            userInfoFragment.passwordText.setText(title);
            AppUtils.setViewVisibilityOrInvisible(userInfoFragment.passwordEditText, CommonUtils.isNullOrEmpty(title), true);
            AppUtils.setViewVisibilityOrInvisible(userInfoFragment.passwordText, !CommonUtils.isNullOrEmpty(title), true);
            UserOfMine.HouseCert houseCert = null;
            UserOfMine currentUser = userInfoFragment.userInfo;
            if (currentUser != null) {
                houseCert = currentUser.houseCert;
            }
            // Null unless the cert is issued, which leaves areaReasonText empty. Otherwise building,
            // unit, floor and room are joined with their suffixes.
            String houseAddress = (houseCert == null || !houseCert.isIssued) ? null : new StringBuffer().append(CommonUtils.toStringOrEmpty(houseCert.building)).append("栋").append(CommonUtils.toStringOrEmpty(houseCert.unit)).append("单元").append(CommonUtils.toStringOrEmpty(houseCert.floor)).append("楼").append(CommonUtils.toStringOrEmpty(houseCert.room)).append("室").toString();
            // With building 3, unit 2, floor 5 and room 501, the text reads 3栋2单元5楼501室. A null
            // text clears any address left from an earlier bind.
            userInfoFragment.areaReasonText.setText(houseAddress);
        }
    }
}
