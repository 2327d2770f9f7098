/*
 * Runs as a dialog's show callback in one of two ways chosen by kind. Kind 0 forwards the show
 * event to two show listeners held in first and second, in that order. Any other kind treats first
 * as a BottomSheetDialog and second as its owning HotConversionDialog. It then sets the sheet's
 * height to 89.5% of the screen height and opens it fully expanded.
 */
package dialog.listener;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.conversation.HotConversionDialog;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowAction implements DialogInterface.OnShowListener {
    /**
     * Selects the branch in onShow; the meaning of first and second depends on it, and a mismatch
     * fails at the casts.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogShowAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // Both objects must be show listeners here; the first is always notified before
                // the second.
                Object firstListener = this.first;
                ((DialogInterface.OnShowListener) firstListener).onShow(dialogInterface);
                Object secondListener = ((Object) this.second);
                ((DialogInterface.OnShowListener) secondListener).onShow(dialogInterface);
                return;
            default:
                // Here first must be the sheet dialog and second the HotConversionDialog
                // that owns it.
                Fragment fragment = (HotConversionDialog) this.second;
                // Stops with an exception when the owning fragment is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BottomSheetDialog dialogView = (BottomSheetDialog) this.first;
                int sheetId = R.id.design_bottom_sheet;
                View findViewById = dialogView.findViewById(sheetId);
                // The height is truncated to an int, e.g. 2000 pixels high gives 1790.0 and a
                // sheet height of 1790.
                double scaledHeight = fragment.getResources().getDisplayMetrics().heightPixels * 0.895;
                int targetHeight = (int) scaledHeight;
                // Stops with an exception if the dialog has no view with the design bottom sheet
                // id, such as before its content is set up.
                Intrinsics.checkNotNull(findViewById);
                int height = findViewById.getHeight();
                ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                layoutParams.height = targetHeight;
                findViewById.setLayoutParams(layoutParams);
                // The behaviour is looked up only after the new height is applied. Expanding it
                // and skipping the collapsed state keeps the sheet from stopping at its peek
                // height, so it sits at the full 89.5%.
                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(findViewById);
                Intrinsics.checkNotNullExpressionValue(sheetBehavior, "from(...)");
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                sheetBehavior.setSkipCollapsed(true);
                return;
        }
    }
}
