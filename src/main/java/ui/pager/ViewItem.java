/*
 * Pager item whose item is a View. It also carries a data slot filled by createData.
 */
package ui.pager;

import android.view.View;

public final class ViewItem extends PagerItem {
    public Object data;

    @Override
    public final View getView() {
        return (View) item;
    }
}
