/*
 * Turns dialog lifecycle callbacks into actions chosen by kind: sharing through a channel, leaving
 * the publish screen, deleting a private message over the network, saving who may start a chat,
 * and sending the user to system settings for a permission. Each instance serves one kind, fixed
 * by type; owner and payload carry that kind's host and data. onCreate and onDismiss always call
 * the superclass before their own work. onEvent and onStart never call it, and they do nothing for
 * types they don't handle.
 */
package share.dialog;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.api.ApiClient;
import app.club.util.ClubUtils;
import app.dialog3.BaseDialog2;
import app.dialog.PrivacySettingDialog;
import app.dialog.TitleButtonsDialog;
import app.message.MessageNotifyActions;
import app.message.PrivateMessageFragment2;
import navigation.ActivityNavigator;
import app.permission.PermissionRequestCallback;
import app.settings.FollowStateCallback;
import app.settings.UserProfileFragment;
import app.share2.ResourceDispatcher;
import app.ui.text.UiUtils2;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.PrivateMsgItemData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.publish.ActivityTipsDialog;
import com.vivo.dramevia.thread.publish.fragments.BasePublishFragment;
import com.vivo.dramevia.thread.publish.fragments.ResponseHandler;
import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

import community.api.CommunityApi;

import net.cytalix.HttpBodies;

import java.util.HashMap;

/**
 * One handler for several dialogs. type selects the branch in every callback. The types used are:
 * 0 share sheet, 2 post-publish tips, 3 private message delete, 4 privacy choice, 5 permission
 * prompt (type 1, an attachment prompt that nothing builds, is left out). owner and payload are cast according to type, so a mismatched
 * pairing throws ClassCastException.
 */
public final class DialogActionHandler extends d_2 {
    /**
     * Fixed at construction; every override switches on it, so an unhandled value falls to the
     * default branch.
     */
    public final int type;

    /**
     * Per type: 0 an Activity, 2 a BasePublishFragment, 3 MessageNotifyActions, 4 a
     * UserProfileFragment, 5 an Activity that may be null.
     */
    public final Object owner;

    /**
     * Per type: 0 a ShareHost, 2 ThreadDetailsInfo, 3 PrivateMsgItemData, 5 a
     * PermissionRequestCallback; type 4 never reads it.
     */
    public final Object payload;

    public DialogActionHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * The argument order differs from the other constructor: payload comes first, then the
     * activity used as owner, then type.
     */
    public DialogActionHandler(Object obj, Activity activity, int i) {
        this.type = i;
        this.payload = obj;
        this.owner = activity;
    }

    @Override
    public void onDismiss(Dialog dialog) {
        switch (this.type) {
            case 0:
                super.onDismiss(dialog);
                return;
            case 2:
                // Closing the tips dialog by any means ends the publish screen: the dialog is
                // dismissed and the fragment's activity is finished.
                ActivityTipsDialog activityTipsDialog = (ActivityTipsDialog) dialog;
                super.onDismiss(activityTipsDialog);
                ClubUtils.dismissDialogSafely(activityTipsDialog);
                ActivityUtil.finishActivity(((BasePublishFragment) this.owner).getActivity());
                return;
            case 5:
                // Closing the permission prompt counts as a refusal, so the callback is told after
                // the superclass has run.
                super.onDismiss(dialog);
                ((PermissionRequestCallback) this.payload).onPermissionRefused();
                return;
            default:
                super.onDismiss(dialog);
                return;
        }
    }

    @Override
    public void onCreate(Dialog dialog) {
        switch (this.type) {
            case 5:
                super.onCreate(dialog);
                // Opens the app's system settings page so the user can grant the permission.
                Context appContext = (Activity) this.owner;
                // A null owner falls back to the app-wide context. If that is also null, no
                // settings page opens and nothing else happens.
                if (appContext == null) {
                    appContext = ActivityNavigator.appContext;
                }
                int requestCode = ((PermissionRequestCallback) this.payload).getRequestCode();
                if (appContext != null) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package name always comes from ActivityNavigator.appContext, whichever
                    // context starts the intent.
                    intent.setData(Uri.fromParts("package", ActivityNavigator.appContext.getPackageName(), null));
                    try {
                        // Request code 10000, or a context that is not an Activity, starts
                        // settings as a new task, and no
                        // result comes back. Otherwise the activity receives a result under
                        // requestCode.
                        if (requestCode == 10000 || !(appContext instanceof Activity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            appContext.startActivity(intent);
                        } else {
                            ((Activity) appContext).startActivityForResult(intent, requestCode);
                        }
                    } catch (Exception e) {
                        // A failure to start settings, such as no activity handling the intent, is
                        // printed and swallowed, and the callback is not told.
                        e.printStackTrace();
                    }
                }
                return;
            default:
                super.onCreate(dialog);
                return;
        }
    }

