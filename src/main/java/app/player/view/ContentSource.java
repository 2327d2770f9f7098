package app.player.view;

/**
 * The screen whose content an inline video plays in (the thread page); the player and its controls hand it on
 * so that full-screen changes reach that screen.
 */
public interface ContentSource {
}
