/*
 * Applies a loaded user to the screen object it was made for, chosen by kind. Kind 0 fills a
 * thread header's avatar and badge, 1 fills the whole mine page from the result, 2 fills a tips
 * dialog header, and 3 stores the user on a publish fragment. Kind 4 shows a profile's privacy
 * label, 5 opens a goods page from a debug field, and any other kind rebuilds a thread page's user
 * and refreshes its items. The tag is cast to the type its kind expects, so a mismatched pair
 * throws ClassCastException on the first callback.
 */
package app.feed.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.club.util.DimenUtils;
import app.debug.page.DebugActionListener;
import app.medal.list.TitleAdapter;
import navigation.ActivityNavigator;
import app.settings.UserProfileFragment;
import app.thread.ThreadDetailPage;
import app.ui.text.CommonUtils;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.viewmodel.BaseViewBindingKt;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;
import com.vivo.club.databinding.ItemMineMainFragmentLayoutBinding;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.Group;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadUser;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.thread.publish.ActivityTipsDialog;
import com.vivo.dramevia.thread.publish.fragments.BasePublishFragment;
import com.vivo.dramevia.utils.UserCallback;
import com.vivo.dramevia.utils.UserUIUtil$SimpleUserGroup;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;

import java.util.Arrays;

public final class UserInfoCallback implements UserCallback {
    /**
     * This is the receiver the result is applied to; its type depends on kind.
     */
    public final Object tag;
    public final int kind;

