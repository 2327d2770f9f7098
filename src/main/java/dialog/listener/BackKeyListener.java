package dialog.listener;

import android.view.KeyEvent;
import android.view.View;

import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.dialog.BottomDialog;

public final class BackKeyListener implements View.OnKeyListener {
    public final BottomDialog dialog;

    public BackKeyListener(BottomDialog bottomDialog) {
        this.dialog = bottomDialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        BaseDialog owner = this.dialog;
        // The Back key dismisses the dialog and is consumed; every other key
        // returns false and passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            owner.dismiss();
            handled = true;
        } else {
            owner.getClass();
        }
        return handled;
    }
}
