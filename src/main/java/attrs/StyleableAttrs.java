package attrs;

import com.vivo.club.R;

/**
 * Attribute array of the nested scroll layout: 0 disallow intercept, 1 nested child scrolling, 2 touch enabled.
 */
public final class StyleableAttrs {
    public static final int[] styleable = R.styleable.NestedScrollLayout;

    private StyleableAttrs() {
    }
}
