package codec;

/** Thrown when resources for a name can't be resolved. */
public class ResolveException extends Exception {
    public ResolveException(String message) {
        super(message);
    }
}
