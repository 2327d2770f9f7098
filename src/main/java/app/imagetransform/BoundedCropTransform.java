/*
 * Scales a bitmap by one factor chosen from the four bounds, caps the scaled size at maxWidth and
 * maxHeight, then center-crops the source to that output's aspect ratio and draws it in through a
 * rounded-rect mask. transform first picks the zoom divisor from aspect ratios and bounds, then
 * derives the output size, then the source region, and finally draws. The four bounds are public
 * fields that start at 0 and are read by both transform and cacheKey, so they must be set before
 * use. Instances with equal bounds share Glide cache entries.
 */
package app.imagetransform;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.bumptech.glide.e_2;

import navigation.ActivityNavigator;

import java.security.MessageDigest;
import java.util.Random;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class BoundedCropTransform extends CenterCrop {
    public int minWidth;
    public int minHeight;

    public int maxWidth;
    public int maxHeight;

    public BoundedCropTransform() {
        new Random().nextInt();
    }

    @Override
    public Bitmap transform(final BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        if (bitmap == null) {
            return null;
        }

        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        if (w == 0 || h == 0) {
            return bitmap;
        }

        // The narrowest and widest aspect ratios the bounds allow: with bounds 100..300 on both
        // axes they are 100/300 ≈ 0.33 and 300/100 = 3.
        final float aspectLow = (float) this.minWidth * 1.0F / (float) this.maxHeight * 1.0F;
        final float aspectTop = (float) this.maxWidth * 1.0F / (float) this.minHeight * 1.0F;

        final float imgAspect = (float) w * 1.0F / (float) h * 1.0F;

        float zoomRatio;

        // A bitmap narrower than aspectLow is scaled so its width hits minWidth, and one wider
        // than aspectTop so its height hits minHeight; the other axis then overshoots and is
        // capped at its max below, which crops it. With the bounds above, 1000x100 (aspect 10)
        // gets zoomRatio 100/100 = 1.
        if (aspectLow > imgAspect) {
            zoomRatio = (float) w * 1.0F / (float) this.minWidth * 1.0F;
        } else if (imgAspect > aspectTop) {
            zoomRatio = (float) h * 1.0F / (float) this.minHeight * 1.0F;
        } else {
            // Within the aspect range the width is pulled into [minWidth, maxWidth] first and the
            // height checked after, so a height correction overrides the width one. For example,
            // 600x400 with maxWidth 300 gives zoomRatio 2 and a scaled height of 200, which
            // passes.
            if (w < this.minWidth) {
                zoomRatio = (float) w * 1.0F / (float) this.minWidth * 1.0F;
            } else if (w > this.maxWidth) {
                zoomRatio = (float) w * 1.0F / (float) this.maxWidth * 1.0F;
            } else {
                zoomRatio = 1.0F;
            }

            int scaledHeight = Math.round((float) h / zoomRatio);

            // Keep the scaled height within the allowed range
            if (scaledHeight < this.minHeight) {
                zoomRatio = (float) h * 1.0F / (float) this.minHeight * 1.0F;
            } else if (scaledHeight > this.maxHeight) {
                zoomRatio = (float) h * 1.0F / (float) this.maxHeight * 1.0F;
            }
        }

        int targetWidth, targetHeight;
        // zoomRatio divides the source size, and the cap at maxWidth/maxHeight is what trims an
        // overshooting axis. Continuing the 1000x100 case, 1000x100 caps to 300x100.
        final int resizeWidth = Math.round((float) w / zoomRatio);
        final int resizeHeight = Math.round((float) h / zoomRatio);
        targetWidth = Math.min(this.maxWidth, resizeWidth);
        targetHeight = Math.min(this.maxHeight, resizeHeight);

        int resizeWidthByTarget = Math.round((float) targetWidth * zoomRatio);
        int resizeHeightByTarget = Math.round((float) targetHeight * zoomRatio);
        final int[] fittingOutRect = new int[]
                {targetWidth, targetHeight,
                        resizeWidthByTarget, resizeHeightByTarget
                };
        Bitmap result;
        {
            // The requested outWidth and outHeight are replaced here, so the output size comes
            // only from the bounds.
            outWidth = fittingOutRect[0];
            outHeight = fittingOutRect[1];

            if (outWidth == 0 || outHeight == 0) {
                return bitmap;
            }

            final float fittingOutRatio = (float) outWidth * 1.0F / (float) outHeight * 1.0F;
            int originBmpWidth;
            int originBmpHeight;

            // Finds the largest centered source region with the output's aspect ratio. If the full
            // width would need more than h rows, the full height is kept and the width cut;
            // otherwise the reverse. For 1000x100 into 300x100 (ratio 3), 1000/3 ≈ 333 > 100, so a
            // 300x100 region is taken, offset (1000-300)/2 = 350 from the left.
            final float fittingOriginWidthRatio = (float) w / fittingOutRatio;
            if (fittingOriginWidthRatio > h) {
                originBmpWidth = Math.round((float) h * fittingOutRatio);
                originBmpHeight = h;
            } else {
                originBmpHeight = Math.round(fittingOriginWidthRatio);
                originBmpWidth = w;
            }

            try {
                result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                canvas.save();

                final int originOffsetX = (w - originBmpWidth) / 2;
                final int originOffsetY = (h - originBmpHeight) / 2;

                RectF srcRect = new RectF(
                        (float) (originOffsetX), (float) (originOffsetY),
                        (float) (originOffsetX + originBmpWidth), (float) (originOffsetY + originBmpHeight)
                );
                RectF dstRect = new RectF(0.0F, 0.0F, (float) (outWidth), (float) outHeight);

                Matrix matrix = new Matrix();
                // FILL maps the region onto the whole output. Both share one aspect ratio, so
                // apart from rounding nothing is distorted.
                matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.FILL);

                Paint alphaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                alphaPaint.setStyle(Paint.Style.FILL);
                alphaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                // The rounded rect drawn with a default (opaque black) Paint acts as a mask.
                // Drawing the bitmap with SRC_IN afterwards keeps source pixels only where that
                // mask is opaque.
                float radius = (float) e_2.dpToPx(ActivityNavigator.appContext, 0);
                canvas.drawRoundRect(dstRect, radius, radius, new Paint());

                canvas.drawBitmap(bitmap, matrix, alphaPaint);

                canvas.restore();

            } catch (Exception e) {
                // Any exception while allocating or drawing falls back to the unchanged input
                // bitmap.
                return bitmap;
            }
        }

        return result;
    }

    /**
     * Key built from all four bounds plus a fixed round value of 0. hashCode, equals and
     * updateDiskCacheKey all derive from it, so two instances with the same bounds share Glide
     * memory and disk cache entries.
     */
    public String cacheKey() {
        return new StringBuffer().append(BoundedCropTransform.class.getName()).append("__")
                .append("minWidth").append('_').append(minWidth)
                .append("_maxWidth_").append(maxWidth)
                .append("_minHeight_").append(minHeight)
                .append("_maxHeight_").append(maxHeight)
                .append("_roundDp_").append(0).toString();
    }

    @Override
    public int hashCode() {
        return cacheKey().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BoundedCropTransform
                && cacheKey().equals(((BoundedCropTransform) obj).cacheKey());
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKey().getBytes(Key.CHARSET));
    }
}
