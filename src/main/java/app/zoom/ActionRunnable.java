package app.zoom;

import android.app.Activity;
import android.view.View;

import address.AddressActionListener;
import address.AddressListFragment;
import address.AddressViewHolder;

import app.dialog.CommentInputDialog;
import app.dialog3.DialogListener;
import app.mine3.UserInfoFragment;
import navigation.ActivityNavigator;
import app.page.BaseLoadingFragment;
import app.thread.ThreadDetailFragment;
import app.userlist.FollowCallback;
import app.userlist.UserViewHolder;

import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;

import community.api.CommunityApi;

import share.dialog.ShareChannel;
import share.dialog.ShareDialog;

import ui.click.ThrottledClickListener;

/**
 * The one click handler of many screens: {@code kind} says which host {@code fragment} is (a fragment, a dialog
 * or a list row holder) and the clicked view picks the action. A tap on a view the host does not know does
 * nothing.
 * <ul>
 * <li>1 share sheet: the channel view goes to the sheet's listener as the picked item.</li>
 * <li>2 comment input bar: send, emoji panel, image pick and image removal.</li>
 * <li>5 any loading fragment: the back button.</li>
 * <li>8 version reminder: update (positive) or cancel (negative).</li>
 * <li>21 address row, 23 address list: select, set default, edit, delete, add.</li>
 * <li>24 profile editor: nickname and signature editors.</li>
 * <li>25 user row of the follow and fans lists: follow, unfollow, open the user's page.</li>
 * <li>26 thread detail: the author header (open the author's page, follow or unfollow).</li>
 * </ul>
 */
public final class ActionRunnable extends ThrottledClickListener {
    public final int kind;
    /** The host; {@link app.mine3.UserNavigationCallback} reads it back. */
    public final Object fragment;

    public ActionRunnable(int kind, Object host) {
        this.kind = kind;
        this.fragment = host;
    }

    @Override
    public final void onThrottledClick(View v) {
        switch (this.kind) {
            case 1:
                onShareSheetClick((ShareDialog) this.fragment, v);
                return;
            case 2:
                onCommentBarClick((CommentInputDialog) this.fragment, v);
                return;
            case 5:
                ((BaseLoadingFragment) this.fragment).finishIfRootTask(v);
                return;
            case 8:
                onVersionReminderClick((VersionUpdateRemindDialog) this.fragment, v);
                return;
            case 21:
                onAddressRowClick((AddressViewHolder) this.fragment, v);
                return;
            case 23:
                // The add button: an empty editor.
                ActivityNavigator.openCreateAddress(((AddressListFragment) this.fragment).getActivity(), null);
                return;
            case 24:
                onProfileEditorClick((UserInfoFragment) this.fragment, v);
                return;
            case 25:
                onUserRowClick((UserViewHolder) this.fragment, v);
                return;
            case 26:
                onThreadHeaderClick((ThreadDetailFragment) this.fragment, v);
                return;
            default:
        }
    }

    private static void onShareSheetClick(ShareDialog dialog, View v) {
        ShareChannel channel;
        if (v == dialog.copyView) {
            channel = ShareChannel.SHARE_COPY;
        } else if (v == dialog.wxChatView) {
            channel = ShareChannel.SHARE_WX_CHAT;
        } else if (v == dialog.wxCircleView) {
            channel = ShareChannel.SHARE_WX_CIRCLE;
        } else if (v == dialog.qqView) {
            channel = ShareChannel.SHARE_QQ;
        } else if (v == dialog.saveView) {
            channel = ShareChannel.SHARE_SAVE;
        } else {
            return;
        }
        DialogListener listener = dialog.getListener();
        if (listener != null) {
            listener.onItemClick(dialog, channel, channel.ordinal());
        }
    }

    private static void onCommentBarClick(CommentInputDialog dialog, View v) {
        DialogListener listener = dialog.getListener();
        if (v == dialog.sendButton) {
            if (listener != null) {
                listener.onPositive(dialog);
            }
        } else if (v == dialog.imageButton) {
            // The host picks the image and hands it back as the dialog's attachment.
            if (listener != null) {
                listener.onNeutral(dialog);
            }
        } else if (v == dialog.clearImageButton) {
            dialog.reset();
            dialog.updateSendEnabled();
        } else if (v == dialog.emojiToggle) {
            boolean showEmoji = dialog.emojiSelector.getVisibility() != View.VISIBLE;
            dialog.emojiSelector.setVisibility(showEmoji ? View.VISIBLE : View.GONE);
            dialog.emojiPanel.setVisibility(showEmoji ? View.VISIBLE : View.GONE);
            dialog.emojiToggle.setSelected(showEmoji);
        }
        // The toolbar and the image area only keep the tap from reaching the window behind.
    }

    private static void onVersionReminderClick(VersionUpdateRemindDialog dialog, View v) {
        DialogListener listener = dialog.getListener();
        if (listener == null) {
            return;
        }
        if (v == dialog.btn_cancel) {
            listener.onNegative(dialog);
        } else if (v == dialog.btn_ok || v == dialog.btn_sure) {
            listener.onPositive(dialog);
        }
    }

    private static void onAddressRowClick(AddressViewHolder holder, View v) {
        AddressActionListener listener = holder.listener;
        if (listener == null || holder.address == null) {
            return;
        }
        if (v == holder.defaultCheck) {
            listener.onSetDefault(holder.address);
        } else if (v == holder.editView) {
            listener.onEdit(holder.address);
        } else if (v == holder.deleteView) {
            listener.onDelete(holder.address);
        } else if (v == holder.itemView) {
            listener.onSelect(holder.address);
        }
    }

    private static void onProfileEditorClick(UserInfoFragment fragment, View v) {
        // Edit type 1 is the nickname, 2 the signature (see ProfileEditFragment.setEditInfo).
        if (v == fragment.nicknameLayout) {
            UserInfoFragment.showInfoDialog(fragment, 1, String.valueOf(fragment.nicknameText.getText()));
        } else if (v == fragment.descLayout) {
            UserInfoFragment.showInfoDialog(fragment, 2, String.valueOf(fragment.descText.getText()));
        }
    }

    private static void onUserRowClick(UserViewHolder holder, View v) {
        UserProfile user = holder.user;
        Activity activity = holder.getActivity();
        if (user == null || activity == null) {
            return;
        }
        if (v == holder.itemView || v == holder.descriptionView) {
            ActivityNavigator.openUserProfile(activity, user.getUserCode());
            return;
        }
        if (!ActivityNavigator.ensureLoggedIn(activity, true)) {
            return;
        }
        if (v == holder.followButton) {
            CommunityApi.follow(activity, user.getUserCode(), new FollowCallback(holder, 0));
        } else if (v == holder.unfollowButton || v == holder.followingView || v == holder.mutualFollowView) {
            CommunityApi.cancelFollow(activity, user.getUserCode(), new FollowCallback(holder, 1));
        }
    }

    private static void onThreadHeaderClick(ThreadDetailFragment fragment, View v) {
        ThreadDetailsInfo info = (ThreadDetailsInfo) fragment.extraJsonData;
        UserProfile author = info == null ? null : info.user;
        if (author == null) {
            return;
        }
        if (v == fragment.hostHeadView.leadingIcon || v == fragment.hostHeadView.titleText
                || v == fragment.hostHeadView.summaryText) {
            ActivityNavigator.openUserProfile(fragment.getActivity(), author.getUserCode());
        } else if (v == fragment.hostHeadView.actionView || v == fragment.hostHeadView.menuView) {
            // Follows a not-followed author and unfollows a followed one.
            fragment.onFollowClick(null);
        }
    }
}
