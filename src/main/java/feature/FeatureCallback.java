package feature;

/**
 * Receives a feature's object.
 */
public interface FeatureCallback {
    void s(Object o);
}
