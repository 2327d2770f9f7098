package pageindicator.listeners;

/**
 * Listener for long presses on a VPageIndicator (its setOnPageLongPressListener takes one); the
 * indicator names no callback of it.
 */
public interface OnPageLongPressListener {
}
