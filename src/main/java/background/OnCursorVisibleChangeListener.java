package background;

/**
 * The type VEditText.setOnCursorVisibleChangeListener takes; the view keeps no such listener.
 */
public interface OnCursorVisibleChangeListener {
}
