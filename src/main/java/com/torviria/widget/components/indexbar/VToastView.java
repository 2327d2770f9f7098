/*
 * Shows an index-bar toast bubble as either text or an image by stacking a text view and an image
 * view that both fill the frame. IndexBarListener callbacks drive it: onTitleChanged shows the
 * text and hides the image, and onImageLoaded passes the bitmap to the image view and swaps the
 * visibility the other way. The int arguments of onItemSelected and onPositionChanged are applied
 * as colors. onPositionChanged and onScrollChanged change the background only when it is a
 * BorderDrawable.
 */
package com.torviria.widget.components.indexbar;

import app.viewutils.ViewUtils;

import galralin.thumb.IndexBarListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torviria.core.utils.BorderDrawable;

public class VToastView extends FrameLayout implements IndexBarListener {
    public final VToastTextView textView;
    public final VToastImageView imageView;

    public VToastView(Context context) {
        super(context, null, 2130970721);
        // The text view takes no scroll bars, no font padding and no accessibility focus, so it
        // acts only as a label inside the bubble.
        textView = new VToastTextView(context, null, 2130970721);
        textView.setHorizontalScrollBarEnabled(false);
        textView.setVerticalScrollBarEnabled(false);
        textView.setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        textView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        textView.setIncludeFontPadding(false);
        ViewUtils.setViewNightMode(0, textView);
        addView(textView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        imageView = new VToastImageView(context, null, 2130970721);
        // A tint of 0 is the starting value until onItemSelected supplies a color.
        imageView.tintColor = 0;
        ViewUtils.setViewNightMode(0, imageView);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ViewUtils.setViewNightMode(0, this);
    }

    @Override
    public final void onItemSelected(int itemPosition) {
        if (null != textView) {
            // The argument is used as a color, not a position: it becomes both the text color and
            // the image tint.
            textView.setTextColor(itemPosition);
        }
        if (null != imageView) {
            imageView.tintColor = itemPosition;
        }
    }

    @Override
    public final void onTitleChanged(CharSequence title) {
        if (null != textView) {
            textView.setText(title);
        }
        if (null != textView) {
            textView.setVisibility(VISIBLE);
        }
        if (null != imageView) {
            imageView.setVisibility(GONE);
        }
    }

    @Override
    public final void onPositionChanged(int position) {
        // The argument is used as the background fill color; other background types are left
        // unchanged.
        if (getBackground() instanceof BorderDrawable) {
            BorderDrawable backgroundDrawable = (BorderDrawable) getBackground();
            backgroundDrawable.setFillColor(position);
        }
    }

    @Override
    public final void onImageLoaded(Bitmap bitmap, boolean isStar, int color) {
        if (null != imageView) {
            imageView.onImageLoaded(bitmap, isStar, color);
        }
        if (null != textView) {
            textView.setVisibility(GONE);
        }
        if (null != imageView) {
            imageView.setVisibility(VISIBLE);
        }
    }

    @Override
    public final void onScrollChanged(float maximum) {
        if (getBackground() instanceof BorderDrawable) {
            BorderDrawable backgroundDrawable = (BorderDrawable) getBackground();
            // The radius field is written directly, so invalidateSelf is needed for the new corner
            // radius to be drawn.
            backgroundDrawable.radius = maximum;
            backgroundDrawable.invalidateSelf();
        }
    }

    public ImageView getIconView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }
}
