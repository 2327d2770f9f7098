/*
 * Builds a title-less dialog from a fixed layout and wires four of its text views to one shared
 * click router. It then hides the check box and container views through AppUtils, stores the
 * caller's callback, and registers a destroy handler tied to the dialog when the host activity
 * supports it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;

import app.competition.ClickRouter;
import basedialog.CommonDialog;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.utils.AppUtils;
import dramevia.dialog.ActivityDestroyHandler;

public final class ActionDialog extends CommonDialog {
    public TextView cancelText;
    public TextView confirmText;

    public TextView checkBox;

    public View container;

    public TextView closeText;


    public ActionDialog(Context context, int theme) {
        super(context, theme);
    }

    public static ActionDialog create(FragmentActivity context, d_2 callback) {
        ActionDialog dialog = new ActionDialog(context, 1);
        ClickRouter handler = new ClickRouter(18, dialog);
        // The platform requires window features to be requested before content is set, so this
        // must stay ahead of setContentView, and the findViewById lookups below need that layout
        // in place.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131559025);
        dialog.updateStyle(dialog.getWindow());
        dialog.confirmText = (TextView) dialog.findViewById(2131364205);
        dialog.cancelText = (TextView) dialog.findViewById(2131364242);
        dialog.checkBox = (TextView) dialog.findViewById(2131364385);
        dialog.closeText = (TextView) dialog.findViewById(2131364206);
        dialog.container = dialog.findViewById(2131364597);
        dialog.confirmText.setOnClickListener(handler);
        dialog.cancelText.setOnClickListener(handler);
        dialog.checkBox.setOnClickListener(handler);
        dialog.closeText.setOnClickListener(handler);
        AppUtils.setViewVisibilityOrInvisible(dialog.checkBox, false, false);
        AppUtils.setViewVisibilityOrInvisible(dialog.container, false, false);

        dialog.setListener(callback);
        // Only activities of this type get the destroy hook; any other host gets none from this
        // code.
        if (context instanceof BaseActivity2) {
            ((BaseActivity2) context).addLifecycleCallback(new ActivityDestroyHandler(15, dialog));
        }
        return dialog;
    }
}
