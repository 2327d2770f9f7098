/*
 * Displays a remote image either normally or as horizontal slices stacked top to bottom.
 * setImageUrl sizes the view from slice metadata cached in the shared DecoderRegistry list and
 * starts a whole-image load whose listener gets this view's CompositeCallback. onSliceReady adds
 * reported metadata to that list. loadSlices issues one load per missing slice into the slices
 * array, and onDraw paints those bitmaps in place of ImageView drawing whenever the array exists.
 * A URL change clears the slices first.
 */
package com.vivo.iqoo_corel.utils.glide_agent.big_img;

import app.callback.CompositeCallback;

import app.feed.holders.ThumbnailTarget;

import app.bigimage.slice.BitmapSliceTransformation;
import app.bigimage.slice.BigImageLoadListener;
import app.bigimage.slice.BigImageTarget;
import app.bigimage.slice.DecoderRegistry;
import app.bigimage.slice.SliceInfo;
import app.bigimage.slice.SliceReadyListener;
import app.bigimage.slice.SliceUtils;

import com.bumptech.glide.load.Transformation;

import app.delegate.TypedDelegate;

import app.placeholder.PlaceholderDrawables;

import app.ui.image.ImageTarget;

import app.ui.text.CommonUtils;

import com.vivo.iqoo_corel.utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("AppCompatCustomView")
public class BigImageView extends ImageView implements SliceReadyListener {

    public String imageUrl;
    /**
     * Each non-null entry's target holds a SoftReference to one slice bitmap. Null means no
     * slicing, and onDraw then falls back to ImageView drawing.
     */
    public TypedDelegate[] slices;

