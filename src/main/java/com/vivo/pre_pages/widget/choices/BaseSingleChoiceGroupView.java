package com.vivo.pre_pages.widget.choices;

import app.choice.ChoiceAdapter;
import app.choice.SingleChoiceAdapter;

public class BaseSingleChoiceGroupView<T> extends BaseChoiceGroupView<T> {

    protected BaseSingleChoiceGroupView() {
        super(null, null);
    }

    /**
     * This is final. Unlike the multi-choice variant, the adapter receives this view.
     */
    @Override
    public final ChoiceAdapter createItemProvider() {
        return new SingleChoiceAdapter(this);
    }
}
