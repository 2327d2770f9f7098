/*
 * Holds the views and listener for one comment notification row; the constructor only passes
 * parent and type to BaseViewHolder, and nothing here assigns the fields.
 */
package app.dialog.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import syvorix.MessageListener;
import app.page.BaseViewHolder;

public final class NotifyCommentHolder extends BaseViewHolder {

    public View mAvatarView;
    public View mIconView;
    public View mContentView;
    public TextView mTitleText;
    public TextView mTimeText;
    public TextView mSubtitleText;
    public MessageListener mListener;

    public NotifyCommentHolder(ViewGroup parent, int type) {
        super(parent, type);
    }
}
