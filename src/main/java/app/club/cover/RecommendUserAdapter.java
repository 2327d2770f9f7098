/*
 * Shows recommended users as cards with an avatar, nickname, title, an optional title badge and a
 * follow button. The follow state comes from isFollow(), which may hold a Boolean or an Integer,
 * so each step checks the type first and treats true or 1 as followed. A full bind draws the whole
 * card. The payload bind redraws only the follow button for the strings "follow" and "unfollow",
 * and it writes the new state back into the item so later full binds agree. Clicks on the card and
 * on the button go to RecommendUserClickListener with codes 0 and 1.
 */
package app.club.cover;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.Beans.RecommendUserInfoData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class RecommendUserAdapter extends RecyclerView.Adapter {

    public final ArrayList<RecommendUserInfoData> items;
    public ThreadClickTask listener;

    public RecommendUserAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final RecommendUserViewHolder itemHolder = (RecommendUserViewHolder) holder;
        final String format = androidx.core.app.ResourceText.getString(2131886113, itemHolder.itemView.getContext());
        // This is true only for the Boolean form; the Integer form and any other type take the
        // else branches below.
        final boolean isFollow = items.get(pos).isFollow() instanceof Boolean;
        String followText = "";
        String nickname = "昵称:" + items.get(pos).getNickname();
        String titlename = "头衔:" + items.get(pos).getTitleName();
        if (isFollow) {
            // A Boolean true gives the followed label. In the Integer form, 1 means followed and 0
            // or any other number means not followed. Any other type gives an empty label.
            followText = (Intrinsics.areEqual(items.get(pos).isFollow(), true)) ? "已关注" : "未关注";
        } else {
            followText = (items.get(pos).isFollow() instanceof Integer) ?
                         ((Intrinsics.areEqual(items.get(pos).isFollow(), 1)) ? "已关注" : "未关注") :
                         "";
        }
        // The format string's four slots get a fixed avatar label, the prefixed nickname, the
        // prefixed title and the follow label.
        itemHolder.container.setContentDescription(String.format(format, "用户头像", nickname, titlename, followText));
        PicUtil picUtil = PicUtil.INSTANCE;
        Context context = itemHolder.itemView.getContext();
        String uri = items.get(pos).getAvatar();
        RoundedImageView headIv = itemHolder.headIv;
        picUtil.loadImageNormal(context, uri, headIv);
        String nickname_data = items.get(pos).getNickname();
        itemHolder.nicknameTv.setText(nickname_data);
        String titleName_data = items.get(pos).getTitleName();
        itemHolder.titleNameTv.setText(titleName_data);
        int titleMark_data = items.get(pos).getTitleMark();
        // Any other title mark leaves the badge untouched
        switch (titleMark_data) {
            case 1: {
                RoundedImageView titleMarkIv = itemHolder.titleMarkIv;
                titleMarkIv.setVisibility(View.VISIBLE);
                titleMarkIv.setImageResource(2131231651);
                break;
            }
            case 2: {
                RoundedImageView titleMarkIv2 = itemHolder.titleMarkIv;
                titleMarkIv2.setVisibility(View.VISIBLE);
                titleMarkIv2.setImageResource(2131231652);
                break;
            }
            // Because holders are recycled, this case is needed to hide a badge left on a card
            // that earlier showed a user with mark 1 or 2.
            case 0: {
                RoundedImageView it = itemHolder.titleMarkIv;
                it.setVisibility(View.GONE);
                break;
            }
        }
        // Button colour, text and text colour follow the same Boolean-or-Integer rule. If
        // isFollow() is neither type, the button keeps whatever the recycled holder last showed.
        if (isFollow) {
            itemHolder.followBtn.getDeleGate().setBackgroundColor(ContextCompat.getColor(itemHolder.itemView.getContext(), (Intrinsics.areEqual(items.get(pos).isFollow(), true)) ? 2131101402 : 2131101389));
            // The unfollowed button shows the follow action label, not the "not followed" wording
            // used in the description.
            itemHolder.followBtn.setText((Intrinsics.areEqual(items.get(pos).isFollow(), true)) ? "已关注" : "关注");
            RoundTextView roundTextView = itemHolder.followBtn;
            Context context2 = itemHolder.itemView.getContext();
            Object follow = items.get(pos).isFollow();
            roundTextView.setTextColor(ContextCompat.getColor(context2, (Intrinsics.areEqual(follow, true)) ? 2131101396 : 2131101498));
        } else {
            if (items.get(pos).isFollow(

            ) instanceof Integer) {
                RoundTextView roundTextView2 = itemHolder.followBtn;
                roundTextView2.getDeleGate().setBackgroundColor(ContextCompat.getColor(itemHolder.itemView.getContext(), (Intrinsics.areEqual(items.get(pos).isFollow(), 1)) ? 2131101402 : 2131101389));
                itemHolder.followBtn.setText((Intrinsics.areEqual(items.get(pos).isFollow(), 1)) ? "已关注" : "关注");
                Context context3 = itemHolder.itemView.getContext();
                Object follow = items.get(pos).isFollow();
                roundTextView2.setTextColor(ContextCompat.getColor(context3, (Intrinsics.areEqual(follow, 1)) ? 2131101396 : 2131101498));
            }
        }
        // The position is captured at bind time. The card listener gets code 0 and the follow
        // button listener gets code 1.
        itemHolder.itemView.setOnClickListener((new RecommendUserClickListener(this, pos, 0)));
        itemHolder.followBtn.setOnClickListener((new RecommendUserClickListener(this, pos, 1)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131558502, parent, false, "inflate(...)");
        return new RecommendUserViewHolder(view);
    }

    // Shows at most ten recommended users
    @Override
    public int getItemCount() {
        return (items.size() <= 10) ? items.size() : 10;
    }

    /**
     * Partial rebind path, reached through notifyItemChanged with a payload. Empty payloads fall
     * back to super, which RecyclerView routes to the full two-argument bind. Only the first
     * payload is read, and only a String is acted on.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (payloads.get(0) instanceof String) {
            String payload = (String) payloads.get(0);
            RecommendUserViewHolder setItem = (RecommendUserViewHolder) holder;
            // Keeps the stored type: a Boolean item becomes true and an Integer item becomes 1, so
            // the next full bind shows the same followed state. The button is then set directly to
            // the followed colours and label.
            if (Intrinsics.areEqual(payload, "follow")) {
                if (items.get(position)
                        .isFollow() instanceof Boolean) {
                    items.get(position)
                            .setFollow(true);
                } else {
                    if (items.get(position)
                            .isFollow() instanceof Integer) {
                        items.get(position)
                                .setFollow(1);
                    }
                }
                setItem.followBtn.getDeleGate()
                        .setBackgroundColor(ContextCompat.getColor(setItem.itemView.getContext(), 2131101402));
                setItem.followBtn.setText("已关注");
                setItem.followBtn.setTextColor(ContextCompat.getColor(setItem.itemView.getContext(), 2131101396));
            } else if (Intrinsics.areEqual(payload, "unfollow")) {
                if (items.get(position)
                        .isFollow() instanceof Boolean) {
                    items.get(position)
                            .setFollow(false);
                } else {
                    if (items.get(position)
                            .isFollow() instanceof Integer) {
                        items.get(position)
                                .setFollow(0);
                    }
                }
                setItem.followBtn.getDeleGate()
                        .setBackgroundColor(ContextCompat.getColor(setItem.itemView.getContext(), 2131101389));
                setItem.followBtn.setText("关注");
                setItem.followBtn.setTextColor(ContextCompat.getColor(setItem.itemView.getContext(), 2131101498));
            }
        }
    }
}
