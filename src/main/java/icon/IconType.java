package icon;

/**
 * The kind of widget a symbol icon is drawn for. On a ROM with the symbol font engine the engine
 * gives each kind its stroke weight and size; here they stay unset (-1 weight and size, no size
 * attribute), so PritaDexHelper leaves the symbol's own weight and size alone.
 */
public enum IconType {
    VBANNERTIP_ARROW,
    VBANNERTIP_CLOSE,
    VLISTHEADING_ARROW,
    VLISTHEADING_ICON,
    VLISTITEM_ARROW,
    VSEARCHVIEW_ICON,
    VTOOLBAR_ICON_SLIDE;

    /** Stroke weight of the symbol; -1 when unset. */
    public final int weight = -1;
    /** Theme attribute holding the symbol size; 0 when there is none. */
    public final int sizeAttr = 0;
    /** Icon size in pixels; -1 when unset. */
    public final int iconSize = -1;
}
