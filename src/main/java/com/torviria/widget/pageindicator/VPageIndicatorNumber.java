package com.torviria.widget.pageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator that shows the page as a number, beside the dot indicator
 * {@link VPageIndicatorImp}. The system-colour callbacks (ColorApplier) read its default
 * colour and its context.
 */
public class VPageIndicatorNumber extends View {

    /** The default colour of the number, the same as the dot indicator's selected colour. */
    public static int DEFAULT_VALUE = 0x99000000;

    public VPageIndicatorNumber(Context context) {
        this(context, null);
    }

    public VPageIndicatorNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Context contextOf(VPageIndicatorNumber indicator) {
        return indicator.getContext();
    }
}
