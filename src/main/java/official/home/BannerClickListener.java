/*
 * Handles clicks for several home screens, with the kind chosen at construction selecting the
 * behaviour and fixing how first and second are cast. Kind 0, kind 1 and every kind outside 0 to 3
 * take a banner's target URL list, find its first entry of type 2 and open that URL. They differ
 * only in which object supplies the activity. Kind 2 opens a goods detail page through the goods
 * adapter's kernel, and kind 3 opens the user page of a work's author. The two typed constructors
 * fix kind 2 or 3, while the general constructor trusts the caller to pair kind and values
 * correctly; a mismatch surfaces as a ClassCastException on click, not at construction.
 */
package official.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.TaggedHolder;
import app.delegate.TypedDelegate;

import com.vivo.club.Beans.BannerInfoData;
import com.vivo.club.Beans.GoodsInfoData;
import com.vivo.club.Beans.TagerUrlData;
import com.vivo.club.Beans.User;
import com.vivo.club.Beans.Work;
import com.vivo.club.OperationalActivities.photography.FilmExhibition.fragms.PhotographyFilmExhibitionItemFragment;
import com.vivo.club.main_home.officialFrag.ItemOfficialFragment;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;
import com.vivo.club.main_home.raldaDorShopFrag.goodsFrag.RaldaDorShopGoodsFragment;

import app.club.cover.CuratedFeedAdapter;

import goods.GoodsAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.text.UiUtils2;

import kotlin.collections.CollectionsKt;

import navigation.ActivityNavigator;

import club.dorrilia.ui.WorkBannerAdapter;

import java.util.List;

