/*
 * Form row for a single-choice field. bindForm gives the FormChoiceGroupView a
 * SingleChoiceProvider whose selected item is the saved answer once the form is submitted,
 * otherwise the first entry of cs_options. reset writes the group's selection back into
 * cs_options, and onRecycle copies the host's enabled flag.
 */
package app.competition;

import com.vivo.club.R;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.pre_pages.widget.choices.BaseChoiceGroupView;
import com.vivo.pre_pages.widget.choices.FormChoiceGroupView;

public final class SingleChoiceItem extends ThreadFormViewHolder {

    public final TextView titleView;
    public final FormChoiceGroupView choiceGroup;

    public SingleChoiceItem(ViewGroup viewGroup) {
        super(viewGroup, R.layout.layout_item_2, "radio");
        ViewGroup container = (ViewGroup) findView(R.id.item_root_height);
        this.titleView = (TextView) findView(R.id.txt_3_1);
        this.choiceGroup = (FormChoiceGroupView) findView(R.id.chip_group_1);
    }

    @Override
    public final void bindForm(ThreadForm form, ThreadForm.Fields field, int i) {
        bindField(this.titleView, field, i);
        // A new provider per bind keeps a back-link to this holder.
        SingleChoiceProvider singleChoiceProvider = new SingleChoiceProvider(this);
        singleChoiceProvider.form = form;
        ThreadForm.Options selectedOpt = ThreadForm.getSelectedOpt(field);
        // Only the first in-progress option counts: cs_options [A, B] preselects A, and an empty
        // list selects nothing.
        ThreadForm.Options conditionOpt = d_2.isEmpty(field.cs_options) ? null : field.cs_options.get(0);
        // Submitted forms show the saved answer; unsubmitted ones show the selection in progress.
        singleChoiceProvider.selectedItem = !form.isSubmitted ? conditionOpt : selectedOpt;
        BaseChoiceGroupView baseChoiceGroupView = this.choiceGroup;
        baseChoiceGroupView.refreshViews();
        // The provider and data items are set before the second refreshViews, so that refresh
        // shows this bind's options and selection.
        baseChoiceGroupView.setItemProvider(singleChoiceProvider);
        baseChoiceGroupView.dataItems = field.options;
        baseChoiceGroupView.refreshViews();
    }

    @Override
    public final void reset() {
        ThreadForm.Fields fields = this.formField;
        if (fields == null) {
            return;
        }
        // The selection is stored as a list, the same shape MultiChoiceItem uses.
        fields.cs_options = this.choiceGroup.getSelectedItems();
    }

    @Override
    public final void onRecycle() {
        // Without a host the enabled state is left as it was, whereas MultiChoiceItem disables its
        // group.
        FormItemHost formItemHost = this.host2;
        if (formItemHost != null) {
            this.choiceGroup.setEnabled(formItemHost.isEnabled());
        }
    }
}
