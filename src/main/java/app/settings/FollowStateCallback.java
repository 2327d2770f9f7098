/*
 * Applies the result of a chat privacy change. When the call succeeds, it copies the two chat
 * flags chosen in the dialog onto the profile page's user, shows the matching label resource and
 * closes the dialog; errors are ignored.
 */
package app.settings;

import app.club.util.ClubUtils;
import app.dialog.PrivacySettingDialog;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.UserOfMine;

import retrofit2.Response;
import share.dialog.DialogActionHandler;

public final class FollowStateCallback extends AppUtils {
    public final DialogActionHandler holder;
    public final boolean fansChat;
    public final boolean followChat;
    /**
     * A string resource id, applied through TextView.setText(int).
     */
    public final int followText;
    public final PrivacySettingDialog listener;

    public FollowStateCallback(DialogActionHandler holder, boolean fansChat, boolean followChat, int followTextRes, PrivacySettingDialog listener) {
        this.holder = holder;
        this.fansChat = fansChat;
        this.followChat = followChat;
        this.followText = followTextRes;
        this.listener = listener;
    }

    @Override
    public void onApiError(Throwable error) {
    }

    @Override
    public void onResponse(Response response) {
        // Only response code 0 updates the page's user, the label and the dialog. Any other code
        // leaves all three untouched.
        if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
            // The holder's owner must be a UserProfileFragment whose user is set, or this cast or
            // the field writes below throw.
            UserProfileFragment page = (UserProfileFragment) this.holder.owner;
            page.user.isFansChat = this.fansChat;
            page.user.isFollowChat = this.followChat;
            page.nameText.setText(this.followText);
            ClubUtils.dismissDialogSafely(this.listener);
        }
    }
}
