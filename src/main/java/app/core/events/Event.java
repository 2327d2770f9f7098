/*
 * Pairs a fixed int event code with a replaceable payload object.
 */
package app.core.events;

public class Event {

    public final int what;
    public Object payload;  // 事件携带数据

    public Event(int what, Object payload) {
        this.what = what;
        this.payload = payload;
    }
}
