package attrs;

import com.vivo.club.R;

/**
 * Attribute arrays of the iQOO refresh header and footer: index 0 is the GIF they play.
 */
public final class Styleable {
    public static final int[] HEADER = R.styleable.IqooClassicsHeader;
    public static final int[] FOOTER = R.styleable.IqooClassicsFooter;

    private Styleable() {
    }
}
