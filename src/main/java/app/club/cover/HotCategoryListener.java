/*
 * Receives the category data of a hot category row that was clicked.
 */
package app.club.cover;

import com.vivo.club.Beans.HotConverCateData;

public interface HotCategoryListener {
    void onCategoryClick(HotConverCateData data);
}
