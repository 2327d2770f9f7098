/*
 * Item holder for a single title field. The constructor attaches a text watcher plus focus and
 * touch listeners to it. getTitle reads the live field text, and getSubtitle returns the
 * separately stored text.
 */
package app.publish.holder;

import com.vivo.club.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.callbacks.MultiTextWatcher;
import app.ui.text.CommonUtils;

public final class TitleHolder extends BaseItemHolder {
    public final EditText titleInput;
    public String text;

    public TitleHolder(ViewGroup parent) {
        super(0, R.layout.item_publish_title, parent);
        MultiTextWatcher textWatcher = new MultiTextWatcher(2, this);
        View.OnFocusChangeListener focusListener = new FocusListener(1, this);
        View.OnTouchListener touchListener = new TouchListener(1, this);
        titleInput = findView(R.id.title_input);
        titleInput.addTextChangedListener(textWatcher);
        titleInput.setOnFocusChangeListener(focusListener);
        titleInput.setOnTouchListener(touchListener);
    }

    @Override
    public final String getTitle() {
        return CommonUtils.toStringOrEmpty(titleInput.getText());
    }

    @Override
    public final String getSubtitle() {
        // Returns the stored field as it is, which stays null until something assigns it; it is
        // not read from the input here.
        return text;
    }

}
