/*
 * Glide bitmap transformation that shrinks a bitmap by the sampling factor and then blurs it with
 * the given radius. The bitmap is first drawn downscaled into a pooled or newly created ARGB_8888
 * bitmap. It is then blurred by ActivityNavigator.blurBitmap, or by a software stack blur if that
 * call throws RSRuntimeException. The software blur makes a horizontal pass over the rows into
 * separate channel arrays, then a vertical pass over the columns that writes back into the bitmap.
 * Radius and sampling feed equals, hashCode and the disk cache key, so each setting is cached
 * apart.
 */
package com.vivo.base_lib.utils.imgeload;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import navigation.ActivityNavigator;

public final class BlurTransformation extends BitmapTransformation {
    private static final int DEFAULT_DOWN_SAMPLING = 1;
    private static final String ID = "com.exmine.pic.BlurTransformation";
    private static final int MAX_RADIUS = 25;
    private static final String STRING_CHARSET_NAME = "UTF-8";
    public static final Companion Companion = new Companion(null);
    private static final Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);
    /**
     * The ID is encoded once as UTF-8 and reused in every disk cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private final BitmapPool mBitmapPool;
    private final Context mContext;
    private final int mRadius;
    private final int mSampling;

    @Override 
    public int hashCode() {
        // Uses the same two fields as equals. For example, radius 25 and sampling 1 add 25010 to
        // the constant.
        return 1655746063 + this.mRadius * 1000 + this.mSampling * 10;
    }

    @Override 
    public boolean equals(Object obj) {
        return obj instanceof BlurTransformation && ((BlurTransformation) obj).mRadius == this.mRadius && ((BlurTransformation) obj).mSampling == this.mSampling;
    }

    /**
     * Bits of defaultsMask pick defaults: 2 takes Glide's bitmap pool, 4 sets the radius to
     * MAX_RADIUS, and 8 sets sampling to 1. With mask 14, all three defaults apply.
     */
    public BlurTransformation(Context context, BitmapPool bitmapPool, int radius, int sampling, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? Glide.get(context).getBitmapPool() : bitmapPool, (defaultsMask & 4) != 0 ? MAX_RADIUS : radius, (defaultsMask & 8) != 0 ? 1 : sampling);
    }

    public BlurTransformation(Context context, BitmapPool bitmapPool) {
        this(context, bitmapPool, 0, 0, 12, null);
    }

    public BlurTransformation(Context context, BitmapPool bitmapPool, int radius) {
        this(context, bitmapPool, radius, 0, 8, null);
    }

    public BlurTransformation(Context context, BitmapPool bitmapPool, int radius, int sampling) {
        this.mBitmapPool = bitmapPool;
        this.mRadius = radius;
        this.mSampling = sampling;
        // Only the application context is kept, not the context passed in.
        this.mContext = context.getApplicationContext();
    }

    public BlurTransformation(Context context) {
        this(context, null, 0, 0, 14, null);
    }

    public BlurTransformation(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, 1);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int sampling = this.mSampling;
        // Sampling must be at least 1. With 4, a 400x300 bitmap becomes 100x75.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;
        // Uses the pool given to the constructor, not the bitmapPool argument Glide passes in. A
        // new bitmap is created when the pool has none to reuse.
        Bitmap result = this.mBitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        float scale = 1.0f / this.mSampling;
        // Scaling the canvas by 1/sampling makes the full-size source, drawn at 0,0, exactly fill
        // the smaller target.
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        // FILTER_BITMAP_FLAG filters the downscaled pixels instead of
        // picking the nearest ones.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        try {
            // Only an RSRuntimeException from this call leads to the software blur below. Any
            // other exception propagates out of transform.
            ActivityNavigator.blurBitmap(this.mContext, result, this.mRadius);
        } catch (RSRuntimeException unused) {
            // RenderScript failed: fall back to a software stack blur
            int radius = this.mRadius;
            if (radius < 1) {
                // A radius below 1 gives the caller null rather than the unblurred bitmap.
                return null;
            }
            int w = result.getWidth();
            int h = result.getHeight();
            int size = w * h;
            int[] pixels = new int[size];
            result.getPixels(pixels, 0, w, 0, 0, w, h);
            int lastX = w - 1;
            int lastY = h - 1;
            int doubleRadius = radius + radius;
            // The window spans 2r+1 pixels, so radius 2 gives div 5.
            int div = doubleRadius + 1;
            int[] reds = new int[size];
            int[] greens = new int[size];
            int[] blues = new int[size];
            int[] edges = new int[Math.max(w, h)];
            int halfDiv = (doubleRadius + 2) >> 1;
            // halfDiv equals r+1. The triangular weights 1..r+1..1 sum to (r+1)², so radius 2
            // gives weights 1,2,3,2,1 and divSum 9.
            int divSum = halfDiv * halfDiv;
            int tableSize = divSum * 256;
            // Maps any weighted sum up to 255*divSum straight to its average, avoiding a division
            // per channel.
            int[] divTable = new int[tableSize];
            for (int i = 0; i < tableSize; i++) {
                divTable[i] = i / divSum;
            }
            // Circular buffer holding the RGB values of the div pixels currently in the window.
            int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, div, 3);
            int weightBase = radius + 1;
            int index = 0;
            int rowOffset = 0;
            for (int y = 0; y < h; y++) {
                int rSum = 0;
                int gSum = 0;
                int bSum = 0;
                int rOutSum = 0;
                int gOutSum = 0;
                int bOutSum = 0;
                int rInSum = 0;
                int gInSum = 0;
                int bInSum = 0;
                // Primes the window for the row. Positions left of the row repeat column 0 and
                // positions past the end repeat lastX. The outSum totals hold the left half
                // including the centre, and the inSum totals hold the right half.
                for (int i = -radius; i <= radius; i++) {
                    int pixel = pixels[index + Math.min(lastX, Math.max(i, 0))];
                    int[] entry = stack[i + radius];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    int weight = weightBase - Math.abs(i);
                    rSum += entry[0] * weight;
                    gSum += entry[1] * weight;
                    bSum += entry[2] * weight;
                    if (i > 0) {
                        rInSum += entry[0];
                        gInSum += entry[1];
                        bInSum += entry[2];
                    } else {
                        rOutSum += entry[0];
                        gOutSum += entry[1];
                        bOutSum += entry[2];
                    }
                }
                int stackPointer = radius;
                // Each step writes the average, drops the left half's weight, replaces the oldest
                // entry with the pixel entering on the right, then moves the new centre from the
                // in totals to the out totals.
                for (int x = 0; x < w; x++) {
                    reds[index] = divTable[rSum];
                    greens[index] = divTable[gSum];
                    blues[index] = divTable[bSum];
                    rSum -= rOutSum;
                    gSum -= gOutSum;
                    bSum -= bOutSum;
                    // Adding div before the modulo keeps the slot index non-negative. This slot
                    // holds the leftmost window entry, which is reused for the incoming pixel.
                    int[] entry = stack[(stackPointer - radius + div) % div];
                    rOutSum -= entry[0];
                    gOutSum -= entry[1];
                    bOutSum -= entry[2];
                    if (y == 0) {
                        // The entering column depends only on x, so it is computed on the first
                        // row and reused for every later row.
                        edges[x] = Math.min(x + radius + 1, lastX);
                    }
                    int pixel = pixels[rowOffset + edges[x]];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                    rSum += rInSum;
                    gSum += gInSum;
                    bSum += bInSum;
                    stackPointer = (stackPointer + 1) % div;
                    entry = stack[stackPointer % div];
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                    rInSum -= entry[0];
                    gInSum -= entry[1];
                    bInSum -= entry[2];
                    index++;
                }
                rowOffset += w;
            }
            // The vertical pass reads the horizontally blurred channels, not the original pixels.
            for (int x = 0; x < w; x++) {
                int rSum = 0;
                int gSum = 0;
                int bSum = 0;
                int rOutSum = 0;
                int gOutSum = 0;
                int bOutSum = 0;
                int rInSum = 0;
                int gInSum = 0;
                int bInSum = 0;
                // Starting radius rows above the top and clamping with max(0, …) repeats row 0 for
                // positions above the image.
                int offset = -radius * w;
                for (int i = -radius; i <= radius; i++) {
                    int source = Math.max(0, offset) + x;
                    int[] entry = stack[i + radius];
                    entry[0] = reds[source];
                    entry[1] = greens[source];
                    entry[2] = blues[source];
                    int weight = weightBase - Math.abs(i);
                    rSum += reds[source] * weight;
                    gSum += greens[source] * weight;
                    bSum += blues[source] * weight;
                    if (i > 0) {
                        rInSum += entry[0];
                        gInSum += entry[1];
                        bInSum += entry[2];
                    } else {
                        rOutSum += entry[0];
                        gOutSum += entry[1];
                        bOutSum += entry[2];
                    }
                    if (i < lastY) {
                        offset += w;
                    }
                }
                int target = x;
                int stackPointer = radius;
                for (int y = 0; y < h; y++) {
                    // keep the alpha channel, replace the colour channels
                    pixels[target] = (pixels[target] & ~0xffffff) | (divTable[rSum] << 16) | (divTable[gSum] << 8) | divTable[bSum];
                    rSum -= rOutSum;
                    gSum -= gOutSum;
                    bSum -= bOutSum;
                    int[] entry = stack[(stackPointer - radius + div) % div];
                    rOutSum -= entry[0];
                    gOutSum -= entry[1];
                    bOutSum -= entry[2];
                    if (x == 0) {
                        // Stores the row offset, not the row index, of the row entering the
                        // window, clamped to the last row. It is filled on the first column and
                        // reused for the rest.
                        edges[y] = Math.min(y + weightBase, lastY) * w;
                    }
                    int source = edges[y] + x;
                    entry[0] = reds[source];
                    entry[1] = greens[source];
                    entry[2] = blues[source];
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                    rSum += rInSum;
                    gSum += gInSum;
                    bSum += bInSum;
                    stackPointer = (stackPointer + 1) % div;
                    entry = stack[stackPointer];
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                    rInSum -= entry[0];
                    gInSum -= entry[1];
                    bInSum -= entry[2];
                    target += w;
                }
            }
            // Copies the blurred pixels back into the downsampled bitmap, which is then returned.
            result.setPixels(pixels, 0, w, 0, 0, w, h);
        }
        return result;
    }

    @Override 
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ByteBuffer writes the radius and then the sampling as big-endian ints, so any change to
        // either gives a different key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(this.mRadius).putInt(this.mSampling).array());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
