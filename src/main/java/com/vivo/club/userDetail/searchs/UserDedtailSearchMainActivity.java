/*
 * Builds a search screen with three tabs (posts, comments and likes) that a ViewPager pages
 * through and a tab strip labels. initView fills a MainTabAdapter with one fragment per tab, hands
 * the adapter to the pager, then passes the adapter's tags to the tab layout. Typing in the search
 * box goes to a SearchTextWatcher, and the back, clear and search buttons each get a
 * UserDetailSearchClickListener set apart by its integer argument.
 */
package com.vivo.club.userDetail.searchs;

import app.pages.SearchTextWatcher;

import userdetail.UserDetailSearchClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.club.R;
import com.vivo.club.databinding.ActivityUserDedtailSearchMainLayoutBinding;
import com.vivo.club.userDetail.itemFrag.ItemPLFragment;
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment;

import java.util.ArrayList;

import app.mainhome.MainTabAdapter;

public final class UserDedtailSearchMainActivity extends BaseActivity<UserDetailSearchViewModel, ActivityUserDedtailSearchMainLayoutBinding> {

    /**
     * Created in initView; each read below is guarded by an Intrinsics check that throws if the
     * field is still null.
     */
    public MainTabAdapter pageAdapter;

    public final ArrayList fragmentList = new ArrayList();

    public static final int DEFAULT_TAB_INDEX = 0;

    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final void initView() {
        ((ActivityUserDedtailSearchMainLayoutBinding) getDataBinding()).emptyView.commonEmptyThumbIv.setImageResource(2131231639);
        ((ActivityUserDedtailSearchMainLayoutBinding) getDataBinding()).emptyView.commonEmptyErrorTv.setText("未搜索到相关的内容");
        ((ActivityUserDedtailSearchMainLayoutBinding) getDataBinding()).userDetailSearchBackIv.setOnClickListener(new UserDetailSearchClickListener(this, 2));
        // Clearing the list first means a repeated initView call starts from an empty list; the
        // tabs themselves are held by the adapter, not by this list.
        ArrayList arrayList = this.fragmentList;
        if (arrayList.size() != 0) {
            arrayList.clear();
        }
        // A new adapter is made on each call, so the tabs added below never pile onto an earlier
        // set.
        this.pageAdapter = new MainTabAdapter(this);
        ItemThreadFragment itemThreadFragment = new ItemThreadFragment();
        // The posts tab and the likes tab both use ItemThreadFragment and differ only in the first
        // setParams argument: 2 here and 3 below.
        itemThreadFragment.setParams(2, false, null, false);
        MainTabAdapter mainTabAdapter = this.pageAdapter;
        if (mainTabAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        // The posts tab is added first, then comments, then likes.
        MainTabAdapter.addTab(mainTabAdapter, itemThreadFragment, "发帖", 0, 12);
        MainTabAdapter mainTabAdapter2 = this.pageAdapter;
        if (mainTabAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        MainTabAdapter.addTab(mainTabAdapter2, new ItemPLFragment(), "评论", 0, 12);
        ItemThreadFragment itemThreadFragment2 = new ItemThreadFragment();
        itemThreadFragment2.setParams(3, false, null, false);
        MainTabAdapter mainTabAdapter3 = this.pageAdapter;
        if (mainTabAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
        // All three tabs are added before the pager gets the adapter and before getTags is read
        // for the tab layout.
        MainTabAdapter.addTab(mainTabAdapter3, itemThreadFragment2, "点赞", 0, 12);
        ((ActivityUserDedtailSearchMainLayoutBinding) getDataBinding()).userDetailSearchViewPager.setAdapter(this.pageAdapter);
        ((ActivityUserDedtailSearchMainLayoutBinding) getDataBinding()).userDetailSearchTabLayout.setViewPager(((ActivityUserDedtailSearchMainLayoutBinding) getDataBinding()).userDetailSearchViewPager, this.pageAdapter.getTags());
        ((ActivityUserDedtailSearchMainLayoutBinding) getDataBinding()).userDetailSearchInput.addTextChangedListener(new SearchTextWatcher(2, this));
    }

    /**
     * Empty, so nothing is fetched when the screen opens.
     */
    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final void initData() {
    }

    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final int initLayoutId() {
        return R.layout.activity_user_dedtail_search_main_layout;
    }

    /**
     * Wires the clear and search buttons with arguments 0 and 1; the back button already got
     * argument 2 in initView.
     */
    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final void initListener() {
        ((ActivityUserDedtailSearchMainLayoutBinding) getDataBinding()).userDetailSearchClearBtn.setOnClickListener(new UserDetailSearchClickListener(this, 0));
        ((ActivityUserDedtailSearchMainLayoutBinding) getDataBinding()).userDetailSearchBtn.setOnClickListener(new UserDetailSearchClickListener(this, 1));
    }
}
