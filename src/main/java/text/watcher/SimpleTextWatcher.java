package text.watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose three callbacks do nothing, so a watcher answers only the ones it needs.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
