/*
 * Resolves an emoji span's drawable anew on every draw from a chain of sources. The first is a
 * resource looked up through drawableHolder's resId. Next comes a soft-cached bitmap that
 * EmojiResourceCallback fills in, then a bitmap in the shared weak map keyed by emoji item. When
 * none of these yields one, it starts a bitmap load and draws the empty placeholder drawable until
 * that load's callback stores the bitmap and invalidates the text view. draw() sets the text view
 * as the drawable's callback, so animated drawables can request redraws of that view.
 */
package com.vivo.pre_pages.utils.emoji;


import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.dramevia.utils.emoji.EmojiDrawable;
import com.vivo.dramevia.utils.emoji.EmojiRes;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import animation.AnimationDecoder;
import com.vivo.pre_pages.R;
import com.vivo.dramevia.utils.BoundedImageSpan;
import navigation.ActivityNavigator;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public final class EmojiSpanDrawable extends EmojiDrawable {
    /**
     * Only checked for null: when null, the emoji map lookup and the network load are skipped
     * entirely.
     */
    public EmojiSpanTag tag;
    /**
     * When set, its resId is tried before any bitmap source.
     */
    public EmojiRes drawableHolder;
    /**
     * Written by EmojiResourceCallback once a load completes; read as the second source in
     * getDrawable.
     */
    public SoftReference cachedBitmap;

    @Override
    public final Rect getBounds() {
        // bounds comes from the superclass; while it is unset, the shared EMOJI_BOUNDS size is
        // used.
        Rect rect = this.bounds;
        return rect != null ? rect : EMOJI_BOUNDS;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        TextView view = this.textView;
        if (drawable instanceof AnimationDecoder) {
            AnimationDecoder animationDecoder = (AnimationDecoder) drawable;
            // Made visible only when hidden, so the restart flag passed here is not applied on
            // every frame.
            if (!animationDecoder.isVisible()) {
                animationDecoder.setVisible(true, true);
            }
            animationDecoder.setCallback(view);
            // If drawing the animation throws, the empty drawable is drawn in its place so the
            // rest of the line still renders.
            try {
                drawAligned(canvas, x, y, bottom, paint, animationDecoder);
            } catch (Exception e) {
                drawAligned(canvas, x, y, bottom, paint, BoundedImageSpan.emptyDrawable);
            }
        } else {
            drawable.setCallback(view);
            drawAligned(canvas, x, y, bottom, paint, drawable);
        }
    }

    @Override
    public final Drawable getDrawable() {
        Drawable drawable = this.drawableHolder != null ? ActivityNavigator.getDrawableById(this.drawableHolder.resId) : null;
        // A bitmap that has been recycled is skipped, since it can no longer be drawn.
        if (drawable == null && this.cachedBitmap != null && this.cachedBitmap.get() != null) {
            Bitmap bitmap = (Bitmap) this.cachedBitmap.get();
            if (!bitmap.isRecycled()) {
                drawable = new BitmapDrawable(ActivityNavigator.appContext.getResources(), bitmap);
            }
        }
        if (drawable == null && this.tag != null) {
            EmojiDatasUtil.EmojiItem emojiItem = this.emojiItem;
            Bitmap bitmap = null;
            Reference reference;
            // The map holds weak references, so an entry whose bitmap was collected yields null
            // here and falls through to a new load.
            if (emojiItem != null && (reference = (WeakReference<Bitmap>) EmojiDatasUtil.EmojiDrawableMap.get(emojiItem)) != null) {
                bitmap = (Bitmap) reference.get();
            }
            // drawable stays null for this draw, so the empty drawable is shown until the callback
            // invalidates the view.
            if (bitmap == null && emojiItem != null) {
                EmojiResourceCallback emojiResourceCallback = new EmojiResourceCallback(this);
                com.bumptech.glide.c_2.loadBitmap(ActivityNavigator.appContext, emojiItem.url, R.drawable.icon_emoji_placeholder_new, R.drawable.icon_emoji_placeholder_new, com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 20.0f), com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 20.0f), false, emojiResourceCallback, null, new FitCenter());
            } else if (bitmap != null) {
                Resources resources = ActivityNavigator.appContext.getResources();
                Bitmap cachedEmoji = null;
                if (emojiItem != null) {
                    Reference emojiReference = (WeakReference<Bitmap>) EmojiDatasUtil.EmojiDrawableMap.get(emojiItem);
                    if (emojiReference != null) {
                        cachedEmoji = (Bitmap) emojiReference.get();
                    }
                }
                drawable = new BitmapDrawable(resources, cachedEmoji);
            }
        }
        if (drawable == null) {
            drawable = BoundedImageSpan.emptyDrawable;
        }
        if (drawable != null) {
            // Bounds are set on each call because the drawable may be a newly built instance with
            // no bounds.
            drawable.setBounds(getBounds());
        }
        return drawable;
    }

    public EmojiSpanDrawable(Context context, EmojiDatasUtil.EmojiItem emojiItem) {
        super(context, emojiItem);
    }
}
