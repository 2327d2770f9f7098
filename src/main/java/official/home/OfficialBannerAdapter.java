/*
 * Binds banner images for three different hosts, sharing one image-loading routine and varying
 * only the click behaviour. Each bind loads the item's image with Glide, uses its title as the
 * accessibility description and attaches a new BannerClickListener carrying that item and the
 * host. The adapter's kind maps to the listener's kind: 0 to 0, 1 to 1, and anything else to 5,
 * which the listener handles in its default branch.
 */
package official.home;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vivo.club.Beans.BannerInfoData;
import com.vivo.club.R;
import com.vivo.club.main_home.officialFrag.ItemOfficialFragment;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.club.cover.CuratedFeedAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OfficialBannerAdapter extends BannerImageAdapter {
    /**
     * Its real type depends on kind and is only cast at bind time, so a wrong host type fails on
     * the first bind rather than in the constructor.
     */
    public final Object fragment;
    // Selects which screen's click behaviour the bound banner items get.
    public final int kind;

    /**
     * Kind 0 expects an ItemOfficialFragment, 1 an ItemRaldaDorShopFragment, and any other value a
     * CuratedFeedAdapter.
     */
    public OfficialBannerAdapter(List list, int i, Object obj) {
        // The list is handed to BannerImageAdapter as the banner's data.
        super(list);
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public final void onBindView(Object obj, Object obj2, int i, int i2) {
        switch (this.kind) {
            case 0:
                BannerImageHolder holder = (BannerImageHolder) obj;
                BannerInfoData bannerInfoData = (BannerInfoData) obj2;
                // The holder must be non-null, but the item may be null, in which case Glide
                // receives a null model and the description becomes empty.
                Intrinsics.checkNotNullParameter(holder, "holder");
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView).load(bannerInfoData == null ? null : bannerInfoData.getImg_url()).centerCrop()).placeholder(R.drawable.item_default_rc_bg)).apply(RequestOptions.bitmapTransform(new RoundedCorners(1))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.imageView);
                View view = holder.imageView;
                String str;
                // The empty-string fallback keeps the content description non-null when the item
                // or its title is missing.
                if (bannerInfoData == null || (str = bannerInfoData.getTitle()) == null) {
                    str = "";
                }
                view.setContentDescription(str);
                // A new listener is built on every bind, so a recycled holder always clicks
                // through to the item it currently shows.
                holder.itemView.setOnClickListener(new BannerClickListener(0, bannerInfoData, (ItemOfficialFragment) this.fragment));
                return;
            case 1:
                BannerImageHolder holder2 = (BannerImageHolder) obj;
                BannerInfoData bannerInfoData2 = (BannerInfoData) obj2;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder2.itemView).load(bannerInfoData2 == null ? null : bannerInfoData2.getImg_url()).centerCrop()).placeholder(R.drawable.item_default_rc_bg)).apply(RequestOptions.bitmapTransform(new RoundedCorners(1))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder2.imageView);
                View view2 = holder2.imageView;
                String str2;
                if (bannerInfoData2 == null || (str2 = bannerInfoData2.getTitle()) == null) {
                    str2 = "";
                }
                view2.setContentDescription(str2);
                // Same binding as kind 0, with the click routed to the shop fragment.
                holder2.itemView.setOnClickListener(new BannerClickListener(1, bannerInfoData2, (ItemRaldaDorShopFragment) this.fragment));
                return;
            default:
                BannerImageHolder holder3 = (BannerImageHolder) obj;
                BannerInfoData bannerInfoData3 = (BannerInfoData) obj2;
                Intrinsics.checkNotNullParameter(holder3, "holder");
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder3.itemView).load(bannerInfoData3 == null ? null : bannerInfoData3.getImg_url()).centerCrop()).placeholder(R.drawable.item_default_rc_bg)).apply(RequestOptions.bitmapTransform(new RoundedCorners(1))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder3.imageView);
                View view3 = holder3.imageView;
                String str3;
                if (bannerInfoData3 == null || (str3 = bannerInfoData3.getTitle()) == null) {
                    str3 = "";
                }
                view3.setContentDescription(str3);
                // Kind 5 falls through to the listener's default branch, which reads the activity
                // from the CuratedFeedAdapter.
                holder3.itemView.setOnClickListener(new BannerClickListener(5, bannerInfoData3, (CuratedFeedAdapter) this.fragment));
                return;
        }
    }
}
