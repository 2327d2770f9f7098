package holder;

/** The single target that carries nothing. */
public final class EmptyTarget {
    public static final EmptyTarget INSTANCE = new EmptyTarget();

    private EmptyTarget() {
    }
}
