/*
 * Character span that paints its text with the edit text's textGradient shader. The field is read
 * at each draw, so a new gradient shows on the next redraw.
 */
package com.torviria.widget.search;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
	public final VSearchEditText editText;

	public ShaderSpan(VSearchEditText editText) {
		this.editText = editText;
	}

	@Override
	public final void updateDrawState(TextPaint tp) {
		tp.setShader(editText.textGradient);
	}
}
