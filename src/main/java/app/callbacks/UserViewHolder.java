/*
 * Row holder for one UserProfile. The constructor finds the avatar, nickname, detail and badge
 * views and sends taps on the whole card to an ActionClickListener. bind fills those views and
 * marks the card selected when the selector says so.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.choice.MultiSelectDelegate;
import app.feed.holders.ActionClickListener;
import app.page.BaseViewHolder;
import app.ui.text.CommonUtils;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.utils.UserProfile;

public final class UserViewHolder extends BaseViewHolder {

    public UserProfile user;
    public final ImageView badge;
    public MultiSelectDelegate selectionChecker;
    public final View card;
    public final TextView nickname;
    public final TextView detail;
    public final ImageView avatar;

    public UserViewHolder(ViewGroup container) {
        super(container, 2131558649);
        ActionClickListener delegate = new ActionClickListener(24, this);
        this.card = itemView;
        this.avatar = (ImageView) findView(2131362927);
        this.nickname = (TextView) findView(2131364290);
        this.detail = (TextView) findView(2131364245);
        this.badge = (ImageView) findView(2131362942);
        ImageView ivEnter = (ImageView) findView(2131362956);
        AppUtils.setOnClickListenerClearTag(this.card, delegate);
    }

    /**
     * A null profile leaves the row and its stored user unchanged. Without a selectionChecker the
     * card is never shown as selected.
     */
    public final void bind(UserProfile profile) {
        if (profile == null) {
            return;
        }
        this.user = profile;
        MultiSelectDelegate selectionChecker = this.selectionChecker;
        boolean isSelected = selectionChecker != null && selectionChecker.isSelected(profile);
        this.card.setSelected(isSelected);
        CommonUtils.loadImage(getContext(), profile.getAvatar(), this.avatar);
        this.nickname.setText(profile.getNickname());
        // The detail text and the badge are filled together from the profile.
        CommonUtils.bindUserTitle(this.detail, this.badge, profile);
    }
}
