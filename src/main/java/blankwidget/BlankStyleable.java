package blankwidget;

import com.vivo.club.R;

/** Styleable of VBlankTextView: its text colour resource. */
public final class BlankStyleable {
    public static final int[] blankTextView = R.styleable.VBlankTextView;

    private BlankStyleable() {
    }
}
