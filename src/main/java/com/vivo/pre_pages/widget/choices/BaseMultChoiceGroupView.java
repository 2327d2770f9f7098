package com.vivo.pre_pages.widget.choices;

import app.choice.ChoiceAdapter;
import app.choice.MultiChoiceAdapter;

public class BaseMultChoiceGroupView<T> extends BaseChoiceGroupView<T> {
    protected BaseMultChoiceGroupView() {
        super(null, null);
    }

    /**
     * This is final, so every instance of this view uses a MultiChoiceAdapter.
     */
    @Override
    public final ChoiceAdapter createItemProvider() {
        return new MultiChoiceAdapter();
    }
}
