/*
 * Generic choice group whose rows are driven by a MultiChoiceAdapter, created on first use without
 * any reference back to the view.
 */
package com.vivo.pre_pages.widget.choices;

import app.choice.ChoiceAdapter;
import app.choice.MultiChoiceAdapter;

import android.content.Context;
import android.util.AttributeSet;

public class BaseMultChoiceGroupView<T> extends BaseChoiceGroupView<T> {
    protected BaseMultChoiceGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final ChoiceAdapter createItemProvider() {
        return new MultiChoiceAdapter();
    }
}
