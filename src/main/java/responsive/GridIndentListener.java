package responsive;

/**
 * The listener a grid container takes for its indent (setGridIndentListener); setting one makes
 * the container refresh its indent.
 */
public interface GridIndentListener {
}
