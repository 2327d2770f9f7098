/*
 * Holds a back-reference to the DialogReleaser that creates it.
 */
package vdialog;

public final class LifecycleHolder {
    public final DialogReleaser lifecycle;

    public LifecycleHolder(DialogReleaser lifecycle) {
        this.lifecycle = lifecycle;
    }
}
