package color;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span whose drawable the about view's ClickableSpanTextView fades while the clickable span
 * around it is pressed; other image spans stay as they are.
 */
public class BaseItemBuilder extends ImageSpan {
    public BaseItemBuilder(Drawable drawable) {
        super(drawable);
    }
}
