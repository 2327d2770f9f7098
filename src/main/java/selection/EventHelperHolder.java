package selection;

import shape.EventHelper;

/** Holds the application's event helper, set by VivoApp at start. */
public final class EventHelperHolder {
    public static EventHelper eventHelper;

    private EventHelperHolder() {
    }
}
