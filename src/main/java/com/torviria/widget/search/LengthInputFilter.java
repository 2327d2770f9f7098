package com.torviria.widget.search;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入内容最多255个字符；带有输入法组合span的内容不做处理。
 */
public final class LengthInputFilter implements InputFilter {

	public LengthInputFilter() {
	}

	public LengthInputFilter(int type) {
	}

	/**
	 * Called when the original text is about to be replaced by new text.
	 *
	 * @param source The source text
	 * @param start The first character of the range of characters to be copied.
	 * @param end The index after the last character of the range to be copied.
	 * @param dest represents the currently displayed spanned text.
	 * @param dstart The start offset of the range of text to be replaced.
	 * @param dend The end offset (exclusive) of the range of text to be replaced.
	 * @return The characters to use instead of the source range. It should return an empty
	 *        CharSequence to delete the source range.
	 */
	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// Returning null accepts the input unchanged. Text carrying a composing span is never cut,
		// so input method composition is left intact.
		if (source instanceof Spanned) {
			Spanned spanned = (Spanned)source;
			int spanCount = spanned.getSpans(0, spanned.length(), Object.class).length;
			if (spanCount > 0) {
				Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
				for (Object span : spans) {
					if ((spanned.getSpanFlags(span) & Spanned.SPAN_COMPOSING) != 0) {
						return null;
					}
				}
			}
		}
		int sourceLength = end;
		// Room left is 255 minus the text that stays. Example: dest holds 250 chars and 5 are
		// being replaced, so 255 - 245 = 10.
		int sourceMaxLeft = 255 - (dest.length() - (dend - dstart));
		if (sourceMaxLeft <= 0) {
			return "";
		}
		int sourceOKEnd = start + sourceMaxLeft;
		if (sourceMaxLeft >= sourceLength - start) {
			return source;
		}
		// If the cut would end on a high surrogate, it steps back one char so a surrogate pair is
		// never split. If nothing is left, nothing is inserted.
		char c = source.charAt(sourceOKEnd - 1);
		if (Character.isHighSurrogate(c) && --sourceOKEnd == start) {
			return "";
		}
		return source.subSequence(start, sourceOKEnd);
	}

}
