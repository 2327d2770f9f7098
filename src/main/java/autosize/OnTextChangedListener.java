package autosize;

/**
 * A listener of the text of an auto-sizing text view (VFontLimitedTextView.setOnTextChangedListener).
 */
public interface OnTextChangedListener {
}
