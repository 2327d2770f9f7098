/*
 * Binds Work items to banner cards for the youth banner library. For each card it picks a
 * background colour from the item's banner-background flag and rewrites the image URL before
 * asking ImageRadioUtils for its ratio; BannerImageCallback then posts the cover work. It also
 * loads the author's avatar and nickname, sets a bracketed title, and attaches click listeners to
 * the author row and to the whole card.
 */
package club.dorrilia.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.d_2;
import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.Beans.User;
import com.vivo.club.Beans.Work;
import com.vivo.club.R;
import com.youth.banner.adapter.BannerAdapter;

import app.round.ui.RoundViewHelper;
import app.util.TaggedHolder;

import kotlin.jvm.internal.Intrinsics;

import searchresult.ItemClickHandler;

import official.home.BannerClickListener;

import java.util.List;

public final class WorkBannerAdapter extends BannerAdapter {
    public TaggedHolder listener;

    @Override // com.youth.banner.adapter.BannerAdapter
    public final void onBindView(Object holderObject, Object dataObject, int position, int size) {
        WorkBannerHolder holder = (WorkBannerHolder) holderObject;
        Work model = (Work) dataObject;
        if (holder != null) {
            RoundConstraintLayout roundConstraintLayout = holder.container;
            if (roundConstraintLayout != null) {
                RoundViewHelper delegate = roundConstraintLayout.getDelegate();
                if (delegate != null) {
                    View view = holder.itemView;
                    int colorRes = R.color.color_bg_transparent;
                    // The card stays transparent unless the model exists and getOpenBannerBg is
                    // true; for example, a null model keeps it transparent.
                    if (model != null && model.getOpenBannerBg()) {
                        colorRes = R.color.color_banner_bg;
                    }
                    delegate.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
                }
            }
        }
        if (model != null) {
            String image = model.getImage();
            if (image != null) {
                // The URL is rewritten by appendOssResizeWebp before the ratio request, and this
                // rewritten URL, not model.getImage(), is the one handed to the callback.
                String appendOssResizeWebp = d_2.appendOssResizeWebp(1280, 16384, image);
                Context context = null;
                if (holder != null && holder.itemView != null) {
                    context = holder.itemView.getContext();
                }
                // This path requires a non-null holder with an itemView whenever the model has an
                // image, because checkNotNull throws otherwise.
                Intrinsics.checkNotNull(context);
                Intrinsics.checkNotNull(appendOssResizeWebp);
                ImageRadioUtils.INSTANCE.getImageRatio(context, appendOssResizeWebp, ImageRadioUtils.StyleType.NOTHING, new BannerImageCallback(holder, appendOssResizeWebp));
            }
        }
        if (model != null) {
            User user = model.getUser();
            if (user != null) {
                Context context = null;
                if (holder != null && holder.itemView != null) {
                    context = holder.itemView.getContext();
                }
                String avatar = user.getAvatar();
                RoundedImageView avatarImage = holder != null ? holder.avatarImage : null;
                // When the model has a user, the holder and its avatar view must be non-null, or
                // checkNotNull throws. The next line also requires nicknameView to be present.
                Intrinsics.checkNotNull(avatarImage);
                PicUtil.INSTANCE.loadUserHeadNormal(context, avatar, avatarImage);
                holder.nicknameView.setText(user.getNickname());
            }
        }
        if (holder != null) {
            LinearLayout linearLayout = holder.userLayout;
            if (linearLayout != null) {
                // The author row gets its own BannerClickListener with the model and position,
                // separate from the whole-card handler set at the end.
                linearLayout.setOnClickListener(new BannerClickListener(this, model, position));
            }
        }
        TextView textView = holder != null ? holder.titleView : null;
        if (textView != null) {
            // The name goes between the opening 《 and character code 12299. A null model or name
            // produces the text null between them, because StringBuilder appends a null String as
            // "null".
            StringBuilder sb = new StringBuilder("《");
            sb.append(model != null ? model.getName() : null);
            sb.append((char) 12299);
            textView.setText(sb.toString());
        }
        if (holder != null && holder.itemView != null) {
            // A click anywhere else on the card goes to ItemClickHandler with the model and its
            // position.
            holder.itemView.setOnClickListener(new ItemClickHandler(this, model, position));
        }
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        Context context;
        if (viewGroup != null) {
            context = viewGroup.getContext();
        } else {
            context = null;
        }
        // LayoutInflater.from needs a non-null context, so viewGroup must be non-null in practice.
        // attachToRoot is false because the adapter's host adds the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_banner_work, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new WorkBannerHolder(inflate);
    }

    /**
     * The list goes to BannerAdapter, which supplies each entry as the data object passed into
     * onBindView.
     */
    public WorkBannerAdapter(List list) {
        super(list);
    }
}
