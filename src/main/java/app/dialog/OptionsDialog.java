/*
 * Builds a cancelable, title-less dialog from a fixed layout that holds many text actions. Each
 * action gets a shared click router and a string resource tag, and dismiss, cancel and show
 * adapters that all take the dialog are attached. The caller's DialogActionListener is stored
 * last, and a destroy handler is registered when the host activity supports it. Only create fills
 * the view fields, so they stay null on a dialog built straight through the constructor.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.competition.ClickRouter;
import app.thread.DialogActionListener;
import basedialog.CommonDialog;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.utils.AppUtils;
import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.CancelListenerAdapter;
import dramevia.dialog.DismissListenerAdapter;
import dramevia.dialog.ShowListenerAdapter;

public final class OptionsDialog extends CommonDialog {
    /**
     * Each TextView field here is filled from the layout in create and, except titleText, given a
     * tagged click handler there.
     */
    public TextView exitText;
    public TextView confirmText;

    public TextView checkBox;
    public TextView detailText;
    public TextView progress_medium;
    public TextView title;
    public TextView resetBtn;
    public TextView shareBtn;
    public TextView copySettingsBtn;
    public TextView buttonApply;
    public TextView buttonResetDefault;
    public TextView negativeBtn;
    public TextView positiveBtn;
    public TextView smoothAcceSet;
    public TextView tvAdditionNeck;
    public TextView toggle_fps_indicator;
    public TextView tvClean;
    public TextView tvImport;
    public TextView skipBtn;
    public TextView titleText;
    public TextView contentText;
    public View container;

    public OptionsDialog(Context context, int theme) {
        super( context, theme);
    }

    public static OptionsDialog create(FragmentActivity context, DialogActionListener callback) {
        OptionsDialog dialog = new OptionsDialog(context, 1);
        // The router and the three adapters all take the dialog itself, and none of them is
        // attached until the views below are looked up.
        DismissListenerAdapter dismissAdapter = new DismissListenerAdapter(dialog, 9);
        CancelListenerAdapter cancelAdapter = new CancelListenerAdapter(dialog, 9);
        ShowListenerAdapter showHandler = new ShowListenerAdapter(10, dialog);
        ClickRouter handler = new ClickRouter(19, dialog);

        // Window features must be requested before setContentView, and the findViewById calls
        // below need that layout in place; updateStyle then styles the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558562);
        dialog.updateStyle(dialog.getWindow());
        // Touching outside or pressing back cancels the dialog, which on the platform fires the
        // cancel listener and then dismisses, so both cancelAdapter and dismissAdapter run.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.titleText = (TextView) dialog.findViewById(2131364246);
        dialog.contentText = (TextView) dialog.findViewById(2131362134);
        dialog.exitText = (TextView) dialog.findViewById(2131362106);
        dialog.confirmText = (TextView) dialog.findViewById(2131362124);
        dialog.skipBtn = (TextView) dialog.findViewById(2131362152);
        dialog.detailText = (TextView) dialog.findViewById(2131362153);
        dialog.progress_medium = (TextView) dialog.findViewById(2131362104);
        dialog.checkBox = (TextView) dialog.findViewById(2131362105);
        dialog.title = (TextView) dialog.findViewById(2131362102);
        dialog.resetBtn = (TextView) dialog.findViewById(2131362127);
        dialog.shareBtn = (TextView) dialog.findViewById(2131362128);
        dialog.copySettingsBtn = (TextView) dialog.findViewById(2131362112);
        dialog.buttonApply = (TextView) dialog.findViewById(2131362113);
        dialog.buttonResetDefault = (TextView) dialog.findViewById(2131362143);
        dialog.negativeBtn = (TextView) dialog.findViewById(2131362144);
        dialog.positiveBtn = (TextView) dialog.findViewById(2131362125);
        dialog.smoothAcceSet = (TextView) dialog.findViewById(2131362126);
        // This view is kept only locally. It gets a click handler but no tag, and no field refers to
        // it afterwards.
        TextView gameSpace = (TextView) dialog.findViewById(2131362099);
        dialog.tvAdditionNeck = (TextView) dialog.findViewById(2131362132);
        dialog.toggle_fps_indicator = (TextView) dialog.findViewById(2131362131);
        dialog.tvClean = (TextView) dialog.findViewById(2131362110);
        dialog.tvImport = (TextView) dialog.findViewById(2131362154);
        // The container is looked up like the text views, and below it is made clickable with its
        // own tag too.
        dialog.container = dialog.findViewById(2131362989);
        // Each view gets the shared handler plus a string resource id as its tag, which the handler
        // hands to the listener. Keep each view paired with its string when adding or moving buttons.
        AppUtils.setOnClickListenerWithTag(dialog.container, 2131886828, handler);
        AppUtils.setOnClickListenerWithTag(dialog.contentText, 2131886855, handler);
        AppUtils.setOnClickListenerWithTag(dialog.confirmText, 2131886850, handler);
        AppUtils.setOnClickListenerWithTag(dialog.exitText, 2131886845, handler);
        AppUtils.setOnClickListenerWithTag(dialog.skipBtn, 2131886858, handler);
        AppUtils.setOnClickListenerWithTag(dialog.tvAdditionNeck, 2131886846, handler);
        AppUtils.setOnClickListenerWithTag(dialog.toggle_fps_indicator, 2131886841, handler);
        AppUtils.setOnClickListenerWithTag(dialog.tvClean, 2131886847, handler);
        AppUtils.setOnClickListenerWithTag(dialog.tvImport, 2131886860, handler);
        AppUtils.setOnClickListenerWithTag(dialog.detailText, 2131886859, handler);
        AppUtils.setOnClickListenerWithTag(dialog.title, 2131886842, handler);
        AppUtils.setOnClickListenerWithTag(dialog.progress_medium, 2131886843, handler);
        AppUtils.setOnClickListenerWithTag(dialog.checkBox, 2131886844, handler);
        AppUtils.setOnClickListenerWithTag(dialog.resetBtn, 2131886853, handler);
        AppUtils.setOnClickListenerWithTag(dialog.shareBtn, 2131886854, handler);
        AppUtils.setOnClickListenerWithTag(dialog.copySettingsBtn, 2131886848, handler);
        AppUtils.setOnClickListenerWithTag(dialog.buttonApply, 2131886849, handler);
        AppUtils.setOnClickListenerWithTag(dialog.buttonResetDefault, 2131886856, handler);
        AppUtils.setOnClickListenerWithTag(dialog.negativeBtn, 2131886857, handler);
        AppUtils.setOnClickListenerWithTag(dialog.positiveBtn, 2131886851, handler);
        AppUtils.setOnClickListenerWithTag(dialog.smoothAcceSet, 2131886852, handler);
        // This view goes through setOnClickListenerClearTag instead of being paired with a string
        // id like the others.
        AppUtils.setOnClickListenerClearTag(gameSpace, handler);


        // Listeners go on only after every view lookup, so all fields are filled by the time any
        // of them can fire.
        dialog.setOnDismissListener(dismissAdapter);
        dialog.setOnShowListener(showHandler);
        dialog.setOnCancelListener(cancelAdapter);
        // Hosts other than this activity type get no destroy handler, so in that case this code
        // does not tie the dialog to the activity's lifecycle.
        if (context instanceof BaseActivity2) {
            ((BaseActivity2) context).addLifecycleCallback( new ActivityDestroyHandler(16, dialog));
        }
        // The listener is stored last; a click can reach it only once the dialog is shown, and
        // create never shows it.
        dialog.setListener(callback);
        return dialog;
    }
}
