/*
 * Margin layout params that add an int style and a SpinnerStyle to a refresh layout's children.
 */
package app.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class RefreshLayoutParams extends ViewGroup.MarginLayoutParams {
    public SpinnerStyle spinnerStyle;
    public int style;

    /**
     * Params built in code start with style 0 and no spinner style. The XML constructor leaves
     * both at the Java defaults, which are also 0 and null.
     */
    public RefreshLayoutParams(int i, int i2) {
        super(i, i2);
        this.style = 0;
        this.spinnerStyle = null;
    }

    public RefreshLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
