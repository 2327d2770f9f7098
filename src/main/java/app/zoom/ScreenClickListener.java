package app.zoom;

import android.app.Activity;
import android.view.View;

import address.AddressActionListener;
import address.AddressCallback;
import address.AddressEditFragment;
import address.AddressListFragment;
import address.AddressViewHolder;

import app.adapter.GoodDetailFragment;
import app.api.ApiClient;
import app.club.util.ClubUtils;
import app.competition.PermissionDialogCallback;
import app.dialog.ActionDialog;
import app.dialog.CommentInputDialog;
import app.dialog.holder.DialogMessageHolder;
import app.dialog.holder.ListenerTextHolder;
import app.dialog.holder.NotifyItemHolder;
import app.dialog.holder.NotifyCommentHolder;
import app.dialog.holder.PrivateMsgHolder;
import app.dialog3.DialogListener;
import app.mine3.UserInfoFragment;
import navigation.ActivityNavigator;
import app.page.BaseLoadingFragment;
import app.photography2.PhotographyDetailFragment;
import app.dialog.PrivacySettingDialog;
import app.settings.AboutFragment;
import app.settings.PrivacyFragment;
import app.settings.UserProfileFragment;
import app.settings.VersionCheckCallback;
import app.settings.VersionUpdateFragment;
import app.thread.ThreadDetailFragment;
import app.userlist.FollowCallback;
import app.userlist.UserViewHolder;

import com.vivo.account.AccountHelper;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.pre_pages.widget.ThreadActionControllerView;
import com.vivo.dramevia.bean.goods.GoodDetailOfNormalData;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;

import community.api.CommunityApi;

import android.content.Intent;

import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import dramevia.dialog.ActivityDestroyHandler;

import com.vivo.dramevia.pages.message_notify.MessageNotifyPraiseActivity;
import com.vivo.dramevia.pages.message_notify.MessageNotifyReplyOrAtActivity;
import com.vivo.dramevia.pages.message_notify.MessageNotifySystemActivity;
import com.vivo.dramevia.pages.settings.AboutActivity;
import com.vivo.dramevia.pages.settings.ProtocalsActivity;
import com.vivo.dramevia.pages.settings.SettingOfNotifyActivity;
import com.vivo.dramevia.utils.version.VivoVersionUtil;

import share.dialog.DialogActionHandler;
import share.dialog.ShareChannel;
import share.dialog.ShareDialog;

import net.cytalix.HttpBodies;

import okhttp3.RequestBody;

import retrofit2.Call;

import syvorix.MessageListener;

import ui.click.ThrottledClickListener;

import java.util.HashMap;

/**
 * The one click handler of many screens: {@code kind} says which host {@code fragment} is (a fragment, a dialog
 * or a list row holder) and the clicked view picks the action. A tap on a view the host does not know does
 * nothing.
 * <ul>
 * <li>0 thread action bar: the like button (the bar's shareButton), the favourite button (its moreButton) and the
 * share button (its likeButton, which shows the share count) go to the page's transition callback as onAnimateIn,
 * onUpdateImages and onShowImages, the calls the thread page answers.</li>
 * <li>1 share sheet: the channel view goes to the sheet's listener as the picked item.</li>
 * <li>2 comment input bar: send, emoji panel, image pick and image removal.</li>
 * <li>3 contest work poster: the share text and button save the poster, after the storage permission.</li>
 * <li>5 any loading fragment: the back button.</li>
 * <li>8 version reminder: update (positive) or cancel (negative).</li>
 * <li>9 goods detail: the buy bar (and the exchanged/sold-out bar) starts the exchange while the goods can
 * still be had.</li>
 * <li>10 message centre's notice entries: likes, replies and @, system notices.</li>
 * <li>11 message centre's conversation row: the chat with the row's user. 16 its private-message header's icon:
 * the header's listener.</li>
 * <li>12 system notice row: the row's listener opens what the notice points to.</li>
 * <li>13 emoji, 14 image and 15 text chat message rows: the message's action dialog.</li>
 * <li>17 about screen: the user agreement, the privacy agreement, the personal-information collection list and
 * the third-party sharing list (web page types 1 to 4).</li>
 * <li>18 agreements screen: the collection list and the sharing list (web page types 3 and 4).</li>
 * <li>19 settings: personal information, notification and privacy settings, addresses, the update check,
 * about and the agreements screen.</li>
 * <li>20 notification and privacy settings: the row that picks who may send private messages.</li>
 * <li>21 address row, 23 address list: select, set default, edit, delete, add.</li>
 * <li>22 address editor: the region field opens the region picker; the confirm button saves the address (a new
 * one, or the one being edited).</li>
 * <li>24 profile editor: nickname and signature editors, the avatar's camera or gallery choice and the birthday
 * picker.</li>
 * <li>25 user row of the follow and fans lists: follow, unfollow, open the user's page.</li>
 * <li>26 thread detail: the author header (open the author's page, follow or unfollow), the option view (the
 * thread's options) and the floating form button (the form page).</li>
 * </ul>
 */
