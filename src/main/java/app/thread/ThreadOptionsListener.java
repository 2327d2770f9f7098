/*
 * Handles button presses from thread reply dialogs and private-message dialogs. A kind 1 event
 * acts on a reply or comment: it binds the reply input, copies text, or opens a text input dialog
 * whose listener is a new kind 0 instance over the same items. It can also set sticky or sink
 * state, or open an EditFieldFragment tagged delete_reply_or_comment. A kind 0 event sends the
 * typed text against the comment's id, or the reply's id when no comment is set. Other kinds copy
 * a string or open a form tagged report_message.
 */
package app.thread;

import android.app.Dialog;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadReplyOrCommentItem;

import fragments.BaseListFragment;
import app.callback.CompositeCallback;
import app.club.util.ClubUtils;
import app.competition.ClickRouter;
import app.dialog.BottomDialog2;
import app.dialog.ThreadActionDialog;
import app.message.DialogMessageCallback;
import app.message.PrivateMessageFragment;
import app.message.ReplyDialog;
import navigation.ActivityNavigator;
import app.page.BaseLoadingFragment;
import app.publish.holder.ResponseHandler;
import app.ui.text.CommonUtils;
import community.api.CommunityApi;
import goods2.EditFieldFragment;
import goods2.EditFieldFragmentTwo;
import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.CancelListenerAdapter;
import dramevia.dialog.DismissListenerAdapter;
import dramevia.dialog.ShowListenerAdapter;

/**
 * One listener type serves three dialogs, and kind decides how the fields are cast in onEvent. For kinds
 * 0 and 1, host is an AbstractThreadReplyFragment, replyItem a ThreadReplyItemData and commentItem
 * a ThreadCommentItemData. For other kinds, host is a CompositeCallback, replyItem a String and
 * commentItem a DialogMessageItem. A mismatched pairing fails with a ClassCastException at the
 * first cast.
 */
public final class ThreadOptionsListener extends com.bumptech.glide.d_2
{

    /**
     * For kind 0 either item may be null, and the send path checks both before reading an id.
     */
    public final Object replyItem;
    public final int kind;
    public final Object commentItem, host;

    public ThreadOptionsListener(Object host, Object replyItem, Object commentItem, int kind)
    {
        super();
        this.kind = kind;
        this.host = host;
        this.replyItem = replyItem;
        this.commentItem = commentItem;
    }

