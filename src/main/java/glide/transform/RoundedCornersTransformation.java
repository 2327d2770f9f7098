/*
 * Rounds the corners of a Glide bitmap by painting the source through a BitmapShader onto a pooled
 * ARGB_8888 bitmap of the same size. Rounded rectangles draw the corners that should curve, and
 * plain rectangles fill in the rest. The corner set is chosen by switching on the CornerType
 * ordinal, so reordering that enum changes which shape each value draws. equals, hashCode and
 * updateDiskCacheKey all derive from radius, diameter and cornerType, which Glide uses to key
 * cached results. A new setting must feed all three, or differently shaped outputs would share a
 * cache entry.
 */
package glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

import transform.CornerType;

public final class RoundedCornersTransformation implements Transformation<Bitmap> {
    /**
     * Corner radius in pixels; zero turns every rounded rectangle into a plain one, so the output
     * is a full unclipped copy.
     */
    public final int radius;
    /**
     * Always twice radius: the side of the box, or the thickness of the strip, in which a rounded
     * corner is drawn, e.g. radius 20 gives a 40-pixel box.
     */
    public final int diameter;
    public final CornerType cornerType;

    public RoundedCornersTransformation(int radius, CornerType cornerType) {
        this.radius = radius;
        diameter = radius * 2;
        this.cornerType = cornerType;
    }

