package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.competition.ClickRouter;
import basedialog.CommonDialog;

public final class SoftInputDialog extends CommonDialog {
    public List dataList;
    public ArrayList selectedItems;
    public ArrayList displayItems;
    public View rootView;
    public View contentView;
    public View headerView;
    public View footerView;
    public View emptyView;
    public View loadingView;
    public View confirmButton;
    public View cancelButton;
    public TextView titleView;
    public TextView hintView;
    public int selectedIndex;
    public ClickRouter clickRouter;

    public SoftInputDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void updateStyle(Window window) {
        // The base styling runs first so the soft input mode set below overrides it.
        super.updateStyle(window);
        if (window != null) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is shown whenever the window
            // takes focus.
            window.setSoftInputMode(5);
        }
    }
}
