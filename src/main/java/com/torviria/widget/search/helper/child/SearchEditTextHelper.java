/*
 * Manages the search edit text, keeping its text, hint, colors, tint, listeners and visibility in
 * fields so they can be set before the view exists. updateView() pushes the stored state onto the
 * view once it exists. createView() builds the VSearchEditText and picks a font scale level,
 * attachToParent() adds it to the container as a weighted child, and applyFontScaleLevel() caps
 * its text size. Most setters write the field and, if the view exists, the view as well. For
 * colors, 0 means not yet resolved, and resolved values are cached in their fields.
 */
package com.torviria.widget.search.helper.child;

import android.util.TypedValue;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.search.R;
import com.torviria.widget.search.VSearchEditText;
import com.vivo.account.AccountHelper;


public final class SearchEditTextHelper extends SearchContentHelper {
    private static final String TAG = "vsearchview_6.1.0.2_VSearchView3SearchIconHelper";

    public CharSequence hint;
    public int hintColorResId;
    public ColorStateList tintList;
    public ColorStateList textTintList;
    public int hintColor;

    public CharSequence text;

    public int textColorResId;
    /**
     * Cache for the color looked up from textColorResId; 0 means it has not been looked up yet.
     */
    public int defaultTextColor;
    /**
     * Hint color last applied to the view; setHintTextColor() writes it directly, and
     * resolveHintColor() keeps a non-zero value outside light mode.
     */
    public int currentHintColor;
    public int textColor;
    /**
     * Light-mode hint color, looked up once through the theme and then reused.
     */
    public int lightHintColor;
    /**
     * Stored visibility, applied by setVisible() and reapplied at the end of each updateView().
     */
    public boolean visible;
    /**
     * Start margin used only when attachToParent() builds the layout params.
     */
    public int marginStart;
    /**
     * Set in createView() and read by applyFontScaleLevel() as the cap level.
     */
    public int fontScaleLevel;
    /** The edit text's size before any font level cap, in px. */
    public float baseTextSize;

    public TextView.OnEditorActionListener editorActionListener;
    public TextWatcher textWatcher;
    public View.OnLongClickListener longClickListener;
    /**
     * When true, updateView() registers textWatcher once and clears the flag, so repeated
     * updateView() calls do not add the same watcher again.
     */
    public boolean textWatcherPending;

    public SearchEditTextHelper(Context context, ViewGroup container, boolean light, boolean marginEnd, View.OnClickListener clickListener, ContentCallback callback) {
        super(context, container, light, marginEnd, clickListener, callback);
    }

    @Override
    public final void updateView() {
        // With no view yet, nothing is applied; the fields keep their values for a later call.
        if (contentView == null) {
            return;
        }

        // Stored text is pushed only if non-empty; setText() clears the field once the view holds
        // it, so this later call does not overwrite the view's current text.
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }

        // A textColor of 0 falls back to the default color, which is looked up once and cached in
        // defaultTextColor.
        if (textColor == 0) {
            if (defaultTextColor == 0) {
                defaultTextColor = c_2.getColor(context, textColorResId);
            }
            textColor = defaultTextColor;
        }
        setTextColor(textColor);

        // In light mode this always yields the themed light hint color; otherwise it keeps any
        // non-zero currentHintColor.
        currentHintColor = resolveHintColor();
        if (hasContentView()) {
            ((VSearchEditText) contentView).setHintTextColor(currentHintColor);
        }

        // tintList is only stored by setTintList() outside light mode, so in light mode this
        // reapply step is skipped unless the field was set directly.
        if (tintList != null) {
            applyTint(tintList, PorterDuff.Mode.SRC_IN);
        }

        if (!TextUtils.isEmpty(hint)) {
            setHint(hint);
        }

