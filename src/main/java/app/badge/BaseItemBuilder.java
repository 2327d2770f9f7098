package app.badge;

import com.vivo.club.R;

/**
 * The attribute arrays BadgeConfig reads a badge's XML and style with: the theme check
 * (0 text appearance, 2 whether one is required) and the badge's own attributes.
 */
public final class BaseItemBuilder {
    public static final int[] textAppearanceAttrs = R.styleable.VBadgeThemeEnforcement;
    public static final int[] badgeAttrs = R.styleable.VBadge;

    private BaseItemBuilder() {
    }
}
