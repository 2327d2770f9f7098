/*
 * RelativeLayout params inflated from XML with an extra int offset that starts at 0.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class OffsetLayoutParams extends RelativeLayout.LayoutParams {
    public int offset;

    public OffsetLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
