package input;

/**
 * A screen with a text input whose state (e.g. whether sending is possible) follows the text; told
 * to bring that state up to date when the text changes.
 */
public interface InputStateHost {
    void updateInputState(boolean force);
}