    public UserInfoCallback(int kind, Object tag) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public void onUserLoaded(BaseResult baseResult, UserOfMine userOfMine) {
        switch (this.kind) {

            // The user comes from userOfMine here, unlike kind 1, which reads baseResult.
            case 0: {
                HeaderViewHolder holder = (HeaderViewHolder) this.tag;
                // When the activity is finishing, the view updates are skipped.
                if (!ActivityUtil.isActivityFinishingOrFinished(holder.getActivity())) {
                    ImageView imageView = holder.badgeView;
                    if (userOfMine == null) {
                        // With no user, an empty url is loaded into the avatar and the badge is
                        // hidden.
                        CommonUtils.loadImage(holder.getActivity(), "", holder.avatarView);
                        imageView.setVisibility(View.GONE);
                    } else {
                        CommonUtils.loadImage(holder.getActivity(), userOfMine.avatarUrl, holder.avatarView);
                        CommonUtils.bindTitleMark(imageView, CommonUtils.toUserUIUser(userOfMine));
                    }
                }
                return;
            }

            case 1: {
                // Only a non-null result with code 0 updates the page; any other result leaves it
                // untouched.
                if (baseResult != null && baseResult.code() == 0) {
                    UserOfMine loaded = (UserOfMine) baseResult.data();
                    ItemMineMainFragment mine = (ItemMineMainFragment) this.tag;
                    mine.userOfMine = loaded;
                    UserOfMine data = (UserOfMine) baseResult.data();
                    PicUtil picUtil = PicUtil.INSTANCE;
                    FragmentActivity fActivity = mine.requireActivity();
                    // The data is null-checked again at each use, because a code 0 result can
                    // still carry null data.
                    String avatarUrl = data != null ? data.avatarUrl : null;
                    RoundedImageView headView = ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragUserHeadIv;
                    picUtil.loadUserHeadNormal(fActivity, avatarUrl, headView);
                    // A non-empty background URL is loaded; otherwise a bundled drawable fills the
                    // top image.
                    if (!TextUtils.isEmpty(data != null ? data.backgroundUrl : null)) {
                        fActivity = mine.requireActivity();
                        String backgroundUrl = data != null ? data.backgroundUrl : null;
                        ImageView topHeadView = ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragTopHeadIv;
                        picUtil.loadImageNormal(fActivity, backgroundUrl, topHeadView);
                    } else {
                        fActivity = mine.requireActivity();
                        Integer defaultBackground = 2131231537;
                        ImageView topHeadView = ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragTopHeadIv;
                        picUtil.loadImageNormal(fActivity, defaultBackground, topHeadView);
                    }

                    mine.getDataBinding().userLoginView.setVisibility(View.VISIBLE);
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragUserNameTv.setText(data != null ? data.nickname : null);
                    View userNumView = ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragUserNumView;
                    String string = (mine.requireActivity()).getString(2131886141);
                    String code = null;
                    if (data != null) {
                        code = data.code;
                    }
                    // A null code becomes an empty string, because String.format would otherwise
                    // insert the text "null".
                    Object[] args = {code == null ? "" : code};
                    userNumView.setContentDescription(String.format(string, Arrays.copyOf(args, 1)));
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragVivoClubIdTv.setText(data != null ? data.code : null);
                    View notLoginTip = ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineNotLoginTipTv;
                    notLoginTip.setVisibility(View.GONE);

                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragUserSexIv.setVisibility(data != null && data.gender == 0 ? View.GONE : View.VISIBLE);
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragUserSexIv.setImageResource(data != null && data.gender == 1 ? 2131231591 : 2131231592);
                    mine.getDataBinding().mineFragContView.mineFragLoginedTagIntrView.setVisibility(View.VISIBLE);
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragContView.mineFragIntrTv.setText(
                            TextUtils.isEmpty(data != null ? data.signature : null)
                                    ? (mine.requireActivity()).getString(2131886763)
                                    : data != null ? data.signature : null);
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragContView.mineFragFunLikeNumTv.setText(String.valueOf(data != null ? BaseViewBindingKt.formatNumber(data.getLikedCount) : null));
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragContView.mineFragFunFollowNumTv.setText(String.valueOf(data != null ? BaseViewBindingKt.formatNumber(data.followCount) : null));
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragContView.mineFragFunFansNumTv.setText(String.valueOf(data != null ? BaseViewBindingKt.formatNumber(data.fansCount) : null));
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragContView.mineFragFunRaldaDorNumTv.setText(String.valueOf(data != null ? Integer.valueOf(data.score) : null));

                    // the device line and its divider show only when a publish source is known
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragDevBandsTv.setVisibility(!TextUtils.isEmpty(data != null ? data.lastPublishSource : null) ? View.VISIBLE : View.GONE);
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragLineView.setVisibility(!TextUtils.isEmpty(data != null ? data.lastPublishSource : null) ? View.VISIBLE : View.GONE);
                    TextView devBandsView = ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragDevBandsTv;
                    // The device text falls back to an empty string so that setText never receives
                    // null.
                    String lastSource = "";
                    if (data != null) {
                        String lastPublishSource = data.lastPublishSource;
                        if (lastPublishSource != null) {
                            lastSource = lastPublishSource;
                        }
                    }
                    devBandsView.setText(lastSource);

                    // Titles are replaced only when data exists; with null data the adapter keeps
                    // its previous titles.
                    if (data != null) {
                        ((TitleAdapter) mine.tagAdapterLazy.getValue()).setTitles(data.titleList);
                    }

                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragUserFlagIv.setVisibility((data != null ? data.titleMark : 0) > 0 ? View.VISIBLE : View.GONE);
                    ((ItemMineMainFragmentLayoutBinding) mine.getDataBinding()).mineFragUserFlagIv.setImageResource(data != null && data.titleMark == 1 ? 2131231568 : 2131231567);
                    mine.getDataBinding().mineFragTopChangeBgBtn.setVisibility(View.VISIBLE);

                    // Content descriptions are refreshed after all the texts above are set, so
                    // they read the new values.
                    ItemMineMainFragment.refreshContentDescription(mine);
                }

                return;
            }
            case 2:  {
                ActivityTipsDialog dialog = (ActivityTipsDialog) this.tag;
                // With no user, the dialog shows a fixed avatar drawable and hides the badge.
                if (userOfMine != null) {
                    CommonUtils.loadImage(dialog.getUITag(), userOfMine.avatarUrl, dialog.headerHolder.avatar);
                    CommonUtils.bindTitleMark(dialog.headerHolder.badgeImage, CommonUtils.toUserUIUser(userOfMine));
                } else {
                    dialog.headerHolder.avatar.setImageResource(2131231484);
                    AppUtils.setViewVisibilityOrInvisible(dialog.headerHolder.badgeImage, false, false);
                }
                return;
            }
            case 3:  {
                ((BasePublishFragment) this.tag).userOfMine = userOfMine;
                return;
            }
            case 4: {
                if (userOfMine != null) {
                    UserProfileFragment fragment = (UserProfileFragment) this.tag;
                    fragment.user = userOfMine;

                    TextView privacyText = fragment.nameText;
                    // Private states 1, 2 and 3 each map to their own string resource, and every
                    // other value maps to a fourth.
                    int privateState = userOfMine.getPrivateState();
                    privacyText.setText(privateState != 1
                            ? privateState != 2 ? privateState != 3 ? 2131886816 : 2131886818 : 2131886817 : 2131886819);
                }
                return;
            }
            case 5: {
                DebugActionListener listener = (DebugActionListener) this.tag;
                // This kind ignores the loaded user; the goods id is parsed from the debug text
                // field with 0 as the default, and that page opens.
                int goodId = DimenUtils.toIntOrDefault(0, CommonUtils.toStringOrEmpty(((EditText) listener.host.getCachedView(R.id.et_goods_id)).getText()));
                ActivityNavigator.openGoodDetail(listener.host.getActivity(), goodId);
                return;
            }

            default: {
                // Both branches set page.user, and the item list is then refreshed from the page's
                // thread details either way.
                ThreadDetailPage page = (ThreadDetailPage) this.tag;
                if (userOfMine != null) {
                    // The thread user takes its code and nickname from the converted user.
                    ThreadUser threadUser = new ThreadUser();
                    UserUIUtil$UserImpl user = CommonUtils.toUserUIUser(userOfMine);
                    threadUser.code = user.getUserCode();
                    threadUser.nickname = user.getNickname();
                    UserUIUtil$SimpleUserGroup simpleUserGroup = new UserUIUtil$SimpleUserGroup();
                    threadUser.group = simpleUserGroup;
                    Group group = userOfMine.group;
                    // The group id and name are copied only when the user has a group; otherwise
                    // the group object stays empty.
                    if (group != null) {
                        simpleUserGroup.id = group.groupId;
                        simpleUserGroup.name = group.groupName;
                    }
                    page.user = threadUser;
                } else {
                    ThreadUser threadUser = new ThreadUser();
                    // With no user, the code comes from the stored user settings and the nickname
                    // is a single space.
                    threadUser.code = SpAgents.getUserSettingsAgent().getUserCode();
                    threadUser.nickname = " ";
                    threadUser.group = new UserUIUtil$SimpleUserGroup();
                    page.user = threadUser;
                }

                ((ThreadSimpleItemsProvider) page.adapter).updateData(page.getDetailsInfo(), true);
                return;
            }

        }
    }
}
