/*
 * Tab entry with an optional title and a text color resource.
 */
package app.tabs;

import com.vivo.club.R;

public interface TabItem {

    default String getTitle() {
        return null;
    }

    default int getTextColorRes() {
        return R.color.white_5;
    }
}
