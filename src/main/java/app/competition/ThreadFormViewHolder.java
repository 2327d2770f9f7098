/*
 * Base view holder for one numbered form field. bindField builds the field's title text, marking
 * it required only when both the host and the field agree and colouring that mark with a span.
 * Subclasses supply binding of the form data, recycling and reset through the three abstract
 * methods.
 */
package app.competition;

import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;
import app.page.BaseViewHolder;
import app.ui.text.CommonUtils;
import text.span.StyleFlagSpan;

import com.vivo.dramevia.bean.ThreadForm;

public abstract class ThreadFormViewHolder extends BaseViewHolder {
    public ThreadForm.Fields formField;
    public FormItemHost host2;
    public final String label;

    public ThreadFormViewHolder(ViewGroup parent, int layoutRes, String label) {
        super(parent, layoutRes);
        this.label = label;
    }

    public final void bindField(TextView textView, ThreadForm.Fields field, int index) {
        boolean showRequiredMark;
        boolean isMulti;
        String text;

        // A null host2 suppresses the mark even for a required field.
        showRequiredMark = (this.host2 != null && this.host2.isRequired()) && field.isRequired;
        isMulti = CommonUtils.equalsNullSafe(field.type, "checkbox");
        // For index 0, name "Age", a required field of type "checkbox" and a host that requires
        // fields, this yields "*1.Age(多选)"; a non-required text field gives "1.Age".
        text = new StringBuffer().append(showRequiredMark ? "*" : "")
                .append(index + 1).append(".").append(field.name)
                .append(isMulti ? "(多选)" : "").toString();
        if (showRequiredMark) {
            CharSequence charSequence = new SpannableString(text);
            if (showRequiredMark) {
                SpannableString spannable = (SpannableString) charSequence;
                StyleFlagSpan span = new StyleFlagSpan(ActivityNavigator.getColorById(2131101444));
                // The span is applied to the leading "*" only, leaving the number and name in the
                // view's own colour.
                CollectionUtils.applySpan(spannable, text, 0, "*", span);
            }
            textView.setText((SpannableString) charSequence);
        } else {
            // Without a mark the plain string is set, so no span object is created.
            textView.setText(text);
        }
    }

    public abstract void bindForm(ThreadForm form, ThreadForm.Fields field, int index);

    public abstract void onRecycle();

    public abstract void reset();
}
