package holder;

/**
 * Holds one int value that a handler reads and updates.
 */
public final class ValueHolder {
    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
