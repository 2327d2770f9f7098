/*
 * Single no-argument callback that ActionClickListener invokes when its view is clicked.
 */
package app.club.cover;

public interface ActionCallback {
    void onAction();
}
