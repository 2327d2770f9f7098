/*
 * Turns a plain decoded bitmap into a drawable that stretches only inside one horizontal and one
 * vertical range. The setters only store values; buildFromFile or buildFromResource decodes the
 * image and passes it to build. build scales the stretch ranges and padding from origin-image
 * pixels to the decoded size, packs them into a NinePatchChunk and serializes it for
 * NinePatchDrawable. A bitmap that already has a compiled chunk, or a factory missing either
 * range, gives a plain BitmapDrawable.
 */
package com.vivo.base_lib.utils.imgeload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Builds a NinePatchDrawable from a plain bitmap (one without a compiled chunk): the stretch ranges,
 * padding and origin size are given in the pixels of the original image, drawn for the density
 * factor set by setBitmapMapInDensity, and are scaled to the decoded bitmap.
 */
public final class NinePatchDrawableFactory {
    private final Context context;
    private File drawableFile;
    private int resourceId;
    private PatchStretchBean horizontalStretch;
    private PatchStretchBean verticalStretch;
    private int originWidth;
    private int originHeight;
    private Rect padding = new Rect();
    /**
     * Multiplier on the default 160 dpi that build stamps on the bitmap; values below 1 count as
     * 1.
     */
    private int densityFactor = 1;

    public NinePatchDrawableFactory(Context context) {
        this.context = context;
    }

    public NinePatchDrawableFactory setDrawableFile(File file) {
        this.drawableFile = file;
        return this;
    }

    public NinePatchDrawableFactory setHorizontalStretchBean(PatchStretchBean bean) {
        this.horizontalStretch = bean;
        return this;
    }

    public NinePatchDrawableFactory setVerticalStretchBean(PatchStretchBean bean) {
        this.verticalStretch = bean;
        return this;
    }

    public NinePatchDrawableFactory setOriginSize(int width, int height) {
        this.originWidth = width;
        this.originHeight = height;
        return this;
    }

    public NinePatchDrawableFactory setPadding(Rect padding) {
        this.padding = padding;
        return this;
    }

    public NinePatchDrawableFactory setBitmapMapInDensity(int densityFactor) {
        this.densityFactor = densityFactor;
        return this;
    }

    /** Null when no file was set or it can't be decoded. */
    public Drawable buildFromFile() {
        if (drawableFile == null || !drawableFile.exists()) {
            return null;
        }
        return build(BitmapFactory.decodeFile(drawableFile.getAbsolutePath()));
    }

    /** Null when no resource was set or it can't be decoded. */
    public Drawable buildFromResource() {
        if (resourceId == 0) {
            return null;
        }
        return build(BitmapFactory.decodeResource(context.getResources(), resourceId));
    }

    private Drawable build(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // For example, a factor of 3 marks the bitmap as 480 dpi, so the drawable scales it to the
        // display as a 480 dpi image.
        bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT * Math.max(1, densityFactor));
        // Stretch data is built only when both ranges are set and the bitmap has no compiled chunk
        // of its own.
        if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk()) || horizontalStretch == null || verticalStretch == null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        // An origin size of 0 or less leaves that axis unscaled. For example, an origin width of
        // 100 and a decoded width of 300 give sx = 3, so a horizontal stretch of 10 to 20 becomes
        // divisions 30 and 60.
        float sx = originWidth > 0 ? bitmap.getWidth() / (float) originWidth : 1f;
        float sy = originHeight > 0 ? bitmap.getHeight() / (float) originHeight : 1f;
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.mDivX = new int[]{Math.round(horizontalStretch.getStart() * sx), Math.round(horizontalStretch.getEnd() * sx)};
        chunk.mDivY = new int[]{Math.round(verticalStretch.getStart() * sy), Math.round(verticalStretch.getEnd() * sy)};
        // Two divisions per axis cut the image into 3 by 3 regions, hence 9 colours, all NO_COLOR
        // so each region is drawn from the bitmap.
        chunk.mColor = new int[9];
        java.util.Arrays.fill(chunk.mColor, NinePatchChunk.NO_COLOR);
        // Padding is scaled per axis like the divisions; Rect.set takes left, top, right, bottom.
        chunk.mPaddings.set(Math.round(padding.left * sx), Math.round(padding.top * sy),
                Math.round(padding.right * sx), Math.round(padding.bottom * sy));
        return new NinePatchDrawable(context.getResources(), bitmap, chunk.serialize(), chunk.mPaddings, null);
    }
}
