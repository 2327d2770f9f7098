/*
 * Event subclass that passes its int and object straight to Event.
 */
package share.dialog;

import app.core.events.Event;

public final class DialogWrapper extends Event {
    public DialogWrapper(int i, Object obj) {
        super(i, obj);
    }
}
