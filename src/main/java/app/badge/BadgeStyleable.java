package app.badge;

import com.vivo.club.R;

/**
 * The text appearance attributes app.text.TextAppearance reads by index (0 text size ... 12
 * letter spacing).
 */
public final class BadgeStyleable {
    public static final int[] textAppearance = R.styleable.VBadgeTextAppearance;

    private BadgeStyleable() {
    }
}
