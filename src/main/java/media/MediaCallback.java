package media;

/**
 * Receives a media object.
 */
public interface MediaCallback {
    void w(Object o);
}