    /**
     * Passed to each whole-image load as its slice listener; its target points at this view and is
     * cleared on detach.
     */
    public final CompositeCallback helper = new CompositeCallback(2);

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper.target = this;
    }



    /**
     * Only setImageUrl sets helper.target again; onAttachedToWindow does not.
     */
    @Override
    public final void onDetachedFromWindow() {
        helper.target = null; // clear the helper attachment
        super.onDetachedFromWindow();
    }

    /**
     * Loads only when the image has more than one slice or info.isWide is set; otherwise any slices
     * are dropped. The array is sized from info.sliceCount only when none exists, so pass reload to
     * resize it.
     */
    public static void loadSlices(final BigImageView target, final Context context, final String url, final SliceInfo info, boolean reload) {
        // Example: sliceCount 1 with isWide false takes the else branch, which leaves no slices,
        // so onDraw uses ordinary drawing.
        if (info.sliceCount > 1 || info.isWide) {
            // load slices
            if (reload) {
                target.clearSlices();
            }
            if (target.slices == null) {
                target.slices = new TypedDelegate[info.sliceCount];
            }
            final TypedDelegate[] slices = target.slices;
            if (slices != null) {
                for (int i = 0; i < slices.length; i++) {
                    if (i < slices.length) {
                        TypedDelegate slice = slices[i];
                        SoftReference<Bitmap> sliceRef = slice == null ? null : (SoftReference<Bitmap>) slice.target;
                        // A slice is requested only when it has no entry, its soft reference was
                        // cleared, or its bitmap was recycled, so repeat calls fetch just what is
                        // missing.
                        if (sliceRef == null || sliceRef.get() == null || sliceRef.get().isRecycled()) {
                            final int finalIndex = i;
                            // The target gets the shared array plus the index, and the
                            // transformation gets the same index.
                            BigImageTarget sliceTarget = new BigImageTarget(target, url, slices, finalIndex);
                            BitmapSliceTransformation transformation = new BitmapSliceTransformation(target.imageUrl, i);
                            com.bumptech.glide.c_2.loadBitmap(context, target.imageUrl, 0, 0, 0, 0, true, sliceTarget, null, transformation);
                        }
                    } else {
                        target.invalidate();
                    }
                }
            }
        } else {
            // 不存在多个切片的情况
            target.clearSlices();
        }
    }

    /**
     * Entries are nulled before the field is dropped, so other holders of the same array, such as
     * the slice targets from loadSlices, also see empty entries.
     */
    public final void clearSlices() {
        if (slices == null) {
            return;
        }
        for (int i = 0; i < slices.length; i++) {
            slices[i] = null;
        }
        slices = null;
    }

    public final void setImageUrl(Context context, String url) {
        // True when the URL changed, compared null-safely; it triggers clearing and is passed to
        // the load listener.
        boolean b = !CommonUtils.equalsNullSafe(this.imageUrl, url);
        if (b) {
            clearSlices();
        }

        imageUrl = url;

        // GIF URLs (containing '.gif?' or ending in '.gif') skip everything that follows: the
        // height is not changed and no load is started.
        if (imageUrl != null && imageUrl.contains(".gif?") || imageUrl != null && imageUrl.endsWith(".gif")) {
        } else {
            ArrayList<SliceInfo> sliceInfos = new ArrayList<>();
            sliceInfos.addAll(DecoderRegistry.getInstance().decoders);

            Iterator<SliceInfo> iterator = sliceInfos.iterator();
            SliceInfo sliceInfo = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                SliceInfo item = iterator.next();
                if (CommonUtils.equalsNullSafe(item.url, url)) {
                    sliceInfo = item;
                    break;
                }
            }
            // Example: measured width 1080, padding 20 per side and aspect ratio 0.5 give height
            // round(1040 / 0.5) = 2080. Unmeasured views, or URLs without cached info, get
            // WRAP_CONTENT.
            if (sliceInfo != null && this.getMeasuredWidth() > 0) {
                float ratio = sliceInfo.aspectRatio;
                this.getLayoutParams().height = Math.round((this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight()) / ratio);
            } else {
                this.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Reattaches the helper that onDetachedFromWindow clears.
            helper.target = this;
            BigImageLoadListener bigImageLoadListener = new BigImageLoadListener(this, context, url, b);
            bigImageLoadListener.loadingUrl = url;
            bigImageLoadListener.sliceListener = helper;
            // Index -1 is used here, whereas loadSlices passes each slice's own index.
            BitmapSliceTransformation transformation = new BitmapSliceTransformation(imageUrl, -1);
            Transformation[] transformations = {transformation};
            int placeholder = PlaceholderDrawables.PLACEHOLDER_RES_ID;
            int fallback = PlaceholderDrawables.FALLBACK_RES_ID;
            ImageTarget target = new ThumbnailTarget(1, (View) this);
            target.scaleType = ScaleType.CENTER_CROP;
            com.bumptech.glide.c_2.loadImage(context, url, placeholder, fallback, 0, 0, bigImageLoadListener, target, transformations);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A local copy keeps the loop on one array even if clearSlices nulls the field meanwhile;
        // the drawing pass also holds this view's monitor.
        final TypedDelegate[] slices = this.slices;
        if (slices != null) {
            synchronized (this) {
                final int saveCount = canvas.getSaveCount();
                canvas.save();
                for (int i = 0; i < slices.length; i++) {
                    TypedDelegate delegate = slices[i];
                    final int contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
                    int scaledHeight = 0;
                    // Slice i starts at y = scaledHeight * i, where scaledHeight is
                    // SliceUtils.maxHeight scaled by contentWidth / SliceUtils.maxWidth. Example:
                    // maxWidth 1000, maxHeight 2000 and contentWidth 500 give ratio 2 and
                    // scaledHeight 1000, so slice 2 starts at y 2000. Without a content width, all
                    // slices start at 0.
                    if (contentWidth <= 0) {
                        int imageWidth = SliceUtils.maxWidth;
                        scaledHeight = 0;
                    } else {
                        final float ratio = SliceUtils.maxWidth * 1.0f / contentWidth;
                        scaledHeight = Math.round(SliceUtils.maxHeight / ratio);
                    }


                    SoftReference<Bitmap> sliceRef = delegate == null ? null : (SoftReference<Bitmap>) delegate.target;
                    if (sliceRef != null) {
                        Bitmap slice = sliceRef.get();
                        if (slice != null && !slice.isRecycled()) {
                            final int sliced_img_w = slice.getWidth();
                            final int sliced_img_h = slice.getHeight();
                            Rect sliceSrc = new Rect(0, 0, sliced_img_w, sliced_img_h);
                            // The destination height follows the bitmap's own aspect ratio, so a
                            // slice shorter than the maximum is drawn shorter rather than
                            // stretched.
                            final float scaled = contentWidth * 1.0f / sliced_img_w;
                            final int scaledHeightX = Math.round(sliced_img_h * scaled);
                            Rect sliceDest = new Rect(0, scaledHeight * i, contentWidth, scaledHeightX + (scaledHeight * i));
                            Paint paint = new Paint();
                            canvas.drawBitmap(slice, sliceSrc, sliceDest, paint);
                        }
                    }
                }
                canvas.restoreToCount(saveCount);
            }
        } else {
            // Exceptions from normal drawing are caught and their stack trace is passed to
            // AppUtils.formatStackTrace instead of propagating.
            try {
                super.onDraw(canvas);
            } catch (Exception e) {
                StackTraceElement[] elements = e.getStackTrace();
                AppUtils.formatStackTrace(elements, 0, elements.length);
            }
        }
    }


    /**
     * Inserts new metadata at the front, skips entries already present, and keeps at most 500.
     * Example: an insert that reaches 501 entries makes subList(500, 501) hold the oldest entry,
     * which is then removed.
     */
    @Override
    public final void onSliceReady(SliceInfo sliceInfo) {
        ArrayList<SliceInfo> sliceInfos = DecoderRegistry.getInstance().decoders;
        if (sliceInfos != null && sliceInfo != null && !sliceInfos.contains(sliceInfo)) {
            sliceInfos.add(0, sliceInfo);
            int len = sliceInfos.size();
            int cacheLength = 500;
            if (len > cacheLength) {
                ArrayList<SliceInfo> cacheSliceInfos = new ArrayList<>();
                cacheSliceInfos.addAll(sliceInfos.subList(cacheLength, len));
                sliceInfos.removeAll(cacheSliceInfos);
            }
        }
    }
}
