/*
 * Caches the views of one goods row, each looked up once by id when the holder is created, so
 * GoodsAdapter can rebind them without searching the layout again.
 */
package goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class GoodsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Goods number of the bound item: null until the first bind, set on each bind and cleared on
     * recycle. The adapter uses it as the key into its pending countdown map.
     */
    public String goodsNo;
    public final RoundTextView countdownView;
    public final RoundConstraintLayout rootLayout;
    public final TextView scoreText;
    public final RoundTextView soldOutBtn;
    public final TextView stockText;
    public final ImageView statusIcon;
    public final RoundedImageView thumbIv;
    public final TextView titleText;

    public GoodsViewHolder(View view) {
        super(view);
        this.thumbIv = (RoundedImageView) view.findViewById(R.id.iv_goods_thumb);
        this.countdownView = (RoundTextView) view.findViewById(R.id.tv_goods_countdown);
        this.titleText = (TextView) view.findViewById(R.id.tv_goods_title);
        this.stockText = (TextView) view.findViewById(R.id.tv_goods_stock);
        this.scoreText = (TextView) view.findViewById(R.id.tv_goods_score);
        this.soldOutBtn = (RoundTextView) view.findViewById(R.id.tv_sold_out_btn);
        this.statusIcon = (ImageView) view.findViewById(R.id.iv_goods_status);
        this.rootLayout = (RoundConstraintLayout) view.findViewById(R.id.root);
    }
}
