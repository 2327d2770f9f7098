package club.ralmeno;

/**
 * Posted on the event bus when a search page closes itself (SearchClickListener, kind 0).
 */
public final class CloseSearchEvent {
}