public final class ScreenClickListener extends ThrottledClickListener {
    public final int kind;
    /** The host; {@link app.mine3.UserNavigationCallback} reads it back. */
    public final Object fragment;

    public ScreenClickListener(int kind, Object host) {
        this.kind = kind;
        this.fragment = host;
    }

    @Override
    public final void onThrottledClick(View v) {
        switch (this.kind) {
            case 0:
                onActionBarClick((ThreadActionControllerView) this.fragment, v);
                return;
            case 1:
                onShareSheetClick((ShareDialog) this.fragment, v);
                return;
            case 2:
                onCommentBarClick((CommentInputDialog) this.fragment, v);
                return;
            case 3:
                onPosterShareClick((PhotographyDetailFragment) this.fragment, v);
                return;
            case 5:
                ((BaseLoadingFragment) this.fragment).finishIfRootTask(v);
                return;
            case 8:
                onVersionReminderClick((VersionUpdateRemindDialog) this.fragment, v);
                return;
            case 9:
                onGoodsBarClick((GoodDetailFragment) this.fragment);
                return;
            case 10:
                onNoticeEntryClick((NotifyCommentHolder) this.fragment, v);
                return;
            case 11:
                onConversationClick((PrivateMsgHolder) this.fragment);
                return;
            case 12:
                NotifyItemHolder notice = (NotifyItemHolder) this.fragment;
                if (notice.listener != null) {
                    notice.listener.onNotifyThread(notice.notifyItem);
                }
                return;
            case 13:
            case 14:
            case 15:
                onMessageClick((DialogMessageHolder) this.fragment);
                return;
            case 16:
                MessageListener headerListener = ((ListenerTextHolder) this.fragment).listener;
                if (headerListener != null) {
                    headerListener.onClear();
                }
                return;
            case 17:
                onAboutClick((AboutFragment) this.fragment, v);
                return;
            case 18:
                onAgreementsClick((PrivacyFragment) this.fragment, v);
                return;
            case 19:
                onSettingsClick((VersionUpdateFragment) this.fragment, v);
                return;
            case 20:
                onPrivacySettingClick((UserProfileFragment) this.fragment, v);
                return;
            case 21:
                onAddressRowClick((AddressViewHolder) this.fragment, v);
                return;
            case 22:
                onAddressEditClick((AddressEditFragment) this.fragment, v);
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
            listener.onEvent(dialog, channel, channel.ordinal());
        }
    }