        // Both checks are needed, so the pending watcher is kept for a later call if the view is
        // missing.
        if (hasContentView() && textWatcherPending) {
            ((VSearchEditText) contentView).addTextChangedListener(textWatcher);
            textWatcherPending = false;
        }
        ((VSearchEditText) contentView).setOnClickListener(clickListener);
        ((VSearchEditText) contentView).setOnLongClickListener(longClickListener);
        ((VSearchEditText) contentView).setOnEditorActionListener(editorActionListener);
        // Visibility is applied last, after text, colors and listeners are in place.
        setVisible(visible);
    }

    @Override
    public final View createView() {
        View view = new VSearchEditText(context);
        view.setId(R.id.torviria_vsearchview_edit_text_rom13_0);
        // With marginEnd set, the edit text's background is removed.
        if (marginEnd) {
            view.setBackground(null);
        }
        // The view does not save or restore its own state, so its text and settings come from this
        // helper's fields.
        view.setSaveEnabled(false);

        // Animated mode picks level 4 for domestic builds (2 when c_2.isBurmeseLanguage(context)
        // is true) and 5 otherwise. Non-animated mode sets 5 only when
        // c_2.isArabicLanguage(context) is true and otherwise leaves the field unchanged.
        if (animated) {
            if (AccountHelper.isDomestic()) {
                fontScaleLevel = c_2.isBurmeseLanguage(context) ? 2 : 4;
            } else {
                fontScaleLevel = 5;
            }
        } else if (c_2.isArabicLanguage(context)) {
            fontScaleLevel = 5;
        }
        if (hasContentView()) {
            app.ui.text.CommonUtils.limitFontSize(context, fontScaleLevel, fontScaleLevel);
        }
        return view;
    }

    public final void attachToParent() {
        // getContentView() is called when there is no content view yet.
        if (!hasContentView()) {
            getContentView();
        }

        // A view that already has a parent is left in place, so repeated calls do not add it
        // twice.
        if (((VSearchEditText) contentView).getParent() != null) {
            return;
        }

        if (container != null) {
            // Width 0 with weight 1 makes the edit text take the remaining space along the
            // container's orientation.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.setMarginStart(marginStart);
            container.addView(contentView, lp);
        }
    }

    /**
     * In light mode the themed light hint color is always used and is cached after the first
     * lookup. Otherwise a non-zero currentHintColor is kept, so a value from setHintTextColor()
     * survives later updateView() calls.
     */
    public final int resolveHintColor() {
        if (light) {
            if (lightHintColor == 0) {
                int resId = VGlobalThemeUtils.getResourceId(context, "edittext_hint_color_light", "color", "vivo");
                lightHintColor = c_2.getColor(context, resId);
            }
            currentHintColor = lightHintColor;
        } else {
            if (currentHintColor == 0) {
                if (hintColor == 0) {
                    hintColor = c_2.getColor(context, hintColorResId);
                }
                currentHintColor = hintColor;
            }
        }
        return currentHintColor;
    }

    public final CharSequence getText() {
        // Without a view, returns the stored text, or "" when that is null or empty, so the result
        // is never null.
        if (!hasContentView()) {
            return !TextUtils.isEmpty(text) ? text : "";
        }
        return ((VSearchEditText) contentView).getText().toString();
    }

    /**
     * Both cached colors are cleared and the default is looked up again, discarding any color set
     * by setTextColor().
     */
    public final void reset() {
        defaultTextColor = 0;
        textColor = 0;
        defaultTextColor = c_2.getColor(context, textColorResId);
        textColor = defaultTextColor;
        setTextColor(textColor);
    }

    /** Caps the edit text's size at the system font level fontScaleLevel. */
    public final void applyFontScaleLevel() {
        if (!hasContentView()) {
            return;
        }
        VSearchEditText view = (VSearchEditText) contentView;
        // The size is captured only on the first call, so later calls cap from the original size
        // instead of from an already capped one.
        if (baseTextSize == 0.0f) {
            baseTextSize = view.getTextSize();
        }
        // The capped size is in px, so COMPLEX_UNIT_PX stops setTextSize() from scaling it again
        // as sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                app.ui.text.CommonUtils.limitFontSize(context, fontScaleLevel, baseTextSize));
    }

    public final void setEnabled(boolean enabled) {
        if (hasContentView()) {
            ((VSearchEditText) contentView).setEnabled(enabled);
        }
    }

    public final void setHintTextColor(int hintColor) {
        // Ignored in light mode, where resolveHintColor() always uses the themed light hint color.
        if (light) {
            return;
        }
        currentHintColor = hintColor;
        if (hasContentView()) {
            ((VSearchEditText) contentView).setHintTextColor(hintColor);
        }
    }

    public final void setTintList(ColorStateList tint, PorterDuff.Mode tintMode) {
        // Prevent repeated setting of the same tint list
        if (tint == null
                || (tintList != null && tint.getDefaultColor() == tintList.getDefaultColor())) {
            return;
        }
        // In light mode the tint reaches the view but is not stored, so updateView() will not
        // reapply it.
        if (!light) {
            tintList = tint;
        }
        applyTint(tint, tintMode);
    }

    public final void applyTint(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (!hasContentView()) {
            return;
        }
        // The cursor drawable getter and setter exist only from API 29 (Q), so older versions keep
        // their cursor untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable drawable = ((VSearchEditText) contentView).getTextCursorDrawable();
            if (drawable != null) {
                drawable = ViewUtils.tintDrawable(drawable, tint, tintMode);
                if (drawable != null) {
                    ((VSearchEditText) contentView).setTextCursorDrawable(drawable);
                }
            }
        }

        // The selection handles always use SRC_IN, whatever mode the caller passed.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        if (!hasContentView() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        Drawable drawable1 = ((VSearchEditText) contentView).getTextSelectHandleLeft();
        Drawable drawable2 = ((VSearchEditText) contentView).getTextSelectHandleRight();
        Drawable drawable3 = ((VSearchEditText) contentView).getTextSelectHandle();
        if (drawable1 != null) {
            drawable1 = ViewUtils.tintDrawable(drawable1, tint, mode);
            if (drawable1 != null) {
                ((VSearchEditText) contentView).setTextSelectHandleLeft(drawable1);
            }
        }
        if (drawable2 != null) {
            drawable2 = ViewUtils.tintDrawable(drawable2, tint, mode);
            if (drawable2 != null) {
                ((VSearchEditText) contentView).setTextSelectHandleRight(drawable2);
            }
        }
        if (drawable3 != null) {
            drawable3 = ViewUtils.tintDrawable(drawable3, tint, mode);
            if (drawable3 != null) {
                ((VSearchEditText) contentView).setTextSelectHandle(drawable3);
            }
        }


        // Highlight color is the tint color with its alpha at 35%
        int highlightColor = tint.getDefaultColor();
        // For an opaque tint, the result keeps the RGB and scales the alpha from 255 to about 89.
        highlightColor = ViewUtils.multiplyAlpha(0.35f, highlightColor);

        ((VSearchEditText) contentView).setHighlightColor(highlightColor);
    }

    public final void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden edit text also gives up its layout space.
        this.visible = visible;
        if (hasContentView()) {
            ((VSearchEditText) contentView).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setHint(CharSequence hint) {
        this.hint = hint;
        if (hasContentView()) {
            ((VSearchEditText) contentView).setHint(hint);
        }
    }

    public final void setInputType(int rawType) {
        if (hasContentView()) {
            ((VSearchEditText) contentView).setInputType(rawType);
        }
    }

    public final void show(int duration, boolean hasAnimation) {
        setVisible(true);
        if (hasContentView()) {
            ((VSearchEditText) contentView).setAlpha(1f);
        }
    }

    public final void setText(CharSequence text) {
        this.text = text;
        if (hasContentView()) {
            ((VSearchEditText) contentView).setText(text);

            // After new text is set, the cursor is placed at its end; a failure there is logged
            // instead of propagating.
            if (!TextUtils.isEmpty(text)) {
                try {
                    int end = TextUtils.isEmpty(text) ? 0 : ((VSearchEditText) contentView).getText().length();
                    ((VSearchEditText) contentView).setSelection(end);
                } catch (Exception e) {
                    TorviRiaLog.logError(TAG, "Set search edit selection failed", e);
                }
            }

            // Once the view holds the text, the field is cleared so updateView() will not push it
            // again; without a view the field is kept for updateView().
            this.text = "";
        }
    }

    public final void setTextColor(int textColor) {
        // The stored color is what updateView() reapplies; reset() replaces it with the default.
        this.textColor = textColor;
        if (hasContentView()) {
            ((VSearchEditText) contentView).setTextColor(textColor);
        }
    }
}
