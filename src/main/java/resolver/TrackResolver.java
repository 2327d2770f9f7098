package resolver;

/** Supplies the resolved track object. */
public interface TrackResolver {
    Object get();
}