    private static void onCommentBarClick(CommentInputDialog dialog, View v) {
        DialogListener listener = dialog.getListener();
        // The host takes the typed text with the choice: 1 sends it, 2 picks an image to attach.
        if (v == dialog.sendButton) {
            if (listener != null) {
                listener.onEvent(dialog, String.valueOf(dialog.inputEditText.getText()), 1);
            }
        } else if (v == dialog.imageButton) {
            // The host picks the image and hands it back as the dialog's attachment.
            if (listener != null) {
                listener.onEvent(dialog, String.valueOf(dialog.inputEditText.getText()), 2);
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
        // Cancel and confirm reach the listener as onDismiss and onCreate, the cancel and confirm
        // answers of the app's dialogs.
        if (v == dialog.btn_cancel) {
            listener.onDismiss(dialog);
        } else if (v == dialog.btn_ok || v == dialog.btn_sure) {
            listener.onCreate(dialog);
        }
    }

    private static void onActionBarClick(ThreadActionControllerView bar, View v) {
        TransitionCallback callback = bar.replyActionCallback;
        if (callback == null) {
            return;
        }
        // Each button hands over an overlay icon that plays the click animation and the icon that
        // shows its state (likedIcon for likes, moreIcon for favourites, as updateActionBar sets them).
        if (v == bar.shareButton) {
            callback.onAnimateIn(v, bar.likeIcon, bar.likedIcon);
        } else if (v == bar.moreButton) {
            callback.onUpdateImages(v, bar.shareIcon, bar.moreIcon);
        } else if (v == bar.likeButton) {
            callback.onShowImages(v, bar.likeIcon, bar.likedIcon);
        }
    }

    private static void onGoodsBarClick(GoodDetailFragment fragment) {
        GoodDetailOfNormalData good = fragment.goodDetail;
        Activity activity = fragment.getActivity();
        if (good == null || activity == null || !ActivityNavigator.ensureLoggedIn(activity, true)) {
            return;
        }
        // The goods can be had while there is stock and the quota is unlimited (0) or not used up.
        if (good.goods_stock > 0 && (good.quota == 0 || good.remaining_quota > 0)) {
            fragment.loadAddressList(true, false);
        }
    }

    private static void onMessageClick(DialogMessageHolder holder) {
        MessageListener listener = holder.listener;
        if (listener != null && holder.message != null) {
            listener.onDialogShown(holder, holder.message, null, null);
        }
    }

    private static void onAddressEditClick(AddressEditFragment fragment, View v) {
        // The region field opens the region picker.
        if (v == fragment.addressView) {
            fragment.showAddressPicker();
            return;
        }
        if (v != fragment.confirmView) {
            return;
        }
        String name = String.valueOf(fragment.nameInput.getText()).trim();
        String phone = String.valueOf(fragment.phoneInput.getText()).trim();
        String region = String.valueOf(fragment.addressView.getText()).trim();
        String detail = String.valueOf(fragment.detailInput.getText()).trim();
        if (!AddressEditFragment.validateInput(name, phone, region, detail)) {
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        boolean edit = fragment.isEdit && fragment.address != null;
        if (edit) {
            body.put("id", fragment.address.id);
        }
        body.put("true_name", name);
        body.put("phone", phone);
        body.put("province", fragment.provinceName);
        body.put("city", fragment.cityName);
        body.put("area", fragment.areaName);
        body.put("detail_address", detail);
        body.put("relation_ids", fragment.provinceId + "," + fragment.cityId + "," + fragment.areaId);
        RequestBody requestBody = HttpBodies.buildJsonBody(AccountHelper.toJson2(body));
        VivoNewApi api = ApiClient.createService(VivoNewApi.class);
        // AddressCallback 1 reports a new address, 2 an edited one; both close the editor.
        Call call = edit ? api.address_optEditAddress(requestBody) : api.address_optCreateAddress(requestBody);
        call.enqueue(new AddressCallback(fragment, edit ? 2 : 1));
        CommunityApi.bindToLifecycle(fragment, call);
    }

    private static void onPosterShareClick(PhotographyDetailFragment fragment, View v) {
        if (v == fragment.shareText || v == fragment.shareButton) {
            // A tap of the user: ask for storage access, then the poster is captured and saved.
            fragment.requestStoragePermission(true, false);
        }
    }

    private static void onAboutClick(AboutFragment fragment, View v) {
        int webType;
        if (v == fragment.firstItem) {
            webType = 1;
        } else if (v == fragment.secondItem) {
            webType = 2;
        } else if (v == fragment.thirdItem) {
            webType = 3;
        } else if (v == fragment.fourthItem) {
            webType = 4;
        } else {
            return;
        }
        ActivityNavigator.openWebPage(fragment.getActivity(), webType);
    }

    private static void onAgreementsClick(PrivacyFragment fragment, View v) {
        if (v == fragment.firstItem) {
            ActivityNavigator.openWebPage(fragment.getActivity(), 3);
        } else if (v == fragment.secondItem) {
            ActivityNavigator.openWebPage(fragment.getActivity(), 4);
        }
    }

    private static void onSettingsClick(VersionUpdateFragment fragment, View v) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (v == fragment.firstItem) {
            ActivityNavigator.openPersonalCenter(activity, null);
        } else if (v == fragment.secondItem) {
            activity.startActivity(new Intent(activity, SettingOfNotifyActivity.class));
        } else if (v == fragment.thirdItem) {
            ActivityNavigator.openMyAddresses(activity, 0, null, null);
        } else if (v == fragment.downloadItem) {
            // A check the user asked for (not silent): the answer shows even when the app is up to date.
            VivoVersionUtil.checkNeedUpdate(activity, false, new VersionCheckCallback(fragment));
        } else if (v == fragment.fourthItem) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
        } else if (v == fragment.fifthItem) {
            activity.startActivity(new Intent(activity, ProtocalsActivity.class));
        }
    }

    private static void onPrivacySettingClick(UserProfileFragment fragment, View v) {
        if (v != fragment.avatarLayout || fragment.getActivity() == null) {
            return;
        }
        // The choice goes back through the dialog handler, which saves it (DialogActionHandler kind 4).
        PrivacySettingDialog.create(fragment.getActivity(), fragment.user, new DialogActionHandler(4, fragment, null)).show();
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
        } else if (v == fragment.avatarLayout) {
            // The camera or gallery choice; PermissionDialogCallback kind 2 asks the permission, then takes the picture.
            ClubUtils.showDialogSafely(ActionDialog.create(fragment.getActivity(), new PermissionDialogCallback(2, fragment)));
        } else if (v == fragment.birthdayLayout) {
            // The picked date goes to the page's onDateSet, which stores it.
            BirthdayPicker picker = new BirthdayPicker(fragment.getActivity());
            picker.n = fragment;
            if (fragment.getActivity() instanceof BaseActivity2) {
                ((BaseActivity2) fragment.getActivity()).addDestroyHandler(new ActivityDestroyHandler(28, picker));
            }
            picker.show();
        }
    }

