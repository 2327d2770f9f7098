/*
 * Center-crops a bitmap to a size derived from targetWidth and targetHeight and clips its corners
 * to a radius that scales with that size. transform sizes the output, lets CenterCrop do the crop
 * and refits the crop into a fresh bitmap. It then draws that bitmap through an anti-aliased
 * rounded-rect mask with SRC_IN into a pooled or new bitmap, squaring chosen corners first. radius
 * is fixed at construction; the two targets are public fields read by both transform and cacheKey,
 * which backs equals, hashCode and the disk cache key.
 */
package app.imagetransform;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bumptech.glide.e_2;

import navigation.ActivityNavigator;

import java.security.MessageDigest;

import util.EnumOrdinals;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class RoundedCornersTransform extends CenterCrop {
    /**
     * Corner radius in pixels for an output of the full target size; transform scales it down
     * along with the output.
     */
    public final int radius;
    /**
     * Either target may be 0 to leave that axis free. With both at 0, the requested size is used
     * and the radius is not scaled.
     */
    public int targetWidth;
    public int targetHeight;

    public RoundedCornersTransform() {
        radius = e_2.dpToPx(ActivityNavigator.appContext, 0);
    }

    // The first size argument is the requested output width, the second the requested output height.
    @Override
    public Bitmap transform(final BitmapPool bitmapPool, Bitmap bitmap, int outHeight, int outWidth) {
        // With a zero radius there is no clipping. The sizes go to the base call in the order
        // received, as in the later call.
        if (radius == 0) {
            return super.transform(bitmapPool, bitmap, outHeight, outWidth);
        }

        int newRadius = radius;
        int requestedWidth = outHeight;
        outHeight = outWidth;
        outWidth = requestedWidth;
        // Only height set: outHeight is capped at the bitmap's height, the width follows the
        // bitmap's aspect, and the radius shrinks by outHeight/targetHeight. It is rounded here
        // but floored in the other branches.
        if (targetWidth > 0 || targetHeight > 0) {
            if (targetWidth == 0) {
                outHeight = Math.min(bitmap.getHeight(), targetHeight);
                outWidth = Math.round(
                        (float) (bitmap.getWidth()) * 1.0F /
                                ((float) (bitmap.getHeight()) * 1.0F / (float) outHeight) * 1.0F
                );

                float mmy = (float) outHeight * 1.0F / (float) targetHeight * 1.0F;
                newRadius = Math.round(mmy * (float) radius);
            } else if (targetHeight == 0) {
                outWidth = Math.min(bitmap.getWidth(), targetWidth);
                outHeight = Math.round(
                        (float) bitmap.getHeight() * 1.0F /
                                ((float) bitmap.getWidth() * 1.0F / (float) outWidth)
                );

                float mmx = (float) outWidth * 1.0F / (float) targetWidth * 1.0F;
                newRadius = (int) Math.floor(mmx * radius);
            } else {
                // Both set: the output keeps the target aspect ratio, and the bitmap caps the axis
                // on which it is relatively larger. For example, target 200x100 and a 150x50
                // bitmap give ratios 0.75 and 0.5, so outHeight = min(100, 50) = 50, outWidth =
                // 200 * 50 / 100 = 100, and the radius is halved and floored.
                float ratio = (float) bitmap.getWidth() * 1.0F / (float) targetWidth;
                float ratio2 = (float) bitmap.getHeight() * 1.0F / (float) targetHeight;

                if (ratio > ratio2) {
                    outHeight = Math.min(targetHeight, bitmap.getHeight());
                    outWidth = Math.round(
                            (float) (targetWidth) * 1.0F * (float) outHeight
                                    / (float) targetHeight
                    );

                    float mmy = (float) outHeight * 1.0F / (float) targetHeight * 1.0F;
                    newRadius = (int) Math.floor(mmy * radius);
                } else {
                    outWidth = Math.min(targetWidth, bitmap.getWidth());
                    outHeight = Math.round(
                            (float) (targetHeight) * 1.0F * (float) outWidth
                                    / (float) targetWidth
                    );

                    float mmx = (float) outWidth * 1.0F / (float) targetWidth * 1.0F;
                    newRadius = (int) Math.floor(mmx * radius);
                }
            }
        }

        // CenterCrop scales and crops to exactly outWidth by outHeight. It may hand back the input
        // bitmap itself, which the pool check at the end accounts for.
        Bitmap transformed = super.transform(bitmapPool, bitmap, outWidth, outHeight);
        Bitmap result;
        try {
            Bitmap source = transformed;
            // The crop is copied, fitted and centered, into a new bitmap that receives the mask. A
            // crop narrower than outWidth is used directly.
            if (transformed.getWidth() >= outWidth) {
                source = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(source);
                Matrix matrix = new Matrix();
                matrix.setRectToRect(
                        new RectF(0.0F, 0.0F, (float) (transformed.getWidth()), (float) (transformed.getHeight())),
                        new RectF(0.0F, 0.0F, (float) (outWidth), (float) (outHeight)),
                        Matrix.ScaleToFit.CENTER
                );

                canvas.drawBitmap(transformed, matrix, new Paint());
            }

            // The mask and the result take the size of source, which can differ from outWidth by
            // outHeight when the copy was skipped.
            final int width = source.getWidth();
            final int height = source.getHeight();

            // Takes bitmapPool.getDirty's bitmap when it is non-null, else a new one. It is cleared to
            // transparent so that only the mask decides which pixels show.
            Bitmap bmp = bitmapPool.getDirty(width, height, Bitmap.Config.ARGB_8888);
            if (bmp == null) {
                bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bmp);
            canvas.save();

            canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

            int color = 0xFF000000;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(color);
            RectF rectRadiusF = new RectF(0.0F, 0.0F, (float) ((float) width), (float) ((float) height));
            // This anti-aliased opaque rounded rect is the mask; only pixels it covers survive the
            // SRC_IN draw below.
            canvas.drawRoundRect(rectRadiusF, (float) newRadius, (float) newRadius, paint);

            // Squares of side newRadius at each corner. Filling one over the mask turns that
            // corner back into a square corner.
            Rect topLeftRect = new Rect(0, 0, newRadius, newRadius);
            Rect topRightRect = new Rect(width - newRadius, 0, width, newRadius);
            Rect bottomLeftRect = new Rect(0, height - newRadius, newRadius, height);
            Rect bottomRightRect = new Rect(width - newRadius, height - newRadius, width, height);

            // Fill the corners that stay square for the current mode
            switch (EnumOrdinals.ordinal(1)) {
                // Case 1 squares both bottom corners so only the top ones stay rounded. Cases 2, 3
                // and 4 leave the left, right and bottom pairs rounded. Cases 5 to 8 leave only
                // top-left, top-right, bottom-left or bottom-right rounded, and any other value
                // keeps all four rounded.
                case 1:
                    canvas.drawRect(bottomLeftRect, paint);
                    canvas.drawRect(bottomRightRect, paint);
                    break;
                case 2:
                    canvas.drawRect(topRightRect, paint);
                    canvas.drawRect(bottomRightRect, paint);
                    break;
                case 3:
                    canvas.drawRect(topLeftRect, paint);
                    canvas.drawRect(bottomLeftRect, paint);
                    break;
                case 4:
                    canvas.drawRect(topLeftRect, paint);
                    canvas.drawRect(topRightRect, paint);
                    break;
                case 5:
                    canvas.drawRect(topRightRect, paint);
                    canvas.drawRect(bottomLeftRect, paint);
                    canvas.drawRect(bottomRightRect, paint);
                    break;
                case 6:
                    canvas.drawRect(topLeftRect, paint);
                    canvas.drawRect(bottomLeftRect, paint);
                    canvas.drawRect(bottomRightRect, paint);
                    break;
                case 7:
                    canvas.drawRect(topLeftRect, paint);
                    canvas.drawRect(topRightRect, paint);
                    canvas.drawRect(bottomRightRect, paint);
                    break;
                case 8:
                    canvas.drawRect(topLeftRect, paint);
                    canvas.drawRect(topRightRect, paint);
                    canvas.drawRect(bottomLeftRect, paint);
                    break;
                default:
                    break;
            }


            // SRC_IN takes each source pixel with the mask's alpha, so the area outside the
            // rounded corners stays transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Rect rect = new Rect(0, 0, width, height);
            canvas.drawBitmap(source, rect, rect, paint);

            canvas.restore();

            // source is recycled only when this method allocated it; transformed is handled by the
            // pool check below.
            if (source != transformed) {
                source.recycle();
            }

            result = bmp;
        } catch (Exception ignored) {
            // On any exception the center-cropped bitmap is returned without rounding.
            result = transformed;
        }

        if (transformed != bitmap && result != transformed) {
            bitmapPool.put(transformed);
        }
        return result;
    }

    /**
     * Mode codes read only by getModeCachedKey to label the cache key.
     */
    private static final int LEFT = 3;


    private static final int ALL = 1;
    private static final int TOP = 2;
    private static final int BOTTOM = 5;
    private static final int RIGHT = 4;

    private static final int TOP_LEFT = 6;
    private static final int TOP_RIGHT = 7;
    private static final int BOTTOM_LEFT = 8;
    private static final int BOTTOM_RIGHT = 9;

    /**
     * Always ALL, so the mode part of every cache key is "ALL".
     */
    private int getMode() {
        return ALL;
    }

    /**
     * Key built from mode, radius and both targets; equal keys make instances interchangeable in
     * Glide's memory and disk caches.
     */
    public String cacheKey() {
        return new StringBuffer().append(RoundedCornersTransform.class.getName()).append("_")
                .append(getModeCachedKey())
                .append("_round_").append(radius)
                .append("_width_").append(this.targetWidth).append("_height_").append(this.targetHeight)
                .toString();
    }

    private String getModeCachedKey() {
        final String key;
        switch (getMode()) {
            case ALL:
                key = "ALL";
                break;
            case TOP:
                key = "TOP";
                break;
            case BOTTOM:
                key = "BOTTOM";
                break;
            case LEFT:
                key = "LEFT";
                break;
            case RIGHT:
                key = "RIGHT";
                break;
            case TOP_LEFT:
                key = "TOP_LEFT";
                break;
            case TOP_RIGHT:
                key = "TOP_RIGHT";
                break;
            case BOTTOM_LEFT:
                key = "BOTTOM_LEFT";
                break;
            case BOTTOM_RIGHT:
                key = "BOTTOM_RIGHT";
                break;
            default:
                // Reached only for a mode value outside the listed constants.
                throw new NullPointerException();
        }

        return key;
    }

    @Override
    public int hashCode() {
        return cacheKey().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RoundedCornersTransform
                && cacheKey().equals(((RoundedCornersTransform) obj).cacheKey());
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKey().getBytes(Key.CHARSET));
    }
}
