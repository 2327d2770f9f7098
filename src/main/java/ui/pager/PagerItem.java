/*
 * Holder that pairs a page object with optional data. Subclasses return the page's View.
 */
package ui.pager;

import android.view.View;

public abstract class PagerItem {
    public Object item;
    public Object itemData;

    public abstract View getView();
}
