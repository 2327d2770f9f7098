/*
 * Single-select adapter for form options. It binds each option into a ChoiceItemHolder, enables
 * the row only while the form is open, and sends clicks to an OptionSelectListener that is given
 * this adapter and the option.
 */
package com.vivo.pre_pages.widget.choices;

import app.choice.ItemViewHolder;
import app.choice.OptionSelectListener;
import app.choice.SingleSelectAdapter;

import android.view.ViewGroup;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadForm;

/**
 * 单选
 */
public abstract class BaseFormChoiceProvider extends SingleSelectAdapter  {
    /**
     * This is read on every bind. A null form counts as not submitted and is passed as it is to
     * ThreadForm.isStarted and isEnded.
     */
    public ThreadForm form;

    @Override
    public final void bindItem(ItemViewHolder viewHolder, Object data, int position) {
        ThreadForm.Options item = (ThreadForm.Options) data;
        FormChoiceGroupView.ChoiceItemHolder holder = (FormChoiceGroupView.ChoiceItemHolder) viewHolder;
        boolean isSubmitted = this.form != null && this.form.isSubmitted;
        boolean isSelected = isSelected(item);
        boolean isStarted = ThreadForm.isStarted(form);
        boolean isEnd = ThreadForm.isEnded(form);
        // A row is clickable only if the form is not submitted, has started and has not ended. For
        // example, a submitted form disables every row but still shows the marker on the selected
        // one.
        boolean isenabled = !isSubmitted && isStarted && !isEnd;
        AppUtils.setViewEnabled(holder.l_item, isenabled);
        AppUtils.setViewSelected(holder.l_item, isSelected);
        AppUtils.setViewVisibilityOrInvisible(holder.iv_result_choice_selected, isSelected, false);
        holder.tv_choice_title.setText(item.content);//设置文字为form的内容
        // The listener is replaced on each bind, so a reused row always points at the option it
        // currently shows.
        AppUtils.setOnClickListenerClearTag(holder.l_item,new OptionSelectListener(this,item));
    }
    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent) {
        return new FormChoiceGroupView.ChoiceItemHolder(parent);
    }

    @Override
    public final Object getItems() {
        return null;
    }
}