    // kind 0: text submitted from the input dialog; kind 1: reply action menu; any other kind: message action menu
    @Override
    public final void onEvent(Dialog dialog, Object value, int actionId)
    {
        // Kinds are tested in order: anything that is not 0 or 1 takes the message menu and
        // returns before the reply code.
        if (kind != 0)
        {
            if (kind != 1)
            {
                CompositeCallback callback = (CompositeCallback) host;
                ReplyDialog replyDialog = (ReplyDialog) dialog;

                // Only two action ids are handled here; any other id returns and leaves the dialog
                // open.
                if (actionId == 2131886738)
                {
                    PrivateMessageFragment messageFragment = (PrivateMessageFragment) callback.target;
                    // The copied text is the stored replyItem string, not the value argument.
                    com.bumptech.glide.e_2.copyToClipboard(messageFragment.getContext(), 2131886824, (String) replyItem);
                    ClubUtils.dismissDialogSafely(replyDialog);
                } else if (actionId == 2131886748)
                {
                    PrivateMessageFragment messageFragment = (PrivateMessageFragment) callback.target;
                    // Without login no form opens, but the dialog is still dismissed below.
                    if (messageFragment.ensureLogin(true, null))
                    {
                        FragmentActivity activity = messageFragment.getActivity();
                        DialogMessageCallback messageCallback = new DialogMessageCallback(messageFragment, (DialogMessageItem) commentItem);
                        BaseListFragment reportFragment = new EditFieldFragmentTwo();

                        // Only BaseActivity2 hosts get a destroy handler (kind 21) for the form;
                        // other activities show it without one.
                        if (activity instanceof BaseActivity2)
                        {
                            ((BaseActivity2) activity).addDestroyHandler(new ActivityDestroyHandler(21, reportFragment));
                        }
                        // The callback is set before the form is shown, so the form has it from
                        // the start.
                        reportFragment.callback = messageCallback;
                        ClubUtils.showFragmentSafely(reportFragment, messageFragment.getChildFragmentManager(), "report_message");
                    }

                    ClubUtils.dismissDialogSafely(replyDialog);
                }
                return;
            }

            // Kind 1 from here on.
            ThreadActionDialog actionDialog = (ThreadActionDialog) dialog;
            ThreadCommentItemData comment = (ThreadCommentItemData) commentItem;
            ThreadReplyItemData reply = (ThreadReplyItemData) replyItem;
            AbstractThreadReplyFragment fragment = (AbstractThreadReplyFragment) host;
            if (2131886833 == actionId)
            {
                fragment.bindReplyInput(reply, comment);
                ClubUtils.dismissDialogSafely(actionDialog);
            } else
            {
                if (2131886834 == actionId)
                {
                    // The copy takes its text from value rather than from the items, and it uses
                    // the application context instead of the fragment's.
                    String text = CommonUtils.toStringOrEmpty(value);
                    com.bumptech.glide.e_2.copyToClipboard(ActivityNavigator.appContext, 2131886824, text);
                } else if (2131886838 == actionId)
                {
                    // If login fails, no input dialog is built, and control still reaches the
                    // dismiss after the chain.
                    if (fragment.ensureLogin(true, null))
                    {
                        FragmentActivity activity = fragment.getActivity();
                        // This listener is kind 0 over the same fragment, reply and comment, so
                        // text submitted in the input dialog returns to this method's send path.
                        ThreadOptionsListener inputListener = new ThreadOptionsListener(fragment, reply, comment, 0);
                        BottomDialog2 inputDialog = new BottomDialog2(activity);
                        DismissListenerAdapter dismissListener = new DismissListenerAdapter(inputDialog, 7);
                        CancelListenerAdapter cancelListener = new CancelListenerAdapter(inputDialog, 7);
                        ShowListenerAdapter showListener = new ShowListenerAdapter(8, inputDialog);
                        ClickRouter clickRouter = new ClickRouter(16, inputDialog);
                        // Android requires the window feature to be requested before
                        // setContentView.
                        inputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        inputDialog.setContentView(2131558554);
                        inputDialog.updateStyle(inputDialog.getWindow());
                        // The views are looked up only after setContentView has inflated the
                        // layout.
                        inputDialog.input = (EditText) inputDialog.findViewById(2131362461);
                        TextView titleView = (TextView) inputDialog.findViewById(2131362134);
                        inputDialog.titleView = titleView;
                        TextView messageView = (TextView) inputDialog.findViewById(2131362099);
                        inputDialog.messageView = messageView;
                        // Both text views route their clicks through the one ClickRouter of kind
                        // 16.
                        AppUtils.setOnClickListenerClearTag(titleView, clickRouter);
                        AppUtils.setOnClickListenerClearTag(messageView, clickRouter);
                        inputDialog.setOnDismissListener(dismissListener);
                        inputDialog.setOnShowListener(showListener);
                        inputDialog.setOnCancelListener(cancelListener);
                        if (activity instanceof BaseActivity2)
                        {
                            ((BaseActivity2) activity).addDestroyHandler(new ActivityDestroyHandler(13, inputDialog));
                        }

                        // The listener is set before the dialog shows, so the first submit already
                        // reaches it.
                        inputDialog.setListener(inputListener);
                        ClubUtils.showDialogSafely(inputDialog);
                    }
                } else if (2131886839 == actionId)
                {
                    // Sticky and sink calls take the action dialog as an argument and return here
                    // without the dismiss below.
                    AbstractThreadReplyFragment.setReplySticky(fragment, actionDialog, true, reply);
                    return;
                } else if (2131886840 == actionId)
                {
                    AbstractThreadReplyFragment.setReplySticky(fragment, actionDialog, false, reply);
                    return;
                } else if (2131886837 == actionId)
                {
                    AbstractThreadReplyFragment.setReplySink(fragment, actionDialog, false, reply);
                    return;
                } else if (2131886836 == actionId)
                {
                    AbstractThreadReplyFragment.setReplySink(fragment, actionDialog, true, reply);
                    return;
                } else if (2131886835 == actionId)
                {
                    // The action dialog closes before the form opens, and the branch returns so
                    // the dismiss below does not run.
                    ClubUtils.dismissDialogSafely(actionDialog);
                    FragmentActivity activity = fragment.getActivity();
                    ReplyReportCallback reportCallback = new ReplyReportCallback(fragment, actionDialog, reply, comment);
                    BaseListFragment deleteFragment = new EditFieldFragment();
                    if (activity instanceof BaseActivity2)
                    {
                        ((BaseActivity2) activity).addDestroyHandler(new ActivityDestroyHandler(19, deleteFragment));
                    }

                    deleteFragment.callback = reportCallback;
                    ClubUtils.showFragmentSafely(deleteFragment, fragment.getChildFragmentManager(), "delete_reply_or_comment");
                    return;
                } else
                {
                    // Unknown action ids return and leave the action dialog open.
                    return;
                }

                // Only the copy and input-dialog branches reach this, whether or not login
                // succeeded.
                ClubUtils.dismissDialogSafely(actionDialog);
            }
            return;
        }

        // Kind 0: value is the text typed in the input dialog.
        BottomDialog2 inputDialog = (BottomDialog2) dialog;
        String content = (String) value;
        BaseLoadingFragment hostFragment = (AbstractThreadReplyFragment) host;

        // Without login nothing is sent and the input dialog stays open.
        if (hostFragment.ensureLogin(true, null))
        {
            ResponseHandler handler = new ResponseHandler(11, inputDialog);
            ThreadReplyOrCommentItem target = (ThreadCommentItemData) commentItem;
            int targetId;

            // The comment wins over the reply. With no comment and a reply of id 42, targetId is
            // 42; with a comment of id 0, targetId stays 0 and the reply is not tried.
            if (target == null)
            {
                target = (ThreadReplyItemData) replyItem;
                if (target == null)
                {
                    targetId = 0;
                } else
                {
                    targetId = target.id;
                }
            } else
            {
                targetId = target.id;
            }

            // With id 0 there is nothing to send to, so the dialog only closes.
            if (targetId == 0)
            {
                ClubUtils.dismissDialogSafely(inputDialog);
            } else
            {
                // Sends type 2, the id, the handler, the fragment and the text. The input dialog
                // is not dismissed here; the handler holds it.
                CommunityApi.reportContent(2, targetId, handler, hostFragment, content);
            }
        }
    }
}
