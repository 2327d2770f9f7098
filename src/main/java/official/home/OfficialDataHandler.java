/*
 * A one-argument callback bound to the official home fragment, with its kind choosing what it does
 * with the value it receives. Kind 0 stores the sign-in rule on the fragment and updates the sign
 * icon and its description. Kind 1 builds the navigation grid from a curated bean, and any other
 * kind shows or hides the banner from the same bean. Every branch returns Marker.UNIT as its
 * result.
 */
package official.home;

import android.view.View;
import androidx.core.app.ResourceText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.club.Beans.BannerInfoData;
import com.vivo.club.Beans.CuratedBean;
import com.vivo.club.Beans.NavigationInfoBean;
import com.vivo.club.Beans.SignRuleBean;
import com.vivo.club.R;
import com.vivo.club.databinding.ItemOfficialFragmentLayoutBinding;
import com.vivo.club.main_home.officialFrag.ItemOfficialFragment;
import com.youth.banner.indicator.RectangleIndicator;

import app.club.cover.NavigationAdapter;

import app.base.TypedDelegate;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import app.result.Marker;

import java.util.ArrayList;
import java.util.List;

public final class OfficialDataHandler extends Lambda<Object> implements UnaryFunction {
    public final ItemOfficialFragment fragment;
    // Selects which of the handler bodies below this instance runs.
    public final int kind;

    public OfficialDataHandler(ItemOfficialFragment itemOfficialFragment, int i) {
        // Arity 1 matches the single value each invoke receives.
        super(1);
        this.kind = i;
        this.fragment = itemOfficialFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SignRuleBean signRuleBean = (SignRuleBean) obj;
                // A null rule leaves the previous rule and icon unchanged. The stored rule is the
                // one OfficialObserver later marks as signed in.
                if (signRuleBean != null) {
                    ItemOfficialFragment signFragment = this.fragment;
                    signFragment.signRule = signRuleBean;
                    // The description and the image both follow todaySignInStatus, so they always
                    // agree after this update.
                    signFragment.getDataBinding().ItemOfficicalSignIv.setContentDescription(ResourceText.getString(signRuleBean.getTodaySignInStatus() ? R.string.sign_task_finish : R.string.sign_task_unfinish, signFragment.requireActivity()));
                    signFragment.getDataBinding().ItemOfficicalSignIv.setImageResource(signRuleBean.getTodaySignInStatus() ? R.drawable.sign_task_finish : R.drawable.sign_task_unfinish);
                }
                return Marker.UNIT;
            case 1:
                // Unlike the other branches, this one requires a non-null bean, since
                // getNavigation is called on it directly.
                CuratedBean curatedBean = (CuratedBean) obj;
                ArrayList arrayList = new ArrayList();
                List<NavigationInfoBean> navigation = curatedBean.getNavigation();
                // A null navigation list leaves the grid untouched, while an empty list still
                // resets it with five columns.
                if (navigation != null) {
                    arrayList.addAll(navigation);
                    ItemOfficialFragment itemOfficialFragment = this.fragment;
                    RecyclerView recyclerView = itemOfficialFragment.getDataBinding().ItemOfficicalGoldAreaRecy;
                    itemOfficialFragment.requireActivity();
                    // One column per entry, falling back to five when empty or more than five.
                    int size = arrayList.size();
                    // For example, 3 entries give 3 columns, while 8 entries give 5 columns and
                    // wrap onto two rows.
                    if (size == 0 || size >= 6) {
                        size = 5;
                    }
                    recyclerView.setLayoutManager(new GridLayoutManager(itemOfficialFragment.requireActivity(), size));
                    // The listener is attached before the data arrives, so items are never shown
                    // without a click handler.
                    itemOfficialFragment.getDataBinding().ItemOfficicalGoldAreaRecy.setAdapter((NavigationAdapter) itemOfficialFragment.lazyHelper.getValue());
                    ((NavigationAdapter) itemOfficialFragment.lazyHelper.getValue()).listener = new TypedDelegate(5, itemOfficialFragment);
                    ((NavigationAdapter) itemOfficialFragment.lazyHelper.getValue()).setData(arrayList);
                }
                return Marker.UNIT;
            default:
                CuratedBean bannerBean = (CuratedBean) obj;
                // A null bean or a null banner list changes nothing. Only an explicit empty list
                // hides the banner.
                if (bannerBean != null) {
                    List<BannerInfoData> banner = bannerBean.getBanner();
                    if (banner != null) {
                        ItemOfficialFragment bannerFragment = this.fragment;
                        if (!banner.isEmpty()) {
                            bannerFragment.getDataBinding().homeOfficicalBanner.setVisibility(View.VISIBLE);
                            // true ^ x negates x, so auto-looping is turned off while an
                            // accessibility service is active.
                            bannerFragment.getDataBinding().homeOfficicalBanner.isAutoLoop(true ^ AccesibiltyUtil.isAcessiblityOpened());
                            // Each call installs a fresh kind-0 adapter with this fragment as
                            // host, ties the banner to the fragment's lifecycle, adds a rectangle
                            // indicator and starts it.
                            bannerFragment.getDataBinding().homeOfficicalBanner.setAdapter(new OfficialBannerAdapter(banner, 0, bannerFragment)).addBannerLifecycleObserver(bannerFragment).setIndicator(new RectangleIndicator(bannerFragment.requireActivity())).start();
                        } else {
                            bannerFragment.getDataBinding().homeOfficicalBanner.setVisibility(View.GONE);
                        }
                    }
                }
                return Marker.UNIT;
        }
    }
}
