/*
 * Fills the user-detail screen from one profile object: header images, name, gender icon, badge,
 * publish-source label, action buttons, title tags, follow button, signature and counters, then
 * builds the tabbed pager for that user's content. The object is stored on the activity's userInfo
 * field first, and the publish-source and tab steps read it back from that field instead of from
 * the argument. The signed-in user's code, read from the SpAgents user settings, decides whether
 * the action buttons show. Each call replaces the pager adapter, so calling it again rebuilds the
 * tabs.
 */
package app.club.userdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.medal.list.TitleAdapter;
import app.mainhome.MainTabAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ResourceText;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.viewmodel.BaseViewBindingKt;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.Beans.UserInfoBean;
import com.vivo.club.databinding.ActivityUserDetailMainLayoutBinding;
import com.vivo.club.userDetail.UserDetailMainActivity;
import com.vivo.club.userDetail.itemFrag.ItemPLFragment;
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.tablayou_lib.SlidingTabLayout;

import java.util.List;

/**
 * One-argument function object that keeps the activity it writes into; invoke does all the work
 * and returns Unit.
 */
public final class UserInfoBinder extends Lambda implements Function1 {
    public final UserDetailMainActivity activity;

    public UserInfoBinder(UserDetailMainActivity activity) {
        // The 1 passed to Lambda declares the arity, matching the single argument of invoke.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a UserInfoBean throws ClassCastException here, and a null
        // argument fails at the first getter call below.
        UserInfoBean userInfo = (UserInfoBean) obj;
        UserDetailMainActivity userDetailActivity = activity;
        // Must come before the publish-source and tab steps, which read activity.userInfo rather
        // than the local userInfo.
        userDetailActivity.userInfo = userInfo;
        PicUtil picUtil = PicUtil.INSTANCE;
        String avatarUrl = userInfo.getAvatarUrl();
        RoundedImageView roundedImageView = userDetailActivity.getDataBinding().userDetailUserHeadIv;
        // Throws if the binding returned a null view, before any image load starts.
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "userDetailUserHeadIv");
        picUtil.loadImageNormal(userDetailActivity, avatarUrl, roundedImageView);
        // With an empty or null background URL nothing is loaded, so the view keeps whatever image
        // it already had.
        if (!TextUtils.isEmpty(userInfo.getBackgroundUrl())) {
            String backgroundUrl = userInfo.getBackgroundUrl();
            ImageView imageView = userDetailActivity.getDataBinding().userDetailTopHeadIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "userDetailTopHeadIv");
            picUtil.loadImageNormal(userDetailActivity, backgroundUrl, imageView);
        }
        userDetailActivity.getDataBinding().userDetailUserNameTv.setText(userInfo.getNickname());
        // Gender 0 hides the icon.
        userDetailActivity.getDataBinding().userDetailUserSexIv.setVisibility(userInfo.getGender() == 0 ? View.GONE : View.VISIBLE);
        ImageView sexImageView = userDetailActivity.getDataBinding().userDetailUserSexIv;
        int gender = userInfo.getGender();
        // Gender 1 keeps the first drawable and any other value gets the second; for example,
        // gender 2 gets 2131231592. Gender 0 also gets the second, but that icon was hidden above.
        int sexIconRes = 2131231591;
        if (gender != 1) {
            sexIconRes = 2131231592;
        }
        sexImageView.setImageResource(sexIconRes);
        // 0 hides the badge; 1 and 2 show one of two certification badges
        int titleMark = userInfo.getTitleMark();
        // Values other than 0, 1 and 2 match no branch, so the flag view keeps its previous
        // visibility and image.
        if (titleMark != 0) {
            if (titleMark == 1) {
                userDetailActivity.getDataBinding().userDetailUserFlagIv.setVisibility(View.VISIBLE);
                userDetailActivity.getDataBinding().userDetailUserFlagIv.setImageResource(2131231651);
            } else if (titleMark == 2) {
                userDetailActivity.getDataBinding().userDetailUserFlagIv.setVisibility(View.VISIBLE);
                userDetailActivity.getDataBinding().userDetailUserFlagIv.setImageResource(2131231652);
            }
        } else {
            userDetailActivity.getDataBinding().userDetailUserFlagIv.setVisibility(View.GONE);
        }
        // The device label and its divider are shown only for a known, non-PC publish source
        ActivityUserDetailMainLayoutBinding dataBinding = userDetailActivity.getDataBinding();
        // Traced cases: a source of "PC" hides the label, a null or empty source hides it, and any
        // other non-empty value shows it.
        boolean showDevBands = false;
        UserInfoBean currentUserInfo = activity.userInfo;
        if (!TextUtils.isEmpty(currentUserInfo != null ? currentUserInfo.getLastPublishSource() : null)) {
            UserInfoBean devBandsUserInfo = activity.userInfo;
            if (!Intrinsics.areEqual(devBandsUserInfo != null ? devBandsUserInfo.getLastPublishSource() : null, "PC")) {
                showDevBands = true;
            }
        }
        dataBinding.userDetailDevBandsTv.setVisibility(showDevBands ? View.VISIBLE : View.GONE);
        // Runs the same source test again for the divider, so the divider and the label are always
        // shown or hidden together.
        ActivityUserDetailMainLayoutBinding lineBinding = userDetailActivity.getDataBinding();
        boolean showLine = false;
        UserInfoBean lineSourceInfo = activity.userInfo;
        if (!TextUtils.isEmpty(lineSourceInfo != null ? lineSourceInfo.getLastPublishSource() : null)) {
            UserInfoBean lineUserInfo = activity.userInfo;
            if (!Intrinsics.areEqual(lineUserInfo != null ? lineUserInfo.getLastPublishSource() : null, "PC")) {
                showLine = true;
            }
        }
        lineBinding.userDetailLineView.setVisibility(showLine ? View.VISIBLE : View.GONE);
        TextView textView = userDetailActivity.getDataBinding().userDetailDevBandsTv;
        UserInfoBean sourceUserInfo = activity.userInfo;
        // The text is set even when the label is hidden; a null source sets null text.
        textView.setText(sourceUserInfo != null ? sourceUserInfo.getLastPublishSource() : null);
        // The action buttons are hidden when the profile belongs to the signed-in user
        if (TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode())) {
            userDetailActivity.getDataBinding().userDetailContView.userDetailContBtnView.setVisibility(View.VISIBLE);
        } else {
            userDetailActivity.getDataBinding().userDetailContView.userDetailContBtnView.setVisibility(SpAgents.getUserSettingsAgent().getUserCode().equals(userInfo.getCode()) ? View.GONE : View.VISIBLE);
        }
        userDetailActivity.getDataBinding().userDetailVivoClubIdTv.setText(userInfo.getCode());
        // A null list leaves the tag list, the no-title text and the adapter unchanged. An empty
        // list shows the no-title text and still hands the empty list to the adapter.
        List<UserOfMine.Title> titleList = userInfo.getTitleList();
        if (titleList != null) {
            if (titleList.size() != 0) {
                userDetailActivity.getDataBinding().userDetailContView.userDetailContTagRecy.setVisibility(View.VISIBLE);
                userDetailActivity.getDataBinding().userDetailContView.userDetailContNoTitleTv.setVisibility(View.GONE);
            } else {
                userDetailActivity.getDataBinding().userDetailContView.userDetailContTagRecy.setVisibility(View.GONE);
                userDetailActivity.getDataBinding().userDetailContView.userDetailContNoTitleTv.setVisibility(View.VISIBLE);
            }
            ((TitleAdapter) userDetailActivity.tagAdapter.getValue()).setTitles(titleList);
        }
        // The follow count is tested three times with the same rule: above zero counts as
        // followed, and zero or below as not followed. The rule picks the background colour, the
        // label ("已关注" or "关注") and the text colour.
        userDetailActivity.getDataBinding().userDetailContView.userDetailContFollowBtn.getDeleGate().setBackgroundColor(ContextCompat.getColor(userDetailActivity, userInfo.getFollow() > 0 ? 2131101402 : 2131101389));
        userDetailActivity.getDataBinding().userDetailContView.userDetailContFollowBtn.setText(userInfo.getFollow() > 0 ? "已关注" : "关注");
        userDetailActivity.getDataBinding().userDetailContView.userDetailContFollowBtn.setTextColor(ContextCompat.getColor(userDetailActivity, userInfo.getFollow() > 0 ? 2131101396 : 2131101498));
        // An empty or null signature is replaced by a string resource, so the field is never left
        // blank.
        userDetailActivity.getDataBinding().userDetailContView.userDetailContIntrTv.setText(TextUtils.isEmpty(userInfo.getSignature()) ? ResourceText.getString(2131886931, userDetailActivity) : userInfo.getSignature());
        // Each counter goes through formatNumber, and String.valueOf turns its result into the
        // displayed text.
        userDetailActivity.getDataBinding().userDetailContView.userDetailContFunLikeNumTv.setText(String.valueOf(BaseViewBindingKt.formatNumber(userInfo.getGetLikedCount())));
        userDetailActivity.getDataBinding().userDetailContView.userDetailContFunFollowNumTv.setText(String.valueOf(BaseViewBindingKt.formatNumber(userInfo.getFollowCount())));
        userDetailActivity.getDataBinding().userDetailContView.userDetailContFunFansNumTv.setText(String.valueOf(BaseViewBindingKt.formatNumber(userInfo.getFansCount())));
        final UserDetailMainActivity detailActivity = activity;
        UserInfoBean loadedUserInfo = detailActivity.userInfo;
        // The field was set from a non-null argument above, so this test passes whenever execution
        // reaches it.
        if (loadedUserInfo != null) {
            // Rebuild the posts, comments and likes tabs for this user
            if (!detailActivity.dataList.isEmpty()) {
                // The list is only emptied here; nothing in this method adds to it again.
                detailActivity.dataList.clear();
            }
            // A fresh adapter per call drops the tabs of any earlier call, so the three tabs below
            // are not added twice.
            detailActivity.pageAdapter = new MainTabAdapter(detailActivity);
            ItemThreadFragment threadFragment = new ItemThreadFragment();
            // The posts tab and the likes tab use the same fragment class with the same arguments
            // except the first one, 4 here and 5 for likes.
            threadFragment.setParams(4, false, loadedUserInfo.getCode(), true);
            MainTabAdapter adapterForPosts = detailActivity.pageAdapter;
            if (adapterForPosts != null) {
                // Tabs are added in a fixed order (posts, comments, likes), which is the order
                // they appear in the pager.
                MainTabAdapter.addTab(adapterForPosts, threadFragment, "发帖", 0, 12);
                ItemPLFragment itemPLFragment = new ItemPLFragment();
                ItemPLFragment.Companion.updateFragmentState(itemPLFragment, false, false, loadedUserInfo.getCode(), true);
                MainTabAdapter adapterForComments = detailActivity.pageAdapter;
                if (adapterForComments != null) {
                    MainTabAdapter.addTab(adapterForComments, itemPLFragment, "评论", 0, 12);
                    ItemThreadFragment likeFragment = new ItemThreadFragment();
                    likeFragment.setParams(5, false, loadedUserInfo.getCode(), true);
                    MainTabAdapter adapterForLikes = detailActivity.pageAdapter;
                    if (adapterForLikes != null) {
                        MainTabAdapter.addTab(adapterForLikes, likeFragment, "点赞", 0, 12);
                        ViewPager2 viewPager2 = detailActivity.getDataBinding().userDetailViewPager;
                        MainTabAdapter adapterForPager = detailActivity.pageAdapter;
                        if (adapterForPager != null) {
                            // The pager gets its adapter before the tab layout is bound, because
                            // setViewPager is given this pager together with the adapter's
                            // getTags() list.
                            viewPager2.setAdapter(adapterForPager);
                            SlidingTabLayout userDetailTabLayout = detailActivity.getDataBinding().userDetailTabLayout;
                            ViewPager2 tabViewPager = detailActivity.getDataBinding().userDetailViewPager;
                            MainTabAdapter adapterForTabs = detailActivity.pageAdapter;
                            if (adapterForTabs != null) {
                                userDetailTabLayout.setViewPager(tabViewPager, adapterForTabs.getTags());
                            } else {
                                // Every re-read of pageAdapter is null-checked, and a null throws
                                // an UninitializedPropertyAccessException naming it; it was
                                // assigned a few lines earlier, so the throw branches are not
                                // reached on a single thread.
                                Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                throw null;
            }
        }
        // Returns Unit so the object can be used where a Kotlin one-argument function is expected.
        return Unit.INSTANCE;
    }
}
