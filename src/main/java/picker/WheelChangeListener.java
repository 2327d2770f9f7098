package picker;

/**
 * The type a picker wheel's setOnWheelChangeListener takes; the wheel keeps no such listener.
 */
public interface WheelChangeListener {
}