public final class BannerClickListener implements View.OnClickListener {
    // Selects which click behaviour runs; first and second hold the values it works on.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kinds 0, 1 and the default branch expect the BannerInfoData (possibly null) as obj and the
     * host fragment or adapter as obj2. Kinds 2 and 3 put the adapter first instead.
     */
    public BannerClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View v) {
        // Every branch returns straight after its work, so exactly one behaviour runs per click.
        switch (this.kind) {
            case 0:
                ItemOfficialFragment officialFragment = (ItemOfficialFragment) this.second;
                // A null host throws NullPointerException here, whereas a null banner only makes
                // the click do nothing.
                Intrinsics.checkNotNullParameter(officialFragment, "this$0");
                BannerInfoData bannerInfoData = (BannerInfoData) this.first;
                if (bannerInfoData != null) {
                    List<TagerUrlData> targeUrl = bannerInfoData.getTargeUrl();
                    if (targeUrl != null) {
                        // The counter i is read only by the guard below, which throws once the int
                        // wraps negative after more than Integer.MAX_VALUE entries.
                        int i = 0;
                        for (Object obj : targeUrl) {
                            int i2 = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TagerUrlData tagerUrlData = (TagerUrlData) obj;
                            // Only the first type-2 entry is considered; the method returns after
                            // it even when its URL is empty. For example, [type 1 "A", type 2 "",
                            // type 2 "B"] opens nothing, because "B" is never reached.
                            if (tagerUrlData.getType() == 2) {
                                if (!TextUtils.isEmpty(tagerUrlData.getUrl())) {
                                    // requireActivity throws IllegalStateException if the fragment
                                    // is no longer attached when the click arrives.
                                    UiUtils2.openLink(officialFragment.requireActivity(), tagerUrlData.getUrl(), null);
                                }
                                return;
                            }
                            i = i2;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Same search as kind 0, but the activity comes from the shop fragment.
            case 1:
                ItemRaldaDorShopFragment shopFragment = (ItemRaldaDorShopFragment) this.second;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                BannerInfoData bannerInfoData2 = (BannerInfoData) this.first;
                if (bannerInfoData2 != null) {
                    List<TagerUrlData> targeUrl2 = bannerInfoData2.getTargeUrl();
                    if (targeUrl2 != null) {
                        int i3 = 0;
                        for (Object obj2 : targeUrl2) {
                            int i4 = i3 + 1;
                            if (i3 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TagerUrlData tagerUrlData2 = (TagerUrlData) obj2;
                            if (tagerUrlData2.getType() == 2) {
                                if (!TextUtils.isEmpty(tagerUrlData2.getUrl())) {
                                    UiUtils2.openLink(shopFragment.requireActivity(), tagerUrlData2.getUrl(), null);
                                }
                                return;
                            }
                            i3 = i4;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                GoodsAdapter goodsAdapter = (GoodsAdapter) this.first;
                Intrinsics.checkNotNullParameter(goodsAdapter, "this$0");
                GoodsInfoData goodsInfoData = (GoodsInfoData) this.second;
                // Both the adapter and the goods item must be non-null, or these checks throw
                // before any navigation.
                Intrinsics.checkNotNullParameter(goodsInfoData, "$data");
                TypedDelegate kernel = goodsAdapter.kernel;
                // With no kernel set the click is ignored; the kernel's target must be a
                // RaldaDorShopGoodsFragment.
                if (kernel != null) {
                    // Only the item's id is passed on; the detail screen is expected to load the
                    // rest itself.
                    ActivityNavigator.openGoodDetail(((RaldaDorShopGoodsFragment) kernel.target).requireActivity(), goodsInfoData.getId());
                }
                return;
            case 3:
                WorkBannerAdapter workBannerAdapter = (WorkBannerAdapter) this.first;
                Intrinsics.checkNotNullParameter(workBannerAdapter, "this$0");
                TaggedHolder workCallback = workBannerAdapter.listener;
                // Nothing opens unless a listener, a work and its user are all present; the
                // listener's primary must be a PhotographyFilmExhibitionItemFragment.
                if (workCallback != null) {
                    // A null work is tolerated and treated like a work without a user.
                    Work work = (Work) this.second;
                    User user;
                    if (work != null) {
                        user = work.getUser();
                    } else {
                        user = null;
                    }
                    if (user != null) {
                        Bundle bundle = new Bundle();
                        // The user page receives only the author's code, under the "user_code_key"
                        // bundle key.
                        bundle.putString("user_code_key", user.getCode());
                        FragmentActivity activity = ((PhotographyFilmExhibitionItemFragment) workCallback.primary).requireActivity();
                        // requireActivity never returns null, so this check cannot fail; it is
                        // Kotlin's interop assertion.
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        ActivityNavigator.openUserPage(activity, bundle);
                    }
                }
                return;
            // Reached for any kind other than 0 to 3, such as the 5 that OfficialBannerAdapter
            // passes. The activity is read from the adapter's field rather than from a fragment,
            // so no attachment check happens here.
            default:
                CuratedFeedAdapter curatedFeedAdapter = (CuratedFeedAdapter) this.second;
                Intrinsics.checkNotNullParameter(curatedFeedAdapter, "this$0");
                BannerInfoData bannerInfoData3 = (BannerInfoData) this.first;
                if (bannerInfoData3 != null) {
                    List<TagerUrlData> targeUrl3 = bannerInfoData3.getTargeUrl();
                    if (targeUrl3 != null) {
                        int i5 = 0;
                        for (Object obj6 : targeUrl3) {
                            int i6 = i5 + 1;
                            if (i5 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TagerUrlData tagerUrlData3 = (TagerUrlData) obj6;
                            // Same first-type-2 rule as kind 0: an empty URL on that entry ends
                            // the search without opening anything.
                            if (tagerUrlData3.getType() == 2) {
                                if (!TextUtils.isEmpty(tagerUrlData3.getUrl())) {
                                    String url = tagerUrlData3.getUrl();
                                    UiUtils2.openLink(curatedFeedAdapter.activity, url, null);
                                }
                                return;
                            }
                            i5 = i6;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The position argument is not stored; only the adapter and the item are kept.
     */
    public BannerClickListener(GoodsAdapter goodsAdapter, int position, GoodsInfoData goodsInfoData) {
        this.kind = 2;
        this.first = goodsAdapter;
        this.second = goodsInfoData;
    }

    /**
     * As with the goods constructor, position is dropped, and the work may be null.
     */
    public BannerClickListener(WorkBannerAdapter workBannerAdapter, Work work, int position) {
        this.kind = 3;
        this.first = workBannerAdapter;
        this.second = work;
    }
}
