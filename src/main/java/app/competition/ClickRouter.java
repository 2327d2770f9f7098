/*
 * Routes every click this listener receives to handler code for one of many dialogs, fragments,
 * list holders and widgets, with the branch fixed at construction by kind and the object acted on
 * by target. Each branch casts target to its one expected type, works out which of that object's
 * views was clicked (by reference or by view id), and then reads or changes that object's fields,
 * calls its DialogListener or ActivityNavigator callback, or dismisses it. The listener keeps no
 * state between clicks apart from the two final fields. Several branches only forward an event
 * code to a listener and leave closing to it, while others dismiss the dialog themselves after
 * notifying.
 */
package app.competition;

import app.club.util.ClubUtils;

import app.dialog.BottomDialog2;
import app.dialog.DatePickerDialog;
import app.dialog.ExchangeResultDialog;
import app.dialog.MessageDialog;
import app.dialog.OptionsDialog;
import app.dialog.PrivacySettingDialog;
import app.dialog.ProfileEditFragment;
import app.dialog.SoftInputDialog;
import app.dialog.ThreadActionDialog;
import app.dialog.TitleButtonsDialog;
import app.dialog.ToggleViewDialog;
import app.dialog.ActionDialog;

import app.dialog3.BaseDialog2;
import app.dialog3.DialogListener;

import app.datepicker.DatePickerMode;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import app.pages.TopicSelectorFragment;
import app.publish.holder.ImageItemHolder2;
import app.publish.holder.ItemListener;
import app.publish.holder.VideoItemHolder;
import app.share2.ResourceDispatcher;
import app.ui.contract.ActivityContextProvider;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.zoom.OnEmojiSelectedListener;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.TextView;


import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.datepicker.VDatePicker;
import com.torviria.widget.datepicker.VDropButton;
import com.torviria.widget.timepicker.VTabSelector;
import com.torviria.widget.toolbar.VToolbar;
import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;
import com.vivo.dramevia.thread.publish.ActivityTipsDialog;
import com.vivo.dramevia.thread.publish.HeaderViewHolder;
import com.vivo.dramevia.utils.ViewEventHandler;
import com.vivo.pre_pages.widget.EmojiSelectorView;

import goods2.EditFieldFragment;
import goods2.EditFieldFragmentTwo;
import goods2.GoodsDetailFragment;

import lottery.dialog.CoinRewardDialog;


import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.PreviewDialog;

import retrofit2.Call;

import vdialog.DialogController;

