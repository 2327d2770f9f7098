package delegate;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

/**
 * Accessibility of the search view's content box: it is announced as the edit text inside it,
 * with the typed text, or the hint while there is none.
 */
public final class EditTextAccessibilityDelegate extends View.AccessibilityDelegate {
    public final EditText editText;

    public EditTextAccessibilityDelegate(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(EditText.class.getName());
        CharSequence text = editText.getText();
        info.setContentDescription(TextUtils.isEmpty(text) ? editText.getHint() : text);
    }
}
