package selection;

import shape.DateSelector;

/** Holds the application's event helper, set by VivoApp at start. */
public final class SelectorHolder {
    public static DateSelector selector;

    private SelectorHolder() {
    }
}
