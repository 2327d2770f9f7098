/*
 * Reads text attributes from a fixed style into fields, resolves a Typeface from them and applies
 * size, style and spacing to a TextPaint. getFont resolves once: it tries the font resource, falls
 * back to the family name and then a generic family, and sets fontResolved. updateTextPaint
 * applies a cached font at once; otherwise it applies the fallback immediately and, unless already
 * resolved, starts an asynchronous load whose result reaches the paint through
 * FontCallbackWrapper. font and fontResolved are shared across these calls.
 */
package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import app.badge.BadgeStyleable;
import app.club.util.DimenUtils;
import app.font.state.TypefaceStateCallback;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.club.R;

import androidx.core.content.res.ResourcesCompat;

public final class TextAppearance {

    public final float textSize;

    public ColorStateList textColor;

    public final int textStyle;

    public final int typefaceIndex;

    public final String fontFamily;

    public final ColorStateList shadowColor;

    public final float shadowDx;

    public final float shadowDy;

    public final float shadowRadius;

    public final boolean hasLetterSpacing;

    public final float letterSpacing;

    public final int fontFamilyResourceId;

    public Typeface font;

    public boolean fontResolved = false;

    public TextAppearance(Context context) {
        TypedArray array = context.obtainStyledAttributes(2131952005, BadgeStyleable.textAppearance);
        this.textSize = array.getDimension(0, 0.0f);
        this.textColor = DimenUtils.getColorStateList(context, array, 3);
        // When the style gives no text colour, a link-colour resource is used instead.
        if (this.textColor == null) {
            this.textColor = context.getColorStateList(R.color.vigour_text_color_link_default_light);
        }
        DimenUtils.getColorStateList(context, array, 4);
        DimenUtils.getColorStateList(context, array, 5);
        this.textStyle = array.getInt(2, 0);
        this.typefaceIndex = array.getInt(1, 1);
        array.hasValue(11);
        // Index 11 is read both as a resource id, which drives loading, and as a string used by
        // createFallbackFont and error logs; an id of 0 means no font resource.
        this.fontFamilyResourceId = array.getResourceId(11, 0);
        this.fontFamily = array.getString(11);
        array.getBoolean(10, false);
        this.shadowColor = DimenUtils.getColorStateList(context, array, 6);
        this.shadowDx = array.getFloat(7, 0.0f);
        this.shadowDy = array.getFloat(8, 0.0f);
        this.shadowRadius = array.getFloat(9, 0.0f);
        // Lets applyTypeface leave the paint's letter spacing alone when the style does not set
        // it.
        this.hasLetterSpacing = array.hasValue(12);
        this.letterSpacing = array.getFloat(12, 0.0f);
        array.recycle();
    }

    public final void createFallbackFont() {
        // Only fills font while it is still null, so a font already resolved from a resource is
        // kept.
        if (this.font == null && this.fontFamily != null) {
            this.font = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.font == null) {
            // typefaceIndex defaults to 1, giving sans-serif; values outside 1 to 3 give the
            // default typeface.
            switch (this.typefaceIndex) {
                case 1:
                    this.font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.font = Typeface.SERIF;
                    break;
                case 3:
                    this.font = Typeface.MONOSPACE;
                    break;
                default:
                    this.font = Typeface.DEFAULT;
                    break;
            }
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        // A restricted context skips the resource load and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                // Missing-resource and unsupported errors fall through silently to the fallback;
                // any other exception is logged first.
                this.font = ResourcesCompat.getFont(context, this.fontFamilyResourceId);
                if (this.font != null) {
                    this.font = Typeface.create(this.font, this.textStyle);
                }
            } catch (Resources.NotFoundException e) {
                // falls back to the default font below
            } catch (UnsupportedOperationException e2) {
                // falls back to the default font below
            } catch (Exception e3) {
                TorviRiaLog.logError("VTextAppearance", "Error loading font " + this.fontFamily, e3);
            }
        }
        createFallbackFont();
        // Set even when loading failed, so later calls return the fallback without retrying.
        this.fontResolved = true;
        return this.font;
    }

    public final void updateTextPaint(Context context, TextPaint textPaint, TypefaceStateCallback dispatcher) {
        Typeface cachedFont = null;
        // getCachedFont only returns an already loaded font, so a hit can be applied without
        // waiting.
        if (this.fontFamilyResourceId != 0) {
            TypedValue typedValue = new TypedValue();
            if (!context.isRestricted()) {
                cachedFont = ResourcesCompat.getCachedFont(context, this.fontFamilyResourceId);
            }
        }
        if (cachedFont != null) {
            applyTypeface(textPaint, getFont(context));
        } else {
            // The fallback is applied first so the paint has a usable typeface while the resource
            // font loads.
            createFallbackFont();
            applyTypeface(textPaint, this.font);
            FontCallbackWrapper wrapper = new FontCallbackWrapper(this, textPaint, dispatcher);
            if (this.fontFamilyResourceId != 0) {
                TypedValue typedValue2 = new TypedValue();
                if (!context.isRestricted()) {
                    cachedFont = ResourcesCompat.getCachedFont(context, this.fontFamilyResourceId);
                }
            }
            if (cachedFont != null) {
                getFont(context);
            } else {
                createFallbackFont();
            }
            // With no font resource there is nothing to load, so the fallback counts as final.
            if (this.fontFamilyResourceId == 0) {
                this.fontResolved = true;
            }
            // A resolved font goes through the wrapper at once, so the paint and dispatcher update
            // the same way as after an asynchronous load.
            if (this.fontResolved) {
                wrapper.onTypefaceLoaded(this.font, true);
            } else {
                try {
                    ResourcesCompat.getFont(context, this.fontFamilyResourceId, new TextAppearanceFontCallback(this, wrapper), null);
                } catch (Resources.NotFoundException e) {
                    // Both failure paths mark the font resolved so later calls stop trying, and
                    // report 1 for a missing resource or -3 for any other error.
                    this.fontResolved = true;
                    wrapper.setMode(1);
                } catch (Exception e2) {
                    TorviRiaLog.logError("VTextAppearance", "Error loading font " + this.fontFamily, e2);
                    this.fontResolved = true;
                    wrapper.setMode(-3);
                }
            }
        }
    }

    public final void applyTypeface(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Style bits the typeface lacks are faked: textStyle 3 on a bold typeface (style 1) gives
        // i = 2, so no fake bold but a -0.25 skew for italic.
        int i = (typeface.getStyle() ^ (-1)) & this.textStyle;
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
