/*
 * Builds the content of a list-style VDialog when it is shown. onShow first recolours the
 * positive, neutral and negative buttons the same way the button styler does. It then gives the
 * supplied VRecyclerView a layout manager and an HtmlTextAdapter loaded with the title text, and
 * installs that list as the controller's custom view. Finally it passes the dialog to the
 * listener's onCancel. The list, title, providers and listener are fixed at construction and used
 * again on each show.
 */
package app.dialog2;

import app.dialog3.DialogListener;
import app.html.render.HtmlTextAdapter;
import navigation.ActivityNavigator;
import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Metrics;
import app.ui.text.CommonUtils;
import app.thread.EmojiChecker;
import vdialog.DialogController;
import vdialog.VDialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviria.widget.button.VButton;
import com.torviria.widget.recyclerview.VRecyclerView;

public final class DialogListShowListener implements DialogInterface.OnShowListener {

    public final Metrics provider;
    public final VRecyclerView list;
    public final CharSequence title;
    public final DialogListener listener;
    public final ActivityContextProvider selectionProvider;

    public DialogListShowListener(VRecyclerView list, Activity activity, Metrics provider, ActivityContextProvider selectionProvider, String title, DialogListener listener) {
        this.list = list;
        this.provider = provider;
        this.selectionProvider = selectionProvider;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        VDialog dialog = (VDialog) dialogInterface;
        // -1 确定按钮，-3 中性按钮，-2 取消按钮
        VButton posBut = dialog.getButton(-1);
        if (posBut != null) {
            posBut.setFollowColor(false);
            posBut.setTextColor(ActivityNavigator.getColorById(2131101543));
            posBut.setStrokeColor(ActivityNavigator.getColorById(2131101543));
        }

        VButton midButton = dialog.getButton(-3);
        if (midButton != null) {
            midButton.setFollowColor(false);
            midButton.setTextColor(ActivityNavigator.getColorById(2131101543));
            midButton.setStrokeColor(ActivityNavigator.getColorById(2131101543));
        }

        // As in the button styler, -2 receives a text colour but no stroke colour.
        VButton neuButton = dialog.getButton(-2);
        if (neuButton != null) {
            neuButton.setFollowColor(false);
            neuButton.setTextColor(ActivityNavigator.getColorById(2131101543));
        }

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // item order.
        this.list.setLayoutManager(new LinearLayoutManager(this.list.getContext(), 1, false));
        // A fresh adapter is made on each onShow call and replaces whatever adapter the list held.
        HtmlTextAdapter adapter = new HtmlTextAdapter();
        adapter.parser = new EmojiChecker();
        adapter.compressImages = false;
        this.list.setAdapter(adapter);
        // Taps go to provider and long presses to selectionProvider; both are registered before
        // updateData loads the title.
        adapter.setClickListener(this.provider);
        adapter.setLongClickListener(this.selectionProvider);
        adapter.updateData(CommonUtils.toStringOrEmpty(this.title), true);
        // The list becomes the dialog's custom view, the icon is cleared and controller scrolling
        // is turned off: the title scroll view eats its own drags, so only the list scrolls.
        DialogController dialogController = dialog.controller;
        dialogController.customView = this.list;
        dialogController.iconId = 0;
        dialogController.handled = false;
        dialogController.titleScrollView.setOnTouchListener((view, event) -> true);
        // The listener is notified last, after the custom view and controller flags are set.
        if (this.listener != null) {
            this.listener.onCancel(dialog);
        }
    }
}
