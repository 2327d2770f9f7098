/*
 * Callback interface whose one method takes an Event.
 */
package app.core.events;

public interface EventListener {
    void onEvent(Event e);
}
