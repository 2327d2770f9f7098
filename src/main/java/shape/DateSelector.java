package shape;

/**
 * The application's event helper: VivoApp creates one at start and hands it, through
 * SelectorHolder, to ViewEventHandler.
 */
public final class DateSelector {
}
