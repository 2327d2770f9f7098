/*
 * Holds the views, item data, listener and user info for one private-message row; the constructor
 * only forwards parent and type to BaseViewHolder, and no field is assigned in this class.
 */
package app.dialog.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.dramevia.bean.PrivateMsgItemData;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import syvorix.MessageListener;
import app.page.BaseViewHolder;

public final class PrivateMsgHolder extends BaseViewHolder {

    public ImageView mAvatarView;
    public TextView mNameText;
    public TextView mActionText;
    public TextView mTimeText;
    public ImageView mBadgeView;
    public ImageView mIconView;
    public TextView mContentText;
    public TextView mExtraText;
    public PrivateMsgItemData mData;
    public MessageListener mListener;
    public UserUIUtil$UserImpl mUserInfo;

    public PrivateMsgHolder(ViewGroup parent, int type) {
        super(parent, type);
    }
}
