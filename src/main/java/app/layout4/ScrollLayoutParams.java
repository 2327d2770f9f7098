/*
 * Frame layout params carrying an int of scroll flags. The flags are read from XML attributes, or
 * copied when the source params are themselves ScrollLayoutParams; any other source leaves them at
 * zero.
 */
package app.layout4;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ScrollLayoutParams extends FrameLayout.LayoutParams {
    public int scrollFlags = 0;

    public ScrollLayoutParams() {
        // -1 is MATCH_PARENT, so the default params fill the parent in both directions.
        super(-1, -1);
    }

    public ScrollLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollFlags = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.scrollFlagsAttrs);
        a.getInt(0, 0);
        // TypedArray indices follow positions in scrollFlagsAttrs, so index 1 is that array's
        // second entry.
        this.scrollFlags = a.getInt(1, 0);
        a.recycle();
    }

    public ScrollLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.scrollFlags = 0;
        if (p instanceof ScrollLayoutParams) {
            ScrollLayoutParams lp = (ScrollLayoutParams) p;
            this.scrollFlags = lp.scrollFlags;
        }
    }
}
