package app.listing;

import java.util.List;

/**
 * Turns what a list adapter is given (a page of data, a response body) into its rows.
 */
public interface ItemProvider {
    /** The rows for {@code data}, in order; {@link app.page.BaseListAdapter} adds them to its list. */
    List buildItems(Object data);

    /** Runs before the rows of {@code data} are built; {@code refresh} is true when they replace the list. */
    default void prepareData(Object data, boolean refresh) {
    }
}
