package app.choice;

import android.view.View;

import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.pre_pages.widget.choices.FormChoiceProvider;

import ui.click.ThrottledClickListener;

public final class OptionClickListener extends ThrottledClickListener {
    public final FormChoiceProvider choices;
    public final ThreadForm.Options option;
    public final ItemViewHolder holder;
    public final int position;

    public OptionClickListener(FormChoiceProvider choices, ThreadForm.Options option,
                               ItemViewHolder holder, int position) {
        this.choices = choices;
        this.option = option;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onThrottledClick(View v) {
        // The option is toggled in the multi-select set first, then only this row is rebound. Other rows are not redrawn
        // here.
        choices.toggleSelection(option);
        choices.bindOption(holder, option, position);
    }
}
