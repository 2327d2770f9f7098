/*
 * Four-option selection sheet tied to the user's private state, plus a close view. create inflates
 * the layout and tags each option view with its own resource id. It gives the options and the
 * close view one shared click router, then stores the user and the action handler. show marks as
 * selected the option that matches the user's current state.
 */
package app.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.competition.ClickRouter;
import basedialog.BaseDialog;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.UserOfMine;
import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.CancelListenerAdapter;
import dramevia.dialog.DismissListenerAdapter;
import dramevia.dialog.ShowListenerAdapter;
import share.dialog.DialogActionHandler;

public final class PrivacySettingDialog extends BaseDialog {
    public TextView everyoneView;
    public TextView friendsView;
    public TextView onlyMeView;
    public TextView customView;
    public UserOfMine user;

    /**
     * theme is passed straight to the base dialog; create uses 1.
     */
    public PrivacySettingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static PrivacySettingDialog create(FragmentActivity activity, UserOfMine userOfMine, DialogActionHandler dialogActionHandler) {
        PrivacySettingDialog privacySettingDialog = new PrivacySettingDialog(activity, 1);
        DismissListenerAdapter dismissListenerAdapter = new DismissListenerAdapter(privacySettingDialog, 2);
        CancelListenerAdapter cancelListenerAdapter = new CancelListenerAdapter(privacySettingDialog, 2);
        ShowListenerAdapter showListenerAdapter = new ShowListenerAdapter(3, privacySettingDialog);
        ClickRouter clickRouter = new ClickRouter(12, privacySettingDialog);
        privacySettingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacySettingDialog.setContentView(2131558544);
        TextView closeView = (TextView) privacySettingDialog.findViewById(2131362099);
        privacySettingDialog.everyoneView = (TextView) privacySettingDialog.findViewById(2131362101);
        privacySettingDialog.friendsView = (TextView) privacySettingDialog.findViewById(2131362120);
        privacySettingDialog.onlyMeView = (TextView) privacySettingDialog.findViewById(2131362118);
        privacySettingDialog.customView = (TextView) privacySettingDialog.findViewById(2131362119);
        // All four options share one router but each carries a distinct tag id. The close view is
        // registered with its tag cleared.
        AppUtils.setOnClickListenerWithTag(privacySettingDialog.everyoneView, 2131886816, clickRouter);
        AppUtils.setOnClickListenerWithTag(privacySettingDialog.friendsView, 2131886819, clickRouter);
        AppUtils.setOnClickListenerWithTag(privacySettingDialog.onlyMeView, 2131886817, clickRouter);
        AppUtils.setOnClickListenerWithTag(privacySettingDialog.customView, 2131886818, clickRouter);
        AppUtils.setOnClickListenerClearTag(closeView, clickRouter);
        privacySettingDialog.setOnDismissListener(dismissListenerAdapter);
        privacySettingDialog.setOnShowListener(showListenerAdapter);
        privacySettingDialog.setOnCancelListener(cancelListenerAdapter);
        privacySettingDialog.updateStyle(privacySettingDialog.getWindow());
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).addLifecycleCallback(new ActivityDestroyHandler(7, privacySettingDialog));
        }
        // user is read only by show. If it is null, show leaves the selection as it is.
        privacySettingDialog.user = userOfMine;
        privacySettingDialog.setListener(dialogActionHandler);
        return privacySettingDialog;
    }

    /**
     * Selection follows getPrivateState: 0 selects everyoneView, 1 friendsView, 2 onlyMeView and 3
     * customView. Example: state 2 selects only onlyMeView. Any other value leaves all four
     * unselected. The option views must already be bound, as create does.
     */
    @Override
    public final void show() {
        super.show();
        UserOfMine userOfMine = this.user;
        if (userOfMine == null) {
            return;
        }
        int privateState = userOfMine.getPrivateState();
        this.everyoneView.setSelected(privateState == 0);
        this.friendsView.setSelected(privateState == 1);
        this.onlyMeView.setSelected(privateState == 2);
        this.customView.setSelected(privateState == 3);
    }
}
