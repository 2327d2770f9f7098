/*
 * Draws a bitmap into a fixed-size output taken from the outWidth and outHeight fields, ignoring
 * the size Glide requests. With centerCrop true, the whole bitmap is fitted and centered inside
 * the output, leaving transparent bars. With it false, a region of the output's aspect ratio is
 * cut from the bitmap at the place position picks and scaled to fill the output. The output comes
 * from BitmapPool.get, and cacheKey ties every setting to equals, hashCode and the disk key.
 */
package app.imagetransform;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ShareCropTransform extends CenterCrop {

    /**
     * The instance initializer below runs after these field initializers and overwrites both 500
     * values with 300 by 240.
     */
    public int outWidth = 500;
    public int outHeight = 500;
    // 0: align to the start, 1: center, 2: align to the end
    public int position = 1;
    public boolean centerCrop = true;

    public ShareCropTransform() {
    }

    {
        final int width = 300;
        // 300 / 1.25 = 240, which gives a 5:4 output.
        this.outHeight = Math.round((float) width / 1.25F);
        this.outWidth = width;
    }

    @Override
    public Bitmap transform(final BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        if (w == 0 || h == 0) {
            return bitmap;
        }

        final float ratio = (float) w * 1.0F / (float) h * 1.0F;
        final float ratio2 = (float) this.outWidth * 1.0F / (float) this.outHeight * 1.0F;

        Rect srcRect = new Rect();
        RectF dstRect = new RectF();
        if (this.centerCrop) {
            float targetWidth = this.outWidth;
            float targetHeight = this.outHeight;

            final float newHeight;
            final float newWidth;

            // Fit mode: the relatively wider side fills the output. For a 300x240 output (ratio
            // 1.25) and a 1000x500 bitmap (ratio 2), newWidth is 300 and newHeight 150, centered
            // with y = 45.
            if (ratio > ratio2) {
                newWidth = targetWidth;
                newHeight = targetWidth / ratio;
            } else {
                newWidth = ratio * targetHeight;
                newHeight = targetHeight;
            }

            int x = Math.round((targetWidth - newWidth) / 2.0F);
            int y = Math.round((targetHeight - newHeight) / 2.0F);

            srcRect.left = 0;
            srcRect.top = 0;
            srcRect.right = w;
            srcRect.bottom = h;

            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + newWidth;
            dstRect.bottom = y + newHeight;
        } else {
            int newWidth;
            int newHeight;

            // Crop mode takes the full height of a relatively wider bitmap or the full width of a
            // taller one, at the output's aspect. For that 1000x500 bitmap, newWidth = round(500 *
            // 1.25) = 625 and the centered xOffset = 375 / 2 = 187.
            if (ratio > ratio2) {
                newHeight = h;
                newWidth = Math.round((float) h * ratio2);
            } else {
                newWidth = w;
                newHeight = Math.round((float) w / ratio2);
            }

            int xOffset = (w - newWidth) / 2;
            int yOffset = (h - newHeight) / 2;

            // position 0 moves the region to the left or top edge, and 2 doubles the centered
            // offset to reach the right or bottom edge (374 above). 1 keeps the region centered.
            // Only the axis with slack has a nonzero offset.
            switch (position) {
                case 0:
                    xOffset = 0;
                    break;
                case 2:
                    xOffset = xOffset * 2;
                    break;
            }

            switch (position) {
                case 0:
                    yOffset = 0;
                    break;
                case 1:
                    break;
                case 2:
                    yOffset = yOffset * 2;
                    break;
            }

            srcRect.left = xOffset;
            srcRect.top = yOffset;
            srcRect.right = xOffset + newWidth;
            srcRect.bottom = yOffset + newHeight;

            dstRect.left = 0;
            dstRect.top = 0;
            dstRect.right = this.outWidth;
            dstRect.bottom = this.outHeight;
        }

        // get, unlike getDirty, returns a bitmap with cleared pixels, so the bars left in fit mode
        // are transparent.
        Bitmap result = bitmapPool.get(
                this.outWidth, this.outHeight,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        RectF rectF = new RectF(srcRect);
        Matrix matrix = new Matrix();
        // CENTER keeps the source region's aspect. In crop mode that matches the output up to
        // rounding, so the region fills it.
        matrix.setRectToRect(rectF, dstRect, Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(bitmap, matrix, paint);

        return result;
    }

    public String cacheKey() {
        // The key covers position, output size and centerCrop.
        return new StringBuffer().append(ShareCropTransform.class.getName()).append("_Share")
                .append("_position=").append(this.position).append("_centerCrop=").append(this.centerCrop)
                .append("_mOutWidth=").append(this.outWidth).append("_mOutHeight=").append(this.outHeight).toString();
    }

    @Override
    public int hashCode() {
        return cacheKey().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ShareCropTransform
                && cacheKey().equals(((ShareCropTransform) obj).cacheKey());
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKey().getBytes(Key.CHARSET));
    }
}
