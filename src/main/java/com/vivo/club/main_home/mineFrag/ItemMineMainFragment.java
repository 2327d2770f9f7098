/*
 * Shows the signed-in user's profile page, with a wrapping tag list, a horizontal medal strip,
 * counters and a set of tappable entries, or a reset logged-out form of the same page. initView
 * registers the fragment on the default EventBus, binds both lists to their adapters and observes
 * two LiveData sources; onDestroy undoes the bus registration. initData, onResume and the
 * login-status event each check the login state, then either submit the stored user code to the
 * view model and request user info, or call resetToLoggedOutState. uploadBackground sends a chosen
 * image as a multipart form and hands the reply to a callback. refreshContentDescription condenses
 * the visible text into one accessibility description.
 */
package com.vivo.club.main_home.mineFrag;

import app.feed.holders.UserInfoCallback;

import app.mine.MineLazyFactories;
import app.mine.LoginStatusCallback;
import app.mine.LoginStatusEvent;
import app.medal.MedalClickListener;
import app.mine.MineMainClickListener;
import app.mine.MineObserverFactory;
import app.mine.TagClickListener;

import app.medal.list.MedalPreviewAdapter;
import app.medal.list.TitleAdapter;

import app.delegate.TypedDelegate;

import app.result.SynchronizedLazy;

import app.appbar.AppBarOffsetListener;

import app.medal.MedalPlaceholder;

import app.competition.ResponseCallback;

import app.api.ApiClient;

import navigation.ActivityNavigator;

import conver.FunctionObserver;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.c_2;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.vivo.account.AccountHelper;
import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;
import com.vivo.club.databinding.ItemMineMainFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.UriRequestBody;
import com.vivo.dramevia.utils.UserInfoManager;


import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;

