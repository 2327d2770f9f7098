package app.pool;

/**
 * A pool of reusable objects: {@link #acquire()} hands out a stored object or null, {@link #add(Object)} gives one
 * back and says whether the pool kept it.
 */
public interface CateItemHolder {
    boolean add(Object instance);

    Object acquire();
}
