package userdetail;

import android.view.View;

import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.databinding.ActivityUserDedtailSearchMainLayoutBinding;
import com.vivo.club.userDetail.searchs.UserDedtailSearchMainActivity;

/**
 * The buttons of the search within a user's page: 0 clears the input, 1 searches (closes the
 * keyboard over the result tabs), 2 leaves the page.
 */
public final class UserDetailSearchClickListener implements View.OnClickListener {
    public final UserDedtailSearchMainActivity activity;
    public final int action;

    public UserDetailSearchClickListener(UserDedtailSearchMainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ActivityUserDedtailSearchMainLayoutBinding binding = activity.getDataBinding();
        switch (action) {
            case 0:
                binding.userDetailSearchInput.setText("");
                return;
            case 1:
                UiUtils.INSTANCE.hideKeyboard(binding.userDetailSearchInput);
                binding.userDetailSearchInput.clearFocus();
                return;
            default:
                activity.finish();
        }
    }
}
