/*
 * Choice group for form options. Its adapter is a FormChoiceProvider, which is multi-select, so
 * getSelectedItems returns that adapter's own selection list. ChoiceItemHolder inflates one row
 * layout and keeps the row container, title and selected marker that both form providers bind.
 */
package com.vivo.pre_pages.widget.choices;

import annotation.Bean;
import app.choice.ChoiceAdapter;
import app.choice.ItemViewHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.pre_pages.R;
import com.vivo.dramevia.bean.ThreadForm;

import java.util.List;

public class FormChoiceGroupView extends BaseChoiceGroupView<ThreadForm.Options> {

    public FormChoiceGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final ChoiceAdapter createItemProvider() {

        // Each call builds a new provider whose form field stays null until it is set.
        return new FormChoiceProvider();
    }

    @Override
    public List<ThreadForm.Options> getSelectedItems() {
        return super.getSelectedItems();
    }

    @Bean
    public static class ChoiceItemHolder extends ItemViewHolder {
        View l_item;
        TextView tv_choice_title;
        ImageView iv_result_choice_selected;

        public ChoiceItemHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public View initView(ViewGroup parent) {
            // The row is inflated with attachToRoot false because refreshViews adds it to the
            // group itself with its own layout params.
            View item = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.l_pre_form_choice_vertical_item,
                    parent,
                    false
            );
            this.l_item = item.findViewById(R.id.l_item);
            this.tv_choice_title = item.findViewById(R.id.tv_choice_title);
            this.iv_result_choice_selected = item.findViewById(R.id.iv_result_choice_selected);
            return item;
        }
    }
}
