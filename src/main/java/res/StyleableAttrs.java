package res;

import com.vivo.club.R;

/**
 * Attribute array of the countdown view: 0 pad with zeros, 1 count down (not up), 2 highlight the year, 3 layout,
 * 4 show days, 5 show hours, 6 layout only, 7 show minutes, 8 show months, 9 show seconds, 10 show years.
 */
public final class StyleableAttrs {
    public static final int[] TIME_BACK_COUNT_VIEW = R.styleable.TimeBackCountView;

    private StyleableAttrs() {
    }
}
