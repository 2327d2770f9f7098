package shape;

/**
 * The application's event helper: VivoApp creates one at start and hands it, through
 * EventHelperHolder, to ViewEventHandler, whose target the address list checks before it opens the
 * prize log.
 */
public final class EventHelper {
}
