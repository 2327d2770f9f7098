/*
 * Shows one text-input row of a thread form. bindForm fills the label and the EditText from the
 * field's stored input value, and onRecycle sets whether the field can be edited. reset copies
 * whatever is typed back into the field's cs_text for ThreadFormFragment.submitForm to send.
 */
package app.competition;

import com.vivo.club.R;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadForm;

import app.ui.text.CommonUtils;

public final class InputFieldHolder extends ThreadFormViewHolder {
  public final TextView label2;
  public final EditText inputField;
  public final ViewGroup container;

  public InputFieldHolder(ViewGroup parent) {
    super(parent, R.layout.item_form_text, "input");

    label2 = findView(R.id.item_label);
    container = findView(R.id.item_top);

    inputField = findView(R.id.item_edit);
    LinearLayout layout = findView(2131363006);
    ImageView removeBtn = findView(R.id.item_remove);
  }

  @Override
  public void bindForm(ThreadForm form, ThreadForm.Fields field, int position) {
    bindField(label2, field, position);
    // Runs onRecycle during binding, so the editable state is decided each time a field is bound,
    // not only when it is recycled.
    onRecycle();

    AppUtils.setViewVisibilityOrInvisible(container, true, false);
    var value = ThreadForm.getInputValue(field);
    inputField.setText(value);
  }

  @Override
  public void onRecycle() {
    // When host2 has not been set, the field stays disabled.
    var enabled = host2 != null && host2.isEnabled();
    inputField.setEnabled(enabled);
  }

  @Override
  public void reset() {
    var field = formField;
    if (field == null) return;
    // cs_text is what submitForm sends as this field's "value", so edits count only after reset
    // runs.
    field.cs_text = CommonUtils.toStringOrEmpty(inputField.getText());
  }
}
