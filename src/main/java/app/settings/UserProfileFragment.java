/*
 * Profile screen: initView binds an avatar row, a name label and six badge images, and only the
 * avatar row gets a click listener. loadData asks UserInfoManager for the user's info with a
 * UserInfoCallback bound to this fragment. FollowStateCallback later writes to user and nameText,
 * so both must be set before a chat privacy response arrives.
 */
package app.settings;

import app.feed.holders.UserInfoCallback;
import app.page.BaseLoadingFragment;
import app.zoom.ScreenClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.utils.UserInfoManager;

import ui.click.DelegatingClickListener;

public class UserProfileFragment extends BaseLoadingFragment<Object>
         {

    public ViewGroup avatarLayout;
    public TextView nameText;

    public ImageView badgeOne;

    public ImageView badgeTwo;

    public ImageView badgeThree;

    public ImageView badgeFour;

    public ImageView badgeFive;

    public ImageView badgeSix;

    /**
     * Not assigned in this class; FollowStateCallback dereferences it, so a null here makes that
     * callback throw.
     */
    public UserOfMine user;

    /**
     * Uses code 20; the About, Privacy and version screens pass 17, 18 and 19.
     */
    public final DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(20, this));

    @Override
    public final int getLayoutResId() {
        return 2131558606;
    }

    @Override
    public final void loadData() {
        UserInfoManager.getInstance().requestUserInfo(true, new UserInfoCallback(4, this));
    }

    @Override
    public final void initView(View view) {
        ((Toolbar) getCachedView(2131364163)).setNavigationOnClickListener(this.backClickListener);
        this.avatarLayout = (ViewGroup) getCachedView(2131363780);
        this.nameText = (TextView) getCachedView(2131364345);
        this.badgeOne = (ImageView) getCachedView(2131364042);
        this.badgeTwo = (ImageView) getCachedView(2131364040);
        this.badgeThree = (ImageView) getCachedView(2131364041);
        this.badgeFour = (ImageView) getCachedView(2131364043);
        this.badgeFive = (ImageView) getCachedView(2131364039);
        this.badgeSix = (ImageView) getCachedView(2131364038);
        this.avatarLayout.setOnClickListener(this.clickListener);
        // All six badges are passed to setViewEnabled with false, and none gets a click listener.
        AppUtils.setViewEnabled(this.badgeOne, false);
        AppUtils.setViewEnabled(this.badgeTwo, false);
        AppUtils.setViewEnabled(this.badgeThree, false);
        AppUtils.setViewEnabled(this.badgeFour, false);
        AppUtils.setViewEnabled(this.badgeFive, false);
        AppUtils.setViewEnabled(this.badgeSix, false);
        // Only badgeSix also goes through setViewVisibilityOrInvisible, with both flags false.
        AppUtils.setViewVisibilityOrInvisible(this.badgeSix, false, false);
    }

    @Override
    public final Object parseExtraJson(String json) {
        return null;
    }

}
