/*
 * Item holder that wraps an editable text field and a toolbar view. The constructor inflates the
 * layout, looks up both views and attaches a text watcher, focus, touch and backspace listeners to
 * the field. The title and subtitle both report the field's current text.
 */
package app.publish.holder;

import com.vivo.club.R;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.callbacks.MultiTextWatcher;
import app.ui.text.CommonUtils;

public final class EditTextHolder extends BaseItemHolder {
    public final View toolbar;
    public final EditText input;

    public EditTextHolder(ViewGroup parent) {
        super(3, R.layout.item_publish_edit_text, parent);
        View.OnKeyListener keyListener = new BackspaceKeyListener(this);
        MultiTextWatcher textWatcher = new MultiTextWatcher(3, this);
        View.OnFocusChangeListener focusListener = new FocusListener(2, this);
        View.OnTouchListener touchListener = new TouchListener(2, this);
        toolbar = findView(R.id.toolbar);
        input = findView(R.id.input);
        input.addTextChangedListener(textWatcher);
        input.setOnFocusChangeListener(focusListener);
        input.setOnTouchListener(touchListener);
        input.setOnKeyListener(keyListener);
    }

    @Override
    public final String getTitle() {
        return CommonUtils.toStringOrEmpty(input.getText());
    }

    @Override
    public final String getSubtitle() {
        Editable editable = input.getText();
        // A null Editable gives an empty string rather than null, the same result getTitle
        // produces.
        if (editable == null) return "";
        return editable.toString();
    }

}
