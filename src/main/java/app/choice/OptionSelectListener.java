package app.choice;

import android.view.View;

import app.competition.SingleChoiceProvider;

import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.pre_pages.widget.choices.BaseFormChoiceProvider;

import ui.click.ThrottledClickListener;

public final class OptionSelectListener  extends ThrottledClickListener {
    public final BaseFormChoiceProvider choices;
    public final ThreadForm.Options option;

    public OptionSelectListener(BaseFormChoiceProvider choices, ThreadForm.Options option) {
        this.choices = choices;
        this.option = option;
    }
    @Override
    public void onThrottledClick(View v) {
        // Stores the option, then rebinds the owner row's choice group, which shows the selection
        // and tells the group's listener. choices must also be a SingleChoiceProvider, or the cast
        // throws ClassCastException.
        ThreadForm.Options selected = option;
        choices.setSelectedItem(selected);
        ((SingleChoiceProvider) choices).itemHolder.choiceGroup.refreshViews();
    }
}