    @Override
    public final boolean equals(Object obj) {
        // cornerType is compared by identity, which for enum constants matches value equality.
        return obj instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) obj).radius == radius && ((RoundedCornersTransformation) obj).diameter == diameter && ((RoundedCornersTransformation) obj).cornerType == cornerType;
    }

    @Override
    public final int hashCode() {
        // Equal objects share radius, diameter and cornerType, so they always hash alike, as
        // Glide's memory cache keys require.
        return (cornerType.ordinal() * 10) + (diameter * 1000) + (radius * 10000) + 425235636;
    }

    @Override
    public final String toString() {
        return "RoundedTransformation(radius=" + radius + ", margin=0, diameter=" + diameter + ", cornerType=" + cornerType.name() + ")";
    }

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Util.isValidDimensions accepts positive sizes or Target.SIZE_ORIGINAL; anything else is
        // rejected before a pooled bitmap is taken.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = resource.get();
        if (outWidth == Integer.MIN_VALUE) {
            bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            bitmap.getHeight();
        }
        context.getApplicationContext();
        // The output takes the source bitmap's own size; outWidth and outHeight do not affect what
        // is drawn.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The pool's get hands back a cleared bitmap, so the area outside each rounded corner,
        // which nothing paints, stays transparent, and setHasAlpha keeps it so when composited.
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        result.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The shader maps source pixels to the same canvas coordinates, so each shape copies
        // exactly the pixels it covers and overlaps are harmless; CLAMP never applies since canvas
        // and source share a size.
        paint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
        // Margin is zero, so right and bottom are simply the bitmap width and height.
        float margin = (float) 0;
        float right = width - 0;
        float bottom = height - 0;
        switch (cornerType.ordinal()) {
            // Ordinal 0 rounds all four corners with one rounded rectangle over the whole bitmap.
            case 0: {
                RectF rect = new RectF(margin, margin, right, bottom);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                break;
            }
            // Only top-left curves. With radius 20 on 100x80: rounded box (0,0,40,40), strip
            // (0,20,20,80) and block (20,0,100,80) cover everything except the arc at (0,0).
            case 1: {
                RectF rect = new RectF(margin, margin, diameter, diameter);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRect(new RectF(margin, radius, radius, bottom), paint);
                canvas.drawRect(new RectF(radius, margin, right, bottom), paint);
                break;
            }
            // Only top-right curves; the rectangles fill left of right-radius and the right strip
            // below radius.
            case 2: {
                RectF rect = new RectF((right - diameter), margin, right, diameter);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRect(new RectF(margin, margin, right - radius, bottom), paint);
                canvas.drawRect(new RectF(right - radius, radius, right, bottom), paint);
                break;
            }
            // Only bottom-left curves, mirroring the top-left case.
            case 3: {
                RectF rect = new RectF(margin, (bottom - diameter), diameter, bottom);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRect(new RectF(margin, margin, diameter, bottom - radius), paint);
                canvas.drawRect(new RectF(radius, margin, right, bottom), paint);
                break;
            }
            // Only bottom-right curves.
            case 4: {
                RectF rect = new RectF((right - diameter), (bottom - diameter), right, bottom);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRect(new RectF(margin, margin, right - radius, bottom), paint);
                canvas.drawRect(new RectF(right - radius, margin, right, bottom - radius), paint);
                break;
            }
            // Top two corners curve: a rounded strip diameter tall along the top, with a rectangle
            // from radius down keeping the lower corners square.
            case 5: {
                RectF rect = new RectF(margin, margin, right, diameter);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRect(new RectF(margin, radius, right, bottom), paint);
                break;
            }
            // Bottom two corners curve, mirroring the top strip.
            case 6: {
                RectF rect = new RectF(margin, (bottom - diameter), right, bottom);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRect(new RectF(margin, margin, right, bottom - radius), paint);
                break;
            }
            // Left two corners curve via a rounded strip diameter wide on the left.
            case 7: {
                RectF rect = new RectF(margin, margin, diameter, bottom);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRect(new RectF(radius, margin, right, bottom), paint);
                break;
            }
            // Right two corners curve via a rounded strip on the right.
            case 8: {
                RectF rect = new RectF((right - diameter), margin, right, bottom);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRect(new RectF(margin, margin, right - radius, bottom), paint);
                break;
            }
            // Top-left stays square: rounded bottom and right strips, plus a rectangle up to
            // right-radius and bottom-radius covering that corner.
            case 9: {
                RectF rect = new RectF(margin, (bottom - diameter), right, bottom);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRoundRect(new RectF((right - diameter), margin, right, bottom), r, r, paint);
                canvas.drawRect(new RectF(margin, margin, right - radius, bottom - radius), paint);
                break;
            }
            // Top-right stays square, covered by the rectangle starting at x equal to radius.
            case 10: {
                RectF rect = new RectF(margin, margin, diameter, bottom);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRoundRect(new RectF(margin, (bottom - diameter), right, bottom), r, r, paint);
                canvas.drawRect(new RectF(radius, margin, right, bottom - radius), paint);
                break;
            }
            // Bottom-left stays square, covered by the rectangle starting at y equal to radius.
            case 11: {
                RectF rect = new RectF(margin, margin, right, diameter);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRoundRect(new RectF((right - diameter), margin, right, bottom), r, r, paint);
                canvas.drawRect(new RectF(margin, radius, right - radius, bottom), paint);
                break;
            }
            // Bottom-right stays square, covered by the rectangle from (radius, radius) to the far
            // corner.
            case 12: {
                RectF rect = new RectF(margin, margin, right, diameter);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRoundRect(new RectF(margin, margin, diameter, bottom), r, r, paint);
                canvas.drawRect(new RectF(radius, radius, right, bottom), paint);
                break;
            }
            // Top-left and bottom-right curve; the two crossing rectangles square off the other
            // corners.
            case 13: {
                RectF rect = new RectF(margin, margin, diameter, diameter);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRoundRect(new RectF((right - diameter), bottom - diameter, right, bottom), r, r, paint);
                canvas.drawRect(new RectF(margin, radius, right - radius, bottom), paint);
                canvas.drawRect(new RectF(radius, margin, right, bottom - radius), paint);
                break;
            }
            // Top-right and bottom-left curve; the rectangles square off top-left and
            // bottom-right.
            case 14: {
                RectF rect = new RectF(right - diameter, margin, right, diameter);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                canvas.drawRoundRect(new RectF(margin, bottom - diameter, diameter, bottom), r, r, paint);
                canvas.drawRect(new RectF(margin, margin, right - radius, bottom - radius), paint);
                canvas.drawRect(new RectF(radius, radius, right, bottom), paint);
                break;
            }
            // Any other ordinal rounds all four corners, as ordinal 0 does.
            default: {
                RectF rect = new RectF(margin, margin, right, bottom);
                int r = radius;
                canvas.drawRoundRect(rect, r, r, paint);
                break;
            }
        }
        // The new bitmap is wrapped in a BitmapResource tied to the pool so Glide can recycle it;
        // the input resource comes back only when result equals the source bitmap.
        return !bitmap.equals(result) ? BitmapResource.obtain(result, bitmapPool) : resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key must change whenever equals would, or disk-cached output of one shape could be
        // served for another.
        messageDigest.update(("jp.wasabeef.glide.transformations.RoundedCornersTransformation.1" + radius + diameter + "0" + cornerType).getBytes(Key.CHARSET));
    }
}
