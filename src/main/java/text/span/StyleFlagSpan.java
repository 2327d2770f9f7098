/*
 * Character style that changes paint color, fake bold, strike-through and italic typeface, each
 * only when its flag is set; the one-argument constructor applies color alone.
 */
package text.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class StyleFlagSpan extends CharacterStyle {
      public final boolean bold;
      public int color;
      public boolean applyColor;
    public boolean strikeThru = false;
    
  public final void updateDrawState(TextPaint paramTextPaint) {
    if (this.applyColor)
      paramTextPaint.setColor(this.color); 
    if (this.bold)
      paramTextPaint.setFakeBoldText(this.bold); 
    if (this.strikeThru)
      paramTextPaint.setStrikeThruText(this.strikeThru); 
    if (this.italic)
      paramTextPaint.setTypeface(Typeface.defaultFromStyle(2)); 
  }
  
    public boolean italic = false;

    public StyleFlagSpan(int paramInt) {
    // Bold off, color applied.
    this(paramInt, false, true);
  }
  
  public StyleFlagSpan(int paramInt, boolean paramBoolean1, boolean paramBoolean2) {
    this.bold = paramBoolean1;
    this.color = paramInt;
    this.applyColor = paramBoolean2;
  }
}
