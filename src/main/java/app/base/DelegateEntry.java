package app.base;

/**
 * An entry that refers back to the delegate it was made for.
 */
public final class DelegateEntry {
    public final TypedDelegate delegate;

    public DelegateEntry(TypedDelegate delegate) {
        this.delegate = delegate;
    }
}
