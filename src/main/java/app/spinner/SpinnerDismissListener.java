/*
 * Popup dismiss listener shared by two target kinds, chosen by type. Type 0 treats target as a
 * VSpinner and calls b() when its flag c is set, then d() if l is also set. Any other type treats
 * target as a v_2 and calls c().
 */
package app.spinner;

import android.widget.PopupWindow;

import androidx.appcompat.view.menu.v_2;

import com.torviria.widget.spinner.VSpinner;

public final class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final int type;

    public SpinnerDismissListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    public final Object target;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (type) {
            case 0:
                // target must match its type code, or this cast throws ClassCastException.
                VSpinner vSpinner = (VSpinner) target;
                if (vSpinner.c) {
                    vSpinner.b();
                    if (vSpinner.l) {
                        vSpinner.d();
                    }
                }
                break;
            default:
                ((v_2) target).c();
                break;
        }
    }
}
