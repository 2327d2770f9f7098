/*
 * Callback that BigImageLoadListener hands the slice layout of a loaded big image.
 */
package app.bigimage.slice;

public interface SliceReadyListener {
    void onSliceReady(SliceInfo sliceInfo);
}
