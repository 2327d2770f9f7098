package bitmap;

/** A pooled key: recycle hands it back to its pool once the list holds an equal key. */
public interface PooledKey {
    void recycle();
}
