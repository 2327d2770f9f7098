/*
 * Abstract view holder that keeps an item type code fixed at construction and a settable
 * ItemListener, and makes subclasses supply title and subtitle text.
 */
package app.publish.holder;

import android.view.ViewGroup;

import app.page.BaseViewHolder;

public abstract class BaseItemHolder extends BaseViewHolder {

    public ItemListener listener2;

    public final int type;

    public BaseItemHolder(int type, int layoutRes, ViewGroup parent) {
        super(parent, layoutRes);
        this.type = type;
    }

    public abstract String getTitle();

    public abstract String getSubtitle();
}
