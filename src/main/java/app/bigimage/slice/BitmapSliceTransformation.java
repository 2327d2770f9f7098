/*
 * Glide bitmap transformation that cuts one screen-height slice out of a decoded image and scales
 * it to screen width. It uses the layout SliceUtils computes for that bitmap. Its identity in
 * Glide's memory and disk caches is a string key built from the url's MD5, the slice index and the
 * screen metrics. equals, hashCode and updateDiskCacheKey all derive from that key, so two
 * instances for the same url and index on the same screen share cached results.
 */
package app.bigimage.slice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.text.Charsets;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.ui.text.CommonUtils;

import java.security.MessageDigest;
import java.util.Locale;

public final class BitmapSliceTransformation extends BitmapTransformation {
    public final int sliceIndex;
    public final String url;

    public BitmapSliceTransformation(String url, int sliceIndex) {
        this.url = url;
        this.sliceIndex = sliceIndex;
    }

    /**
     * The key is the class name, the lowercase hex MD5 of the normalized url, the index, then
     * SliceUtils' width, height and page threshold. Slices cut for a different screen size
     * therefore get different keys.
     */
    public final String buildCacheKey() {
        String normalizedUrl = CommonUtils.normalizeUrl(this.url);
        String md5;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(normalizedUrl.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Each byte becomes two uppercase hex digits, which are lowercased afterwards,
                // giving a 32-character digest.
                hex.append(String.format("%02X", Byte.valueOf(bytes[i])));
            }
            md5 = hex.toString().toLowerCase(Locale.getDefault());
        } catch (Exception e) {
            // On any failure the stack trace is printed and the digest part of the key is left
            // empty.
            e.printStackTrace();
            md5 = "";
        }
        return BitmapSliceTransformation.class.getName() + "_url_md5_" + md5 + "_index_" + this.sliceIndex + "_maxWidth_" + SliceUtils.maxWidth + "_maxHeight_" + SliceUtils.maxHeight + "_MinHeightToPages_" + SliceUtils.minHeightToPages;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two transformations are equal exactly when their keys match, which Glide's memory cache
        // relies on together with hashCode.
        return obj instanceof BitmapSliceTransformation && buildCacheKey().equals(((BitmapSliceTransformation) obj).buildCacheKey());
    }

    @Override
    public final int hashCode() {
        return buildCacheKey().hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Feeds the same key into the disk cache digest, so disk entries follow the same identity
        // as equals.
        messageDigest.update(buildCacheKey().getBytes(Charsets.UTF_8));
    }

    // Cuts the slice at sliceIndex out of the bitmap and scales it to the target width;
    // a negative index keeps the whole bitmap.
    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        String url = this.url;
        int index = this.sliceIndex;
        // For a negative index the slice layout is computed and discarded, and the bitmap passes
        // through unscaled.
        if (index < 0) {
            SliceUtils.computeSliceInfo(url, bitmap);
            return bitmap;
        }
        SliceInfo sliceInfo = SliceUtils.computeSliceInfo(url, bitmap);
        // Worked example with a 1080x2340 screen and a 540x5000 bitmap: scale is 2.0 and
        // sliceHeight 1170. Index 4 gives top 4680 and bottom min(5000, 5850) = 5000, so 320
        // source rows become a 1080x640 output.
        int top = sliceInfo.sliceHeight * index;
        int min = Math.min(sliceInfo.sourceHeight, sliceInfo.sliceHeight + top);
        int sourceWidth = sliceInfo.sourceWidth;
        int abs = Math.abs(min - top);
        int targetWidth = sliceInfo.targetWidth;
        int round = Math.round(sliceInfo.scale * abs);
        // Falls back to RGB_565 when the source bitmap reports no config.
        Bitmap result = bitmapPool.get(targetWidth, round, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.RGB_565);
        if (result != null) {
            Matrix matrix = new Matrix();
            // Maps the source strip from top to min onto the whole output. CENTER keeps the aspect
            // ratio, which the target width and rounded height already match.
            matrix.setRectToRect(new RectF(0.0f, top, sourceWidth, min), new RectF(0.0f, 0.0f, targetWidth, round), Matrix.ScaleToFit.CENTER);
            new Canvas(result).drawBitmap(bitmap, matrix, new Paint(6));
        }
        // Null when the pool yields no bitmap.
        return result;
    }
}
