/*
 * Submits the text typed into the fragment's edit dialog when this callback fires. An empty entry
 * gets a warning toast asking for input. Otherwise the text goes to postUserInfo in the third slot
 * for type 1 or the fourth slot for any other type, with the remaining slots empty.
 */
package app.mine3;

import androidx.fragment.app.Fragment;

import app.dialog.ProfileEditFragment;
import navigation.ActivityNavigator;
import app.ui.text.CommonUtils;

public final class SearchInputHandler extends ActivityNavigator {
    public final int type;
    public final UserInfoFragment owner;

    public SearchInputHandler(UserInfoFragment userInfoFragment, int i) {
        this.type = i;
        this.owner = userInfoFragment;
    }

    @Override // app.navigation.ActivityNavigator
    public final void onFragmentAttached(Fragment fragment) {
        // The cast throws ClassCastException if the fragment passed in is not a
        // ProfileEditFragment.
        super.onFragmentAttached((ProfileEditFragment) fragment);
        String input = this.owner.editDialog.inputField.getText().toString();
        if (CommonUtils.isNullOrEmpty(input)) {
            com.bumptech.glide.e_2.showWarningToast("请输入内容");
        } else if (this.type == 1) {
            this.owner.postUserInfo("", "", input, "");
        } else {
            this.owner.postUserInfo("", "", "", input);
        }
    }
}