    @Override
    public void onEvent(Dialog dialog, Object obj, int i) {
        // Default privacy level for type 4; the third button id leaves it at 3.
        int i2 = 3;
        switch (this.type) {
            case 0:
                ShareDialog shareDialog = (ShareDialog) dialog;
                ShareChannel shareChannel = (ShareChannel) obj;
                ShareHost shareHost = (ShareHost) this.payload;
                ShareNewUtils$ShareInfo shareInfo = shareHost.getShareInfo();
                // With no share info, nothing happens and the dialog stays open. Otherwise every
                // channel path ends by dismissing it.
                if (shareInfo != null) {
                    channelSwitch:
                    switch (shareChannel) {
                        case SHARE_COPY:
                            // The stored composition link is cleared first and set again only when
                            // a photography composition is copied, so any other copy leaves it
                            // null.
                            SpAgents.getSpAgent().setPhotographyCompositionLink(null);
                            e_2.copyToClipboard(ActivityNavigator.appContext, 2131886825, shareInfo.copyInfo);
                            if (shareInfo.shareType == ShareType.SHARE_PHOTOGRAPHY_COMPOSITION_DETAIL) {
                                SpAgents.getSpAgent().setPhotographyCompositionLink(shareInfo.copyInfo);
                            }
                            // Copy is the only channel reported with true.
                            shareHost.onShareResult(shareInfo, true);
                            break;
                        default:
                            Activity activity = (Activity) this.owner;
                            switch (shareChannel) {
                                case SHARE_WX_CHAT:
                                    // The shared ResourceDispatcher is created on first use and
                                    // then reused; the last argument of shareToWeChat is 0 here
                                    // and 1 for the circle channel.
                                    if (ResourceDispatcher.spare == null) {
                                        ResourceDispatcher.spare = new ResourceDispatcher(15, false);
                                    }
                                    ResourceDispatcher.spare.shareToWeChat(activity, shareInfo, 0);
                                    break;
                                case SHARE_WX_CIRCLE:
                                    if (ResourceDispatcher.spare == null) {
                                        ResourceDispatcher.spare = new ResourceDispatcher(15, false);
                                    }
                                    ResourceDispatcher.spare.shareToWeChat(activity, shareInfo, 1);
                                    break;
                                case SHARE_SAVE:
                                    // Save is left to the host, and the labelled break skips the
                                    // result report; SHARE_QQ and SHARE_SINA do nothing at all.
                                    shareHost.onChannelClick(shareChannel);
                                    break channelSwitch;
                                default:
                                    break channelSwitch;
                            }
                            // Reached only after the two chat channels.
                            shareHost.onShareResult(shareInfo, false);
                            break;
                    }
                    ClubUtils.dismissDialogSafely(shareDialog);
                    return;
                }
                return;
            case 2:
                ActivityTipsDialog activityTipsDialog = (ActivityTipsDialog) dialog;
                Void result = (Void) obj;
                BasePublishFragment basePublishFragment = (BasePublishFragment) this.owner;
                // An i of 0 opens the published thread first; 1 and 2 only close the dialog and
                // finish the activity; any other value leaves everything as it is.
                if (i != 0) {
                    if (i == 1 || i == 2) {
                        ClubUtils.dismissDialogSafely(activityTipsDialog);
                        ActivityUtil.finishActivity(basePublishFragment.getActivity());
                        return;
                    }
                    return;
                }
                ActivityNavigator.openThreadDetails(basePublishFragment.getActivity(), ((ThreadDetailsInfo) this.payload).id);
                ClubUtils.dismissDialogSafely(activityTipsDialog);
                ActivityUtil.finishActivity(basePublishFragment.getActivity());
                return;
            case 3:
                BaseDialog2 confirmDialog = (BaseDialog2) dialog;
                // Only this id sends the request; any other id returns with no action here.
                if (i == 2131886734) {
                    MessageNotifyActions messageNotifyActions = (MessageNotifyActions) this.owner;
                    PrivateMessageFragment2 privateMessageFragment2 = messageNotifyActions.fragment;
                    // getClass() throws NullPointerException when the fragment is null, before any
                    // request is built.
                    privateMessageFragment2.getClass();
                    PrivateMsgItemData privateMsgItemData = (PrivateMsgItemData) this.payload;
                    int i4 = privateMsgItemData.roomId;
                    // The dialog is handed to ResponseHandler; this branch does not dismiss it.
                    ResponseHandler responseHandler = new ResponseHandler(privateMessageFragment2, privateMsgItemData, confirmDialog, 2);
                    HashMap hashMap = new HashMap();
                    // The request body carries only the room id under "id", not the message item
                    // itself.
                    hashMap.put("id", Integer.valueOf(i4));
                    VivoNewApi vivoNewApi = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
                    retrofit2.Call<BaseResult<PageListData<DialogMessageItem>>> call = vivoNewApi.notifyMessage_deletePrivateMessage(HttpBodies.buildJsonBody(AccountHelper.toJson2(hashMap)));
                    call.enqueue(responseHandler);
                    CommunityApi.enqueueCall(privateMessageFragment2, call);
                    return;
                }
                return;
            case 4:
                PrivacySettingDialog privacySettingDialog = (PrivacySettingDialog) dialog;
                Integer num = (Integer) obj;
                // Maps the clicked id to a level: the first id gives 1, the second 2, the third
                // keeps the default 3, and any other id gives 0.
                if (i == 2131886819) {
                    i2 = 1;
                } else if (i == 2131886817) {
                    i2 = 2;
                } else if (i != 2131886818) {
                    i2 = 0;
                }
                // Both flags come from that level and are sent as the strings "true" or "false".
                // The callback gets them in fans-then-follow order, along with the clicked id and
                // the dialog.
                boolean followChat = UserOfMine.isFollowChat(i2);
                boolean fansChat = UserOfMine.isFansChat(i2);
                FollowStateCallback followStateCallback = new FollowStateCallback(this, fansChat, followChat, i, privacySettingDialog);
                CommunityApi.updateUserSettings((UserProfileFragment) this.owner, null, null, null, null, Boolean.valueOf(fansChat).toString(), Boolean.valueOf(followChat).toString(), followStateCallback);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStart(Dialog dialog) {
        switch (this.type) {
            case 5:
                // Reports a refusal as soon as the prompt starts; onDismiss for type 5 reports it
                // again when the prompt closes.
                TitleButtonsDialog titleButtonsDialog = (TitleButtonsDialog) dialog;
                ((PermissionRequestCallback) this.payload).onPermissionRefused();
                return;
            default:
                return;
        }
    }}
