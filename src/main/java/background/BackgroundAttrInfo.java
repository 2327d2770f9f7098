package background;

/**
 * The background attributes VEditText.getBackgroundAttrInfo answers with; the view has none (null).
 */
public final class BackgroundAttrInfo {
}
