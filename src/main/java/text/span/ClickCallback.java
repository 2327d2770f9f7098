/*
 * Receives the data object of a clicked span; ClickableTagSpan ignores the boolean result.
 */
package text.span;

public interface ClickCallback {
    boolean onItemClicked(Object data);
}
