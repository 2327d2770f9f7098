package picker;

/**
 * The type a picker wheel's setOnItemSelectedListener takes; the wheel keeps no such listener.
 */
public interface ItemSelectedListener {
}
