/*
 * A single-line text label for a scrollbar popup, styled when built and recoloured according to
 * thumbMode. Each visibility change reapplies the mode: mode 1 colours the text through a theme
 * setter, mode 2 rebuilds the rounded background, and other modes do nothing.
 * setFastThumbDrawableResId also rebuilds the background, whatever the mode.
 */
package com.torviria.widget.scrollbar;

import app.theme3.TextColorSetter;
import app.viewutils.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.torviria.core.utils.BorderDrawable;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;

public class VPopupTextView extends TextView {
    public final Context context;
    public final int thumbMode;
    public int thumbDrawableResId;
    public BorderDrawable background;
    public int cornerRadius;

    public VPopupTextView(Context context, int thumbMode) {
        super(context);

        // Long text is cut in the middle and kept on one line, with its size in raw pixels taken
        // from a dimension resource.
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
        setIncludeFontPadding(false);
        setSingleLine();
        final Resources res = context.getResources();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.torviria_scroll_bar_popup_view_text_size_rom14_0));
        TextWeightUtils.setTextWeight70(this);

        ViewUtils.setViewNightMode(0, this);

        this.context = context;
        this.thumbMode = thumbMode;

        // Default resource id, replaced by setFastThumbDrawableResId.
        this.thumbDrawableResId = 2131101063;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs on every visibility change of this view or an ancestor, so theme colours are
        // reapplied each time the popup is shown or hidden.
        applyThumbMode();
    }

    public void setFastThumbDrawableResId(int drawableResId) {
        thumbDrawableResId = drawableResId;
        // The background is rebuilt whatever thumbMode is, not only in mode 2.
        updateBackground();
    }

    public final void applyThumbMode() {
        switch (thumbMode) {
            case 1: {
                ThemeIconColorUtils.applyThemeColorForMode(context, true, new TextColorSetter(this, 1), 0);
                break;
            }
            case 2: {
                updateBackground();
                break;
            }
            default:
                break;
        }
    }

    public final void updateBackground() {
        ThemeIconColorUtils.applyThemeColorForMode(context, true, new TextColorSetter(this, 0), 0);
        int color = ThemeIconColorUtils.getRoundRadius(context, 100, true, 3);
        // The drawable is created once and then reused. Later calls update its radius with the
        // getRoundRadius value and its fill with the colour the setter just stored, and invalidate it.
        if (background != null) {
            background.radius = color;
            background.setFillColor(this.cornerRadius);
            background.invalidateSelf();
        } else {
            background = new BorderDrawable(color, this.cornerRadius);
        }
        // Set on every call, so a newly created drawable is attached and a reused one is
        // reassigned.
        setBackground(background);
    }
}
