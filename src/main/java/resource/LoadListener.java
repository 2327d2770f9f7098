package resource;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Callbacks of a bitmap decode: once the bounds are read, and once the bitmap is decoded. */
public interface LoadListener {
    void onBoundsDecoded();

    void rethrowLoadError(BitmapPool bitmapPool, Bitmap bitmap);
}
