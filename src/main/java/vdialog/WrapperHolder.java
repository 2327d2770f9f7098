package vdialog;

/**
 * Holds one VDialog, fixed at construction.
 */
public final class WrapperHolder implements com.torviria.widget.sheet.VCustomRoundRectLayout.SplitChangedCallback {
    public final VDialog inner;

    public WrapperHolder(VDialog inner) {
        this.inner = inner;
    }

    /** The dialog's window follows the split layout of its content. */
    @Override
    public void onSplitChanged(boolean split) {
        inner.updateWindowLayout(split);
    }
}
