/*
 * Dispatches long clicks the same way ActionClickListener dispatches clicks: kind decides how
 * target is cast and handled. Kinds 0 to 2 call the holders' own long-click methods, kind 3 opens
 * a dialog for the image shown in a picture browser, and kinds 4 and 5 report message items to a
 * MessageListener. Any other kind treats target as another OnLongClickListener and delegates to
 * it.
 */
package app.feed.holders;

import android.view.View;

import app.competition.PermissionDialogCallback;
import app.core.events.CollectionUtils;
import app.dialog.TitleButtonsDialog;
import app.dialog.holder.DialogMessageHolder;
import app.dialog.holder.PrivateMsgHolder;
import syvorix.MessageListener;

import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.pages.browse.BrowseItem;
import com.vivo.dramevia.pages.browse.BrowseViewHolder;
import com.vivo.dramevia.pages.browse.PicBrowseFragment;

// Long-click listener shared by several views; the kind selects what the target is and how it reacts.
public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int kind;
    /**
     * Not final, unlike kind, so it can be set after the no-argument constructor.
     */
    public Object target;

    /**
     * Starts as the delegating kind 6 with a null target, so long clicks return false until a
     * target is assigned.
     */
    public ActionLongClickListener() {
        this.kind = 6;
    }

    /**
     * Returning true consumes the press. Kind 4 without a listener returns false, and the
     * delegating kind returns false without a target and otherwise whatever its delegate returns.
     */
    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0:
                ((BaseItemHolder) this.target).onItemLongClick();
                return true;
            case 1:
                ((TextContentHolder) this.target).onItemLongClick();
                return true;
            case 2:
                ((ThreadContentHolder2) this.target).onItemLongClick();
                return true;
            case 3: {
                PicBrowseFragment fragment = (PicBrowseFragment) this.target;
                BrowseViewHolder holder = fragment.pagerAdapter.currentHolder;
                if (holder != null) {
                    BrowseItem item = holder.item;
                    // Uses imageKey if it is non-empty and imageUrl otherwise, and consumes the
                    // press without a dialog when both are empty; with no current holder, the
                    // dialog still opens.
                    if (CollectionUtils.isEmpty(!CollectionUtils.isEmpty(item.imageKey) ? item.imageKey : item.imageUrl)) {
                        return true;
                    }
                }
                TitleButtonsDialog.create(fragment.getActivity(),
                        2131886750, 2131886736, 2131886733,
                        new PermissionDialogCallback(1, this)).show();
                return true;
            }
            case 4: {
                PrivateMsgHolder holder = (PrivateMsgHolder) this.target;
                MessageListener listener = holder.mListener;
                boolean handled;
                if (listener == null) {
                    handled = false;
                } else {
                    listener.onPrivateMsgRemoved(holder.mData);
                    handled = true;
                }
                return handled;
            }
            case 5: {
                DialogMessageHolder holder = (DialogMessageHolder) this.target;
                DialogMessageItem item = holder.message;
                MessageListener listener = holder.listener;
                if (listener != null) {
                    listener.onDialogShown(holder, item, holder.getContentText(), holder.getSummaryText());
                }
                return true;
            }
            default: {
                View.OnLongClickListener delegate = (View.OnLongClickListener) this.target;
                return delegate == null ? false : delegate.onLongClick(v);
            }
        }
    }

    public ActionLongClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
