package ui.color;

import android.view.View;

/**
 * Every method has an empty default, so implementers override only what they need.
 */
public interface ItemListener {

    default void onRecycle() {

    }

    default void clear() {

    }

    /**
     * Called when the view is bound.
     */
    default void onBind(int position, View view) {

    }
}
