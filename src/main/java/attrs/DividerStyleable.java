package attrs;

import com.vivo.club.R;

/** Styleable of VDivider: orientation, colour and size. */
public final class DividerStyleable {
    public static final int[] ATTRS = R.styleable.VDivider;

    private DividerStyleable() {
    }
}
