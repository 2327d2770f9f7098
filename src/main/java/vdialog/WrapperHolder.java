package vdialog;

/**
 * Holds one VDialog, fixed at construction.
 */
public final class WrapperHolder extends ActivityHolder {
    public final VDialog inner;

    public WrapperHolder(VDialog inner) {
        this.inner = inner;
    }
}
