package events;

/**
 * Posted on the event bus when the medal page closes after a change, so that the user page
 * reloads its medals and titles.
 */
public class MedalRefreshEvent {
}
