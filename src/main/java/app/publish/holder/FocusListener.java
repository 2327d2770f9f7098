/*
 * One focus listener class serves several targets, chosen by kind. Kinds 0, 1 and 2 report gaining
 * focus to the holder's ItemListener. Any other kind treats the target as a VButtonStyler and
 * truncates its label when it loses focus. The target is cast per kind, so the kind passed at
 * construction must match the object's type.
 */
package app.publish.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.feedback.VButtonStyler;

import com.torviria.core.utils.TorviRiaLog;

public final class FocusListener implements View.OnFocusChangeListener {

    /**
     * Held as Object and cast in onFocusChange according to kind.
     */
    public final Object target;

    public final int kind;

    public FocusListener(int kind, Object objectClass) {
        this.kind = kind;
        this.target = objectClass;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                if (hasFocus) {
                    final PublishContentHolder publishContentHolder = (PublishContentHolder) this.target;
                    final ItemListener itemListener = publishContentHolder.listener2;
                    if (itemListener != null)
                        itemListener.onItemFocusChanged(publishContentHolder, false);
                    return;
                }
            }
            // Reached only when focus was lost, which kinds 0 to 2 ignore.
            break;
            case 1: {
                if (hasFocus) {
                    final TitleHolder titleHolder = (TitleHolder) this.target;
                    final ItemListener itemListener2 = titleHolder.listener2;
                    if (itemListener2 != null)
                        itemListener2.onItemFocusChanged(titleHolder, true);
                    return;
                }
            }
            break;
            case 2: {
                if (hasFocus) {
                    final EditTextHolder editTextHolder = (EditTextHolder) this.target;
                    final ItemListener itemListener3 = editTextHolder.listener2;
                    if (itemListener3 != null)
                        itemListener3.onItemFocusChanged(editTextHolder, false);
                    return;
                }
            }
            break;
            default: {
                // On focus loss the label is cut to one line ending in an ellipsis. This happens
                // only for button type 5 with a text view that is default-selected; each failed
                // check returns early.
                if (!hasFocus) {
                    final VButtonStyler vButtonStyler = (VButtonStyler) this.target;
                    if (vButtonStyler.buttonType != 5) {
                        return;
                    }
                    final TextView textView = vButtonStyler.textView;
                    if (textView == null) {
                        return;
                    }
                    if (!vButtonStyler.defaultSelected) {
                        return;
                    }
                    textView.setMaxLines(1);
                    vButtonStyler.textView.setEllipsize(TextUtils.TruncateAt.END);
                    if (TorviRiaLog.debugEnabled) {
                        TorviRiaLog.logDebug("vbutton_6.1.0.1", "View loses focus");
                        return;
                    }
                    return;
                } else {
                    // On gaining focus, only a debug log is written, and only when debug logging
                    // is on.
                    if (TorviRiaLog.debugEnabled) {
                        TorviRiaLog.logDebug("vbutton_6.1.0.1", "View focus");
                    }
                }
            }
            break;
        }
    }
}
