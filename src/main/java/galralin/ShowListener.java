package galralin;

/**
 * Listener for the index bar toast's child views being shown and recycled; VToastThumb takes it
 * in its deprecated setShowListener and calls nothing on it.
 */
public interface ShowListener {
}
