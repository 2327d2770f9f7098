/*
 * Supplies item holders whose row view is a plain CheckBox, created from the parent's context with
 * no extra styling.
 */
package app.choice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

public final class CheckBoxViewHolder extends ItemViewHolder {
    public CheckBoxViewHolder(ViewGroup parent) {
        super(parent);
    }


    @Override
    public View initView(ViewGroup parent) {
        return new CheckBox(parent.getContext());
    }
}
