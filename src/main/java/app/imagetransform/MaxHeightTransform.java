/*
 * Caps a bitmap's height at maxHeight while keeping its aspect ratio, center-crops it to that size
 * through CenterCrop, and redraws the crop, fitted and centered, into a new ARGB_8888 bitmap. With
 * maxHeight 0 or less it acts as a plain center crop to the requested size. Only maxHeight feeds
 * equals, hashCode and the disk cache key.
 */
package app.imagetransform;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class MaxHeightTransform extends CenterCrop {

    public int maxHeight;

    // The parameter names are reversed: the first size argument is the requested width, the second the height.
    @Override
    public Bitmap transform(final BitmapPool bitmapPool, Bitmap bitmap, int outHeight, int outWidth) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        if (maxHeight > 0) {
            // The height never grows past the source's own height, and the width keeps the source
            // aspect. For example, maxHeight 400 on an 800x1000 bitmap gives outHeight 400 and
            // outWidth round(800 / 2.5) = 320.
            outHeight = Math.min(h, this.maxHeight);

            outWidth = Math.round((float) w * 1.0F / ((float) h * 1.0F / (float) outHeight));
            Math.round((float) outHeight * 1.0F / (float) this.maxHeight * 0);
        } else {
            // Swaps the arguments back so outWidth holds the requested width and outHeight the
            // requested height before the base call.
            int requestedWidth = outHeight;
            outHeight = outWidth;
            outWidth = requestedWidth;
        }

        Bitmap transformed = super.transform(bitmapPool, bitmap, outWidth, outHeight);
        Bitmap result = transformed;
        try {
            // The redraw runs only when the cropped bitmap is at least outWidth wide.
            // ScaleToFit.CENTER keeps its aspect and centers it, leaving any uncovered area of the
            // new bitmap transparent.
            if (transformed.getWidth() >= outWidth) {
                result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                Matrix matrix = new Matrix();
                matrix.setRectToRect(new RectF(0.0F, 0.0F, (float) transformed.getWidth(), (float) transformed.getHeight()),
                        new RectF(0.0F, 0.0F, (float) outWidth, (float) outHeight),
                        Matrix.ScaleToFit.CENTER);
                canvas.drawBitmap(transformed, matrix, new Paint());
            }
        } catch (Exception ignored) {
            // If allocation or drawing throws, the center-cropped bitmap is returned as is.
            result = transformed;
        }

        // The intermediate goes to bitmapPool.put only when it is a new bitmap that is not returned,
        // so neither the input bitmap nor the result is passed there.
        if (transformed != bitmap && result != transformed) {
            bitmapPool.put(transformed);
        }

        return result;
    }

    @Override
    public int hashCode() {
        return new StringBuffer().append(MaxHeightTransform.class.getName()).append("_2_width_").append(0).append("_height_").append(this.maxHeight).toString().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(new StringBuffer().append(MaxHeightTransform.class.getName()).append("_2_width_").append(0).append("_height_").append(this.maxHeight).toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MaxHeightTransform && ((MaxHeightTransform) obj).maxHeight == this.maxHeight;
    }
}
