/*
 * Confirm dialog with an optional title and two buttons, all texts given as resource ids. create
 * inflates the dialog and wires its listeners. It registers a destroy handler on BaseActivity2
 * hosts and stores the three ids, applying them through refreshTitle and refreshButtons. show runs
 * both again every time.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.competition.ClickRouter;
import basedialog.FragmentDialog;
import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.CancelListenerAdapter;
import dramevia.dialog.DismissListenerAdapter;
import dramevia.dialog.ShowListenerAdapter;

public final class TitleButtonsDialog extends FragmentDialog {
    public TextView cancelButton;
    /**
     * Zero keeps the button's current text. confirmResId follows the same rule.
     */
    public int cancelResId;
    public TextView confirmButton;
    public int confirmResId;
    public TextView titleView;
    public int titleResId;

    public TitleButtonsDialog(Context context) {
        super(context);
    }

    /**
     * The ids are stored one at a time, with a refresh after each. The final refreshButtons
     * applies both button ids. Unlike MessageDialog, cancelable and outside-touch settings are
     * left at the base defaults.
     */
    public static TitleButtonsDialog create(Activity activity, int titleResId, int confirmResId, int cancelResId, d_2 listener) {
        TitleButtonsDialog titleButtonsDialog = new TitleButtonsDialog(activity);
        DismissListenerAdapter dismissListenerAdapter = new DismissListenerAdapter(titleButtonsDialog, 4);
        CancelListenerAdapter cancelListenerAdapter = new CancelListenerAdapter(titleButtonsDialog, 4);
        ShowListenerAdapter showListenerAdapter = new ShowListenerAdapter(5, titleButtonsDialog);
        ClickRouter clickRouter = new ClickRouter(14, titleButtonsDialog);
        titleButtonsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        titleButtonsDialog.setContentView(2131558551);
        titleButtonsDialog.updateStyle(titleButtonsDialog.getWindow());
        titleButtonsDialog.titleView = (TextView) titleButtonsDialog.findViewById(2131363733);
        titleButtonsDialog.confirmButton = (TextView) titleButtonsDialog.findViewById(2131362098);
        titleButtonsDialog.cancelButton = (TextView) titleButtonsDialog.findViewById(2131362121);
        titleButtonsDialog.confirmButton.setOnClickListener(clickRouter);
        titleButtonsDialog.cancelButton.setOnClickListener(clickRouter);
        titleButtonsDialog.setOnDismissListener(dismissListenerAdapter);
        titleButtonsDialog.setOnShowListener(showListenerAdapter);
        titleButtonsDialog.setOnCancelListener(cancelListenerAdapter);
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).addLifecycleCallback(new ActivityDestroyHandler(10, titleButtonsDialog));
        }
        titleButtonsDialog.titleResId = titleResId;
        titleButtonsDialog.refreshTitle();
        titleButtonsDialog.confirmResId = confirmResId;
        titleButtonsDialog.refreshButtons();
        titleButtonsDialog.cancelResId = cancelResId;
        titleButtonsDialog.refreshButtons();
        titleButtonsDialog.setListener(listener);
        return titleButtonsDialog;
    }

    /**
     * Zero ids are skipped, so the layout's default text stays. Both buttons must already be bound
     * by create, because there is no null check.
     */
    public final void refreshButtons() {
        int cancelRes = this.cancelResId;
        if (cancelRes != 0) {
            this.cancelButton.setText(cancelRes);
        }
        int confirmRes = this.confirmResId;
        if (confirmRes != 0) {
            this.confirmButton.setText(confirmRes);
        }
    }

    /**
     * The null check lets this run safely on an instance whose views were never bound.
     */
    public final void refreshTitle() {
        TextView textView = this.titleView;
        if (textView == null) {
            return;
        }
        // A zero titleResId removes the title and its space.
        int visibility = View.GONE;
        int titleRes = this.titleResId;
        if (titleRes != 0) {
            textView.setText(titleRes);
            visibility = View.VISIBLE;
        }
        textView.setVisibility(visibility);
    }

    /**
     * Runs the refresh after the base show, so ids changed after create take effect.
     */
    @Override
    public final void show() {
        super.show();
        refreshTitle();
        refreshButtons();
    }

    /**
     * Keeps the keyboard hidden whenever the dialog gains focus.
     */
    @Override
    public final void updateStyle(Window window) {
        super.updateStyle(window);
        // Uses getWindow() rather than the parameter.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
