package errors;

/**
 * Raises a load error that was held back, if there is one; returns normally otherwise.
 */
public interface ErrorThrower {
    void maybeThrowError();
}
