/*
 * Checked exception that only carries another throwable as its cause.
 */
package util.error;

public final class WrapperException extends Exception {
    public WrapperException(Throwable th) {
        super(th);
    }
}
