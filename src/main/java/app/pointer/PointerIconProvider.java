/*
 * Supplies a default method that sets the system default pointer icon on a given view, once for
 * each non-null entry in targetViews.
 */
package app.pointer;

import android.view.PointerIcon;
import android.view.View;

import com.bumptech.glide.d_2;

import java.util.ArrayList;

public interface PointerIconProvider {

    /**
     * Entries are fetched by index with getOrNull, and null entries are skipped. The icon is set
     * on view each time, not on the entry.
     */
    default void setPointerIconForViews(ArrayList targetViews, ArrayList otherViews, ArrayList extraViews, View view) {
        for (int i = 0; i < targetViews.size(); i++) {
            View item = (View) d_2.getOrNull(i, targetViews);
            if (item != null) {
                view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), PointerIcon.TYPE_DEFAULT));
            }
        }
    }
}
