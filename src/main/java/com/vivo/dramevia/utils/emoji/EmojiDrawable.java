/*
 * An abstract image span that links one EmojiItem to a BoundedImageSpan. Every instance starts
 * with the shared 16 dp EMOJI_BOUNDS square, and the two 12 dp squares are there for smaller use.
 */
package com.vivo.dramevia.utils.emoji;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

import com.vivo.dramevia.utils.BoundedImageSpan;

import navigation.ActivityNavigator;

//就继承自一个BoundedImageSpan
public abstract class EmojiDrawable extends BoundedImageSpan {
    public TextView textView = null;
    /**
     * These sizes are computed once, when the class initializes, from
     * ActivityNavigator.appContext, and they do not change afterwards.
     */
    public final static Rect EMOJI_BOUNDS = new Rect(0, 0, com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 16.0F), com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 16.0F));
    public final static Rect EMOJI_BOUNDS_SMALL = new Rect(0, 0, com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 12.0F), com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 12.0F));
    public final static Rect emoji_bounds_small_span = new Rect(0, 0, com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 12.0F), com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 12.0F));

    public final EmojiDatasUtil.EmojiItem emojiItem; //自定义表情的标志实体

    public EmojiDrawable(Context context, EmojiDatasUtil.EmojiItem emoji) {
        super(context, 0, 3);
        emojiItem = emoji;
        // Every instance shares this one Rect object, so changing its coordinates through one span
        // would resize all of them.
        bounds = EMOJI_BOUNDS;
    }

}
