/*
 * General message dialog with a title, a message and two buttons. create, not the bare
 * constructor, inflates the layout and wires the listeners; createWithMessage then fills in the
 * texts. The texts are kept in fields, as resource ids or strings, and updateMsg and updateBtns
 * copy them into the views. show runs both again, so edits made before showing take effect.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.competition.ClickRouter;
import app.ui.text.CommonUtils;
import basedialog.FragmentDialog;
import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.utils.AppUtils;
import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.CancelListenerAdapter;
import dramevia.dialog.DismissListenerAdapter;
import dramevia.dialog.ShowListenerAdapter;

public final class MessageDialog extends FragmentDialog {
    public TextView cancelButton;
    /**
     * Zero means keep the button's current text. confirmResId follows the same rule.
     */
    public int cancelResId;
    public TextView confirmButton;
    public int confirmResId;
    public int gravity;
    public TextView messageView;
    /**
     * A non-zero id takes priority over messageText.
     */
    public int messageResId;
    public String messageText;
    public TextView titleView;
    public String titleText;

    /**
     * Leaves every view field null. Only create binds them.
     */
    public MessageDialog(Context context) {
        super(context);
    }

    public static MessageDialog create(FragmentActivity activity) {
        MessageDialog messageDialog = new MessageDialog(activity);
        DismissListenerAdapter dismissListenerAdapter = new DismissListenerAdapter(messageDialog, 3);
        CancelListenerAdapter cancelListenerAdapter = new CancelListenerAdapter(messageDialog, 3);
        ShowListenerAdapter showListenerAdapter = new ShowListenerAdapter(4, messageDialog);
        ClickRouter clickRouter = new ClickRouter(13, messageDialog);
        // updateMsg applies it to the message view.
        messageDialog.gravity = Gravity.CENTER;
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setContentView(2131558549);
        messageDialog.updateStyle(messageDialog.getWindow());
        // setCanceledOnTouchOutside(false) and setCancelable(false) stop outside touches and back
        // presses from closing the dialog.
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.setCancelable(false);
        messageDialog.titleView = (TextView) messageDialog.findViewById(2131362418);
        messageDialog.messageView = (TextView) messageDialog.findViewById(2131363733);
        messageDialog.confirmButton = (TextView) messageDialog.findViewById(2131362098);
        messageDialog.cancelButton = (TextView) messageDialog.findViewById(2131362121);
        messageDialog.confirmButton.setOnClickListener(clickRouter);
        messageDialog.cancelButton.setOnClickListener(clickRouter);
        messageDialog.setOnDismissListener(dismissListenerAdapter);
        messageDialog.setOnShowListener(showListenerAdapter);
        messageDialog.setOnCancelListener(cancelListenerAdapter);
        // As in the other dialogs, a destroy handler is registered only when the host is a
        // BaseActivity2.
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).addLifecycleCallback(new ActivityDestroyHandler(9, messageDialog));
        }
        return messageDialog;
    }

    /**
     * Builds a dialog through create and fills it in. The title is applied only when non-empty, so
     * a null or empty title keeps the layout's text. messageResId is set to 0 so the string is
     * what updateMsg shows. The confirm text is always the same fixed resource, and the cancel
     * text is the given id.
     */
    public static MessageDialog createWithMessage(FragmentActivity activity, String title, String message, int cancelResId, d_2 listener) {
        MessageDialog messageDialog = create(activity);
        messageDialog.titleText = title;
        TextView titleView = messageDialog.titleView;
        if (titleView != null && !CommonUtils.isNullOrEmpty(title)) {
            titleView.setText(messageDialog.titleText);
        }
        messageDialog.messageText = message;
        messageDialog.messageResId = 0;
        messageDialog.updateMsg();
        messageDialog.cancelResId = cancelResId;
        // updateBtns runs after each id is stored. The second run is the one that applies both
        // ids.
        messageDialog.updateBtns();
        messageDialog.confirmResId = 2131886733;
        messageDialog.updateBtns();
        messageDialog.setListener(listener);
        return messageDialog;
    }

    /**
     * Clears titleText and, for a non-zero id, sets that resource as the title. A zero id sets no
     * resource text.
     */
    @Override
    public final void setTitle(int titleResId) {
        this.titleText = null;
        TextView textView = this.titleView;
        if (textView != null) {
            if (titleResId != 0) {
                textView.setText(titleResId);
            } else if (!CommonUtils.isNullOrEmpty((String) null)) {
                textView.setText(this.titleText);
            }
        }
    }

    /**
     * Copies the current field values into the views after the base show, so fields changed after
     * create appear.
     */
    @Override
    public final void show() {
        super.show();
        updateMsg();
        updateBtns();
    }

    /**
     * Zero ids are skipped, so the layout's default text stays. There is no null check here, so
     * both buttons must already be bound by create.
     */
    public final void updateBtns() {
        int confirmRes = this.confirmResId;
        if (confirmRes != 0) {
            this.confirmButton.setText(confirmRes);
        }
        int cancelRes = this.cancelResId;
        if (cancelRes != 0) {
            this.cancelButton.setText(cancelRes);
        }
    }

    /**
     * There are three cases. A non-zero messageResId shows that resource. Otherwise a messageText
     * that CommonUtils reports as null or empty hides the view. Otherwise the string is shown.
     * Example: messageResId=0 with messageText "" hides the view. The gravity is applied in every
     * case, even when the view is hidden.
     */
    public final void updateMsg() {
        TextView textView = this.messageView;
        if (textView == null) {
            return;
        }
        int messageRes = this.messageResId;
        if (messageRes != 0) {
            textView.setText(messageRes);
            AppUtils.setViewVisibilityOrInvisible(textView, true, false);
        } else if (CommonUtils.isNullOrEmpty(this.messageText)) {
            AppUtils.setViewVisibilityOrInvisible(textView, false, false);
        } else {
            textView.setText(this.messageText);
            AppUtils.setViewVisibilityOrInvisible(textView, true, false);
        }
        textView.setGravity(this.gravity);
    }

    /**
     * Keeps the keyboard hidden whenever the dialog gains focus.
     */
    @Override
    public final void updateStyle(Window window) {
        super.updateStyle(window);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