    /** Opens the notices of the tapped entry; the message centre refreshes its unread counts on return. */
    private static void onNoticeEntryClick(NotifyCommentHolder holder, View v) {
        Activity activity = holder.getActivity();
        if (activity == null) {
            return;
        }
        holder.mListener.onRefresh();
        Class<?> page = v == holder.mContentView ? MessageNotifyPraiseActivity.class
                : v == holder.mAvatarView ? MessageNotifyReplyOrAtActivity.class : MessageNotifySystemActivity.class;
        activity.startActivity(new Intent(activity, page));
    }

    private static void onConversationClick(PrivateMsgHolder holder) {
        if (holder.mUserInfo != null) {
            ActivityNavigator.openPrivateMessage(holder.getActivity(), holder.mData.roomId, holder.mUserInfo.code, holder.mUserInfo.nickname);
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
        // followingView is the follow-back button of the own fans list (bindUser shows it for fans not followed).
        if (v == holder.followButton || v == holder.followingView) {
            CommunityApi.follow(activity, user.getUserCode(), new FollowCallback(holder, 0));
        } else if (v == holder.unfollowButton || v == holder.mutualFollowView) {
            CommunityApi.cancelFollow(activity, user.getUserCode(), new FollowCallback(holder, 1));
        }
    }

    private static void onThreadHeaderClick(ThreadDetailFragment fragment, View v) {
        ThreadDetailsInfo info = (ThreadDetailsInfo) fragment.extraJsonData;
        UserProfile author = info == null ? null : info.user;
        if (author == null) {
            return;
        }
        if (v == fragment.closeView) {
            // The thread's option view: report, and what the viewer may manage.
            fragment.showThreadOptions();
        } else if (v == fragment.bottomView) {
            // The floating form button.
            fragment.onFormClick(null, info.form);
        } else if (v == fragment.hostHeadView.leadingIcon || v == fragment.hostHeadView.titleText
                || v == fragment.hostHeadView.summaryText) {
            ActivityNavigator.openUserProfile(fragment.getActivity(), author.getUserCode());
        } else if (v == fragment.hostHeadView.actionView || v == fragment.hostHeadView.menuView) {
            // Follows a not-followed author and unfollows a followed one.
            fragment.onFollowClick(null);
        }
    }
}
