package dispatch;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the process-wide default EventBus. Subscribers (the event receiver agents of
 * the app and its pages) register here and get every event posted through it.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static void register(Object subscriber) {
        getDefault().register(subscriber);
    }

    public static void post(Object event) {
        getDefault().post(event);
    }
}
