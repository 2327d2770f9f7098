/*
 * Two-tab page holding the focus and fans lists of one user. The arguments give the user_code and
 * an optional starting tab. createPagerAdapter passes the code to UserTabPagerAdapter, and
 * fillPageItems supplies the two tabs in the order the adapter maps to fragments. rebuildPages
 * selects the requested tab once, falling back to the first.
 */
package app.userlist;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.feed.holders.PageSelectedListener;
import navigation.ActivityNavigator;
import app.page.TabPagerBinder;
import app.tabs.TextTabItem;

import com.vivo.iqoo_corel.widgets.SafeViewPager;
import com.vivo.iqoo_corel.widgets.vivo_tablayout.VcTablayout;

import java.util.List;

import pageindicator.listeners.PageListenerWrapper;

/**
 * 关注与粉丝两个标签页
 */
public class UserTabFragment extends TabPagerBinder<Void, Fragment, TextTabItem, UserTabPagerAdapter> {

    /**
     * Tab to open the next time pages are rebuilt; -1 means none, and it is reset to -1 after use.
     */
    public int initialPosition;
    public String userCode;


    @Override
    public final void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        //参数设置
        this.userCode = com.bumptech.glide.c_2.getBundleString(bundle, "user_code");
        // A missing bundle or key gives -1, which rebuildPages treats as no request.
        this.initialPosition = bundle != null ? bundle.getInt("position", -1) : -1;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558586;
    }

    @Override
    public final void loadData() {
    }

    /**
     * View需要初始化
     */
    @Override
    public final void initView(View view) {
        super.initView(view);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        Toolbar toolbar = (Toolbar) this.getCachedView(2131364163);
        //toolbar返回设置
        toolbar.setNavigationOnClickListener(this.backClickListener);
    }


    @Override
    public final ViewPager.OnPageChangeListener createPageChangeListener() {
        return new PageSelectedListener(4, this);
    }

    /**
     * 创建页面适配器
     */
    @Override
    public final PagerAdapter createPagerAdapter() {
        //创建适配器
        FragmentManager fragmentManager = this.getChildFragmentManager();
        String code = this.userCode;
        UserTabPagerAdapter adapter = new UserTabPagerAdapter(fragmentManager);
        // Set before any page is created, because createItem reads it.
        adapter.userCode = code;
        adapter.stateListener = this.keyListenerHolder;
        adapter.pagerListener = this.globalLayoutHolder;
        return adapter;
    }

    @Override
    public final void rebuildPages() {
        super.rebuildPages();
        int position = this.initialPosition;
        PageListenerWrapper listener = this.pageChangeListener;
        // Example: position 1 with two tabs moves the pager to the fans page, while position 5 or
        // -1 only notifies the listener of page 0.
        if (position >= 0 && position < ((UserTabPagerAdapter) this.pagerAdapter).getCount()) {
            this.viewPager.setCurrentItem(this.initialPosition);
            // ViewPager does not report a selection when the item is already current, so the
            // listener is told directly.
            listener.onPageSelected(this.initialPosition);
            // Clearing it keeps later rebuilds from jumping back to the argument's tab.
            this.initialPosition = -1;
        } else {
            listener.onPageSelected(0);
        }

    }

    @Override
    public final Object parseExtraJson(String json) {
        // No extra data is parsed for this page.
        return null;
    }


    @Override
    public final void setupTabs(VcTablayout tabLayout, SafeViewPager viewPager) {
        super.setupTabs(tabLayout, viewPager);
        tabLayout.setBackgroundColorResId(2131101446);
    }

    /**
     * 填充集合
     */
    @Override
    public final void fillPageItems(List items) {
        items.add(new TextTabItem(ActivityNavigator.getStringById(2131886822), 0));
        // The order matters: in UserTabPagerAdapter.createItem, index 0 becomes FocusListFragment
        // and index 1 becomes FansListFragment.
        items.add(new TextTabItem(ActivityNavigator.getStringById(2131886821), 0));
    }
}
