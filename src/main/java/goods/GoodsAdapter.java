/*
 * Shows a list of goods in a RecyclerView and keeps each row's exchange state current. Binding a
 * row fills its accessibility description, title and first image, then bindCountdown chooses
 * between a countdown label for regular goods not yet listed and the stock or sold-out state.
 * pendingHolders tracks, by goods number, the holders currently showing an HH:mm:ss countdown. A
 * holder's entry is dropped when its goods starts, or when the holder is detached or recycled.
 * Reattaching a holder looks its goods up again by number and rebinds the countdown, so the
 * remaining time is recomputed against server time.
 */
package goods;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ResourceText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DismissRunnable;
import app.club.util.ClubUtils;
import app.delegate.TypedDelegate;
import app.listener.GoodsItemClickListener;
import util.ViewInflater;
import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.Beans.GoodsInfoData;
import com.vivo.club.R;
import net.cytalix.ServerClock;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class GoodsAdapter extends RecyclerView.Adapter {
    /**
     * Formats a remaining duration, not a clock time: formatting the millisecond count as an epoch
     * instant in GMT+0 yields exactly its hours, minutes and seconds.
     */
    public final SimpleDateFormat timeFormat;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList goodsList = new ArrayList();
    public final ConcurrentHashMap pendingHolders = new ConcurrentHashMap();
    public final DismissRunnable tickTask;
    public TypedDelegate kernel;

    public GoodsAdapter() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        // Without the GMT+0 zone the local offset would be added, whereas here 3,725,000 ms
        // formats as 01:02:05.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        this.timeFormat = simpleDateFormat;
        this.tickTask = new DismissRunnable(7, this);
    }

    /**
     * Scans goodsList linearly and returns the first item whose goods number equals goodsNo, using
     * null-safe equality. With duplicate numbers the earliest item wins, and it returns null when
     * nothing matches.
     */
    public final GoodsInfoData findGoodsByNo(String goodsNo) {
        Object found;
        Iterator iterator = this.goodsList.iterator();
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (Intrinsics.areEqual(((GoodsInfoData) found).getGoods_no(), goodsNo)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        return (GoodsInfoData) found;
    }

    public final void bindCountdown(GoodsInfoData goodsInfoData, GoodsViewHolder goodsViewHolder) {
        // An empty listing time becomes 0, so started is true and such goods go straight to the
        // stock state.
        long listTime = TextUtils.isEmpty(goodsInfoData.getList_at()) ? 0L : ClubUtils.parseDateToMillis(goodsInfoData.getList_at());
        long now = ServerClock.currentTimeMillis();
        boolean started = now >= listTime;
        // Score text is set before the branch, so it is shown in every state.
        goodsViewHolder.scoreText.setText(String.valueOf(goodsInfoData.getGoods_score()));
        // Only regular goods whose listing time is still ahead get a countdown; anything else
        // shows stock and drops any pending countdown entry for its number.
        if (!goodsInfoData.isRegular() || started) {
            bindStockState(goodsInfoData, goodsViewHolder);
            this.pendingHolders.remove(goodsInfoData.getGoods_no());
            return;
        }
        // listTime minus server time; for example, a listing 90,000 ms ahead gives 90,000, which
        // timeFormat shows as 00:01:30.
        long remaining = listTime - now;
        RoundTextView roundTextView = goodsViewHolder.countdownView;
        if (remaining > 0) {
            UiUtils uiUtils = UiUtils.INSTANCE;
            // When getExchangeStartTimeRule accepts the listing time, the label comes from
            // getIsMoreYearTimeRule and the holder is not registered. Otherwise the holder goes
            // into pendingHolders and the label shows the formatted remaining time; both labels
            // end with the same fixed suffix.
            if (uiUtils.getExchangeStartTimeRule(goodsInfoData.getList_at())) {
                roundTextView.setText(uiUtils.getIsMoreYearTimeRule(goodsInfoData.getList_at()) + "开始兑换");
            } else {
                this.pendingHolders.put(goodsInfoData.getGoods_no(), new WeakReference(goodsViewHolder));
                roundTextView.setText(this.timeFormat.format(Long.valueOf(remaining)) + "开始兑换");
            }
            // While counting down, the countdown label replaces both the sold-out button and the
            // stock text.
            roundTextView.setVisibility(View.VISIBLE);
            goodsViewHolder.soldOutBtn.setVisibility(View.GONE);
            goodsViewHolder.stockText.setVisibility(View.GONE);
            return;
        }
        roundTextView.setVisibility(View.GONE);
        bindStockState(goodsInfoData, goodsViewHolder);
    }

    public static void bindStockState(GoodsInfoData goodsInfoData, GoodsViewHolder goodsViewHolder) {
        int goods_stock = goodsInfoData.getGoods_stock();
        // Negative stock is clamped to 0, so a stock of -3 is treated as sold out.
        if (goods_stock <= 0) {
            goods_stock = 0;
        }
        if (goods_stock <= 0) {
            // Sold out: the sold-out button is the only state view left visible, and the score
            // colour and status icon switch to their disabled resources.
            goodsViewHolder.soldOutBtn.setVisibility(View.VISIBLE);
            goodsViewHolder.countdownView.setVisibility(View.GONE);
            goodsViewHolder.stockText.setVisibility(View.GONE);
            int disabledColor = ContextCompat.getColor(goodsViewHolder.itemView.getContext(), R.color.disable_icon_color);
            goodsViewHolder.scoreText.setTextColor(disabledColor);
            goodsViewHolder.statusIcon.setImageResource(R.drawable.gradient_circle_bg_disable);
            return;
        }
        // In stock: each view, colour and icon is set explicitly, so a reused holder that last
        // showed sold-out or a countdown is fully reset.
        goodsViewHolder.stockText.setVisibility(View.VISIBLE);
        goodsViewHolder.soldOutBtn.setVisibility(View.GONE);
        goodsViewHolder.countdownView.setVisibility(View.GONE);
        String template = ResourceText.getString(R.string.goods_stock_format, goodsViewHolder.itemView.getContext());
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        // Formats the raw stock count into goods_stock_format, e.g. a stock of 5 fills the
        // template's placeholder with 5.
        String format = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(goodsInfoData.getGoods_stock())}, 1));
        goodsViewHolder.stockText.setText(format);
        int scoreColor = ContextCompat.getColor(goodsViewHolder.itemView.getContext(), R.color.render_privilege);
        goodsViewHolder.scoreText.setTextColor(scoreColor);
        goodsViewHolder.statusIcon.setImageResource(R.drawable.gradient_circle_bg);
    }

    @Override
    public final int getItemCount() {
        return this.goodsList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        Intrinsics.checkNotNullParameter(goodsViewHolder, "holder");
        Object item = this.goodsList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        GoodsInfoData goodsInfoData = (GoodsInfoData) item;
        String template = ResourceText.getString(R.string.goods_desc_format, goodsViewHolder.itemView.getContext());
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        int goodsType = goodsInfoData.getGoods_type();
        // The description takes five arguments: the 1-based position, a label for goods types 1 to
        // 4 (empty for any other type), the name, the score, and either a stock text or a sold-out
        // text.
        String description = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(position + 1), goodsType != 1 ? goodsType != 2 ? goodsType != 3 ? goodsType != 4 ? "" : "V币" : "V粉专属" : "虚拟" : "实物", goodsInfoData.getGoods_name(), Integer.valueOf(goodsInfoData.getGoods_score()), goodsInfoData.getGoods_stock() > 0 ? "库存" + goodsInfoData.getGoods_stock() : "商品已售罄"}, 5));
        RoundConstraintLayout roundConstraintLayout = goodsViewHolder.rootLayout;
        roundConstraintLayout.setContentDescription(description);
        // Records the goods number on the holder; attach, detach and recycle use it to find the
        // goods and its pendingHolders entry.
        goodsViewHolder.goodsNo = goodsInfoData.getGoods_no();
        String goods_name = goodsInfoData.getGoods_name();
        goodsViewHolder.titleText.setText(goods_name);
        PicUtil picUtil = PicUtil.INSTANCE;
        Context context = goodsViewHolder.itemView.getContext();
        // Only the first image is loaded; goods without images load none.
        String imageUrl = goodsInfoData.getGoods_images().isEmpty() ? null : (String) goodsInfoData.getGoods_images().get(0);
        RoundedImageView roundedImageView = goodsViewHolder.thumbIv;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "<get-thumbIv>(...)");
        picUtil.loadImageNormal(context, imageUrl, roundedImageView);
        // The countdown or stock state is decided last, after title and image, and this call also
        // sets the score text.
        bindCountdown(goodsInfoData, goodsViewHolder);
        // A new listener is created on every bind, capturing this position and this item.
        goodsViewHolder.itemView.setOnClickListener(new GoodsItemClickListener(this, position, goodsInfoData));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates item_goods without attaching it to parent, because RecyclerView attaches the
        // row itself.
        View view = ViewInflater.inflate(parent, R.layout.item_goods, parent, false, "inflate(...)");
        return new GoodsViewHolder(view);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        Intrinsics.checkNotNullParameter(goodsViewHolder, "holder");
        super.onViewAttachedToWindow(goodsViewHolder);
        // A holder with no goods number, or whose goods is no longer in goodsList, is left as it
        // was.
        String goodsNo = goodsViewHolder.goodsNo;
        if (goodsNo != null) {
            GoodsInfoData goodsInfoData = findGoodsByNo(goodsNo);
            if (goodsInfoData != null) {
                // Rebinding on attach recomputes the countdown from the current list entry and the
                // current server time.
                bindCountdown(goodsInfoData, goodsViewHolder);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        Intrinsics.checkNotNullParameter(goodsViewHolder, "holder");
        super.onViewDetachedFromWindow(goodsViewHolder);
        String goodsNo = goodsViewHolder.goodsNo;
        if (goodsNo != null) {
            // Dropping the entry stops tracking this holder while it is off screen; if it is
            // attached again, bindCountdown registers it afresh.
            WeakReference weakReference = (WeakReference) this.pendingHolders.remove(goodsNo);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        Intrinsics.checkNotNullParameter(goodsViewHolder, "holder");
        super.onViewRecycled(goodsViewHolder);
        String goodsNo = goodsViewHolder.goodsNo;
        if (goodsNo != null) {
            WeakReference weakReference = (WeakReference) this.pendingHolders.remove(goodsNo);
        }
        // Clearing the number stops a recycled holder from being matched to its old goods before
        // the next bind assigns a new one.
        goodsViewHolder.goodsNo = null;
    }
}
