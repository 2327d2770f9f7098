/*
 * Works out a badge's display settings when it is built, from an optional XML badge resource,
 * styled theme attributes and fallback resources. For most settings, values set in defaults come
 * first, then styled attributes, then resource or title-color fallbacks. The results live in
 * state, which getSize, getGravity and hasNumber read afterwards.
 */
package app.badge;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import com.vivo.account.AccountHelper;

import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.ui.text.CommonUtils;

public final class BadgeConfig {
    public final BadgeState state = new BadgeState();
    /**
     * Override values; fields still holding the -2 marker or null fall back to attributes or
     * resources.
     */
    public final BadgeState defaults;
    /**
     * Stays -1 until the constructor sets it; it is then passed to CommonUtils.getTitleColors.
     */
    public float density = -1.0f;

    public BadgeConfig(Context context, int badgeResource) {
        this.defaults = new BadgeState();
        BadgeState state = this.state;
        // A zero id leaves the default id alone and skips XML parsing, so the attribute set stays
        // null.
        if (badgeResource != 0) {
            this.defaults.badgeResId = badgeResource;
        }
        state.badgeResId = badgeResource;
        this.density = com.bumptech.glide.d_2.getMergedRomVersion(context);
        AttributeSet set = null;
        XmlResourceParser parser = null;
        int badgeResId = this.defaults.badgeResId;
        int defStyle = 0;
        if (badgeResId != 0) {
            try {
                parser = context.getResources().getXml(badgeResId);
                int type;
                // Skips events before the first start tag, stopping early at the end of the
                // document.
                do {
                    type = parser.next();
                } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
                if (type != XmlPullParser.START_TAG) {
                    throw new XmlPullParserException("No start tag found");
                }
                // The root element must be VBadge; its attributes become the attribute set for the
                // styled lookups.
                if (!TextUtils.equals(parser.getName(), "VBadge")) {
                    throw new XmlPullParserException("Must have a <VBadge> start tag");
                }
                set = Xml.asAttributeSet(parser);
            } catch (XmlPullParserException | IOException e) {
                // Parse and I/O failures become a NotFoundException naming the id in hex, with the
                // original as its cause, thrown after the parser is closed.
                Resources.NotFoundException notFoundException = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(badgeResId));
                notFoundException.initCause(e);
                if (parser != null) {
                    parser.close();
                }
                throw notFoundException;
            }
            // A style attribute on the root element replaces the default style.
            defStyle = set.getStyleAttribute();
        }
        // With no resource, or no style attribute on it, a fixed default style is used.
        if (defStyle == 0) {
            defStyle = 2131952004;
        }
        TypedArray textAppearance = context.obtainStyledAttributes(set, BaseItemBuilder.textAppearanceAttrs, 2130970997, defStyle);
        // When the boolean at index 2 is true, index 0 must hold a resource id; otherwise the
        // parser is closed and construction fails.
        if (!textAppearance.getBoolean(2, false)) {
            textAppearance.recycle();
        } else {
            boolean hasTextAppearance = textAppearance.getResourceId(0, -1) != -1;
            textAppearance.recycle();
            if (!hasTextAppearance) {
                if (parser != null) {
                    parser.close();
                }
                throw new IllegalArgumentException("This component requires that you specify a valid VTextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
            }
        }
        // The parser is closed only after this call, since the attribute set reads from it.
        TypedArray localAttrs = context.obtainStyledAttributes(set, BaseItemBuilder.badgeAttrs, 2130970997, defStyle);
        if (parser != null) {
            parser.close();
        }
        Resources res = context.getResources();
        // Each dimension falls back to a dimension resource when its attribute is absent.
        state.dotRadius = localAttrs.getDimensionPixelSize(17, res.getDimensionPixelSize(2131167544));
        state.textPadding = localAttrs.getDimensionPixelSize(22, res.getDimensionPixelSize(2131167539));
        state.badgeRadius = localAttrs.getDimensionPixelSize(23, res.getDimensionPixelSize(2131167551));
        state.extraOffset = localAttrs.getDimensionPixelSize(13, res.getDimensionPixelSize(2131167521));
        state.shadowOffset = localAttrs.getDimensionPixelSize(19, res.getDimensionPixelSize(2131167522));
        // Only attribute value 1 selects right alignment; the default 0 does not.
        state.alignRight = localAttrs.getInt(16, 0) == 1;
        // -2 marks a value that was not set explicitly
        state.alpha = this.defaults.alpha == -2 ? 255 : this.defaults.alpha;
        // A null override means the badge is shown.
        state.visible = this.defaults.visible == null ? true : this.defaults.visible.booleanValue();
        // Allows 4 characters unless the attribute or an override sets another limit.
        state.maxCharacters = this.defaults.maxCharacters == -2 ? localAttrs.getInt(14, 4) : this.defaults.maxCharacters;
        String defaultNumberText = String.valueOf(-2);
        // An override wins unless it matches the "-2" marker; next comes the integer attribute.
        // With neither, the marker string stays, and hasNumber reads that as no number.
        if (!AccountHelper.equalsNonBlank(this.defaults.numberText, defaultNumberText)) {
            state.numberText = this.defaults.numberText;
        } else if (localAttrs.hasValue(15)) {
            state.numberText = String.valueOf(localAttrs.getInt(15, 0));
        } else {
            state.numberText = "-2";
        }
        // May be null; when present, index 0 is the background fallback and index 1 the text color
        // fallback.
        int[] colors = CommonUtils.getTitleColors(context, badgeResource, this.density);
        if (this.defaults.backgroundColor != null) {
            state.backgroundColor = this.defaults.backgroundColor;
        } else if (localAttrs.hasValue(9)) {
            state.backgroundColor = Integer.valueOf(localAttrs.getColor(9, com.bumptech.glide.c_2.getColor(context, 2131100501)));
        } else {
            state.backgroundColor = colors != null ? Integer.valueOf(colors[0]) : Integer.valueOf(com.bumptech.glide.c_2.getColor(context, 2131100501));
        }
        if (this.defaults.textColor != null) {
            state.textColor = this.defaults.textColor;
        } else if (localAttrs.hasValue(18)) {
            state.textColor = localAttrs.getColor(18, com.bumptech.glide.c_2.getColor(context, 2131100504));
        } else if (colors != null) {
            state.textColor = colors[1];
        } else {
            state.textColor = com.bumptech.glide.c_2.getColor(context, 2131100504);
        }
        // The gravity default 8388661 is the value that BadgeUtils.getGravityViewId maps to its
        // top-end id.
        state.textOffset = this.defaults.textOffset == null ? localAttrs.getInt(10, 8388661) : this.defaults.textOffset.intValue();
        state.horizontalOffsetWithoutText = this.defaults.horizontalOffsetWithoutText == null ? localAttrs.getDimensionPixelOffset(11, 0) : this.defaults.horizontalOffsetWithoutText.intValue();
        state.verticalOffsetWithoutText = this.defaults.verticalOffsetWithoutText == null ? localAttrs.getDimensionPixelOffset(20, 0) : this.defaults.verticalOffsetWithoutText.intValue();
        // Offsets with text default to the matching offsets without text, so setting only the
        // without-text attributes moves both.
        state.horizontalOffsetWithText = this.defaults.horizontalOffsetWithText == null ? localAttrs.getDimensionPixelOffset(12, state.horizontalOffsetWithoutText.intValue()) : this.defaults.horizontalOffsetWithText.intValue();
        state.verticalOffsetWithText = this.defaults.verticalOffsetWithText == null ? localAttrs.getDimensionPixelOffset(21, state.verticalOffsetWithoutText.intValue()) : this.defaults.verticalOffsetWithText.intValue();
        // No attribute is read for padding; only an override changes it from 0.
        state.horizontalPadding = this.defaults.horizontalPadding == null ? 0 : this.defaults.horizontalPadding.intValue();
        state.verticalPadding = this.defaults.verticalPadding == null ? 0 : this.defaults.verticalPadding.intValue();
        // Recycled after the last attribute read; no reads may follow.
        localAttrs.recycle();
        // Without an override, the default locale for the FORMAT category is used.
        if (this.defaults.locale == null) {
            state.locale = Locale.getDefault(Locale.Category.FORMAT);
        } else {
            state.locale = this.defaults.locale;
        }
    }

    /**
     * Returns shadowOffset when a number is shown and extraOffset otherwise, cast to int.
     */
    public final int getSize() {
        return (int) (hasNumber() ? this.state.shadowOffset : this.state.extraOffset);
    }

    /**
     * Passes AccountHelper.asInt the same top-end value used as the attribute default, along with
     * the stored textOffset.
     */
    public final int getGravity() {
        return AccountHelper.asInt(8388661, this.state.textOffset);
    }

    /**
     * True unless numberText matches the "-2" marker that the constructor keeps when no number was
     * given.
     */
    public final boolean hasNumber() {
        return !AccountHelper.equalsNonBlank(this.state.numberText, "-2");
    }
}
