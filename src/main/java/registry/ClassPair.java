package registry;

/** A registered decoder's pair: the data it reads and the resource it makes. */
public final class ClassPair {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;

    public ClassPair(Class<?> dataClass, Class<?> resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
