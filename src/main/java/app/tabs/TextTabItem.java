/*
 * Text tab holding a fixed title and a color resource, where a color of 0 is replaced by black_1.
 */
package app.tabs;

import com.vivo.club.R;

public final class TextTabItem implements TabItem {
    public final  String title;

    public TextTabItem(String title, int textColorRes) {
        this.title = title;
        // Because of this fallback, getTextColorRes never returns 0 here.
        this.textColorRes = textColorRes == 0 ? R.color.black_1:  textColorRes;
    }

    public  final  int textColorRes;

    @Override
    public int getTextColorRes() {
        return textColorRes;
    }

    @Override
    public String getTitle() {
        return title;
    }

}
