package events;

/**
 * Posted on the event bus when the user has got a medal; MainHomeActivity then opens the V-coin
 * shop tab. It carries no data.
 */
public final class MedalGotEvent {
}
