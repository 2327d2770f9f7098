/*
 * Text watcher created with a type. Before characters are replaced, it looks up the
 * TextStyleProvider spans in the range about to change and takes the first one. Both type branches
 * do the same lookup.
 */
package app.zoom;

import android.text.Editable;
import android.text.Spanned;

import text.span.TextStyleProvider;
import text.watcher.SimpleTextWatcher;

public final class EmojiTextWatcher extends SimpleTextWatcher {
    public final int type;

    public EmojiTextWatcher(int type) {
        super();
        this.type = type;
    }

    private void handleFirstType(Editable editable) {
    }

    private void handleSecondType(Editable editable) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int type = this.type;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (type) {
            case 0:
                // Only removals or replacements in styled text are checked, because count is the
                // number of characters about to go; start 4 with count 2 searches the range 4 to
                // 6.
                if (text != null && count > 0 && text instanceof Spanned) {
                    TextStyleProvider[] spans = ((Spanned) text).getSpans(start, start + count, TextStyleProvider.class);
                    if (count > 0 && spans != null && spans.length > 0) {
                        TextStyleProvider span = spans[0];
                    }
                }
                return;
            default:
                if (text != null && count > 0 && text instanceof Spanned) {
                    TextStyleProvider[] spans = ((Spanned) text).getSpans(start, start + count, TextStyleProvider.class);
                    if (count > 0 && spans != null && spans.length > 0) {
                        TextStyleProvider span = spans[0];
                    }
                }
                return;
        }
    }
}
