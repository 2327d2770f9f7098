/*
 * Form row for a multiple-choice field shown with a FormChoiceGroupView. bindForm builds a fresh
 * FormChoiceProvider whose selected list comes from the saved answers once the form is submitted,
 * and from the in-progress cs_options otherwise. reset copies the group's current selection back
 * into cs_options. onRecycle enables the group only when a host exists and reports enabled.
 */
package app.competition;

import com.vivo.club.R;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.pre_pages.widget.choices.BaseChoiceGroupView;
import com.vivo.pre_pages.widget.choices.FormChoiceGroupView;
import com.vivo.pre_pages.widget.choices.FormChoiceProvider;

import java.util.ArrayList;
import java.util.List;

public final class MultiChoiceItem extends ThreadFormViewHolder {

    public final TextView titleView;
    public final FormChoiceGroupView choiceGroup;

    public MultiChoiceItem(ViewGroup viewGroup) {
        super(viewGroup, R.layout.layout_item_1, "radio");
        ViewGroup container = (ViewGroup) findView(R.id.item_root_height);
        this.titleView = (TextView) findView(R.id.txt_3_1);
        this.choiceGroup = (FormChoiceGroupView) findView(R.id.chip_group_1);
    }

    @Override
    public final void bindForm(ThreadForm form, ThreadForm.Fields fields, int i) {
        bindField(this.titleView, fields, i);
        FormChoiceProvider formChoiceProvider = new FormChoiceProvider();
        formChoiceProvider.form = form;
        ArrayList arrayList = formChoiceProvider.selectedItems;
        // Cleared so the list holds only this bind's selection and no earlier entries.
        arrayList.clear();
        List<ThreadForm.Options> cs_options = fields.cs_options;
        List<ThreadForm.Options> selectedOpts = ThreadForm.getSelectedOpts(fields);
        // A submitted form shows its saved answers, an unsubmitted one the selection in progress.
        // For example, a submitted field with two saved options preselects exactly those two, and
        // an empty source leaves nothing selected.
        if (form.isSubmitted) {
            if (!d_2.isEmpty(selectedOpts)) {
                arrayList.addAll(selectedOpts);
            }
        } else if (!d_2.isEmpty(cs_options)) {
            arrayList.addAll(cs_options);
        }
        BaseChoiceGroupView baseChoiceGroupView = this.choiceGroup;
        // The provider and data items are set before refreshViews, so the rebuild sees both the
        // options and the selection.
        baseChoiceGroupView.setItemProvider(formChoiceProvider);
        baseChoiceGroupView.dataItems = fields.options;
        baseChoiceGroupView.refreshViews();
    }

    @Override
    public final void reset() {
        ThreadForm.Fields fields = this.formField;
        if (fields == null) {
            return;
        }
        // Stores the group's live selection so a later bind of an unsubmitted form restores it.
        fields.cs_options = this.choiceGroup.getSelectedItems();
    }

    @Override
    public final void onRecycle() {
        FormItemHost formItemHost = this.host2;
        // A missing host counts as disabled.
        boolean z = formItemHost != null && formItemHost.isEnabled();
        this.choiceGroup.setEnabled(z);
    }
}
