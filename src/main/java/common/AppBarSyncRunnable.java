package common;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.vivo.club.Beans.HotConverCateData;
import com.vivo.club.Beans.PinedConverData;
import com.vivo.club.Beans.TabAndHotConverBean;
import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity;
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding;
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment;
import com.vivo.club.hotconversion.homeHot.HomeHotItemFragment;
import com.vivo.club.main_home.homeFrag.ItemHomeFragment;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowFragment;
import com.vivo.tablayou_lib.SlidingTabLayout;

import accessibility.state.AccessibilityServiceMonitor;
import accessibility.state.ServiceState;
import app.mainhome.MainTabAdapter;
import club.dorrilia.ui.WorkBannerHolder;
import com.bumptech.glide.Glide;

/**
 * A posted UI task; kind tells which one. Kind 5 gives the film exhibition's header the cover's
 * measured ratio (arg, an ImageRatioInfo); kind 6 loads a banner card's measured cover (arg, the URL)
 * into its WorkBannerHolder; kind 14 takes a finished heart (arg) out of its layout; kind 16 publishes
 * an AccessibilityServiceMonitor's new ServiceState (arg) on the main thread; kind 26 ends the
 * collapse of a conversation page's title. Kind 27 rebuilds the home page's tabs on an
 * ItemHomeFragment: "关注" (follow) first, "推荐" (curated, the tab the follow result jumps to) second,
 * then one tab per followed hot conversion of arg (a TabAndHotConverBean, or null for none), and
 * selects the fragment's selectedTab.
 */
public final class AppBarSyncRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public AppBarSyncRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                // The film exhibition's header takes the cover's measured width:height ratio (arg)
                // before the cover is loaded into it.
                PhotographyFilmExhibitionMainActivity activity = (PhotographyFilmExhibitionMainActivity) target;
                ImageView thumb = ((ActivityPhotographyCompetitionMainBinding) activity.getDataBinding()).competitionThumbIv;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) thumb.getLayoutParams();
                params.dimensionRatio = ((ImageRadioUtils.ImageRatioInfo) arg).getW_h_radio_str();
                thumb.setLayoutParams(params);
                break;
            }
            case 6:
                WorkBannerHolder holder = (WorkBannerHolder) target;
                Glide.with(holder.coverImage).load((String) arg).into(holder.coverImage);
                break;
            case 14:
                ((ViewGroup) target).removeView((View) arg);
                break;
            case 16:
                AccessibilityServiceMonitor monitor = (AccessibilityServiceMonitor) target;
                monitor.stateLiveData.setValue((ServiceState) arg);
                monitor.notifyListeners();
                break;
            case 26: {
                // The conversation title has moved up: its height animation (target) is brought
                // to its end and the fragment (arg) may expand the title again on a later scroll.
                ValueAnimator heightAnimator = (ValueAnimator) target;
                if (heightAnimator.isRunning()) {
                    heightAnimator.end();
                }
                ((ConverDetailItemFragment) arg).setExpanded(false);
                break;
            }
            case 27:
                syncHomeTabs((ItemHomeFragment) target, (TabAndHotConverBean) arg);
                break;
            default:
                break;
        }
    }

    private static void syncHomeTabs(ItemHomeFragment fragment, TabAndHotConverBean bean) {
        MainTabAdapter adapter = fragment.getHelper();
        adapter.removeAllTabs();
        // Every home tab is handed the home screen's DelegateAdapter, which keeps the bottom home
        // icon in step with the tab's scrolling.
        HomeFollowFragment followFragment = new HomeFollowFragment();
        followFragment.loadingDialog = fragment.getPageAdapter();
        MainTabAdapter.addTab(adapter, followFragment, "关注", 0, 12);
        CuratedItemFragment curatedFragment = new CuratedItemFragment();
        curatedFragment.dataSource = fragment.getPageAdapter();
        MainTabAdapter.addTab(adapter, curatedFragment, "推荐", 0, 12);
        if (bean != null) {
            for (PinedConverData conver : bean.getData()) {
                HotConverCateData topic = conver.getTopic();
                HomeHotItemFragment hotFragment = new HomeHotItemFragment();
                hotFragment.hotConverId = conver.getTopicId();
                hotFragment.offsetListener = fragment.getPageAdapter();
                String title = topic == null ? String.valueOf(conver.getTopicId())
                        : TextUtils.isEmpty(topic.getAssociatedAlias()) ? topic.getName() : topic.getAssociatedAlias();
                MainTabAdapter.addTab(adapter, hotFragment, title, 0, 12);
            }
        }
        ViewPager2 pager = fragment.getDataBinding().ItemHomeViewPager;
        if (pager.getAdapter() != adapter) {
            pager.setAdapter(adapter);
        }
        SlidingTabLayout tabLayout = fragment.getDataBinding().ItemHomeTabLayout;
        tabLayout.setViewPager(pager, adapter.getTags());
        tabLayout.setCurrentTab(fragment.getSelectedTab(), false);
    }
}
