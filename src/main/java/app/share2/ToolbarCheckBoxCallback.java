/*
 * Offers one hook taking a VToolbarCheckBox and an int, empty by default so implementers override
 * it only when needed.
 */
package app.share2;

import com.torviria.widget.toolbar.VToolbarCheckBox;

 public interface ToolbarCheckBoxCallback {
    default void onCheckBoxStyleChanged(final VToolbarCheckBox vToolbarCheckBox, final int n) {
    }
}
