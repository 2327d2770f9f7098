/*
 * Reacts to view-tree scroll changes in one of two modes fixed at construction. Mode 0 works on a
 * VTabLayoutInternal target; any other mode works on a VBottomSheetBehavior.
 */
package app.tabs.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import com.torviria.widget.sheet.VBottomSheetBehavior;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.vivo.account.AccountHelper;
import com.vivo.widget.hover.HoverEffect;

import java.lang.ref.Reference;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * The mode decides the branch in onScrollChanged and the type that target is cast to. A
     * mismatched pair throws ClassCastException on the first scroll.
     */
    public final int mode;
    public final Object target;

    public ScrollChangedListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.mode) {
            case 0:
                // Off tablets, or when a1 is null, scroll changes have no effect here.
                if (AccountHelper.isDeviceType("tablet")) {
                    VTabLayoutInternal vTabLayoutInternal = (VTabLayoutInternal) this.target;
                    HoverEffect hoverEffect = vTabLayoutInternal.a1;
                    if (hoverEffect != null) {
                        hoverEffect.resetPointer(false);
                        // Removing a2 before posting it again drops earlier postings on Z1. During
                        // a burst of scroll events, a2 is deferred until 17 ms after the latest
                        // one.
                        vTabLayoutInternal.Z1.removeCallbacks(vTabLayoutInternal.a2);
                        vTabLayoutInternal.Z1.postDelayed(vTabLayoutInternal.a2, 17L);
                        break;
                    } else {
                        break;
                    }
                }
                break;
            default:
                VBottomSheetBehavior vBottomSheetBehavior = (VBottomSheetBehavior) this.target;
                // F may be null or its referent cleared. A null F, a cleared referent or an empty
                // G leave this branch without effect.
                Reference reference = vBottomSheetBehavior.F;
                View view = null;
                if (reference != null) {
                    view = (View) reference.get();
                }
                if (view != null && vBottomSheetBehavior.G.size() > 0) {
                    androidx.activity.result.d_2.droppedCall(vBottomSheetBehavior.G.get(0));
                    view.canScrollVertically(-1);
                    throw null;
                }
                break;
        }
    }
}
