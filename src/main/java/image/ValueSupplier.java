package image;

/**
 * Supplies a value when asked.
 */
public interface ValueSupplier {
    Object get();
}