import media.VideoAttachment;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shared click listener; {@code kind} selects which kind of {@code target} handles the click.
 * The click handlers of appcompat's alert controller, ExoPlayer's track selection view and the
 * material date picker's mode toggle that the shrinker had merged in (kinds 25 to 27) are left
 * out: nothing here creates them, the served libraries handle those clicks themselves.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and so fixes the type that target is cast to. A kind that
     * does not match its target's type throws ClassCastException on the first click, not here in
     * the constructor. Values 0 to 24 and 28 have their own branches; any other value is handled as
     * VToolbar.
     */
    public final int kind;
    /**
     * The object whose views were clicked; it is cast only inside onClick, so any object may be
     * stored here as long as it has the type that kind expects.
     */
    public final Object target;

    /**
     * Stores the pair as given; kind and target are never checked against each other here.
     */
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches one click: picks the branch by kind, and inside it compares v to the target's
     * views or v's id to decide the action; views that match nothing in a branch are ignored
     * unless that branch dismisses by default.
     */
    @Override
    public final void onClick(View v) {
        Object target = this.target;
        // safeActivity stays null except where kind 1 sets it, and kind 23 reads it as a fallback.
        Activity safeActivity = null;
        switch (this.kind) {
            // Toggles the agreement button; unchecking always disables submit, while checking
            // enables it only when allowBackPress() returns true.
            case 0: {
                FormFragment formFragment = (FormFragment) target;
                if (formFragment.agreeButton.isSelected()) {
                    formFragment.agreeButton.setSelected(false);
                    formFragment.submitButton.setEnabled(false);
                    return;
                }
                formFragment.agreeButton.setSelected(true);
                formFragment.submitButton.setEnabled(formFragment.allowBackPress());
                return;
            }
            case 1: {
                // Five views of PreviewDialog are handled in turn; a click on any other view falls
                // through to the final return and does nothing.
                PreviewDialog previewDialog = (PreviewDialog) target;
                if (v == previewDialog.countView) {
                    DialogListener dialogListener = previewDialog.getListener();
                    if (dialogListener != null) {
                        dialogListener.onDismiss(previewDialog);
                        return;
                    }
                    return;
                }
                if (v == previewDialog.subtitleView) {
                    ClubUtils.dismissDialogSafely(previewDialog);
                    return;
                }
                if (v == previewDialog.titleView) {
                    // The stored title is a date-time text in "yyyy-MM-dd HH:mm" form that seeds
                    // the picker; when it is null or empty the picker opens at the current time.
                    String str = previewDialog.title;
                    ActivityContextProvider activityContextProvider = previewDialog.getTagForUICallback();
                    if (activityContextProvider != null) {
                        safeActivity = activityContextProvider.getActivity2();
                    }
                    // Without an Activity from the UI callback no picker can be built, so the
                    // click is dropped.
                    if (safeActivity != null) {
                        Calendar calendar = Calendar.getInstance();
                        if (!CommonUtils.isNullOrEmpty(str)) {
                            calendar.setTimeInMillis(ClubUtils.parseDate(str, "yyyy-MM-dd HH:mm"));
                        }
                        DatimePicker datimePicker = new DatimePicker(safeActivity);
                        datimePicker.m.setTimeMode(0);
                        DatimeEntity datime = DatimeEntity.now();
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.add(1, 1);
                        datime.date = DateEntity.target(calendar2);
                        DateEntity date = DateEntity.target(calendar);
                        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so the
                        // picker's default time is taken from the parsed title or from now.
                        TimeEntity time = TimeEntity.target(calendar.get(11), calendar.get(12), calendar.get(13));
                        datime.date = date;
                        datime.time = time;
                        datimePicker.n = new ViewEventHandler(3, previewDialog);
                        datimePicker.m.setDefaultValue(datime);
                        // The destroy handler is registered only for BaseActivity2 hosts; under
                        // any other Activity the picker gets no such handler.
                        if (safeActivity instanceof BaseActivity2) {
                            ((BaseActivity2) safeActivity).addLifecycleCallback(new ActivityDestroyHandler(1, datimePicker));
                        }
                        datimePicker.show();
                        return;
                    }
                    return;
                }
                if (v == previewDialog.actionView) {
                    // Flips the action view's selection; shareView's visibility then follows the
                    // new selected state.
                    boolean selected = !previewDialog.actionView.isSelected();
                    previewDialog.actionView.setSelected(selected);
                    AppUtils.setViewVisibilityOrInvisible(previewDialog.shareView, AppUtils.isViewSelected(previewDialog.actionView), false);
                    // Turning the option off also drops the stored title, so applyTitle shows the
                    // unset state instead of an old date.
                    if (!selected) {
                        previewDialog.title = null;
                    }
                    PreviewDialog.applyTitle(previewDialog);
                    return;
                }
                if (v == previewDialog.iconView) {
                    // While flagged is set the toggle is refused with a warning toast and selected
                    // keeps its value.
                    if (previewDialog.flagged) {
                        com.bumptech.glide.e_2.showWarningToast("编辑状态不可修改");
                        return;
                    } else {
                        previewDialog.selected = !previewDialog.selected;
                        previewDialog.iconView.setSelected(previewDialog.selected);
                        return;
                    }
                }
                return;
            }
            case 2: {
                TopicSelectorFragment topicSelectorFragment = (TopicSelectorFragment) target;
                // Either side text view closes the fragment without sending the selection
                // anywhere.
                if (v == topicSelectorFragment.leftTextView || v == topicSelectorFragment.rightTextView) {
                    ClubUtils.dismissFragmentSafely(topicSelectorFragment);
                    return;
                }
                // Only the two count views submit; the empty-state view instead clears the search
                // text, shows the search container and hides the footer.
                if (v != topicSelectorFragment.countView && v != topicSelectorFragment.secondCountView) {
                    if (v == topicSelectorFragment.emptyStateView) {
                        topicSelectorFragment.searchEdit.setText("");
                        AppUtils.setViewVisibilityOrInvisible(topicSelectorFragment.searchContainer, true, false);
                        AppUtils.setViewVisibilityOrInvisible(topicSelectorFragment.footerContainer, false, false);
                    }
                    return;
                }
                // The callback is cast to ActivityNavigator and receives selectedItems; with no
                // callback the submit click is silently lost.
                ActivityNavigator activityNavigator = ((ActivityNavigator) topicSelectorFragment.callback);
                if (activityNavigator != null) {
                    activityNavigator.onFragmentChildAttached(topicSelectorFragment, topicSelectorFragment.selectedItems);
                    return;
                }
                return;
            }
            case 3: {
                ImageItemHolder2 imageItemHolder2 = (ImageItemHolder2) target;
                // Deleting an image first cancels its pending request, then tells the listener to
                // delete the item and to recompute the order, in that order.
                if (v == imageItemHolder2.imageView) {
                    ItemListener itemListener = imageItemHolder2.listener2;
                    if (itemListener != null) {
                        Call call = imageItemHolder2.request;
                        if (call != null) {
                            call.cancel();
                        }
                        itemListener.onItemDelete(imageItemHolder2);
                        itemListener.onOrderChanged();
                        return;
                    }
                    return;
                }
                // The live-photo view resets the item and the container marks it checked; both do
                // nothing when no listener is attached.
                if (v == imageItemHolder2.livePhotoView) {
                    ItemListener itemListener2 = imageItemHolder2.listener2;
                    if (itemListener2 != null) {
                        itemListener2.onItemReset(imageItemHolder2);
                        return;
                    }
                    return;
                }
                if (v == imageItemHolder2.container) {
                    ItemListener itemListener3 = imageItemHolder2.listener2;
                    if (itemListener3 != null) {
                        itemListener3.onItemChecked(imageItemHolder2);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                VideoItemHolder videoItemHolder = (VideoItemHolder) target;
                // Removing a video tears down its work before notifying: the pending request is
                // cancelled and cleared, and the upload task is cancelled unless it already was,
                // then cleared.
                if (v == videoItemHolder.playButton) {
                    Call call = videoItemHolder.request;
                    if (call != null) {
                        call.cancel();
                        videoItemHolder.request = null;
                    }
                    OSSAsyncTask oSSAsyncTask = videoItemHolder.uploadTask;
                    if (oSSAsyncTask != null && !oSSAsyncTask.isCanceled()) {
                        videoItemHolder.uploadTask.cancel();
                    }
                    videoItemHolder.uploadTask = null;
                    // The attachment is marked as no longer processing and the player is released,
                    // so no pending network call, upload or player stays attached to the holder
                    // that onItemRemoved drops.
                    VideoAttachment mediaItemState = videoItemHolder.mediaItem;
                    if (mediaItemState != null) {
                        mediaItemState.processing = false;
                    }
                    videoItemHolder.releasePlayer();
                    ItemListener itemListener4 = videoItemHolder.listener2;
                    if (itemListener4 != null) {
                        itemListener4.onItemRemoved(videoItemHolder);
                        itemListener4.onOrderChanged();
                        return;
                    }
                    return;
                }
                // Any view other than the play button and the cover is ignored; the cover resets
                // the item through the listener.
                if (v != videoItemHolder.coverView) {
                    return;
                }
                ItemListener itemListener5 = videoItemHolder.listener2;
                if (itemListener5 != null) {
                    itemListener5.onItemReset(videoItemHolder);
                    return;
                }
                return;
            }
            case 5: {
                EmojiSelectorView emojiSelectorView = (EmojiSelectorView) target;
                // Every click on the emoji selector, whatever the view, asks the listener to
                // dismiss.
                OnEmojiSelectedListener onEmojiSelectedListener = emojiSelectorView.listener;
                if (onEmojiSelectedListener != null) {
                    onEmojiSelectedListener.onDismiss();
                }
                return;
            }
            case 6: {
                LuckyLotteryView luckyLotteryView = (LuckyLotteryView) target;
                // Clicks while busy are ignored; without draw data the first click loads the list
                // and shows loading instead of drawing.
                if (!luckyLotteryView.busy) {
                    LuckyDrawData luckyDrawData = luckyLotteryView.luckyDrawData;
                    if (luckyDrawData == null) {
                        luckyLotteryView.loadDrawList();
                        luckyLotteryView.showLoading();
                        return;
                    }
                    // The count text must parse as an int, or parseInt throws
                    // NumberFormatException; only 1 to 9 proceed, so "3" opens the dialog while
                    // "0" or "10" shows the invalid-count state.
                    int count = Integer.parseInt(luckyDrawData.getCount());
                    if (1 > count || count > 9) {
                        luckyLotteryView.showInvalidCount();
                        return;
                    }
                    Context context = luckyLotteryView.getContext();
                    CoinRewardDialog coinRewardDialog = new CoinRewardDialog(new CoinRewardDialog(context).context);
                    coinRewardDialog.show();
                    LuckyDrawData luckyDrawData2 = luckyLotteryView.luckyDrawData;
                    // The cost shown is the draw data's useScore; 15 is used only when
                    // luckyDrawData has become null after the check above.
                    coinRewardDialog.coinAmount = luckyDrawData2 != null ? luckyDrawData2.getUseScore() : 15;
                    TextView textView = coinRewardDialog.coinText;
                    if (textView != null) {
                        textView.setText(coinRewardDialog.coinAmount + "V币");
                    }
                    coinRewardDialog.lottery = new ResourceDispatcher(17, luckyLotteryView);
                    // The dialog is made modal so tapping outside does not cancel it.
                    coinRewardDialog.setMOnKeyDown(false);
                    coinRewardDialog.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            }
            case 7: {
                VDatePicker vDatePicker = (VDatePicker) target;
                // The month drop button is passed along so the animation has its anchor view.
                VDropButton vDropButton = vDatePicker.monthDropButton;
                DatePickerMode datePickerMode = vDatePicker.currentSelector;
                DatePickerMode datePickerMode2 = DatePickerMode.YEAR;
                DatePickerMode datePickerMode3 = DatePickerMode.DAY;
                // Clicking toggles only between YEAR and DAY selectors; in any other mode the
                // click does nothing.
                if (datePickerMode == datePickerMode2) {
                    vDatePicker.animateSelectorSwitch(datePickerMode3, vDropButton);
                    return;
                } else {
                    if (datePickerMode == datePickerMode3) {
                        vDatePicker.animateSelectorSwitch(datePickerMode2, vDropButton);
                        return;
                    }
                    return;
                }
            }
            case 8: {
                // The click is logged with the view id before target is cast.
                TorviRiaLog.logInfo("VDialog/VController", "click button id:" + v.getId());
                DialogController dialogController = (DialogController) target;
                Message clickMessage;
                // Picks the stored message for whichever of positive, negative or neutral was
                // clicked, checked in that order; a button with no stored message yields null and
                // sends nothing.
                if (v != dialogController.positiveButton || (clickMessage = dialogController.positiveMessage) == null) {
                    Message negativeMessage = dialogController.negativeMessage;
                    if (v != dialogController.negativeButton || negativeMessage == null) {
                        Message neutralMessage = dialogController.neutralMessage;
                        if (v != dialogController.neutralButton || neutralMessage == null) {
                            clickMessage = null;
                        } else {
                            clickMessage = Message.obtain(neutralMessage);
                        }
                    } else {
                        clickMessage = Message.obtain(negativeMessage);
                    }
                } else {
                    // Message.obtain(Message) sends a copy, so the stored template stays in the
                    // controller and later clicks can send it again.
                    clickMessage = Message.obtain(clickMessage);
                }
                if (clickMessage != null) {
                    clickMessage.sendToTarget();
                }
                // After every click, matched or not, a message with what 1 and a null obj goes to
                // the controller's handler.
                dialogController.handler.obtainMessage(1, null).sendToTarget();
                return;
            }
            case 9: {
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) target;
                // The title view notifies the navigator through onFragmentAttached; nothing
                // happens when callback is null.
                if (v == profileEditFragment.titleView) {
                    ActivityNavigator activityNavigator2 = ((ActivityNavigator) profileEditFragment.callback);
                    if (activityNavigator2 != null) {
                        activityNavigator2.onFragmentAttached(profileEditFragment);
                        return;
                    }
                    return;
                }
                // Save closes the page only when a navigator is set.
                if (v == profileEditFragment.saveView && ((ActivityNavigator) profileEditFragment.callback) != null) {
                    ClubUtils.dismissFragmentSafely(profileEditFragment);
                    return;
                }
                return;
            }
            case 10: {
                ExchangeResultDialog exchangeResultDialog = (ExchangeResultDialog) target;
                // Neither button dismisses this dialog here: the action button calls onDismiss on
                // the listener and the cancel button sends event 0 with no text.
                if (v == exchangeResultDialog.actionButton) {
                    DialogListener dialogListener2 = exchangeResultDialog.getListener();
                    if (dialogListener2 != null) {
                        dialogListener2.onDismiss(exchangeResultDialog);
                        return;
                    }
                    return;
                }
                if (v != exchangeResultDialog.cancelButton) {
                    return;
                }
                DialogListener dialogListener3 = exchangeResultDialog.getListener();
                if (dialogListener3 != null) {
                    dialogListener3.onEvent(exchangeResultDialog, null, 0);
                    return;
                }
                return;
            }
            case 11: {
                ToggleViewDialog toggleViewDialog = (ToggleViewDialog) target;
                DialogListener listener = toggleViewDialog.getListener();
                // Only id 2131362102 forwards its click, with the view's Integer tag under key
                // 2131886693 as the event code; any other view closes the dialog.
                if (v.getId() == 2131362102) {
                    if (listener != null) {
                        listener.onEvent(toggleViewDialog, null, (Integer) AppUtils.getViewTag(2131886693, v));
                        return;
                    }
                    return;
                } else {
                    ClubUtils.dismissDialogSafely(toggleViewDialog);
                    return;
                }
            }
            case 12: {
                BaseDialog2 baseDialog2 = (PrivacySettingDialog) target;
                DialogListener listener = baseDialog2.getListener();
                int id = v.getId();
                // These four ids forward their view's Integer tag to the listener; every other id
                // dismisses the dialog.
                if (id != 2131362101 && id != 2131362120 && id != 2131362119 && id != 2131362118) {
                    ClubUtils.dismissDialogSafely(baseDialog2);
                    return;
                } else {
                    if (listener != null) {
                        listener.onEvent(baseDialog2, null, (Integer) AppUtils.getViewTag(2131886693, v));
                        return;
                    }
                    return;
                }
            }
            case 13: {
                MessageDialog messageDialog = (MessageDialog) target;
                // Confirm calls onCreate and cancel calls onDismiss, and both then dismiss the
                // dialog; any other view returns early and leaves it open.
                if (v == messageDialog.confirmButton) {
                    DialogListener dialogListener4 = messageDialog.getListener();
                    if (dialogListener4 != null) {
                        dialogListener4.onCreate(messageDialog);
                    }
                } else {
                    if (v != messageDialog.cancelButton) {
                        return;
                    }
                    DialogListener dialogListener5 = messageDialog.getListener();
                    if (dialogListener5 != null) {
                        dialogListener5.onDismiss(messageDialog);
                    }
                }
                ClubUtils.dismissDialogSafely(messageDialog);
                return;
            }
            case 14: {
                TitleButtonsDialog titleButtonsDialog = (TitleButtonsDialog) target;
                // Same scheme as above: confirm notifies onCreate, cancel notifies onDismiss, both
                // dismiss, and other views do nothing.
                if (v == titleButtonsDialog.confirmButton) {
                    DialogListener dialogListener6 = titleButtonsDialog.getListener();
                    if (dialogListener6 != null) {
                        dialogListener6.onCreate(titleButtonsDialog);
                    }
                } else {
                    if (v != titleButtonsDialog.cancelButton) {
                        return;
                    }
                    DialogListener dialogListener7 = titleButtonsDialog.getListener();
                    if (dialogListener7 != null) {
                        dialogListener7.onDismiss(titleButtonsDialog);
                    }
                }
                ClubUtils.dismissDialogSafely(titleButtonsDialog);
                return;
            }
            case 15: {
                ThreadActionDialog threadActionDialog = (ThreadActionDialog) target;
                DialogListener dialogListener8 = threadActionDialog.getListener();
                int id2 = v.getId();
                // Id 2131362989 dismisses directly; id 2131362100 sends the item's text; the seven
                // listed ids send only their tag; any other id also reaches the dismiss below.
                if (id2 != 2131362989) {
                    if (id2 == 2131362100) {
                        ThreadReplyOrCommentItem threadReplyOrCommentItem = threadActionDialog.commentItem;
                        // Uses commentItem when it exists, otherwise replyItem, preferring
                        // plainText unless it is null or empty; a comment with plainText "" and
                        // content "hi" yields "hi". replyItem must be non-null whenever
                        // commentItem is null.
                        String content = threadReplyOrCommentItem != null ? CommonUtils.isNullOrEmpty(threadReplyOrCommentItem.plainText) ? threadActionDialog.commentItem.content : threadActionDialog.commentItem.plainText : CommonUtils.isNullOrEmpty(threadActionDialog.replyItem.plainText) ? threadActionDialog.replyItem.content : threadActionDialog.replyItem.plainText;
                        if (dialogListener8 != null) {
                            dialogListener8.onEvent(threadActionDialog, content, (Integer) AppUtils.getViewTag(2131886693, v));
                            return;
                        }
                        return;
                    }
                    // The matched ids return without dismissing; an unmatched id leaves the switch
                    // and falls through to the dismiss below.
                    switch (id2) {
                        case 2131362102:
                        case 2131362104:
                        case 2131362105:
                        case 2131362134:
                        case 2131362145:
                        case 2131362152:
                        case 2131362153:
                            if (dialogListener8 != null) {
                                dialogListener8.onEvent(threadActionDialog, null, (Integer) AppUtils.getViewTag(2131886693, v));
                                return;
                            }
                            return;
                    }
                }
                ClubUtils.dismissDialogSafely(threadActionDialog);
                return;
            }
            case 16: {
                BottomDialog2 bottomDialog2 = (BottomDialog2) target;
                // Submitting empty text shows a toast and keeps the dialog open; non-empty text
                // goes to the listener as event 1, and the listener must be set, since it is not
                // null-checked.
                if (v == bottomDialog2.titleView) {
                    String text = CommonUtils.toStringOrEmpty(bottomDialog2.input.getText());
                    if (CommonUtils.isNullOrEmpty(text)) {
                        TypedHolder.showToast(2131886322);
                        return;
                    } else {
                        bottomDialog2.getListener().onEvent(bottomDialog2, text, 1);
                        return;
                    }
                }
                // The message view closes the dialog; every other view is ignored.
                if (v != bottomDialog2.messageView) {
                    return;
                }
                ClubUtils.dismissDialogSafely(bottomDialog2);
                return;
            }
            case 17: {
                SoftInputDialog softInputDialog = (SoftInputDialog) target;
                if (v == softInputDialog.confirmButton) {
                    // Confirm works only after a choice set index to 0 or more; it then calls the
                    // listener, which must be non-null, and does not dismiss itself.
                    if (softInputDialog.index >= 0) {
                        softInputDialog.getListener().onDismiss(softInputDialog);
                        return;
                    }
                    return;
                }
                if (v == softInputDialog.cancelButton) {
                    ClubUtils.dismissDialogSafely(softInputDialog);
                    return;
                }
                // A view outside selections leaves index at -1. That disables confirmButton even if a
                // selection was made earlier.
                int index = softInputDialog.selections.indexOf(v);
                // With selections [a, b, c], clicking b sets index to 1, selects b, deselects a
                // and c, and enables confirm.
                if (index >= 0) {
                    softInputDialog.index = index;
                    for (View view : (ArrayList<View>) softInputDialog.selections) {
                        view.setSelected(v == view);
                    }
                }
                AppUtils.setViewEnabled(softInputDialog.confirmButton, index >= 0);
                return;
            }
            case 18: {
                ActionDialog actionDialog = (ActionDialog) target;
                // The close text only notifies onCreate and keeps the dialog open; the next three
                // views send codes 1, 2 and 3 with empty text and then dismiss.
                if (v == actionDialog.closeText) {
                    DialogListener dialogListener9 = actionDialog.getListener();
                    if (dialogListener9 != null) {
                        dialogListener9.onCreate(actionDialog);
                        return;
                    }
                    return;
                } else {
                    if (v == actionDialog.confirmText) {
                        DialogListener dialogListener10 = actionDialog.getListener();
                        if (dialogListener10 != null) {
                            dialogListener10.onEvent(actionDialog, "", 1);
                        }
                    } else if (v == actionDialog.cancelText) {
                        DialogListener dialogListener11 = actionDialog.getListener();
                        if (dialogListener11 != null) {
                            dialogListener11.onEvent(actionDialog, "", 2);
                        }
                    } else {
                        // Any view besides the four handled ones returns before the dismiss, so
                        // the dialog stays open.
                        if (v != actionDialog.checkBox) {
                            return;
                        }
                        DialogListener dialogListener12 = actionDialog.getListener();
                        if (dialogListener12 != null) {
                            dialogListener12.onEvent(actionDialog, "", 3);
                        }
                    }
                    ClubUtils.dismissDialogSafely(actionDialog);
                    return;
                }
            }
            case 19: {
                int id = v.getId();
                BaseDialog2 optionsDialog = (OptionsDialog) target;
                // Id 2131362989 closes; the twenty ids listed next forward their view's Integer
                // tag as the event code; any other id also closes.
                if (id == 2131362989) {
                    ClubUtils.dismissDialogSafely(optionsDialog);
                    return;
                }
                if (id == 2131362106 || id == 2131362124 || id == 2131362134 || id == 2131362152 || id == 2131362153 || id == 2131362104 || id == 2131362105 || id == 2131362102 || id == 2131362127 || id == 2131362128 || id == 2131362112 || id == 2131362113 || id == 2131362143 || id == 2131362144 || id == 2131362125 || id == 2131362126 || id == 2131362132 || id == 2131362131 || id == 2131362110 || id == 2131362154) {
                    DialogListener listener2 = optionsDialog.getListener();
                    if (listener2 != null) {
                        listener2.onEvent(optionsDialog, null, (Integer) AppUtils.getViewTag(2131886693, v));
                        return;
                    }
                    return;
                }
                ClubUtils.dismissDialogSafely(optionsDialog);
                return;
            }
            case 20: {
                int id = v.getId();
                DatePickerDialog datePickerDialog = (DatePickerDialog) target;
                // Three ids pick selectedIndex 2, 1 or 0, and only these reach
                // updateAccessibility; the other ids return from their own branches.
                if (id == 2131364204) {
                    datePickerDialog.selectedIndex = 2;
                } else if (id == 2131364201) {
                    datePickerDialog.selectedIndex = 1;
                } else {
                    if (id != 2131364202) {
                        // This id opens a date picker seeded from selectedDate and copies dateText
                        // into displayText first.
                        if (id == 2131364203) {
                            datePickerDialog.displayText = datePickerDialog.dateText;
                            Activity activity = datePickerDialog.activity;
                            String dateString = datePickerDialog.selectedDate;
                            if (!CommonUtils.isNullOrEmpty(dateString)) {
                                // Keeps the date part before the first space: "2024-03-15 10:00"
                                // becomes "2024-03-15" and then year 2024, month 3, day 15.
                                dateString = dateString.split(" ")[0];
                            } else {
                                dateString = "";
                            }
                            String[] dateParts = dateString.split("-");
                            // Parts that are missing from the split fall back to 2023, 5 and 1; a
                            // part that fails to parse falls back to the same values through
                            // parseIntOr.
                            int year = dateParts.length > 0 ? CommonUtils.parseIntOr(2023, dateParts[0]) : 2023;
                            int month = dateParts.length > 1 ? CommonUtils.parseIntOr(5, dateParts[1]) : 5;
                            int day = dateParts.length > 2 ? CommonUtils.parseIntOr(1, dateParts[2]) : 1;
                            DatePicker datePicker = new DatePicker(activity);
                            DateEntity date = DateEntity.target(year, month, day);
                            // The dialog itself is set on the picker and receives its result.
                            datePicker.n = datePickerDialog;
                            datePicker.m.setDefaultValue(date);
                            Activity hostActivity = datePickerDialog.activity;
                            if (hostActivity instanceof BaseActivity2) {
                                ((BaseActivity2) hostActivity).addLifecycleCallback(new ActivityDestroyHandler(18, datePicker));
                            }
                            datePicker.show();
                            return;
                        }
                        // Id 2131362147 notifies the listener with onDismiss and leaves the dialog
                        // open; every remaining id dismisses it.
                        if (id == 2131362147) {
                            DialogListener listener3 = datePickerDialog.getListener();
                            if (listener3 != null) {
                                listener3.onDismiss(datePickerDialog);
                                return;
                            }
                            return;
                        }
                        ClubUtils.dismissDialogSafely(datePickerDialog);
                        return;
                    }
                    datePickerDialog.selectedIndex = 0;
                }
                datePickerDialog.updateAccessibility();
                return;
            }
            case 21: {
                VTabSelector vTabSelector = (VTabSelector) target;
                int tab = 0;
                // Scans tabs 0 to 2 in order and stops at the first match, so at most one tab is
                // selected per click.
                while (tab < 3) {
                    // Only the first of the three tabs that equals v and has its tabEnabled flag
                    // set is selected. A click matching no tab does nothing. tabViews, tabEnabled
                    // and tabClickListeners must each hold at least three entries.
                    if (v.equals(vTabSelector.tabViews[tab]) && vTabSelector.tabEnabled[tab]) {
                        // The tab is selected before its own listener runs, so that listener
                        // already sees the new selection.
                        vTabSelector.setSelectorTab(tab);
                        View.OnClickListener onClickListener = vTabSelector.tabClickListeners[tab];
                        if (onClickListener != null) {
                            onClickListener.onClick(v);
                        }
                        break;
                    } else {
                        tab++;
                    }
                }
                return;
            }
            case 22: {
                EditFieldFragment editFieldFragment = (EditFieldFragment) target;
                // Sends the input text, or "" when getText() is null, to the navigator; callback
                // is cast and used without a null check, so it must be set.
                if (v == editFieldFragment.titleView) {
                    String text = CommonUtils.toStringOrEmpty(editFieldFragment.inputField.getText());
                    ((ActivityNavigator) editFieldFragment.callback).onFragmentChildAttached(editFieldFragment, text);
                    return;
                }
                if (v == editFieldFragment.hintView) {
                    // The soft keyboard is hidden before the fragment closes, while the input
                    // field is still attached.
                    UiUtils2.hideSoftInput(null, editFieldFragment.inputField);
                    ClubUtils.dismissFragmentSafely(editFieldFragment);
                    return;
                }
                return;
            }
            case 23: {
                GoodsDetailFragment goodsDetailFragment = (GoodsDetailFragment) target;
                // The navigator is read once up front and shared by the subtitle and title
                // branches.
                ActivityNavigator activityNavigator4 = ((ActivityNavigator) goodsDetailFragment.callback);
                if (v == goodsDetailFragment.subtitleView) {
                    if (activityNavigator4 != null) {
                        // The subtitle button cancels: the exchange window closes.
                    ClubUtils.dismissFragmentSafely(goodsDetailFragment);
                        return;
                    }
                    return;
                }
                // The title view reports to the navigator with an empty string; with no navigator
                // nothing happens.
                if (v == goodsDetailFragment.titleView) {
                    if (activityNavigator4 != null) {
                        activityNavigator4.onFragmentChildAttached(goodsDetailFragment, "");
                        return;
                    }
                    return;
                }
                // Both address layouts open address selection; with no contextProvider the
                // Activity passed is safeActivity, which is null in this branch.
                if (v == goodsDetailFragment.emptyAddressLayout || v == goodsDetailFragment.addressLayout) {
                    ActivityContextProvider activityContextProvider2 = goodsDetailFragment.contextProvider;
                    ActivityNavigator.selectAddress(activityContextProvider2 != null ? activityContextProvider2.getActivity2() : safeActivity, 0, "", "");
                    return;
                }
                return;
            }
            case 24: {
                EditFieldFragmentTwo editFieldFragmentTwo = (EditFieldFragmentTwo) target;
                // Empty input shows a toast and stays; non-empty text goes to the navigator, whose
                // callback must be set because it is not null-checked.
                if (v == editFieldFragmentTwo.titleView) {
                    String text = CommonUtils.toStringOrEmpty(editFieldFragmentTwo.inputField.getText());
                    if (CommonUtils.isNullOrEmpty(text)) {
                        TypedHolder.showToast(2131886322);
                        return;
                    } else {
                        ((ActivityNavigator) editFieldFragmentTwo.callback).onFragmentChildAttached(editFieldFragmentTwo, text);
                        return;
                    }
                }
                // The hint view closes the fragment without sending the input.
                if (v == editFieldFragmentTwo.hintView) {
                    ClubUtils.dismissFragmentSafely(editFieldFragmentTwo);
                    return;
                }
                return;
            }
            case 28: {
                ActivityTipsDialog activityTipsDialog = (ActivityTipsDialog) target;
                // headerHolder must be non-null, as must the listener; the title text sends event
                // 0, the action text or confirm view send event 1, and other views do nothing.
                HeaderViewHolder headerViewHolder = activityTipsDialog.headerHolder;
                if (v == headerViewHolder.titleText) {
                    activityTipsDialog.getListener().onEvent(activityTipsDialog, null, 0);
                    return;
                } else {
                    if (v == headerViewHolder.actionText || v == activityTipsDialog.confirmView) {
                        activityTipsDialog.getListener().onEvent(activityTipsDialog, null, 1);
                        return;
                    }
                    return;
                }
            }
            default: {
                // Forwards the click to the mode-specific view through performClick, so that
                // view's own click listener runs.
                VToolbar vToolbar = (VToolbar) target;
                PathInterpolator interpolator = ViewUtils.standardInterpolator;
                View clickTarget;
                // inEditMode selects which view receives the forwarded click. Nothing happens when
                // that view is null.
                if (vToolbar.inEditMode) {
                    clickTarget = vToolbar.editModeView;
                } else {
                    clickTarget = vToolbar.normalModeView;
                }
                if (clickTarget != null) {
                    clickTarget.performClick();
                    return;
                }
                return;
            }
        }
    }
}
