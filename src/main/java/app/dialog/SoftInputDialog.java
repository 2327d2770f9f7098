/*
 * Holds the lists and views of a dialog that offers amounts in slots. Its only behavior changes
 * the window so the soft keyboard is always requested visible.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.competition.ClickRouter;
import basedialog.CommonDialog;

public final class SoftInputDialog extends CommonDialog {
    /** The amounts offered; options[i] shows items[i] inside the slot selections[i]. */
    public List items;
    public ArrayList options;
    public ArrayList selections;
    public ArrayList selectedItems;
    public ArrayList displayItems;
    public View rootView;
    public View container;
    public View header;
    public View footer;
    public View divider;
    public View closeButton;
    public View clearButton;
    public View actionView;
    public View sendView;
    public View emptyView;
    public View loadingView;
    public TextView confirmButton;
    public TextView cancelButton;
    public TextView titleView;
    public TextView hintView;
    /** The chosen slot, -1 while none is. */
    public int index;
    public ClickRouter listener;

    public SoftInputDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void updateStyle(Window window) {
        // Base styling runs first, and the soft input mode set afterwards replaces whatever mode
        // it left, so this call must stay after super.
        super.updateStyle(window);
        // With no window there is nothing to style, so setting the mode is skipped.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
