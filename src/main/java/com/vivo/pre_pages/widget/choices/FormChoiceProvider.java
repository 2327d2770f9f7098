/*
 * Multi-select adapter for form options. It is bound the same way as the single-select form
 * provider, but clicks go to an OptionClickListener that also receives the row's holder and
 * position.
 */
package com.vivo.pre_pages.widget.choices;

import app.choice.ItemViewHolder;
import app.choice.MultiSelectAdapter;
import app.choice.OptionClickListener;

import android.view.ViewGroup;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadForm;

public final class FormChoiceProvider extends MultiSelectAdapter {

    /**
     * A null form counts as not submitted.
     */
    public ThreadForm form;

    @Override
    public final void bindItem(ItemViewHolder viewHolder, Object item, int position) {
        bindOption(viewHolder, (ThreadForm.Options) item, position);
    }

    public final void bindOption(ItemViewHolder viewHolder, ThreadForm.Options item, int position) {
        FormChoiceGroupView.ChoiceItemHolder holder = (FormChoiceGroupView.ChoiceItemHolder) viewHolder;
        boolean isSubmitted = this.form != null && this.form.isSubmitted;
        boolean isSelected = isSelected(item);
        boolean isStarted = ThreadForm.isStarted(form);
        boolean isEnd = ThreadForm.isEnded(form);
        // A row is enabled only for a form that is unsubmitted, started and not ended. For
        // example, once the form ends, every row is disabled while selected rows keep their
        // marker.
        boolean isenabled = !isSubmitted && isStarted && !isEnd;
        AppUtils.setViewEnabled(holder.l_item, isenabled);
        AppUtils.setViewSelected(holder.l_item, isSelected);
        AppUtils.setViewVisibilityOrInvisible(holder.iv_result_choice_selected, isSelected, false);
        holder.tv_choice_title.setText(item.content);
        // Passing the holder and position gives the listener the exact row and index it was bound
        // to, and the listener is replaced on every bind.
        AppUtils.setOnClickListenerClearTag(holder.l_item, new OptionClickListener(this,item,viewHolder,position));
    }

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent) {
        return new FormChoiceGroupView.ChoiceItemHolder(parent);
    }
}