import upload.Attachment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class ItemMineMainFragment extends BaseFragment<ItemMineMainViewModel, ItemMineMainFragmentLayoutBinding> {
    /**
     * Holds the last loaded profile; resetToLoggedOutState sets it to null, and
     * refreshContentDescription does nothing while it is null.
     */
    public UserOfMine userOfMine;
    public File backgroundFile;
    public final SynchronizedLazy tagAdapterLazy = c_2.lazy(MineLazyFactories.tagAdapterFactory);
    public final SynchronizedLazy medalAdapterLazy = c_2.lazy(MineLazyFactories.medalAdapterFactory);
    public final ArrayList tagItems = new ArrayList();
    public final ArrayList medalItems = new ArrayList();
    public final SynchronizedLazy infoAdapterLazy = c_2.lazy(MineLazyFactories.infoAdapterFactory);
    /**
     * Built with new rather than through a ViewModel provider, so it lives and dies with this
     * fragment instance; its pageLiveData is observed in initView.
     */
    public final CuratedViewModel curatedViewModel = new CuratedViewModel();

    /**
     * Reads the bound views' current text rather than userOfMine's fields (apart from nickname and
     * titles), so it must run after those views are filled. The template has to accept the ten
     * arguments passed, in this order.
     */
    public static final void refreshContentDescription(final ItemMineMainFragment itemMineMainFragment) {
        UserOfMine userOfMine = itemMineMainFragment.userOfMine;
        if (userOfMine != null) {
            ArrayList arrayList = new ArrayList();
            // With no titles the list stays empty, and the title slot below becomes an empty
            // string.
            if (userOfMine.titleList.size() != 0) {
                Iterator it = userOfMine.titleList.iterator();
                while (it.hasNext()) {
                    arrayList.add(((UserOfMine.Title) it.next()).title_name);
                }
            }
            View view = ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragScroView;
            String template = itemMineMainFragment.requireActivity().getString(R.string.content_desc_mine_info);
            // Optional slots collapse to "" when their source is empty. Example: device text "X1",
            // titles "a" and "b", 3 medals gives the device slot the label plus "X1", the title
            // slot the label plus "2", "个，包含：" and "a,b", and the last slot the medal label plus
            // "3个". Arrays.copyOf with length 10 returns an array equal to the one built here.
            view.setContentDescription(String.format(template, Arrays.copyOf(new Object[]{userOfMine.nickname, !TextUtils.isEmpty(((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragDevBandsTv.getText().toString()) ? "设备型号：" + ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragDevBandsTv.getText() : "", ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragVivoClubIdTv.getText().toString(), arrayList.size() != 0 ? "头衔共计：" + arrayList.size() + "个，包含：" + TextUtils.join(",", arrayList) : "", ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragContView.mineFragIntrTv.getText().toString(), ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragContView.mineFragFunLikeNumTv.getText().toString(), ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragContView.mineFragFunFollowNumTv.getText().toString(), ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragContView.mineFragFunFansNumTv.getText().toString(), ((ItemMineMainFragmentLayoutBinding) itemMineMainFragment.getDataBinding()).mineFragContView.mineFragFunRaldaDorNumTv.getText().toString(), "当前拥有勋章:" + itemMineMainFragment.getMedalAdapter().medals.size() + "个"}, 10)));
        }
    }

    /**
     * Every caller shares the adapter kept in medalAdapterLazy, so the list bound in initView and
     * the medal count read in refreshContentDescription come from one instance.
     */
    public final MedalPreviewAdapter getMedalAdapter() {
        return (MedalPreviewAdapter) this.medalAdapterLazy.getValue();
    }

    /**
     * The callback receives this fragment, so the reply is handled against this page. The first
     * argument is passed as true on every call in this class.
     */
    public final void loadUserInfo() {
        UserInfoManager.getInstance().requestUserInfo(true, new UserInfoCallback(1, this));
    }

    /**
     * Clearing userOfMine first turns refreshContentDescription into a no-op until a profile is
     * loaded again. The remaining steps restore the default head image, replace the name with a
     * login prompt, show the not-logged-in tip, zero all four counters and hide the logged-in
     * sections, the change-background button and the user flag.
     */
    public final void resetToLoggedOutState() {
        this.userOfMine = null;
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragScroView.setContentDescription("");
        PicUtil picUtil = PicUtil.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        RoundedImageView roundedImageView = ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragUserHeadIv;
        picUtil.loadUserHeadNormal(requireActivity, Integer.valueOf(R.drawable.head_icon), roundedImageView);
        getDataBinding().userLoginView.setVisibility(View.GONE);
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragUserNameTv.setText("立即登录");
        getDataBinding().mineNotLoginTipTv.setVisibility(View.VISIBLE);
        getDataBinding().mineFragContView.mineFragLoginedTagIntrView.setVisibility(View.GONE);
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragFunLikeNumTv.setText("0");
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragFunFollowNumTv.setText("0");
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragFunFansNumTv.setText("0");
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragFunRaldaDorNumTv.setText("0");
        getDataBinding().mineFragContView.mineFragLoginedMedalView.setVisibility(View.GONE);
        getDataBinding().mineFragTopChangeBgBtn.setVisibility(View.GONE);
        getDataBinding().mineFragUserFlagIv.setVisibility(View.GONE);
    }

    /**
     * The loading indicator is shown before the request is queued; the callback is given the
     * fragment and the attachment so it can react to the reply.
     */
    public final void uploadBackground(final Attachment attachment) {
        showLoading();
        final ResponseCallback responseCallback = new ResponseCallback(1, this, attachment);
        // The body is streamed from the attachment's URI, while the file name sent with it is
        // derived from its path, so both fields must describe the same file.
        UriRequestBody uriRequestBody = new UriRequestBody(attachment.uri);
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.setType(MultipartBody.FORM);
        String str = attachment.path;
        // The server receives the image under the form field name "background".
        requestBuilder.addFormDataPart("background", AccountHelper.getFileName(str), uriRequestBody);
        MultipartBody build = requestBuilder.build();
        Object createService = ApiClient.createService(VivoNewApi.class);
        ((VivoNewApi) createService).uploadFile_userBacground(build).enqueue(responseCallback);
    }

    @Override
    public final void initData(View view) {
        // The navigation load starts on every initData, whatever the login state.
        this.curatedViewModel.loadNavigation(12);
        // With debugEnabled set, the login check is skipped: the user code is submitted and user
        // info is requested through LoginStatusCallback instead of UserInfoCallback.
        if (!AccountHelper.debugEnabled) {
            // Logged in means the user code from settings goes to the view model and the profile
            // is fetched; otherwise the page is reset to its logged-out form.
            if (ActivityNavigator.ensureLoggedIn(requireActivity(), false)) {
                ItemMineMainViewModel viewModel = getViewModel();
                String userCode = SpAgents.getUserSettingsAgent().getUserCode();
                viewModel.submitCode(userCode);
                loadUserInfo();
                return;
            }
            resetToLoggedOutState();
            return;
        }
        ItemMineMainViewModel viewModel2 = getViewModel();
        String userCode2 = SpAgents.getUserSettingsAgent().getUserCode();
        viewModel2.submitCode(userCode2);
        UserInfoManager.getInstance().requestUserInfo(true, new LoginStatusCallback(this));
    }

    @Override
    public final void initListener() {
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragGotMedalBtn.setOnClickListener(new MedalClickListener(0));
        ((TitleAdapter) this.tagAdapterLazy.getValue()).listener = new TagClickListener(this);
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragUserCodeCopy.setOnClickListener(new MineMainClickListener(this, 11));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragUserNameTv.setOnClickListener(new MineMainClickListener(this, 12));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragTopChangeBgBtn.setOnClickListener(new MineMainClickListener(this, 13));
        // The medal adapter's listener is set on the same shared instance that initView binds to
        // the medal list.
        getMedalAdapter().listener = new TypedDelegate(4, this);
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragMedalTitleView.setOnClickListener(new MineMainClickListener(this, 0));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragUserHeadIv.setOnClickListener(new MineMainClickListener(this, 1));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragTopSettingIv.setOnClickListener(new MineMainClickListener(this, 2));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragTopNotiIv.setOnClickListener(new MineMainClickListener(this, 3));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragFunFollowView.setOnClickListener(new MineMainClickListener(this, 4));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragFunFansView.setOnClickListener(new MineMainClickListener(this, 5));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragFunRaldaDorView.setOnClickListener(new MineMainClickListener(this, 6));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragCreateThreadView.setOnClickListener(new MineMainClickListener(this, 7));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragCreatePLView.setOnClickListener(new MineMainClickListener(this, 8));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragCreateLikeView.setOnClickListener(new MineMainClickListener(this, 9));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragCreateCollectView.setOnClickListener(new MineMainClickListener(this, 10));
    }

    /**
     * The isRegistered check keeps a second initView on the same fragment from registering twice,
     * which EventBus rejects with an exception.
     */
    @Override
    public final void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Row direction with FLEX_START lays the tags out left to right, wrapping onto new rows,
        // all aligned to the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragTagRecy.setLayoutManager(flexboxLayoutManager);
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragTagRecy.setAdapter((TitleAdapter) this.tagAdapterLazy.getValue());
        // throws if the fragment is no longer attached
        requireActivity();
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragMedalRecy.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragContView.mineFragMedalRecy.setAdapter(getMedalAdapter());
        ((ItemMineMainFragmentLayoutBinding) getDataBinding()).mineFragAppBarView.addOnOffsetChangedListener(new AppBarOffsetListener(1, this));
        ((ItemMineMainViewModel) getViewModel()).resultLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new MineObserverFactory(this, 0), 3));
        // Both observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed, even if the fragment itself is kept.
        this.curatedViewModel.pageLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new MineObserverFactory(this, 1), 3));
    }

    /**
     * Delivered on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onHandlerLoginStatus(LoginStatusEvent loginStatusEvent) {
        // Status 0 re-checks the login state, 1 loads the profile without checking, 2 resets to
        // logged out, and any other value is ignored.
        int i = loginStatusEvent.status;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    resetToLoggedOutState();
                    return;
                }
                return;
            }
            ItemMineMainViewModel viewModel = getViewModel();
            String userCode = SpAgents.getUserSettingsAgent().getUserCode();
            viewModel.submitCode(userCode);
            loadUserInfo();
            return;
        }
        // Same check and branches as the non-debug path of initData.
        if (ActivityNavigator.ensureLoggedIn(requireActivity(), false)) {
            ItemMineMainViewModel viewModel2 = getViewModel();
            String userCode2 = SpAgents.getUserSettingsAgent().getUserCode();
            viewModel2.submitCode(userCode2);
            loadUserInfo();
            return;
        }
        resetToLoggedOutState();
    }

    /**
     * viewModeIsInit guards against an event that arrives before the view model is available. Only
     * the user code is resubmitted; user info is not requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshMealInfo(MedalPlaceholder medalPlaceholder) {
        if (viewModeIsInit()) {
            ItemMineMainViewModel viewModel = getViewModel();
            String userCode = SpAgents.getUserSettingsAgent().getUserCode();
            viewModel.submitCode(userCode);
        }
    }

    /**
     * Runs on every return to the page, so the profile is fetched again each time. Unlike
     * initData, the logged-in branch does not resubmit the user code.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!AccountHelper.debugEnabled) {
            if (ActivityNavigator.ensureLoggedIn(requireActivity(), false)) {
                loadUserInfo();
                return;
            } else {
                resetToLoggedOutState();
                return;
            }
        }
        // The debug path repeats the request made by initData, using LoginStatusCallback.
        UserInfoManager.getInstance().requestUserInfo(true, new LoginStatusCallback(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_mine_main_fragment_layout;
    }

    /**
     * Pairs with the registration in initView, so the bus stops delivering events to this
     * instance.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
