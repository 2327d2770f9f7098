package app.dispatch;

/**
 * Told when a source has new data, so that its owner can go on loading.
 */
public interface LoaderCallback {
    void onDataChanged(SequenceableSource source);
}
