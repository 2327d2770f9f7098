package basedialog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.dialog.BottomDialog2;

/**
 * Keeps a bottom dialog's content above the soft keyboard: on each layout of the window it pads
 * the content by the part of the window that the keyboard covers.
 */
public final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomDialog2 dialog;
    public final View content;
    private final Rect visible = new Rect();

    public DialogLayoutListener(BottomDialog2 dialog, View content) {
        this.dialog = dialog;
        this.content = content;
    }

    @Override
    public void onGlobalLayout() {
        if (content == null || dialog.getWindow() == null) {
            return;
        }
        View root = dialog.getWindow().getDecorView().getRootView();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = Math.max(0, root.getHeight() - visible.bottom);
        if (content.getPaddingBottom() != covered) {
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), covered);
        }
    }
}
