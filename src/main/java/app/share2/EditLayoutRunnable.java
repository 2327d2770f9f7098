/*
 * Runs one job against a VEditLayout, chosen by mode: mode 0 requests a relayout, and any other
 * mode picks one view and sends it an accessibility hover-enter event. The pick follows a fixed
 * priority: the layout itself if the view in field g is visible with non-blank text or the view in
 * field u is visible; otherwise the group in i, then the group in j, each only when visible with
 * non-blank button text. If none qualifies, nothing is sent.
 */
package app.share2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.view.VEditButtonViewGroup;
import androidx.appcompat.widget.view.VFontLimitedTextView;

import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VEditLayout;

public final class EditLayoutRunnable implements Runnable {
    public final int mode;
    public final VEditLayout target;

    public EditLayoutRunnable(final VEditLayout target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final VEditLayout editLayout = target;
                editLayout.requestLayout();
                return;
            }
            default: {
                final VEditLayout editLayout2 = target;
                final VFontLimitedTextView titleView = editLayout2.g;
                Object accInfoFocusView = null;
                // The labelled block lets each branch jump to the send step as soon as a view is
                // picked; running off its end selects the layout itself.
                Label_0267:
                {
                    if (!ToolbarLayoutUtils.isChildVisible(editLayout2, titleView) || com.vivo.account.AccountHelper.isBlank("" + editLayout2.g.getText())) {
                        final View customTitleView = editLayout2.u;
                        if (!ToolbarLayoutUtils.isChildVisible(editLayout2, customTitleView)) {
                            final VEditButtonViewGroup leftButton = editLayout2.i;
                            // A visible group with blank button text is skipped, so the check
                            // falls through to the group in j.
                            if (ToolbarLayoutUtils.isChildVisible(editLayout2, leftButton) && !com.vivo.account.AccountHelper.isBlank("" + editLayout2.i.getButtonText())) {
                                accInfoFocusView = editLayout2.i;
                                break Label_0267;
                            }
                            final VEditButtonViewGroup rightButton = editLayout2.j;
                            if (ToolbarLayoutUtils.isChildVisible(editLayout2, rightButton) && !com.vivo.account.AccountHelper.isBlank("" + editLayout2.j.getButtonText())) {
                                accInfoFocusView = editLayout2.j;
                                break Label_0267;
                            }
                            // Neither group qualifies, so the event step below is skipped.
                            accInfoFocusView = null;
                            break Label_0267;
                        }
                    }
                    // Reached when the view in g is visible with non-blank text, or when the view
                    // in u is visible.
                    accInfoFocusView = editLayout2;
                }
                if (accInfoFocusView != null) {
                    // The event is sent only when a view
                    // was chosen.
                    VEditLayout.a(editLayout2);
                    ((View) accInfoFocusView).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
                }
                return;
            }
        }
    }
}
