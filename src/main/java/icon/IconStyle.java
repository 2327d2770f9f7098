package icon;

/**
 * The style grade a symbol icon request asks for (IconRequest callers set it beside the
 * IconType): G2 for share and heading symbols, G5 for the search view's icons, G6 for list,
 * heading and banner-tip arrows and icons.
 */
public enum IconStyle {
    ICON_G2,
    ICON_G5,
    ICON_G6
}
