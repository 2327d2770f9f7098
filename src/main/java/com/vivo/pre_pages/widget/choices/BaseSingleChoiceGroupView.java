/*
 * Generic choice group whose rows are driven by a SingleChoiceAdapter, which is handed this view
 * when it is created on first use.
 */
package com.vivo.pre_pages.widget.choices;

import app.choice.ChoiceAdapter;
import app.choice.SingleChoiceAdapter;

import android.content.Context;
import android.util.AttributeSet;

public class BaseSingleChoiceGroupView<T> extends BaseChoiceGroupView<T> {

    protected BaseSingleChoiceGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final ChoiceAdapter createItemProvider() {
        return new SingleChoiceAdapter(this);
    }
}
